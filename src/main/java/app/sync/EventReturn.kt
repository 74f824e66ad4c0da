/*
 * Mutable data class that carries a single event name string.
 */
package app.sync

data class EventReturn(var eventName: String = "") {}

/*
 * Event that carries one mutable Boolean code and is compared by value as a data class.
 */
package app.events

data class BluetoothEvent(var code: Boolean)

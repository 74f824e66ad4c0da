/*
 * Event that carries one mutable Boolean key and is compared by value as a data class.
 */
package app.events

data class ConnectEventBluetooth(var key: Boolean)

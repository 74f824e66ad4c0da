/*
 * Wraps content so that consume returns it the first time and null on every later call.
 */
package app.events

class OnceEvent<out T>(val content: T) {
    var consumed = false

    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}

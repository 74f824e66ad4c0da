/*
 * A functional interface that passes one result of type T, usable as a lambda.
 */
package app.network.api

fun interface Callback<T> {
     fun response(response: T)
}

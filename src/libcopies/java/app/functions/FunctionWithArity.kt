/*
 * A Function that also reports its arity as an integer.
 */
package app.functions

interface FunctionWithArity<out R> : Function<R> {
    val arity: Int
}

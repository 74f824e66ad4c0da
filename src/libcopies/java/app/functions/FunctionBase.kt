/*
 * Base for serializable function objects with a fixed arity, rendered through
 * Reflection.renderLambdaToString.
 */
package app.functions

import java.io.Serializable

abstract class FunctionBase<out R>(override val arity: Int) : FunctionWithArity<R>, Serializable {
    override fun toString(): String {
        val renderLambdaToString = Reflection.renderLambdaToString(this)
        return renderLambdaToString
    }
}

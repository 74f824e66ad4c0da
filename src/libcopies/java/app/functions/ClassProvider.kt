package app.functions

import app.reflect.DeclarationContainer

/**
 * Declaration container that exposes the Java class it wraps.
 */
interface ClassProvider : DeclarationContainer {
    /**
     * Returns the Java [Class] this container is based on.
     */
    fun getJavaClass(): Class<*>
}

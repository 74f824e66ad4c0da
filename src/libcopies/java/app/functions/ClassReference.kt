/*
 * Wraps a Java Class as a ClassProvider; two references are equal, and hash alike, exactly when
 * they wrap the same Class.
 */
package app.functions

class ClassReference(val jClass: Class<*>) : ClassProvider {
    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }

    override fun getJavaClass(): Class<*> {
        return jClass
    }
}

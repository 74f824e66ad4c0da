/*
 * Compiles the regex once at construction and tests whole-input matches against it, and toString
 * gives back the pattern source.
 */
package text

import java.io.Serializable
import java.util.regex.Pattern

/**
 * Regex wrapper for Java Regex.
 */
class RegexWrapper(regex: String) : Serializable {
    @JvmField
    val pattern: Pattern = Pattern.compile(regex)

    fun matches(input: CharSequence): Boolean {
        return pattern.matcher(input).matches()
    }

    override fun toString(): String {
        return pattern.toString()
    }
}

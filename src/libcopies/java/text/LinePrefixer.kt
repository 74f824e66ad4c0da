package text

/**
 * Line transform, which prefixes each line with a fixed, empty prefix.
 */
class LinePrefixer : (String) -> String {
    /**
     * The prefix is always empty, so each line comes back unchanged.
     */
    @JvmField
    val prefix = ""
    override fun invoke(line: String): String {
        return prefix + line
    }
}

package text

/**
 * Identity line transform, no change in line content.
 */
object LineIdentity : (String) -> String {
    /**
     * Returns the same instance unchanged, so it can stand in for any line transform.
     */
    override fun invoke(line: String): String {
        return line
    }
}

/*
 * Parses a signed decimal string into an Int and returns null, not an exception, for empty,
 * malformed or out-of-range input. It reads an optional sign, then builds the value as a negative
 * number so Int.MIN_VALUE fits, checking for overflow before each multiply and subtract.
 */
package text

import util.RadixCheck

open class IntParsing : ParserBase() {

    companion object {
        @JvmStatic
        fun parseIntOrNull(s: String): Int? {
            RadixCheck.checkRadix(10)
            val length = s.length
            if (length == 0) return null

            var result = 0
            val firstChar = s[0]
            // the value is accumulated as a negative number and bounded by this limit
            var limit = -Int.MAX_VALUE
            var start = 1
            val isNegative: Boolean
            // Both '+' and '-' sort below '0', so only a sign can lead here, and a lone sign is
            // rejected.
            if (firstChar < '0') {
                if (length == 1) return null
                if (firstChar == '-') {
                    limit = Int.MIN_VALUE
                    isNegative = true
                } else if (firstChar == '+') {
                    isNegative = false
                } else {
                    return null
                }
            } else {
                isNegative = false
                start = 0
            }

            // -Int.MAX_VALUE / 36, the bound for the largest radix
            val limitForMaxRadix = -59652323
            var limitBeforeMul = limitForMaxRadix
            for (index in start until length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) return null
                // The bound switches once to limit / 10, so for "-2147483648" it becomes
                // -214748364. Nine digits reach that exactly, and the last step still passes.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) return null
                }
                result *= 10
                if (result < limit + digit) return null
                result -= digit
            }
            return if (isNegative) result else -result
        }
    }
}

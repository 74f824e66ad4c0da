/*
 * Checks that 5ft 7in and 170 convert into each other, and that a value already in cm yields its
 * bare number.
 */
package app.display

import org.junit.Assert.assertEquals
import org.junit.Test

class HeightConversionTest {

    @Test
    fun feetAndInchesAndCentimetresConvertBothWays() {
        assertEquals("170", "5ft 7in".feetInchesToCm())
        assertEquals("5ft 7in", "170".cmToFeetInches())
        assertEquals("170", "170 cm".feetInchesToCm())
    }
}

/*
 * Checks TimeUtil.formateMilliSeccond's text: two-digit minutes and seconds below an hour, with
 * hours added from an hour on.
 */
package messenger.messenger.os.common.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The voice note's duration text (J17). */
class TimeUtilTest {

    @Test
    fun underAnHourShowsMinutesAndSecondsPadded() {
        assertEquals("00:00", TimeUtil.formateMilliSeccond(0))
        assertEquals("01:05", TimeUtil.formateMilliSeccond(65_000))
        // 754,999 ms truncates to 754 s, which is 12 min 34 s; the fraction is dropped, not
        // rounded.
        assertEquals("12:34", TimeUtil.formateMilliSeccond(754_999))
    }

    @Test
    fun fromAnHourShowsHours() {
        assertEquals("01:02:05", TimeUtil.formateMilliSeccond(3_725_000))
        assertEquals("10:00:00", TimeUtil.formateMilliSeccond(36_000_000))
    }
}

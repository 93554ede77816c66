/*
 * Calls the validation manager directly, with no viewer or server running. Each check returns
 * false when it refuses and leaves a text key in strMessage, which assertRefused compares. The
 * cases cover empty fields, a stop time earlier than the start time on a later day, reversed dates
 * or times on one day, a day that does not exist, hour 24, a count at and just past 1000, zero and
 * blank.
 */
package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the search dialog checks its dates, times and number of matches by. */
public class SearchValidationTest {

    final EL_ValidationManager validation = new EL_ValidationManager();

    void assertRefused(String message, boolean valid) {
        assertFalse(valid);
        assertEquals(message, validation.strMessage);
    }

    @Test
    public void datesAndTimes() {
        // All four fields empty pass, so a search with no time limit is valid.
        assertTrue(validation.performDateTimeValidation("", "", "", ""));
        // The time order is only checked on the same day: 23:00 to 01:00 passes because the stop
        // date is one day later.
        assertTrue(validation.performDateTimeValidation("2026-12-10", "2026-12-11", "23:00:00", "01:00:00"));
        assertRefused("TEXT_DATE_START_GREATER_STOP",
                validation.performDateTimeValidation("2026-12-11", "2026-12-10", "00:00:00", "23:59:59"));
        assertRefused("TEXT_TIME_START_GREATER_STOP",
                validation.performDateTimeValidation("2026-12-10", "2026-12-10", "10:00:00", "09:59:59"));
        // For an impossible date and for hour 24 only the refusal is checked, not its message.
        assertFalse(validation.performDateTimeValidation("2026-02-30", "2026-03-01", "00:00:00", "23:59:59"));
        assertFalse(validation.performDateTimeValidation("2026-12-10", "2026-12-10", "24:00:00", "23:59:59"));
    }

    @Test
    public void numberOfMatches() {
        // 1000 is accepted and 1001 refused, so 1000 is the largest count allowed.
        assertTrue(validation.performMatchesValidation("1000"));
        assertRefused("TEXT_NO_OF_MATCHES_CANNOT_BE_GREATER_THAN_1000", validation.performMatchesValidation("1001"));
        assertRefused("TEXT_NO_OF_MATCHES_CANNOT_BE_ZERO", validation.performMatchesValidation("0"));
        assertRefused("TEXT_NO_OF_MATCHES_CANNOT_BE_BLANK", validation.performMatchesValidation(""));
    }
}

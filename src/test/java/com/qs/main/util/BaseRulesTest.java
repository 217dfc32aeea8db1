/*
 * Runs static helpers of BaseTimeUtils and CommonUtils as round trips from a yyyy年MM月dd日 string to
 * a Date and back, plus phone checks and masking.
 */
package com.qs.main.util;

import com.qs.base.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The date steps of the booking screen and the phone number check of the sign-in screens.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void dayStepsCrossMonthEnds() {
        assertEquals("2024年02月01日", BaseTimeUtils.dateToStringYMDZ(
                BaseTimeUtils.dayAddOne(BaseTimeUtils.stringToDateYMDZ("2024年01月31日"))));
        // 2024 is a leap year, so the day before March 1 is February 29.
        assertEquals("2024年02月29日", BaseTimeUtils.dateToStringYMDZ(
                BaseTimeUtils.dayMinusOne(BaseTimeUtils.stringToDateYMDZ("2024年03月01日"))));
        // Stepping past December 31 carries into the next year.
        assertEquals("2025年01月01日", BaseTimeUtils.dateToStringYMDZ(
                BaseTimeUtils.dayAddOne(BaseTimeUtils.stringToDateYMDZ("2024年12月31日"))));
    }

    @Test
    public void shownDateWithWeekdayIsSentAsIsoDate() {
        String shown = "2024年02月29日" + "（" + BaseTimeUtils.dateToWeek("2024年02月29日") + "）";
        assertEquals("2024年02月29日（星期四）", shown);
        // The weekday in full-width brackets is ignored, so both forms give 2024-02-29.
        assertEquals("2024-02-29", BaseTimeUtils.dateToStringYMDEN(shown));
        assertEquals("2024-02-29", BaseTimeUtils.dateToStringYMDEN("2024年02月29日"));
        // Both parsers give the same instant, midnight of that day, so the difference is 0.
        assertEquals(0, BaseTimeUtils.getLongTimeOfYMD("2024-02-29 00:00:00")
                - BaseTimeUtils.stringToDateYMDZ("2024年02月29日").getTime());
    }

    @Test
    public void mobileNumbers() {
        assertTrue(CommonUtils.isMobile("13812345678"));
        assertTrue(CommonUtils.isMobile("19912345678"));
        // A second digit of 2 is rejected even though the length is right.
        assertFalse(CommonUtils.isMobile("12812345678"));
        // Ten and twelve digits both fail; the passing numbers have eleven.
        assertFalse(CommonUtils.isMobile("1381234567"));
        assertFalse(CommonUtils.isMobile("138123456789"));
        assertFalse(CommonUtils.isMobile("1381234567a"));
        // null gives false rather than an exception.
        assertFalse(CommonUtils.isMobile(null));
        // The middle four digits, positions 4 to 7, become asterisks.
        assertEquals("138****5678", CommonUtils.getThemeSpacPhone("13812345678"));
    }
}

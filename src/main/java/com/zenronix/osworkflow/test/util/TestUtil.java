package com.zenronix.osworkflow.test.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.apache.commons.lang3.StringUtils;

/**
 * Reads the time parameters of the test API, written "yyyy-MM-dd HH:mm:ss"; a blank or unreadable
 * one gives null, so the query leaves that bound out.
 */
public class TestUtil {

    private TestUtil() {
    }

    public static Date getDate(String time) {
        if (StringUtils.isBlank(time)) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made per call because the format object is not
            // thread-safe. Its default lenient parsing rolls out-of-range fields over, so month 13
            // becomes January of the next year.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}

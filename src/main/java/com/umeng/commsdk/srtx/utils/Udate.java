/*
 * Counts the days from a yyyyMMdd number to today by comparing two UTC midnights; a later date
 * gives a negative count.
 */
package com.umeng.commsdk.srtx.utils;

import java.util.Calendar;
import java.util.TimeZone;

public class Udate {

    /*  dateno(yyyyMMdd) 到今天的天数, 今天之后为负 */
    public static int BetweenTimeOfDD(int dateno) {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.clear();
        // Today's local date fields are set into a UTC calendar, so no zone offset or daylight
        // change leaves a part-day that the division would truncate.
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        // The month is the middle two digits minus 1, since Calendar months count from 0.
        day.set(dateno/10000, dateno/100%100-1, dateno%100);

        return (int)((today.getTimeInMillis()-day.getTimeInMillis())/(24*3600*1000L));
    }
}

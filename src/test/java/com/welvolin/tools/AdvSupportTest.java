/*
 * Checks GetAppKeyinfo on both ad support classes: indexes 0 and 1 return their entries, and
 * indexes 2 and -1 return an empty string.
 */
package com.welvolin.tools;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AdvSupportTest {

    @Test
    public void appKeyInfoByIndex() {
        assertEquals("YOUR_APP_ID", M4399AdvSupport.GetAppKeyinfo(0));
        assertEquals("0", MiAdvSupport.GetAppKeyinfo(1));
        assertEquals("", M4399AdvSupport.GetAppKeyinfo(2));
        assertEquals("", MiAdvSupport.GetAppKeyinfo(-1));
    }
}

/* Stand-in for Xiaomi's payment SDK: messages of its result codes. */
package com.xiaomi.hy.dj.config;

import java.util.HashMap;
import java.util.Map;

public class ResultCode {
    public static final Map<Integer, String> errorMap = new HashMap<Integer, String>();

    static {
        errorMap.put(3060, "init config request failed");
        errorMap.put(3061, "init config response unreadable");
    }
}

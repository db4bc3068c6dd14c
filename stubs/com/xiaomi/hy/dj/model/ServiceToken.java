/* Stand-in for Xiaomi's payment SDK: a signed-in user's id and session. */
package com.xiaomi.hy.dj.model;

public class ServiceToken {
    private final String fuid;
    private final String session;

    public ServiceToken(String fuid, String session) {
        this.fuid = fuid;
        this.session = session;
    }

    public String getFuid() {
        return fuid;
    }

    public String getSession() {
        return session;
    }
}

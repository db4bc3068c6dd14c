/* Stand-in for Xiaomi's payment SDK: the init-config manager, holding the limits it is given. */
package com.xiaomi.hy.dj.g;

public class p {
    public int alipaySingleLimit = -1;
    public int alipaySingleDayLimit = -1;
    public boolean c = false;

    public void a(int limit) {
        alipaySingleLimit = limit;
    }

    public void b(int limit) {
        alipaySingleDayLimit = limit;
    }

    public interface a {
        void a();

        void b();
    }
}

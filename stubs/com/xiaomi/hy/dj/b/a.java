/* Stand-in for Xiaomi's payment SDK: the listener of a network request. */
package com.xiaomi.hy.dj.b;

import com.android.volley.VolleyError;

public abstract class a {
    public abstract void a(String response);

    public abstract void a(VolleyError error);
}

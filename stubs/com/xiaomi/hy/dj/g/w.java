/* Stand-in for Xiaomi's payment SDK: the report listener handed to the session verification. */
package com.xiaomi.hy.dj.g;

class w {
}

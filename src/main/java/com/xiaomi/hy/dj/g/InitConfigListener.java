/*
 * Handles the reply to an init-config request. When the JSON response has retCode 200, positive
 * single-payment and single-day Alipay limits are passed to the manager; any other code is logged
 * with its ResultCode text. The callback's a() runs after a parsed response of either kind, while
 * a network error runs b() instead.
 */
package com.xiaomi.hy.dj.g;

import com.android.volley.VolleyError;
import com.xiaomi.hy.dj.config.ResultCode;

import org.json.JSONObject;

/**
 * 类说明: 获取初始化相关参数
 */
class InitConfigListener extends com.xiaomi.hy.dj.b.a {
    final p manager;
    final p.a callback;

    InitConfigListener(p manager, p.a callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(String response) {
        try {
            com.xiaomi.hy.dj.c.a.c("MiDJSdk.InitConfigManager", "initForConfig " + response);
            JSONObject rspObj = new JSONObject(response);
            int retCode = rspObj.optInt("retCode");
            //成功
            if (200 == retCode) {
                com.xiaomi.hy.dj.c.a.e("MiDJSdk", "get init success.");
                // Missing fields default to -1, and zero or negative values leave the manager
                // untouched.
                int alipaySingleLimit = rspObj.optInt("alipaySingleLimit", -1);
                int alipaySingleDayLimit = rspObj.optInt("alipaySingleDayLimit", -1);
                if (alipaySingleLimit > 0) {
                    manager.a(alipaySingleLimit);
                }
                if (alipaySingleDayLimit > 0) {
                    manager.b(alipaySingleDayLimit);
                }

            } else {
                String errorMsg = retCode + " : " + ResultCode.errorMap.get(retCode);
                com.xiaomi.hy.dj.c.a.e("MiDJSdk", "Init error " + errorMsg);
            }
            if (callback != null) {
                callback.a();
            }


        } catch (Exception e) {
            // A parse failure skips the callback and reports code 3061.
            e.printStackTrace();

            com.xiaomi.hy.dj.f.b.a().a(3061);

        }
        // Set after the try, so it is true even when parsing failed, but the network-error path
        // never sets it.
        manager.c = true;

    }

    @Override
    public void a(VolleyError error) {
        error.printStackTrace();

        com.xiaomi.hy.dj.f.b.a().a(3060);

        if (callback != null) {
            callback.b();
        }
    }


}

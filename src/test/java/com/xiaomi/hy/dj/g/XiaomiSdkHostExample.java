/* Xiaomi's SDK's side: hands InitConfigListener its responses and asks VerifyUtil to verify sessions; prints what follows. */
package com.xiaomi.hy.dj.g;

import com.android.volley.VolleyError;
import com.xiaomi.gamecenter.sdk.web.WebListener;
import com.xiaomi.hy.dj.model.ServiceToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XiaomiSdkHostExample {

    /**
     * Prints the manager's limits and c (skipped for null, as after verify calls), then every log
     * line of any tag. It then clears the log so each block shows one call's output.
     */
    private static void show(p manager) {
        if (manager != null) {
            System.out.println("    manager: alipaySingleLimit=" + manager.alipaySingleLimit
                    + " alipaySingleDayLimit=" + manager.alipaySingleDayLimit + " c=" + manager.c);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("    log " + item.tag + ": " + item.msg);
        }
        ShadowLog.clear();
    }

    /**
     * A fresh listener for each manager; its callbacks print which of a and b ran.
     */
    private static InitConfigListener listener(p manager) {
        return new InitConfigListener(manager, new p.a() {
            @Override
            public void a() {
                System.out.println("    callback a()");
            }

            @Override
            public void b() {
                System.out.println("    callback b()");
            }
        });
    }

    @Test
    public void run() {
        // Starts from an empty log so the first block shows only its own lines.
        ShadowLog.clear();
        // Success with both limits, a failure code, and unreadable text. InitConfigListenerTest
        // shows these give callback a with limits set, a with the 3060 message logged, and a 3061
        // report with no callback.
        String[] responses = {
                "{\"retCode\":200,\"alipaySingleLimit\":2000,\"alipaySingleDayLimit\":10000}",
                "{\"retCode\":3060}",
                "not json"};
        for (String response : responses) {
            // A new p for each response, so one response's limits never show in the next block.
            p manager = new p();
            System.out.println("InitConfigListener.a(" + response + ")");
            listener(manager).a(response);
            show(manager);
        }
        p manager = new p();
        System.out.println("InitConfigListener.a(VolleyError)");
        // A network error reports 3060 and prints callback b.
        listener(manager).a(new VolleyError("no network"));
        show(manager);

        WebListener answer = new WebListener() {
            @Override
            public void onSuccess() {
                System.out.println("    listener onSuccess()");
            }
        };
        System.out.println("VerifyUtil.verify(type, \"app-1\", \"3150001\", \"session-1\", listener)");
        // A numeric fuid with a session is logged by the VerifyID stub, whose success then reaches
        // the listener.
        VerifyUtil.verify(null, "app-1", "3150001", "session-1", answer);
        show(null);
        System.out.println("VerifyUtil.verify(type, \"app-1\", \"3150001\", null, listener)");
        // Without a session the listener is answered at once and nothing is logged under
        // "VerifyID".
        VerifyUtil.verify(null, "app-1", "3150001", null, answer);
        show(null);
        System.out.println("VerifyUtil.verify(type, \"app-1\", ServiceToken(\"3150002\", \"session-2\"), listener)");
        // The token form also stores fuid 3150002 in GeneralStatInfo.fuid.
        VerifyUtil.verify(null, "app-1", new ServiceToken("3150002", "session-2"), answer);
        show(null);
    }
}

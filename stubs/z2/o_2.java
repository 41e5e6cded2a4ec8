// Stands in for Volley's RequestQueue: each request runs on a background thread.
package z2;

import android.os.Handler;
import android.os.Looper;

import a3.j_2;

public class o_2 {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** add: fetches the request's URL off the main thread and delivers the result on the main looper. */
    public j_2 a(j_2 request) {
        Thread t = new Thread(() -> {
            try {
                String body = request.fetch();
                main.post(() -> request.listener.d(body));
            } catch (Exception e) {
                main.post(() -> request.errorListener.a(e));
            }
        }, "volley");
        t.setDaemon(true);
        t.start();
        return request;
    }
}

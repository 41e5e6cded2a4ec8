/*
 * Posts the callback to the main looper, so onLoaded always runs on the main thread and never
 * inside the load call itself.
 */
package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Runs a callback on the main thread once the caller's step may go on. */
public final class AssetLoader {
    public interface LoadCallback {
        void onLoaded();
    }

    private AssetLoader() {
    }

    public static void load(Context context, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onLoaded);
    }
}

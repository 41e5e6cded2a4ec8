/*
 * Wraps android.util.Log under one fixed tag; error logs the throwable's message together with its
 * stack trace.
 */
package logging;

import android.util.Log;

/**
 * Log with a message format and arguments; DEFAULT writes under the app's tag.
 */
public final class Logger {
    public static final Logger DEFAULT = new Logger("EdgeLighting");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void warn(String message, Object... args) {
        // Skipping String.format when no arguments are given keeps a literal percent sign in the
        // message from throwing.
        Log.w(tag, args.length == 0 ? message : String.format(message, args));
    }

    public final void error(Throwable t, Object... args) {
        Log.e(tag, t.getMessage(), t);
    }
}

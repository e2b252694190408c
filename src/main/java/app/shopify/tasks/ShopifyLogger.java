/*
 * Logs a failed request at error level under the given tag, attaching a stack trace only when the
 * error is a Throwable.
 */
package app.shopify.tasks;

import android.util.Log;

public final class ShopifyLogger {
    public static void logError(Object request, Object error, String tag, String method, String extra) {
        // Example: method loadPage with a null extra gives "loadPage <request>: <error>".
        String message = method + " " + request + ": " + error + (extra != null ? " (" + extra + ")" : "");
        if (error instanceof Throwable) {
            Log.e(tag, message, (Throwable) error);
        } else {
            Log.e(tag, message);
        }
    }
}

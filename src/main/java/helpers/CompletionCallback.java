/*
 * Declares the callback that reports an asynchronous step's success flag.
 */
package helpers;

public interface CompletionCallback {
    void onComplete(boolean success);
}

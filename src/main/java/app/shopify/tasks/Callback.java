/*
 * Declares the callback an asynchronous step uses to report a success flag and optional result
 * values.
 */
package app.shopify.tasks;

import androidx.annotation.Nullable;

public interface Callback {
    void onResult(boolean success, @Nullable Object... results);
}

/*
 * Applies a login result to the screen held by the callback.
 */
package com.matkit.base.activity;

import android.content.Context;
import android.widget.TextView;

import com.matkit.MatkitApplication;
import com.matkit.R;

import io.swagger.client.ApiException;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

/**
 * A login's result on the UI thread: a success keeps the token and closes the screen, a failure
 * shows its message.
 */
public final class LoginResultRunnable implements Runnable {
    public final CommonPreviewLoginActivity.PreviewLoginCallback callback;
    public final ShopneyMobileLoginSuccessDto response;
    public final ApiException exception;

    public LoginResultRunnable(CommonPreviewLoginActivity.PreviewLoginCallback callback,
            ShopneyMobileLoginSuccessDto response, ApiException exception) {
        this.callback = callback;
        this.response = response;
        this.exception = exception;
    }

    @Override
    public void run() {
        CommonPreviewLoginActivity activity = callback.activity;
        // A non-null response means success; otherwise exception must be set, because its message
        // is shown.
        if (response != null) {
            // The token is kept under the key token in the app's private PREFERENCES file; apply
            // writes it in the background.
            activity.getSharedPreferences(MatkitApplication.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString("token", response.token).apply();
            // The screen closes only after the token has been queued for storage.
            activity.finish();
        } else {
            ((TextView) activity.findViewById(R.id.message)).setText(exception.getMessage());
        }
    }
}

/*
 * Sets up a login screen: a tap on the login button reads the email and password fields and sends
 * them to the backend's mobile login call. The result comes back through LoginApiCallback to a
 * PreviewLoginCallback that holds this activity.
 */
package com.matkit.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.matkit.R;
import com.matkit.base.util.AppConfig;

import app.shopify.tasks.LoginApiCallback;
import helpers.MobileLoginCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.model.ShopneyMobileLoginDto;

/**
 * The launcher: signs in to the backend with an email and a password.
 */
public class CommonPreviewLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_login);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read at tap time, and each tap sends a new login call.
                String email = ((EditText) findViewById(R.id.email)).getText().toString();
                ShopneyMobileLoginDto dto = new ShopneyMobileLoginDto(email,
                        ((EditText) findViewById(R.id.password)).getText().toString());
                new ApiClient(AppConfig.apiUrl).loginMobileAsync(dto,
                        new LoginApiCallback(dto, email, new PreviewLoginCallback(CommonPreviewLoginActivity.this)));
            }
        });
    }

    /**
     * Gives LoginResultRunnable the activity it stores the token for, closes, or shows the error
     * message on.
     */
    public static class PreviewLoginCallback implements MobileLoginCallback {
        public final CommonPreviewLoginActivity activity;

        public PreviewLoginCallback(CommonPreviewLoginActivity activity) {
            this.activity = activity;
        }
    }
}

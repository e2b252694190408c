/*
 * Receives the result of the mobile login API call and forwards it to the login screen. Both
 * outcomes are wrapped in a LoginResultRunnable. Success carries the response and a null error;
 * failure carries a null response and the exception, after the request and the mobile value are
 * logged. The callback must be a CommonPreviewLoginActivity.PreviewLoginCallback, because both
 * paths cast it to reach its activity.
 */
package app.shopify.tasks;

import com.matkit.base.activity.CommonPreviewLoginActivity;
import com.matkit.base.activity.LoginResultRunnable;

import helpers.MobileLoginCallback;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.ShopneyMobileLoginDto;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

import java.util.List;
import java.util.Map;

public class LoginApiCallback implements ApiCallback<ShopneyMobileLoginSuccessDto> {
    public final ShopneyMobileLoginDto request;
    public final String mobile;
    public final MobileLoginCallback callback;

    public LoginApiCallback(ShopneyMobileLoginDto request, String mobile, MobileLoginCallback callback) {
        this.request = request;
        this.mobile = mobile;
        this.callback = callback;
    }

    @Override
    public void onFailure(ApiException exception, int statusCode, Map<String, List<String>> responseHeaders) {
        ShopifyLogger.logError(this.request, exception, "Northwind", "/login/mobile", this.mobile);
        CommonPreviewLoginActivity.PreviewLoginCallback loginCallback = (CommonPreviewLoginActivity.PreviewLoginCallback) callback;
        // Posted with runOnUiThread so the login screen handles the result on its UI thread.
        loginCallback.activity.runOnUiThread(new LoginResultRunnable(loginCallback, null, exception));
    }

    @Override
    public void onSuccess(ShopneyMobileLoginSuccessDto response,
                          int statusCode,
                          Map<String, List<String>> responseHeaders) {
        CommonPreviewLoginActivity.PreviewLoginCallback loginCallback = (CommonPreviewLoginActivity.PreviewLoginCallback) callback;
        loginCallback.activity.runOnUiThread(new LoginResultRunnable(loginCallback, response, null));
    }

    /**
     * Transfer progress is not used; both progress callbacks do nothing.
     */
    @Override
    public void onUploadProgress(long bytes,
                  long contentLength,
                  boolean done) {

    }

    @Override
    public void onDownloadProgress(long bytes,
                  long contentLength,
                  boolean done) {

    }
}

/*
 * Runs the preview login screen under Robolectric against a local backend that knows one account.
 * A successful login stores a token in the app's private preferences and finishes the activity.
 * Wrong or empty credentials show an error message and leave the activity open.
 */
package app.shopify.tasks;

import static app.shopify.tasks.TestSupport.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import com.matkit.MatkitApplication;
import com.matkit.R;
import com.matkit.base.activity.CommonPreviewLoginActivity;
import com.matkit.base.util.AppConfig;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewLoginTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        backend = new BackendServer(asList("Standard"), "ann@example.com", "secret");
        AppConfig.apiUrl = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * setup() takes the activity through its start-up lifecycle so its views exist before the
     * fields are filled and login is clicked. The activity is returned while the request may still
     * be pending.
     */
    private static CommonPreviewLoginActivity logIn(String email, String password) {
        CommonPreviewLoginActivity activity = Robolectric.buildActivity(CommonPreviewLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    @Test
    public void loginKeepsTheTokenAndClosesTheScreen() {
        CommonPreviewLoginActivity activity = logIn("ann@example.com", "secret");
        await(activity::isFinishing);
        // The token is read from the preferences named by MatkitApplication.PREFERENCES, under the
        // key token.
        assertNotNull(activity.getSharedPreferences(MatkitApplication.PREFERENCES, Context.MODE_PRIVATE)
                .getString("token", null));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        for (String[] account : new String[][] {{"ann@example.com", "wrong"}, {"", ""}}) {
            // A new activity for each account, so the message from the first attempt cannot
            // satisfy the second wait.
            CommonPreviewLoginActivity activity = logIn(account[0], account[1]);
            TextView message = activity.findViewById(R.id.message);
            // Waits for any text, then checks it; both cases must give the same message.
            await(() -> message.getText().length() > 0);
            assertEquals("Wrong email or password", message.getText().toString());
            assertFalse(activity.isFinishing());
        }
    }
}

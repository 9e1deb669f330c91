/*
 * Checks, under Robolectric, that the app's launcher entry resolves to the sign-in screen. It then
 * checks that this screen starts with the app theme, a support action bar carrying the configured
 * title, and the domain field. The launch intent comes from the package manager rather than being
 * built by hand, so the test follows the manifest's launcher declaration.
 */
package com.solriro.simcasts.bidder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solriro.simcasts.bidder.app.SimcastsBidderApp;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensSignInWithActionBar() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SimcastsBidderApp);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // The theme is read from the activity info the package manager holds for this component,
        // so the test checks what the manifest declares rather than a theme set at runtime.
        assertEquals(R.style.AppTheme, activity.getPackageManager()
                .getActivityInfo(activity.getComponentName(), 0).getThemeResource());
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.action_bar_title), activity.getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(R.id.etDomain));
    }
}

/*
 * Checks the home screen a signed-in user lands on. It covers a ViewPager of tile grids with page
 * dots, tiles chosen from the user's reports, a payments popup, an autostart popup, the options
 * menu and logging out. page() reaches into a pager fragment's RecyclerView, and tiles() reads
 * names from its adapter. tap() lays the grid out with TestSupport.rows and clicks the tile whose
 * label matches. startedLink() consumes the next started intent and returns its WebActivity link.
 */
package com.solriro.simcasts.bidder.ui.main;

import static com.solriro.simcasts.bidder.TestSupport.click;
import static com.solriro.simcasts.bidder.TestSupport.preferences;
import static com.solriro.simcasts.bidder.TestSupport.rows;
import static com.solriro.simcasts.bidder.TestSupport.servers;
import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.fcm.MyFirebaseMessagingService;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;
import com.solriro.simcasts.bidder.ui.ready.ReadyActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static RecyclerView page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.vpMain);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rvItems);
    }

    private static List<String> tiles(RecyclerView page) {
        List<String> names = new ArrayList<>();
        // Names are read from the adapter's data, so tiles the grid has not laid out still count.
        MainAdapter adapter = (MainAdapter) page.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    /** Taps the tile of that name, laid out as the grid shows it. */
    private static void tap(MainActivity main, String name) {
        // Only the first page's grid is searched; asking for a tile on the second page raises the
        // AssertionError.
        for (View tile : rows(page(main, 0))) {
            if (((TextView) tile.findViewById(R.id.tvName)).getText().toString().equals(name)) {
                click(tile);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    private static String startedLink(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so successive calls check the
        // starts in order.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(WebActivity.LINK);
    }

    @Test
    public void tilesFollowTheUsersReportsAndOpenTheirPages() {
        MainActivity main = signIn("dealer1", "bid-2026");
        ViewPager pager = main.findViewById(R.id.vpMain);
        LinearLayout dots = main.findViewById(R.id.pagesContainer);
        // Two pages give two dots; the current page's dot has full alpha and the other dot is
        // dimmed.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        pager.setCurrentItem(1);
        assertEquals(1f, dots.getChildAt(1).getAlpha(), 0f);
        assertTrue(dots.getChildAt(0).getAlpha() < 1f);
        List<String> first = tiles(page(main, 0));
        // Run list comes first for dealer1 and opens the power-search page.
        assertEquals("Run list", first.get(0));
        assertTrue(first.contains("In-App Bidder"));
        assertTrue(first.contains("Market Place"));
        assertFalse(first.contains("Market Report"));
        assertTrue(tiles(page(main, 1)).contains("Location Information"));

        tap(main, "Run list");
        assertEquals("https://www.lanesauto.example/power-search.html", startedLink(main));
        tap(main, "Simulcast");
        Intent ready = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadyActivity.class.getName(), ready.getComponent().getClassName());
        // Simulcast opens ReadyActivity flagged with IS_SIMULCAST instead of a web page.
        assertTrue(ready.getBooleanExtra(ReadyActivity.IS_SIMULCAST, false));
    }

    @Test
    public void userWithOtherReportsGetsOtherTiles() {
        MainActivity main = signIn("dealer2", "lane-7");
        List<String> first = tiles(page(main, 0));
        assertFalse(first.contains("Run list"));
        assertFalse(first.contains("In-App Bidder"));
        assertTrue(first.contains("Market Report"));
        assertTrue(first.contains("Buy Vehicles Now"));
        tap(main, "Buy Vehicles Now");
        assertEquals("https://www.lanesauto.example/cars-for-sale_noheader_1_nofooter_1.html", startedLink(main));
    }

    @Test
    public void popupShowsOnlyTheReportsTheUserHas() {
        MainActivity main = signIn("dealer1", "bid-2026");
        tap(main, "My Payments");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // dealer1 has no buyer report, so that row is hidden; tapping the seller row closes the
        // dialog and opens its page.
        assertEquals(View.GONE, dialog.findViewById(R.id.llByBuyer).getVisibility());
        click(dialog.findViewById(R.id.llBySeller));
        assertFalse(dialog.isShowing());
        assertEquals("https://www.lanesauto.example/transaction-summary-seller.html", startedLink(main));
    }

    @Test
    public void miuiPopupRepeatsUntilAccepted() {
        servers();
        // A resolver for the MIUI autostart intent is registered below, so the app finds an
        // autostart screen it can offer.
        Intent autoStart = new Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.miui.securitycenter";
        info.activityInfo.name = "AutoStart";
        // The home screen from signIn was created before the resolver existed, so fresh home
        // screens are built below to see it.
        MainActivity main = signIn("dealer2", "lane-7");
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(autoStart, info);

        // A new home screen, built with the resolver in place, shows the popup.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btnSelect));
        // Accepting the popup stores the settings-shown flag, which keeps it from showing again.
        assertTrue(preferences().isSettingsShown());
        // ShadowDialog.reset clears the latest dialog, so a null result afterwards proves that the
        // second screen showed no dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsMenuOpensPagesAndAbout() {
        MainActivity main = signIn("dealer1", "bid-2026");
        // Menu items are clicked through the shadow, without any menu being drawn.
        shadowOf(main).clickMenuItem(R.id.watchlist);
        assertEquals("https://www.lanesauto.example/my-watch-list_noheader_1_nofooter_1.html", startedLink(main));

        shadowOf(main).clickMenuItem(R.id.menu_about);
        String about = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The about text names the signed-in domain and user.
        assertTrue(about.contains("Domain: lanesauto.example"));
        assertTrue(about.contains("User: dealer1"));
    }

    @Test
    public void logOutForgetsTheSessionAndTheToken() {
        MainActivity main = signIn("dealer1", "bid-2026");
        // Takes the token the app's Firebase instance id reports and delivers it as a new-token
        // event would, so logging out has a registered token to remove.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(token);
        waitFor(() -> servers().site.pushTokens.containsKey(token));

        // Logout first asks for confirmation, and the dialog's positive button carries it out.
        shadowOf(main).clickMenuItem(R.id.menu_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out removed the token from the site.
        assertFalse(servers().site.pushTokens.containsKey(token));
        User user = preferences().getCurrentUser();
        // The login stays stored while the password is cleared, auto sign-in is turned off and the
        // dealer topic is dropped.
        assertEquals("dealer1", user.getLogin());
        assertEquals("", user.getPassword());
        assertFalse(preferences().isAutoLogin());
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("lanesauto_dealer_1042"));
    }
}

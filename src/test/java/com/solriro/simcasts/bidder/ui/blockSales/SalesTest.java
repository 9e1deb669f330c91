/*
 * Checks the upcoming block sales list. sales() opens the screen from the home screen, waits for
 * its adapter and lays out every row with TestSupport.rows. It hands the screen back through a
 * one-element array so that a test can later read what the screen started. Row text and the
 * power-search link are compared with values derived from today's date.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import static com.solriro.simcasts.bidder.TestSupport.click;
import static com.solriro.simcasts.bidder.TestSupport.rows;
import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.ui.main.MainActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;
import com.solriro.simcasts.bidder.util.SettingsUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    /**
     * The array serves as an out-parameter, because the method returns the rows while the caller
     * also needs the activity.
     */
    private static List<View> sales(MainActivity main, BlockSalesActivity[] screen) {
        screen[0] = Robolectric.buildActivity(BlockSalesActivity.class, new Intent(main, BlockSalesActivity.class)).setup().get();
        RecyclerView list = screen[0].findViewById(R.id.rvItems);
        waitFor(() -> list.getAdapter() != null);
        return rows(list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void upcomingSalesInOrderOpenThePowerSearchOfTheirDate() {
        BlockSalesActivity[] screen = new BlockSalesActivity[1];
        List<View> rows = sales(signIn("dealer1", "bid-2026"), screen);
        assertEquals(2, rows.size());
        assertEquals("Event number: 5516", text(rows.get(0), R.id.textView4));
        assertEquals("Vehicles: 87", text(rows.get(0), R.id.textView5));
        assertEquals("Event number: 5519", text(rows.get(1), R.id.textView4));
        // The first sale falls two days from now at 09:15: two days of 86400000 ms each, 172800000
        // ms in total, are added to the current time and formatted as MM/dd/yyyy in English.
        String day = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(System.currentTimeMillis() + 2 * 86400000L);
        assertEquals(day + " 09:15", text(rows.get(0), R.id.textView3));

        click(rows.get(0));
        Intent page = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The link embeds the date as SettingsUtils.getDate converts it from that day string.
        assertEquals("https://www.lanesauto.example/power-search_event-date_" + SettingsUtils.getDate(day) + ".html",
                page.getStringExtra(WebActivity.LINK));
    }

    @Test
    public void userWithoutPowerSearchGetsNoPage() {
        BlockSalesActivity[] screen = new BlockSalesActivity[1];
        List<View> rows = sales(signIn("dealer2", "lane-7"), screen);
        assertTrue(rows.size() > 0);
        click(rows.get(0));
        // For a user without power search, tapping a sale starts no activity at all.
        assertNull(shadowOf(screen[0]).getNextStartedActivity());
    }
}

/*
 * Drives ManualEntryActivity under Robolectric after a sign-in. A VIN reaches the screen either as
 * the VIN extra or by typing on the VinKeyboardView, and the screen must fill in year, make and
 * model. It must show a retry dialog for a VIN it rejects, check the length before opening the
 * Carfax page, and offer copy on a long press. The keyboard helpers build on each other:
 * keyboard() opens and sizes the popup, at() turns a row and cell into pixel coordinates from the
 * view's private geometry, touch() sends one MotionEvent, and press() finds a character's row and
 * column and taps that key. Every test calls signIn first, so a session exists before the screen
 * opens.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import static com.solriro.simcasts.bidder.TestSupport.click;
import static com.solriro.simcasts.bidder.TestSupport.signIn;
import static com.solriro.simcasts.bidder.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ManualEntryTest {
    /**
     * The VIN the tests pass or type; decoded() requires it to come out as a 2022 Ford Mustang.
     */
    private static final String VIN = "1FAP80E15NF123456";
    /**
     * Key rows as press() assumes them, top row first; a character's index in its string is its
     * key column.
     */
    private static final String[] ROWS = {"1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};

    /**
     * Builds the screen through the whole create, start and resume cycle.
     */
    private static ManualEntryActivity entry(MainActivity main, String vin) {
        Intent intent = new Intent(main, ManualEntryActivity.class);
        // A null vin leaves the extra out, so the field starts empty.
        if (vin != null) {
            intent.putExtra(ManualEntryActivity.VIN, vin);
        }
        return Robolectric.buildActivity(ManualEntryActivity.class, intent).setup().get();
    }

    private static String text(ManualEntryActivity entry, int id) {
        return entry.<TextView>findViewById(id).getText().toString();
    }

    private static void decoded(ManualEntryActivity entry) {
        // Decoding finishes later than setup, so this waits until make and model both hold text
        // before it checks all three fields.
        waitFor(() -> text(entry, R.id.tvModel).length() > 0 && text(entry, R.id.tvMake).length() > 0);
        assertEquals("2022", text(entry, R.id.tvYear));
        assertEquals("Ford", text(entry, R.id.tvMake));
        assertEquals("Mustang", text(entry, R.id.tvModel));
    }

    /** Where a finger touches the keyboard: the middle of the given cell of a row (row -1 is the top inset). */
    private static float[] at(VinKeyboardView keyboard, int row, int cell) {
        // Geometry is read from the keyboard's private fields by reflection, so renaming those
        // fields breaks these tests.
        Rect inset = ReflectionHelpers.getField(keyboard, "totalInset");
        int[] paddings = ReflectionHelpers.getField(keyboard, "paddings");
        int keyWidth = ReflectionHelpers.getField(keyboard, "keyWidth");
        int keyHeight = ReflectionHelpers.getField(keyboard, "keyHeight");
        // Row -1 borrows row 0's padding through Math.max and lands half a key above the top of
        // row 0. For example, row 1 and cell 2 give x = inset.left + paddings[1] + 2.5 * keyWidth
        // and y = inset.top + 1.5 * keyHeight.
        return new float[]{inset.left + paddings[Math.max(row, 0)] + cell * keyWidth + keyWidth / 2f,
                inset.top + row * keyHeight + keyHeight / 2f};
    }

    private static void touch(View view, int action, float[] point) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, point[0], point[1], 0));
    }

    /** Touches the key of c on the VIN keyboard, where a finger would. */
    private static void press(VinKeyboardView keyboard, char c) {
        // A character found in no row sends no touch at all.
        for (int row = 0; row < ROWS.length; row++) {
            int col = ROWS[row].indexOf(c);
            if (col >= 0) {
                // Passing cell 2 * col treats each key as two keyWidth cells wide, so the tap
                // lands in the middle of the key's left half; W, column 1 of row 1, is tapped in
                // cell 2.
                touch(keyboard, MotionEvent.ACTION_DOWN, at(keyboard, row, 2 * col));
                touch(keyboard, MotionEvent.ACTION_UP, at(keyboard, row, 2 * col));
                return;
            }
        }
    }

    /** Opens the VIN keyboard by tapping the field, laid out as on a phone. */
    private static VinKeyboardView keyboard(ManualEntryActivity entry) {
        click(entry.findViewById(R.id.vin_field));
        // The popup that the click on the field opened is the last one the shadow application saw.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        VinKeyboardView keyboard = popup.getContentView().findViewById(R.id.keyboard);
        // Gives the keyboard an exact 1000 by 400 size and lays it out, so the geometry at() reads
        // comes from a real measure and layout pass.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        keyboard.layout(0, 0, 1000, 400);
        return keyboard;
    }

    @Test
    public void givenVinIsDecodedIntoYearMakeAndModel() {
        decoded(entry(signIn("dealer1", "bid-2026"), VIN));
    }

    @Test
    public void vinTypedOnTheVinKeyboardIsDecoded() {
        ManualEntryActivity entry = entry(signIn("dealer1", "bid-2026"), null);
        VinKeyboardView keyboard = keyboard(entry);
        for (char c : ("I" + VIN.substring(0, 12) + "Q" + VIN.substring(12) + "7").toCharArray()) {
            press(keyboard, c);
        }
        assertEquals(VIN, text(entry, R.id.vin_field));
        decoded(entry);
    }

    @Test
    public void heldDeleteRepeatsOnlyWhileItIsHeld() throws InterruptedException {
        ManualEntryActivity entry = entry(signIn("dealer1", "bid-2026"), null);
        // Starts from five characters, so a delete that fired would shorten the text and fail the
        // final check.
        entry.<TextView>findViewById(R.id.vin_field).setText("1FAP8");
        VinKeyboardView keyboard = keyboard(entry);
        // Cell 17 of row 3 lies past the seven letter keys, which use cells 0 to 13, and the test
        // treats it as the delete key.
        float[] delete = at(keyboard, 3, 17);
        // Slid up into the top inset and let go there: no key.
        touch(keyboard, MotionEvent.ACTION_DOWN, delete);
        touch(keyboard, MotionEvent.ACTION_MOVE, at(keyboard, -1, 17));
        touch(keyboard, MotionEvent.ACTION_UP, at(keyboard, -1, 17));
        // Taken away by the parent: no key.
        touch(keyboard, MotionEvent.ACTION_DOWN, delete);
        touch(keyboard, MotionEvent.ACTION_CANCEL, delete);
        // Slid onto a key that does not repeat: that key once, at release.
        touch(keyboard, MotionEvent.ACTION_DOWN, delete);
        touch(keyboard, MotionEvent.ACTION_MOVE, at(keyboard, 0, 0));
        // Sleeping and then running the main looper gives any repeat that the held key posted a
        // chance to run before the finger lifts.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        touch(keyboard, MotionEvent.ACTION_UP, at(keyboard, 0, 0));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the single 1 from the last gesture was added and nothing was removed, so none of
        // the three gestures fired delete.
        assertEquals("1FAP81", text(entry, R.id.vin_field));
    }

    @Test
    public void rejectedVinShowsTheRetryDialog() {
        // This VIN differs from VIN only in its ninth character, and the screen is expected to
        // reject it.
        ManualEntryActivity entry = entry(signIn("dealer1", "bid-2026"), "1FAP80E16NF123456");
        // The dialog appears after a check that completes later, so the test polls for it instead
        // of reading it at once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(entry.getString(R.string.please_retry), shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isShown());
    }

    @Test
    public void carfaxNeedsAllSeventeenCharacters() {
        ManualEntryActivity entry = entry(signIn("dealer1", "bid-2026"), null);
        // Sixteen characters, one short, must give the correct-number toast instead of starting
        // anything.
        entry.<TextView>findViewById(R.id.vin_field).setText(VIN.substring(0, 16));
        click(entry.findViewById(R.id.btnCarfax));
        assertEquals(entry.getString(R.string.correct_number), ShadowToast.getTextOfLatestToast());

        entry.<TextView>findViewById(R.id.vin_field).setText(VIN);
        click(entry.findViewById(R.id.btnCarfax));
        // With all seventeen characters, the started intent's data is the Carfax package URL with
        // the VIN appended.
        assertEquals("https://www.carfax.com/package/vin/" + VIN, shadowOf(entry).getNextStartedActivity().getDataString());
    }

    @Test
    public void longPressOffersCopy() {
        ManualEntryActivity entry = entry(signIn("dealer1", "bid-2026"), VIN);
        // The long press must be consumed and must open a popup with copy shown and paste hidden.
        assertTrue(entry.findViewById(R.id.vin_field).performLongClick());
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.getWidth() > 0 && window.getHeight() > 0);
        View popup = window.getContentView();
        assertNotNull(popup.findViewById(R.id.copy));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.copy).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.paste).getVisibility());
        // A tap on the popup's window reaches the copy button.
        View copy = popup.findViewById(R.id.copy);
        // Runs pending layout work so the copy button has a real position and size before its
        // middle is computed.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        copy.getLocationInWindow(at);
        float[] middle = {at[0] + copy.getWidth() / 2f, at[1] + copy.getHeight() / 2f};
        // The events go to the popup's root view, not to the button, so the window's own touch
        // dispatch must route them to copy.
        touch(copy.getRootView(), MotionEvent.ACTION_DOWN, middle);
        touch(copy.getRootView(), MotionEvent.ACTION_UP, middle);
        shadowOf(Looper.getMainLooper()).idle();
        // The first clipboard item must now hold the VIN shown in the field.
        assertEquals(VIN, ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }
}

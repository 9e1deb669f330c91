package com.solriro.simcasts.bidder.ui.manualEnter;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.solriro.simcasts.bidder.R;

/**
 * Takes care of showing/hiding the custom VIN keyboard.
 */
public class VinKeyboardController {
    /**
     * Length of the show animation in milliseconds, applied to the fade and the slide together.
     */
    private static final int ANIM_DURATION = 300;   // 300ms

    private PopupWindow window;
    private KeyboardBinder binder;
    /**
     * Stays true after dismiss(), so a controller cannot be shown again. Call showKeyboard for a
     * new one.
     */
    private boolean isDismissed = false;

    private VinKeyboardController(PopupWindow window, KeyboardBinder binder) {
        this.window = window;
        this.binder = binder;
    }

    /**
     * Dismisses the keyboard from view.
     */
    public void dismiss() {
        // Calling this twice is harmless: after the first call window is null and only the flag is
        // set. The binder is unbound before the popup closes.
        isDismissed = true;
        if(window != null) {
            binder.unbind();
            window.dismiss();
            window = null;
            binder = null;
        }
    }

    public boolean isDismissed() {
        return isDismissed;
    }

    /**
     * Shows the VIN keyboard and returns a controller to be able to dismiss the keyboard.
     *
     * @param window        the Window to use to show the keyboard.
     * @param currentValue  the EditText that will have the keyboard's text inserted into.
     * @return Returns a controller that can be used to dismiss the keyboard.
     */
    public static VinKeyboardController showKeyboard(Window window, EditText currentValue) {
        // The decor view must already be laid out. Its size sets the popup, full width by 90% of
        // height, so a 1920px-high decor gives a 1728px popup.
        Context context = window.getContext();
        // Use the vin row as the anchor for the popup.
        View anchor = window.getDecorView().findViewById(R.id.vin_row);

        // Create the layout window.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View keyboardLayout = inflater.inflate(R.layout.keyboard_layout, null);

        // Setup the keys.
        VinKeyboardView keyboard = keyboardLayout.findViewById(R.id.keyboard);
        keyboard.setKeyboardLayout(buildKeyboardLayout(context.getResources()));

        // Bind it to the current EditText
        KeyboardBinder binder = new KeyboardBinder();
        binder.bind(keyboard, currentValue);
        binder.setTextPredictor(new VinPredictor(keyboard));

        // Create the popup window
        PopupWindow popup = new PopupWindow(keyboardLayout, window.getDecorView().getWidth(),(int)(window.getDecorView().getHeight()*.90));
        // With BOTTOM gravity the anchor only supplies the window token; the popup sits at the
        // bottom of the screen.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        // Hook up a touch handler to pass values down the chain.
        keyboardLayout.setOnTouchListener(new KeyboardTouchListener(currentValue));

        // Animate it in.
        keyboard.startAnimation(buildShowAnimation());

        return new VinKeyboardController(popup, binder);
    }

    /**
     * Each cell is a key label or a ready KeyboardButton. The delete key is read back from [3][7],
     * so it must stay at that position.
     */
    private static Object[][] buildKeyboardLayout(Resources res) {
        // The keyboard's standard layout.
        // To add additional keys (like special characters) or to remove characters, update the
        // following data. Note that the delete key must remain.
        Object[][] keyboardData = new Object[][] {
                { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" },
                { "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P" },
                { "A", "S", "D", "F", "G", "H", "J", "K", "L" },
                { "Z", "X", "C", "V", "B", "N", "M", new VinKeyboardView.KeyboardButton(6, res.getDrawable(R.drawable.keyboard_delete_icon), 8) }
        };

        // Configure the delete key.
        VinKeyboardView.KeyboardButton delete = (VinKeyboardView.KeyboardButton)keyboardData[3][7];
        delete.setAlwaysEnabled(true);
        delete.setRepeatable(true);
        delete.setBackground(res.getDrawable(R.drawable.keyboard_alt_button));

        return keyboardData;
    }

    private static Animation buildShowAnimation() {
        Animation fadeIn = new AlphaAnimation(0.0f , 1.0f ) ;
        // Slides up from one full keyboard height below into place.
        Animation moveUp = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        // With false, the fade and the slide each keep the interpolator set on them. The duration
        // set here applies to both.
        AnimationSet animation = new AnimationSet(false);
        animation.setDuration(ANIM_DURATION);
        animation.addAnimation(fadeIn);
        animation.addAnimation(moveUp);

        // Decelerate both animations.
        fadeIn.setInterpolator(new DecelerateInterpolator());
        moveUp.setInterpolator(new DecelerateInterpolator());

        return animation;
    }

    static private class KeyboardTouchListener implements View.OnTouchListener {
        private EditText currentValue;

        public KeyboardTouchListener(EditText currentValue) {
            this.currentValue = currentValue;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Translate the event to screen coordinates and pass it to the root view.
            int[] location = new int[2];
            // Turns view-local coordinates into screen coordinates by adding the view's position
            // on screen. A touch at (10, 20) in a view placed at (0, 800) becomes (10, 820). The
            // event itself is changed in place.
            v.getLocationOnScreen(location);

            float x = event.getX();
            float y = event.getY();

            x += location[0];
            y += location[1];

            event.setLocation(x, y);
            currentValue.getRootView().dispatchTouchEvent(event);

            // Returns false, so the touch is not marked as consumed here.
            return false;
        }
    }
}

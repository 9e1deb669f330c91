/*
 * Draws a grid of keyboard buttons on a backplate and turns single-finger touches into key values
 * sent to registered listeners. setKeyboardLayout builds KeyboardButton rows, and
 * updateKeyboardStats expands each row into keyMap with one cell per width unit. onMeasure uses
 * those rows to size a unit and centre each row, and setTarget uses them to map a touch to a cell.
 * The targeted cell, the disabled value set and each button's toggle value decide the drawable
 * states and paint a key is drawn with, and the targeted label key also gets a raised overlay with
 * an enlarged label. A held repeatable key re-emits its value through the repeating handler until
 * release, cancel or a move onto another key. setKeyboardLayout relies on init, which every
 * constructor calls outside edit mode, having built the default drawables and paints it hands to
 * buttons that lack their own.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solriro.simcasts.bidder.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VinKeyboardView extends View implements VirtualKeyboard {
    /**
     * Static, so all instances share these Drawable objects, loaded by the first init. onDraw sets
     * state and bounds on each one right before drawing it, so shared state from another key does
     * not leak into a key's look.
     */
    private static Drawable buttonBackground, buttonOverlay, backplate;

    /**
     * Holds key values, not buttons, so every button sharing a value is disabled together.
     * Disabled keys can still be targeted and drawn, but emitKey sends nothing for them.
     */
    private Set<Integer> disabled = new HashSet<Integer>();

    private RepeatingHandler handler = new RepeatingHandler();

    /**
     * keys holds the rows as given; keyMap holds, per row, one entry per width unit, so a width-2
     * button fills two adjacent cells.
     */
    private KeyboardButton[][] keys;
    /**
     * keyWidth is the pixel width of one width unit, and maxRowSize is the widest row in units.
     */
    private int keyWidth, keyHeight, maxRowSize;
    private Paint disabledPaint, enabledPaint, highlightedPaint;
    /**
     * margin lies outside the backplate and padding inside it; totalInset is their sum and is
     * where the key grid's origin sits.
     */
    private Rect margin, padding, totalInset;
    /**
     * Left offset per row that centres the row within the grid width.
     */
    private int[] paddings;
    private List<OnKeyPressListener> listeners = new ArrayList<OnKeyPressListener>();
    private int[] rowSizes;
    private KeyboardButton[][] keyMap;
    /**
     * x is the unit column and y the row in keyMap; null while no key is under a touch.
     */
    private Point target;

    public VinKeyboardView(Context context) {
        super(context);
        if (!isInEditMode()) init();
    }

    public VinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) init();
    }

    public VinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) init();
    }

    /**
     * Each element is either a KeyboardButton or any object whose toString becomes a width-2
     * button whose value is the label's first char, e.g. "A" gives label "A" and value 65. A
     * string that is empty makes charAt throw StringIndexOutOfBoundsException.
     */
    public void setKeyboardLayout(Object[][] keys) {
        this.keys = new KeyboardButton[keys.length][0];
        for (int i = 0; i < keys.length; i++) {
            Object[] row = keys[i];
            this.keys[i] = new KeyboardButton[row.length];
            for (int j = 0; j < row.length; j++) {
                Object obj = row[j];
                KeyboardButton newKey;
                if (obj instanceof KeyboardButton) {
                    newKey = (KeyboardButton) obj;
                } else {
                    String newLabel = obj.toString();
                    newKey = new KeyboardButton(2, newLabel, newLabel.charAt(0));
                }
                // Only null fields are filled, so a button's own drawables and paints take
                // precedence over the shared defaults.
                if (newKey.getOverlay() == null) {
                    newKey.setOverlay(buttonOverlay);
                }
                if (newKey.getBackground() == null) {
                    newKey.setBackground(buttonBackground);
                }
                if (newKey.getDisabledPaint() == null) {
                    newKey.setDisabledPaint(disabledPaint);
                }
                if (newKey.getEnabledPaint() == null) {
                    newKey.setEnabledPaint(enabledPaint);
                }
                if (newKey.getHighlightedPaint() == null) {
                    newKey.setHighlightedPaint(highlightedPaint);
                }
                this.keys[i][j] = newKey;
            }
        }
        // Rebuilds keyMap, rowSizes and maxRowSize, which setTarget and onMeasure read, so they
        // match the new rows.
        updateKeyboardStats();
    }

    /**
     * Example: a row of buttons with widths 2, 2 and 4 gives rowSize 8 and the keyMap row [b0, b0,
     * b1, b1, b2, b2, b2, b2].
     */
    private void updateKeyboardStats() {
        maxRowSize = 0;
        rowSizes = new int[keys.length];
        keyMap = new KeyboardButton[keys.length][0];
        for (int row = 0; row < keys.length; row++) {
            KeyboardButton[] kbRow = keys[row];

            int rowSize = 0;
            for (KeyboardButton button : kbRow) {
                rowSize += button.getWidth();
            }
            rowSizes[row] = rowSize;
            maxRowSize = Math.max(rowSize, maxRowSize);
            keyMap[row] = new KeyboardButton[rowSize];
            int idx = 0;
            for (KeyboardButton button : kbRow) {
                for (int i = 0; i < button.getWidth(); i++) {
                    keyMap[row][idx++] = button;
                }
            }
        }
    }

    private void init() {
        // An empty layout gives keyMap and rowSizes valid arrays, and onMeasure skips sizing until
        // a real layout is set.
        keys = new KeyboardButton[0][0];
        updateKeyboardStats();
        Resources res = getResources();
        final float DENSITY = res.getDisplayMetrics().density;

        // Values are in dp and scaled by density, e.g. at density 2 the padding top is 12 px and
        // the bottom 24 px.
        padding = new Rect(0, 6, 0, 12);
        padding = new Rect(
                (int)(padding.left * DENSITY), (int)(padding.top * DENSITY),
                (int)(padding.right * DENSITY), (int)(padding.bottom * DENSITY)
        );

        // The top margin places the backplate and keys below a strip into which the overlay of a
        // pressed top-row key extends.
        margin = new Rect(0, 96, 0, 0);
        margin = new Rect(
                (int)(margin.left * DENSITY), (int)(margin.top * DENSITY),
                (int)(margin.right * DENSITY), (int)(margin.bottom * DENSITY)
        );

        // With the defaults, totalInset.top is 102 dp, the top margin plus the top padding.
        totalInset = new Rect(
                padding.left + margin.left,
                padding.top + margin.top,
                padding.right + margin.right,
                padding.bottom + margin.bottom
        );

        // 0xFFFFFF carries no alpha, and setAlpha then sets it, leaving white text at half opacity
        // for disabled keys.
        disabledPaint = new Paint();
        disabledPaint.setColor(0xFFFFFF);
        disabledPaint.setTextSize(24 * DENSITY);
        disabledPaint.setFakeBoldText(true);
        disabledPaint.setAntiAlias(true);
        disabledPaint.setAlpha(128);

        enabledPaint = new Paint();
        enabledPaint.setColor(0xFFFFFFFF);
        enabledPaint.setTextSize(24 * DENSITY);
        enabledPaint.setFakeBoldText(true);
        enabledPaint.setAntiAlias(true);

        // Larger text, used only for the label drawn in the pressed-key overlay.
        highlightedPaint = new Paint();
        highlightedPaint.setColor(0xFFFFFFFF);
        highlightedPaint.setTextSize(36 * DENSITY);
        highlightedPaint.setFakeBoldText(true);
        highlightedPaint.setAntiAlias(true);

        if (buttonBackground == null) {
            buttonBackground = res.getDrawable(R.drawable.keyboard_button);
        }
        if (backplate == null) {
            backplate = res.getDrawable(R.drawable.keyboard_backplate);
        }

        if (buttonOverlay == null) {
            buttonOverlay = res.getDrawable(R.drawable.keyboard_button_overlay);
        }
    }

    /**
     * The choice goes by the button's value in the disabled set, so a button shares its look with
     * any other button of the same value.
     */
    private Paint getButtonPaint(KeyboardButton button) {
        if (disabled.contains(button.getValue())) {
            return button.getDisabledPaint();
        }

        return button.getEnabledPaint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // In edit mode init never ran, so totalInset is still null and the sizes are left alone.
        if (isInEditMode()) return;
        int width = getMeasuredWidth() - totalInset.left - totalInset.right;
        int height = getMeasuredHeight() - totalInset.top - totalInset.bottom;

        // Example: a grid 1080 px wide with maxRowSize 20 gives keyWidth 54. A row of 18 units
        // then gets padding (1080 - 972) / 2 = 54. Pixels that integer division leaves over are
        // split around the row.
        if (keys.length > 0) {
            keyWidth = width / maxRowSize;
            keyHeight = height / keys.length;
            if (paddings == null) {
                paddings = new int[keys.length];
            }
            for (int i = 0; i < keys.length; i++) {
                paddings[i] = (width - rowSizes[i] * keyWidth) / 2;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) return;
        // The backplate spans the view less the margin, so it also covers the padding around the
        // keys.
        backplate.setBounds(margin.left, margin.top, getMeasuredWidth() - margin.right, getMeasuredHeight() - margin.bottom);
        backplate.draw(canvas);

        canvas.save();
        // After this translate, key coordinates start at 0,0 of the grid; restore at the end
        // removes the offset.
        canvas.translate(totalInset.left, totalInset.top);

        int yOff = 0;
        for (int row = 0; row < keys.length; row++) {
            KeyboardButton[] kbRow = keys[row];

            int xOff = paddings[row];
            for (int col = 0; col < kbRow.length; col++) {
                KeyboardButton kbButton = kbRow[col];
                String label = kbButton.getLabel();
                Drawable icon = kbButton.getIcon();
                Drawable bg = kbButton.getBackground();
                int width = kbButton.getWidth() * keyWidth;
                int x2 = xOff + width;
                int y2 = yOff + keyHeight;

                // The states are counted first because the state array must be sized exactly.
                // Example: a targeted, enabled, untoggled key gets {state_pressed, state_enabled}.
                int activeCount = 0;
                if (getTargetKey() == kbButton) activeCount++;
                if (!disabled.contains(kbButton.getValue())) activeCount++;
                if (kbButton.isToggle() && kbButton.getToggleValue()) activeCount++;

                int[] activeStates = new int[activeCount];
                int stateIdx = 0;
                if (getTargetKey() == kbButton) {
                    activeStates[stateIdx++] = android.R.attr.state_pressed;
                }
                if (!disabled.contains(kbButton.getValue())) {
                    activeStates[stateIdx++] = android.R.attr.state_enabled;
                }
                if (kbButton.isToggle() && kbButton.getToggleValue()) {
                    activeStates[stateIdx++] = android.R.attr.state_selected;
                }
                if (bg == null) {
                    bg = getResources().getDrawable(R.drawable.keyboard_button);
                }
                // State and bounds are set right before each draw because the default background
                // is one shared Drawable for all keys.
                bg.setState(activeStates);
                bg.setBounds(xOff, yOff, x2, y2);
                bg.draw(canvas);

                // Icons are centred at their intrinsic size rather than stretched to the key.
                if (icon != null) {
                    icon.setState(activeStates);
                    int left = xOff + width / 2 - icon.getIntrinsicWidth() / 2;
                    int top = yOff + keyHeight / 2 - icon.getIntrinsicHeight() / 2;
                    icon.setBounds(left, top,
                            left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight()
                    );
                    icon.draw(canvas);
                } else {
                    Paint buttonPaint = getButtonPaint(kbButton);
                    // Since ascent is negative, subtracting (descent + ascent) / 2 from the
                    // vertical midpoint centres the glyph box in the key.
                    canvas.drawText(label,
                            (xOff + x2) / 2 - buttonPaint.measureText(label) / 2,
                            (yOff + y2) / 2 - (buttonPaint.descent() + buttonPaint.ascent()) / 2, buttonPaint);

                    // Only label keys get the overlay, and only while targeted and not disabled.
                    if (getTargetKey() == kbButton && !disabled.contains(kbButton.getValue())) {
                        // Do overlay
                        Drawable overlay = kbButton.getOverlay();
                        Paint highlightedPaint = kbButton.getHighlightedPaint();
                        // The box spans textSize past the key on each side, from 2 textSize above
                        // the key to 4 textSize below its bottom, then shifts up by keyHeight.
                        // E.g. textSize 10, yOff 100, keyHeight 50: top 80, bottom 190, drawn from
                        // 30 to 140.
                        int textSize = getContext().getResources().getDimensionPixelSize(R.dimen.size);
                        int left = xOff - textSize;
                        int top = yOff - textSize * 2;
                        int right = x2 + textSize;
                        int bottom = yOff + this.keyHeight + textSize * 4;
                        Rect overlayPadding = new Rect();
                        overlay.getPadding(overlayPadding);
                        // The label is centred in the overlay's content area, with the drawable's
                        // own padding taken off each side.
                        float xOverlay = (left + right + overlayPadding.left - overlayPadding.right) / 2
                                - highlightedPaint.measureText(label) / 2;
                        float yOverlay = (top + bottom + overlayPadding.top - overlayPadding.bottom) / 2
                                - highlightedPaint.ascent() / 2;
                        overlay.setBounds(left, top - keyHeight, right, bottom - keyHeight
                        );
                        overlay.draw(canvas);
                        canvas.drawText(label, xOverlay, yOverlay - keyHeight, highlightedPaint);
                    }
                }
                xOff += width;
            }
            yOff += keyHeight;
        }
        canvas.restore();
    }

    /**
     * @param x The coordinates for the touch event
     * @param y the coordinates for the touch event
     */
    private void setTarget(int x, int y) {
        // Maps a view point to a keyMap cell. The column can lie past the row's end, which
        // getTargetKey treats as no key.
        // floorDiv, so a point above the first row or left of a row's first key maps to no cell.
        int row = Math.floorDiv(y - totalInset.top, keyHeight);
        int col = -1;
        target = null;
        if (row >= 0 && row < paddings.length) {
            col = Math.floorDiv(x - paddings[row] - totalInset.left, keyWidth);
        }
        if (col >= 0) {
            target = new Point(col, row);
        }
    }

    /**
     * keyMap has a cell per unit, so any point inside a wide key returns the same button.
     */
    private KeyboardButton getTargetKey() {
        if (target == null || target.y >= keyMap.length || target.x >= keyMap[target.y].length) {
            return null;
        }
        return keyMap[target.y][target.x];
    }

    /**
     * @param repeatKey The button to be pressed repeatedly.
     */
    private void startRepeat(KeyboardButton repeatKey) {
        // First repeat comes after 250 ms, then every 75 ms. Toggles and non-repeatable keys never
        // repeat, and the repeat of the key held before stops either way.
        stopRepeat();
        // stopRepeat has already run, so an early return still leaves no repeat going.
        if (repeatKey == null || !repeatKey.isRepeatable() || repeatKey.isToggle()) return;
        handler.postTimer(new KeyRepeatTask(), 250L, 75L);
    }

    private void stopRepeat() {
        handler.cancelTimer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the pointer index from the action bits is checked; ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP match no branch below and return false.
        int point = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int x, y;

        // Touches in the top inset, where the overlay is drawn, press no key; a release there still
        // ends the press.
        if (event.getY() <= totalInset.top && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (point == 0) {
                KeyboardButton oldTarget = getTargetKey();
                x = (int)event.getX();
                y = (int)event.getY();
                setTarget(x, y);
                KeyboardButton newTarget = getTargetKey();
                // Moving within one key keeps the same button, so the repeat timer is not
                // restarted and no redraw is made.
                if (oldTarget != newTarget) {
                    startRepeat(newTarget);
                    invalidate();
                }
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (point == 0) {
                KeyboardButton oldTarget = getTargetKey();
                x = (int)event.getX();
                y = (int)event.getY();
                // The target moves to the release point before emitKey, so the emitted key is the
                // one under the finger when it lifts.
                setTarget(x, y);
                stopRepeat();
                // The toggle flips for the key held before release, even when the finger lifts
                // over another key.
                if (oldTarget != null && oldTarget.isToggle()) {
                    if (oldTarget.getToggleValue()) {
                        oldTarget.setToggleValue(false);
                    } else {
                        oldTarget.setToggleValue(true);
                    }
                }
                emitKey();
                // Cleared after emitting so no key stays drawn as pressed.
                target = null;
                invalidate();
                return true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // The gesture was taken away: nothing is emitted and no key stays pressed.
            stopRepeat();
            target = null;
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * Reads the current target, so a repeat tick emits whatever key is under the finger at that
     * moment, and disabled values emit nothing. Listeners are called in the order they were added.
     */
    private void emitKey() {
        KeyboardButton target = getTargetKey();
        if (target != null && !disabled.contains(target.getValue())) {
            for (OnKeyPressListener listener : listeners) {
                listener.onKeyPress(target.getValue());
            }
        }
    }

    /**
     * Add a listener to recieve key press callbacks.
     *
     * @param l The listener to add.
     */
    public void addListener(OnKeyPressListener l) {
        // ArrayList allows duplicates, so a listener added twice gets each key twice, and
        // removeListener drops one copy per call.
        listeners.add(l);
    }

    /**
     * Remove a listener from the keyboard.
     *
     * @param l The listener to remove.
     */
    public void removeListener(OnKeyPressListener l) {
        listeners.remove(l);
    }

    public void clearListeners() {listeners.clear();}

    /**
     * Each value is added as given, even one no button uses; invalidate redraws keys with the
     * disabled look.
     */
    public void disableKey(int... key) {
        for (int k : key) {
            disabled.add(k);
        }
        invalidate();
    }

    public void enableKey(int key) {
        disabled.remove(key);
        invalidate();
    }

    /**
     * Buttons marked always enabled are skipped; values already in the set stay there.
     */
    public void disableAllKeys() {
        for (KeyboardButton[] row : keys) {
            for (KeyboardButton key : row) {
                if (!key.isAlwaysEnabled()) {
                    disabled.add(key.getValue());
                }
            }
        }
        invalidate();
    }

    /**
     * Clears every value, including ones that disableKey added but no button uses.
     */
    public void enableAllKeys() {
        disabled.clear();
        invalidate();
    }

    /**
     * ORs the flags of all toggled-on buttons, e.g. flags 0x1 and 0x2 both on give 0x3.
     */
    public int getMetaFlags() {
        int result = 0;
        for (KeyboardButton[] row : keys) {
            for (KeyboardButton kbButton : row) {
                if (kbButton.isToggle() && kbButton.getToggleValue()) {
                    result |= kbButton.getToggleFlag();
                }
            }
        }
        return result;
    }

    /**
     * Width is counted in grid units, not pixels. One constructor sets a label and the other an
     * icon; onDraw uses the icon when one is set, otherwise the label.
     */
    public static class KeyboardButton {
        private int width;
        private Drawable icon, background, overlay;

        private Paint enabledPaint, disabledPaint, highlightedPaint;
        private String label;
        private int value;
        private boolean repeatable, isAlwaysEnabled, toggleValue, isToggle;
        private int toggleFlag;

        public KeyboardButton(int width, String label, int value) {
            this.width = width;
            this.label = label;
            this.value = value;
        }

        public Drawable getOverlay() {
            return overlay;
        }

        public void setOverlay(Drawable overlay) {
            this.overlay = overlay;
        }

        public KeyboardButton(int width, Drawable icon, int value) {
            this.width = width;
            this.icon = icon;
            this.value = value;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public Drawable getBackground() {
            return background;
        }

        public void setBackground(Drawable background) {
            this.background = background;
        }

        public Paint getEnabledPaint() {
            return enabledPaint;
        }

        public void setEnabledPaint(Paint enabledPaint) {
            this.enabledPaint = enabledPaint;
        }

        public Paint getDisabledPaint() {
            return disabledPaint;
        }

        public void setDisabledPaint(Paint disabledPaint) {
            this.disabledPaint = disabledPaint;
        }

        public Paint getHighlightedPaint() {
            return highlightedPaint;
        }

        public void setHighlightedPaint(Paint highlightedPaint) {
            this.highlightedPaint = highlightedPaint;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isRepeatable() {
            return repeatable;
        }

        public void setRepeatable(boolean repeatable) {
            this.repeatable = repeatable;
        }

        public boolean isAlwaysEnabled() {
            return isAlwaysEnabled;
        }

        public void setAlwaysEnabled(boolean isAlwaysEnabled) {
            this.isAlwaysEnabled = isAlwaysEnabled;
        }

        public boolean isToggle() {
            return isToggle;
        }

        public void setToggle(boolean isToggle) {
            this.isToggle = isToggle;
        }

        public int getToggleFlag() {
            return toggleFlag;
        }

        public void setToggleFlag(int toggleFlag) {
            this.toggleFlag = toggleFlag;
        }

        public boolean getToggleValue() {
            return toggleValue;
        }

        public void setToggleValue(boolean val) {
            this.toggleValue = val;
        }

        public boolean toggle() {
            return toggleValue;
        }
    }

    /**
     * Posted by startRepeat; each run emits once through the same disabled check as a release.
     */
    class KeyRepeatTask implements Runnable {
        @Override
        public void run() {
            emitKey();
        }
    }

}

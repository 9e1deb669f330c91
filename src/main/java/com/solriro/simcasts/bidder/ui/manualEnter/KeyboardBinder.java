/*
 * Connects an on-screen VirtualKeyboard to an EditText, turning key presses into text edits. After
 * every change, an optional TextPredictor decides which keys stay enabled. Letters and digits are
 * spliced into the text directly, while other characters such as backspace reach the field as a
 * down/up key-event pair. bind must run before setTextPredictor or any key press, because both end
 * in updateButtonStates, which reads the bound field.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardBinder implements VirtualKeyboard.OnKeyPressListener, TextWatcher {
    private EditText edit;
    private VirtualKeyboard keyboard;
    private TextPredictor predictor;

    /**
     * This class only calls getValidChars, and it always passes the cursor position as the end of
     * the text.
     */
    public interface TextPredictor {
        boolean isValid(String text);
        String getValidChars(String prefix, int selectionStart, int selectionEnd);
    }

    /**
     * Registers this object with both the keyboard and the field, then applies key states at once
     * so disabled keys are correct before the first press.
     */
    public void bind(VirtualKeyboard keyboard, EditText edit) {
        this.keyboard = keyboard;
        this.edit = edit;

        keyboard.addListener(this);
        edit.addTextChangedListener(this);

        this.updateButtonStates();

        // Hide the soft keyboard that Android shows for any plain TextView or EditText
        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Undoes both registrations made by bind; until bind has run, both fields are still null.
     */
    public void unbind() {
        keyboard.removeListener(this);
        edit.removeTextChangedListener(this);
    }

    public void setTextPredictor(TextPredictor predictor) {
        this.predictor = predictor;
        this.updateButtonStates();
    }

    /**
     * Replaces the selected range with the given text and puts the cursor just after it. Example:
     * "ABCD" with selection 1..3 and text "X" gives "AXD", with the cursor at 2.
     */
    private void commitText(EditText editText, String text) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        String current = editText.getText().toString();
        // No selection: append at the end
        if (selectionStart < 0) {
            // A negative start means the field has no selection, so the insert becomes a
            // zero-length range at the end.
            selectionStart = current.length();
            selectionEnd = selectionStart;
        }
        String newText = current.substring(0, selectionStart) + text + current.substring(selectionEnd);
        // setText fires afterTextChanged, so key states are refreshed here as well as at the end
        // of onKeyPress.
        editText.setText(newText);
        editText.setSelection(selectionStart + text.length(), selectionStart + text.length());
    }

    @Override
    public void onKeyPress(int character) {
        char keyChar = (char)character;

        // Letters and digits are inserted as text, so their case is kept exactly as pressed and
        // does not depend on the meta state.
        if (Character.isLetterOrDigit(keyChar)) {
            commitText(edit, Character.toString(keyChar));

        } else {
            // Other characters go through the field's own key handling, so for backspace
            // (KEYCODE_DEL) the EditText deletes the character or selection itself. Unmapped
            // characters are sent with key code 0.
            int meta =  KeyCodeHelper.charToMeta(keyChar);
            int keyCode = KeyCodeHelper.charToKeyCode(keyChar);
            KeyEvent keyEvent = new KeyEvent(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    KeyEvent.ACTION_DOWN,
                    keyCode,
                    0,
                    meta);

            edit.onKeyDown(keyCode, keyEvent);
            keyEvent = new KeyEvent(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    KeyEvent.ACTION_UP,
                    keyCode,
                    0,
                    meta);
            edit.onKeyUp(keyCode, keyEvent);
        }

        updateButtonStates();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        this.updateButtonStates();
    }

    /**
     * Asks the predictor which characters may follow the whole current text, disables every key,
     * then re-enables only those characters. Example: a result of "0123" leaves exactly four keys
     * enabled. With no predictor set, key states are left unchanged.
     */
    private void updateButtonStates() {

        String text = edit.getText().toString();
        if(predictor != null) {
            String validChars = this.predictor.getValidChars(text, text.length(), text.length());

            keyboard.disableAllKeys();
            for (int i = 0; i < validChars.length(); i++) {
                keyboard.enableKey(validChars.charAt(i));
            }
        }
    }
}

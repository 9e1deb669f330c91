/*
 * Maps characters to Android key codes and a shift flag so typed characters can be replayed as key
 * events. Digits and letters are filled in when the class loads, from the contiguous KEYCODE_0 and
 * KEYCODE_A ranges; upper and lower case share one code.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.view.KeyEvent;

public class KeyCodeHelper {
    private static final int[] keyCodeMap = new int[256];

    // Initialize the key codes
    static {
        // Digits
        for (int i = 0; i < 10; i++) {
            keyCodeMap['0' + i] = KeyEvent.KEYCODE_0 + i;
        }

        // Letters
        for (int i = 0; i < 26; i++) {
            keyCodeMap['a' + i] = KeyEvent.KEYCODE_A + i;
            keyCodeMap['A' + i] = KeyEvent.KEYCODE_A + i;
        }

        // Special keys
        keyCodeMap['\b'] = KeyEvent.KEYCODE_DEL; // Backspace
    }

    /**
     * Reads the 256-entry table by char value. Characters with no mapping give 0, which is
     * KEYCODE_UNKNOWN, and chars above 255 fall outside the table and throw. Example: 'c' gives
     * KEYCODE_A + 2, which is KEYCODE_C.
     */
    public static int charToKeyCode(char c) {
        return keyCodeMap[c];
    }

    public static int charToMeta(char c) {
        return Character.isLetter(c) && Character.isUpperCase(c) ? KeyEvent.META_SHIFT_ON : 0;
    }
}

/*
 * Gives the characters allowed in a VIN field as it is typed, limited by length unless the
 * keyboard's lock toggle is on, and passes full validation to NativeVinUtil.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

public class VinPredictor implements KeyboardBinder.TextPredictor {
    private VirtualKeyboard kb;
    public static final String ALL_VALID_CHARS;
    public static int KB_STATE_KEYLOCK = 0x1;

    static {
        // Digits, then the letters A to Z without I, O and Q, 33 characters in all.
        StringBuilder allValid = new StringBuilder();
        for (char c = '0'; c <= '9'; c++) {
            allValid.append(c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            if (c != 'Q' && c != 'I' && c != 'O') {
                allValid.append(c);
            }
        }
        ALL_VALID_CHARS = allValid.toString();
    }

    public VinPredictor(VirtualKeyboard kb) {
        this.kb = kb;
    }

    @Override
    public String getValidChars(String text, int start, int end) {
        // Without the keylock flag, 12 to 16 typed characters allow only digits and 17 or more
        // allow none.
        if ((kb.getMetaFlags() & KB_STATE_KEYLOCK) == 0) {
            if (text.length() > 11 && text.length() < 17) {
                return "0123456789";
            } else if (text.length() >= 17) {
                return "";
            }
        }

        return ALL_VALID_CHARS;
    }

    @Override
    public boolean isValid(String text) {
        return NativeVinUtil.isValidVin(text);
    }

}

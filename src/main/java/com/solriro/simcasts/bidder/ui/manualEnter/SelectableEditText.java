/*
 * An edit field for typing on a custom keyboard: it hides the system soft keyboard when it gains
 * focus and keeps its selection across taps. It can also show a small popup with copy and paste
 * buttons, anchored under its right edge. The pastePop field is shared state: showCopyPastePopup
 * creates it, and the click listeners, dismissPopup and losing focus all dismiss it. Copy writes
 * the whole field to the clipboard, and paste replaces the whole field with the first clipboard
 * item.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.solriro.simcasts.bidder.R;

public class SelectableEditText extends AppCompatEditText{

    /**
     * Null until the first showCopyPastePopup call, which replaces it each time, so the listeners
     * always act on the most recently built popup.
     */
    private PopupWindow pastePop;

    public SelectableEditText(Context context) {
        super(context);
    }

    public SelectableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event is intercepted, so down and move events still reach the
        // superclass unchanged.
        if(event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        } else {
            int inputType = getInputType();
            int start = getSelectionStart();
            int end = getSelectionEnd();

            // The superclass handles the up event while the view reports no input type, and the
            // saved type is restored right after, so flags such as caps still apply later in
            // pasteText.
            setInputType(InputType.TYPE_NULL);
            super.onTouchEvent(event);
            setInputType(inputType);

            // The superclass tap moves the cursor, so the saved range is put back, keeping for
            // example the whole-text selection made by showCopyPastePopup; a start of -1 means
            // there was no selection to restore.
            if(start >= 0) {
                setSelection(start, end);
            }
            // The up event counts as consumed whatever the superclass returned.
            return true;
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect){
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(focused) {
            // Focused. Make sure the soft input is hidden so that we give
            // the VIN keyboard full control.
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // Losing focus closes any copy/paste popup, so it does not stay on screen after
            // another view takes over.
            dismissPopup();
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Don't request focus if the window doesn't have it.
        if(!hasWindowFocus()) {
            return false;
        }

        return super.requestFocus(direction, previouslyFocusedRect);
    }

    protected void dismissPopup(){
        // Does nothing when no popup has been built yet or it is already closed.
        if(pastePop != null && pastePop.isShowing()) {
            pastePop.dismiss();
        }
    }

    public void showCopyPastePopup() {
        showCopyPastePopup(true, true);
    }

    public void showCopyPastePopup(boolean allowCopy, boolean enablePaste) {
        // Only offer paste if the clipboard has text and paste is enabled.
        boolean canPaste = false;
        // getClipboardText returns an empty string rather than null when the clipboard holds
        // nothing, so isEmpty covers that case.
        if(!TextUtils.isEmpty(getClipboardText(getContext())) && enablePaste ) {
            canPaste = true;
        }

        // Only allow copy if the text is not empty.
        boolean canCopy = false;
        if(getText().length() > 0 && allowCopy) {
            canCopy = true;
        }

        // Fail fast. If we can't copy or paste, there's nothing to show.
        if(!canCopy && !canPaste) {
            return;
        }

        // Select the text so that anything they copy will be
        // the whole VIN, not partial.
        setSelection(0, getText().length());

        // Build the view.
        View pasteView = LayoutInflater.from(getContext()).inflate(R.layout.copy_paste, null);
        pasteView.findViewById(R.id.paste).setOnClickListener(new PasteClickListener());
        pasteView.findViewById(R.id.copy).setOnClickListener(new CopyClickListener());

        // The separator only makes sense between two buttons; for example, with an empty field and
        // text on the clipboard, canCopy is false, so the separator and copy are hidden and paste
        // shows alone.
        if(!canCopy || !canPaste) {
            pasteView.findViewById(R.id.sep).setVisibility(View.GONE);
            if(!canCopy) {
                // No copy. Remove copy.
                pasteView.findViewById(R.id.copy).setVisibility(View.GONE);
            }

            if(!canPaste) {
                // No paste. Remove paste.
                pasteView.findViewById(R.id.paste).setVisibility(View.GONE);
            }
        }

        // The popup is square, 64dp a side. At density 2.0, 64dp comes to 128px.
        int width = 64;

        // Convert the size from dp to pixels for this display.
        pastePop = new PopupWindow(pasteView,
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics()),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics()));
        pastePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.paste_button));
        pastePop.setTouchable(true);
        // With a background drawable set, outside-touchable lets a tap outside the popup dismiss
        // it.
        pastePop.setOutsideTouchable(true);
        pastePop.setTouchInterceptor(new PasteTouchInterceptor());
        // The x offset right-aligns the popup with the field; for a field 600px wide and a 128px
        // popup, the offset is 472px.
        pastePop.showAsDropDown(this, getMeasuredWidth() - pastePop.getWidth(), 0);
    }

    private void copyTextToClipboard() {
        String value = getText().toString();
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(value);
        } else {
            ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // On newer platforms the text goes in as a plain-text clip labelled "vin"; older ones
            // take the string directly.
            ClipData clip = ClipData.newPlainText("vin", value);
            clipboard.setPrimaryClip(clip);
        }
    }

    private String getClipboardText(Context context) {
        String result = "";
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.hasText()) {
                result = String.valueOf(clipboard.getText());
            }
        } else {
            ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the first item of the primary clip is read; coerceToText turns non-text items
            // into text.
            if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                result = String.valueOf(item.coerceToText(context));
            }
        }
        return result;
    }

    private void pasteText() {
        String value = getClipboardText(getContext());
        // Fields flagged for capitals get the pasted text uppercased, so "1hgcm" becomes "1HGCM".
        if((getInputType() & InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) != 0) {
            value = value.toUpperCase();
        }

        // Pasting replaces the entire content instead of inserting at the cursor, and the cursor
        // is then placed at the end.
        setText(value);
        setSelection(getText().length());
    }

    class PasteTouchInterceptor implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Consumes nothing, so the copy and paste buttons get their taps.
            return false;
        }
    }

    class PasteClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            pasteText();
            // The popup is closed after the paste so it does not cover the updated text.
            pastePop.dismiss();
        }
    }

    class CopyClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            copyTextToClipboard();
            pastePop.dismiss();
        }
    }
}

/*
 * Takes a VIN, decodes it over the network and shows the decoded year, make and model. The VIN
 * arrives as an intent extra from showVin or is typed into vinField on the VIN keyboard; when the
 * text is exactly 17 characters, checkVin clears the labels and requests the decode. On success it
 * sets the year and starts two list requests, checkModel and checkMake, which match the decoded
 * ids and hide the progress bar. A request error opens a retry dialog that reruns checkVin with
 * the stored vin. The back key closes the VIN keyboard before the screen.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.ui.base.BaseActivity;
import com.solriro.simcasts.bidder.ui.scaner.ScanerActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class ManualEntryActivity extends BaseActivity {

    /**
     * Last VIN sent for decoding. The retry dialog reuses it, so it is set before each checkVin
     * call made from the watcher or the intent.
     */
    private String vin;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_entry;
    }

    /**
     * These labels are filled by ManualEntryActivity_ViewBinding, not by findViewById in onCreate,
     * and checkVin clears all three before every decode.
     */
    @BindView(R.id.tvMake)
    TextView tvMake;
    @BindView(R.id.tvModel)
    TextView tvModel;
    @BindView(R.id.tvYear)
    TextView tvYear;

    /**
     * Starts this screen with the VIN stored under the VIN key; onCreate reads it back, fills the
     * field and starts decoding.
     */
    public static void showVin(Context context, String vin) {
        Intent intent = new Intent(context, ManualEntryActivity.class);
        intent.putExtra(VIN, vin);
        context.startActivity(intent);
    }


    /**
     * ManualEntryActivity_MembersInjector assigns these two fields directly, so they cannot be
     * private. Every request passes the header's uuid and token.
     */
    @Inject
    ApiHeader apiHeader;
    @Inject
    NetworkClient networkClient;


    private Button btnCarfax;


    /**
     * Opens the scanner screen and finishes this one, so going back from the scanner does not
     * return here.
     */
    @OnClick(R.id.btnScan)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnScan:
                Intent intent = new Intent(this, ScanerActivity.class);
                startActivity(intent);
                this.finish();
                break;
        }
    }

    /**
     * Moves the cursor to the end of the field, treating a null text as length 0. It opens the VIN
     * keyboard only when none is open or the last one was dismissed, so repeated clicks and focus
     * changes do not stack keyboards.
     */
    private void onVinClick() {
        int length = (vinField.getText() != null) ? vinField.getText().length() : 0;

        vinField.requestFocus();
        vinField.setSelection(length);

        if (this.vinKeyboard == null || this.vinKeyboard.isDismissed()) {
            this.vinKeyboard = VinKeyboardController.showKeyboard(this.getWindow(), this.vinField);
        }
    }

    /**
     * Returns true only when a keyboard was open and has now been closed; onKeyDown and the touch
     * listener use this to decide whether to consume the event.
     */
    private boolean dismissKeyboard() {
        if (this.vinKeyboard == null) {
            return false;
        }

        this.vinKeyboard.dismiss();
        this.vinKeyboard = null;

        return true;
    }

    private VinKeyboardController vinKeyboard;

    private SelectableEditText vinField;

    public static final String VIN = "vin";
    public static final String RES_VIN = "vin";

    /**
     * Only delegates to the base class; all setup is in the one-argument onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow is handled in onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vinField = findViewById(R.id.vin_field);
        btnCarfax = findViewById(R.id.btnCarfax);
        // Both a click and a focus gain open the keyboard, because clicking a field that already
        // has focus sends no focus change.
        vinField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVinClick();
            }
        });

        // A long press shows the field's own copy/paste popup and consumes the event.
        vinField.setOnLongClickListener(new CopyPasteLongClickListener());

        vinField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onVinClick();
                }
            }
        });

        vinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Decoding starts each time the length is exactly 17. Shorter or longer text
                // starts nothing, while deleting one character of a full VIN and typing another
                // brings it back to 17 and starts a new decode.
                if (s.length() == 17) {
                    vin = s.toString();
                    checkVin(vin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vinField.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Passes every change on to onVinChanged, using null when the sequence is null.
                onVinChanged(s == null ? null : String.valueOf(s));
            }

        });

        btnCarfax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a 17-character VIN opens the vehicle-history page in a browser; any other
                // length shows a toast asking for a correct number.
                if (vinField.getText().length() == 17) {
                    String url = "https://www.carfax.com/package/vin/" + vinField.getText().toString();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } else {
                    Toast.makeText(ManualEntryActivity.this, R.string.correct_number, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Tints the spinner blue and fades it to full opacity over the platform's short animation
        // time.
        progres.getIndeterminateDrawable().setColorFilter(
                Color.BLUE, PorterDuff.Mode.MULTIPLY);

        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progres.animate()
                .setDuration(shortAnimTime)
                .alpha(1f);

        // A VIN passed through showVin is shown in the field and decoded right away.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(VIN)) {
            vin = getIntent().getExtras().getString(VIN);
            vinField.setText(vin);
            checkVin(vin);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                ManualEntryActivity.this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the labels and shows the progress bar, then requests the decode on the io scheduler
     * and handles the result on the ui scheduler, so the labels are written on the main thread.
     * The subscription goes into getComposite with the activity's other requests. Success does not
     * hide the progress bar here; checkMake and checkModel hide it when they finish.
     */
    private void checkVin(String vin) {
        progres.setVisibility(View.VISIBLE);
        tvYear.setText("");
        tvModel.setText("");
        tvMake.setText("");

        getComposite().add(networkClient.getApi().getVinDecode(apiHeader.getUuid(),
                apiHeader.getToken(),
                vin).subscribeOn(schedulerProvider.io()
        ).observeOn(schedulerProvider.ui()
        ).doOnSubscribe(disposable ->
        {
        }).subscribe(response -> {
            tvYear.setText(response.getDecoded().getYear() + "");
            // The decoded make id goes to both lookups: as the parent id for the model list and as
            // the id to find in the make list. The two requests run independently, so either label
            // may fill first.
            checkModel(response.getDecoded().getMake(),
                    response.getDecoded().getModel());
            checkMake(response.getDecoded().getMake());

            Timber.e("getVinDecode " + response.toString());
        }, error -> {
            progres.setVisibility(View.GONE);
            showAlert();

        }));
    }

    private void checkMake(int vehicleType) {
        getComposite().add(networkClient.getApi().getReadMake(apiHeader.getUuid(),
                apiHeader.getToken(),
                3,
                "vehicle_make"
        ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> {

                }).subscribe(response -> {

                    // Scans the whole list for entries whose id equals the given value. If several
                    // match, the last one's name stays; if none match, the label stays empty, as
                    // checkVin left it.
                    if (response.getList().size() != 0) {
                        for (int i = 0; i < response.getList().size(); i++) {
                            if (response.getList().get(i).getId() == vehicleType) {
                                Timber.e("getReadMake " + response.getList().get(i).toString());
                                tvMake.setText(response.getList().get(i).getName());
                            }
                        }
                    }
                    // Progress is hidden whether or not a match was found.
                    progres.setVisibility(View.GONE);
                }, error -> {
                    progres.setVisibility(View.GONE);
                    showAlert();
                }));
    }

    private void checkModel(int vehicleType, int vehicleModel) {
        getComposite().add(networkClient.getApi().getReadModel(apiHeader.getUuid(),
                apiHeader.getToken(),
                vehicleType, "vehicle_model"
        ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> {

                }).subscribe(response -> {

                    if (response.getList().size() != 0) {
                        for (int i = 0; i < response.getList().size(); i++) {
                            if (response.getList().get(i).getId() == vehicleModel) {
                                Timber.e("getReadModel " + response.getList().get(i).toString());
                                tvModel.setText(response.getList().get(i).getName());
                            }
                        }
                    }

                    // Only a successful model lookup closes the VIN keyboard; the make lookup and
                    // errors leave it open.
                    dismissKeyboard();
                    progres.setVisibility(View.GONE);
                }, error -> {
                    showAlert();
                    progres.setVisibility(View.GONE);
                }));
    }

    /**
     * The dialog is not cancelable, so the user must pick a button. Retry reruns the whole decode
     * chain with the stored vin, which clears the labels again; Cancel only closes the dialog.
     */
    private void showAlert() {
        new AlertDialog.Builder(ManualEntryActivity.this).setTitle(R.string.attention)
                .setMessage(R.string.please_retry)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        if (vin != null)
                            checkVin(vin);
                        dialog.dismiss();

                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).create().show();

    }

    @BindView(R.id.progres)
    ProgressBar progres;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Back first closes the VIN keyboard and is consumed. Only when no keyboard is open does
        // it reach the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handled = this.dismissKeyboard();

        }
        if (handled) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives every text change from the second watcher, with the new text.
     */
    public void onVinChanged(String vin) {
    }

    /**
     * Reads the current field text, which can differ from the vin last sent for decoding.
     */
    private String getVin() {
        return vinField.getText().toString();
    }

    class CopyPasteLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            vinField.showCopyPastePopup();
            return true;
        }
    }

    /**
     * Triggers the view's click first, then reports the touch as consumed only if a keyboard was
     * actually closed.
     */
    class DismissKeyboardTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.performClick();
            return dismissKeyboard();
        }
    }

    class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ManualEntryActivity.this.finish();
        }
    }

    /**
     * Uses the field's current text rather than the stored vin.
     */
    class ProcessVinClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            processVIN(getVin());
        }
    }

    /**
     * Starts a decode whose response is ignored, then sets result code 101 and finishes without
     * waiting for the request.
     */
    public void processVIN(String vin) {

        Timber.e(vin);
        getComposite().add(networkClient.getApi().getVinDecode(apiHeader.getUuid(),
                apiHeader.getToken(),
                vin).subscribeOn(schedulerProvider.io()
        ).observeOn(schedulerProvider.ui()
        ).subscribe(response -> {

        }));

        setResult(101);
        finish();
    }

    private void promptInvalidVin() {
    }
}

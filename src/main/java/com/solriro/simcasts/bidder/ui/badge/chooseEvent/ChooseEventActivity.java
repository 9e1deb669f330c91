/*
 * Screen that lists events in a spinner and forwards user actions to ChoosePresenter, which calls
 * back to fill the spinner, show errors or open a badge. Picking an item passes its position to
 * the presenter, and the button asks for a badge. A non-empty id opens ShowBadgeActivity, whose
 * result code can then close this screen.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.ui.badge.showBadge.ShowBadgeActivity;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChooseEventActivity extends BaseMainActivity implements IChooseEventView {

    @BindView(R.id.spinnerEvent)
    Spinner spinnerEvent;

    @Inject
    ChoosePresenter choosePresenter;

    @Override
    protected int getViewLayoutId() {
        return R.layout.activity_choose_event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only tablets have their orientation unlocked; on other devices the requested orientation
        // is left as set elsewhere.
        if (getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        choosePresenter.onCreate();
    }

    public void createAdapterForEvents(final ArrayList<SimulcastEvent> eventsArrayList) {
        final ArrayAdapter eventAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, eventsArrayList);
        spinnerEvent.setAdapter(eventAdapter);
        // The spinner reports only a position; the presenter maps it back to an event because this
        // adapter wraps the very list the presenter holds.
        spinnerEvent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int pos, long id) {
                choosePresenter.onItemEventClick(pos);
            }

            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    public String getStringBy(int id) {
        return getString(id);
    }

    public void showBadgeId(SimulcastEvent simulcastEvent, String badgeId) {
        // A null or empty id shows the settings error instead of opening the badge screen.
        if (badgeId == null || badgeId.length() == 0) {
            showMessage(R.string.ams_settings_error);
        } else {
            ShowBadgeActivity.showBadge(this, simulcastEvent, badgeId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ShowBadgeActivity's RESULTCODE closes this screen. Any other result leaves it open.
        if (resultCode == ShowBadgeActivity.RESULTCODE) {
            finish();
        }
    }

    @Override
    public void toShowLink(String link) {
        WebActivity.showView(this, checkIsHttps() + "://www." + link);
    }

    @OnClick(R.id.buttonGetBadge)
    public void onViewClicked() {
        choosePresenter.getBadgeClicked();

    }
}

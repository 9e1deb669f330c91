package com.solriro.simcasts.bidder.ui.badge.showBadge;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;

public class ShowBadgeActivity extends BaseMainActivity {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvEventName)
    AppCompatTextView tvEventName;
    @BindView(R.id.tvActionName)
    AppCompatTextView tvActionName;
    /**
     * Request code passed to startActivityForResult in showBadge.
     */
    private static final int REQUESTCODE = 344;
    public static final int RESULTCODE = 34;
    /**
     * Extra keys shared by showBadge and onCreate; both sides must use the same strings.
     */
    private static final String BADGE_ID = "badge_id";
    private static final String EVENT = "event";

    /**
     * The event goes in as an extra that onCreate reads back with getParcelable.
     */
    public static void showBadge(AppCompatActivity appCompatActivity, SimulcastEvent simulcastEvent, String badgeId) {
        Intent intent = new Intent(appCompatActivity, ShowBadgeActivity.class);
        intent.putExtra(EVENT, simulcastEvent);
        intent.putExtra(BADGE_ID, badgeId);
        appCompatActivity.startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    public void toShowLink(String link) {
        WebActivity.showView(this, checkIsHttps() + "://www." + link);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without a badge_id extra nothing is filled in, and the layout keeps its default text.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(BADGE_ID)) {
            String badgeId = getIntent().getExtras().getString(BADGE_ID);
            // A badge_id key that is present but holds null also leaves the screen unfilled.
            if (badgeId == null) return;
            // lastIndexOf gives -1 when there is no underscore, so the whole ID is shown. For
            // "abc_12_7" the index is 6 and the text is "7"; an ID ending in "_" yields an empty
            // string.
            String result = badgeId.substring(badgeId.lastIndexOf("_") + 1, badgeId.length());
            textView.setText(result);
            // In landscape only the badge number is set, and the event and action names keep their
            // layout text.
            if (isLandscape()) return;
            SimulcastEvent simulcastEvent = getIntent().getExtras().getParcelable(EVENT);
            if (simulcastEvent != null) {
                tvEventName.setText(simulcastEvent.getName());
                // A null action name becomes an empty string rather than being passed to setText.
                tvActionName.setText(simulcastEvent.getActionName() != null ? simulcastEvent.getActionName() : "");
            }
        }
    }

    /**
     * Decides from the current pixel size rather than the configuration; a square display counts
     * as landscape.
     */
    public boolean isLandscape() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels >= metrics.heightPixels;
    }


    @Override
    protected int getViewLayoutId() {
        return R.layout.activity_show_badge;
    }
}

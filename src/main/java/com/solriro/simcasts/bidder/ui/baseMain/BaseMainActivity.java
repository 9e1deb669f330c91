/*
 * Shared base for activities that show the settings menu: it turns menu picks into pages under the
 * current user's domain, logs the user out, and gives that user to the view contract. Subclasses
 * supply the layout through getViewLayoutId and decide how a page opens through toShowLink. The
 * presenter and network client are injected before use. Logout clears the stored session through
 * the presenter first, then deletes the device's messaging token on the server, and only after
 * that reply, or any failure, opens the login screen and finishes this activity.
 */
package com.solriro.simcasts.bidder.ui.baseMain;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.network.model.Reports;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.ui.badge.showBadge.ShowBadgeActivity;
import com.solriro.simcasts.bidder.ui.base.BaseActivity;
import com.solriro.simcasts.bidder.ui.login.LoginActivity;
import com.solriro.simcasts.bidder.util.SettingsUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Map;

import javax.inject.Inject;

public abstract class BaseMainActivity extends BaseActivity implements iBaseMainView
{

    /**
     * Gives access to the stored user and its domain; every menu action and getCurrentUser read
     * through it, so it must be injected before the menu is used.
     */
    @Inject
    public BaseMainPresenter baseMainPresenter;

    /**
     * Used only during logout, to reach the messaging-token API.
     */
    @Inject
    NetworkClient networkClient;
    /**
     * Forwards the base class's layout request to the subclass's choice.
     */
    @Override
    protected int getLayoutId() {
        return getViewLayoutId();
    }

    protected abstract int getViewLayoutId();


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_settings, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        switch (id) {
            case R.id.watchlist: {
                // Each page link is the domain followed by a path and the fixed suffix
                // _noheader_1_nofooter_1.html; for a domain D this gives
                // D/my-watch-list_noheader_1_nofooter_1.html.
                toShowLink(baseMainPresenter.getDomain()+ "/my-watch-list" + "_noheader_1_nofooter_1.html");
                return true;
            }
            case R.id.notifyMe: {
                toShowLink(baseMainPresenter.getDomain()+ "/simulcast-notify-profile" + "_noheader_1_nofooter_1.html");
                return true;
            }
            case R.id.filters: {
                toShowLink(baseMainPresenter.getDomain()+ "/additional" + "_noheader_1_nofooter_1.html");
                return true;
            }

            // Asks for confirmation first; nothing is cleared unless the user picks log out in the
            // dialog.
            case R.id.menu_logout: {
                logout();
                return true;
            }
            case R.id.menu_about: {
                SettingsUtils.about(this,baseMainPresenter.getUser());
                return true;
            }
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        // Items not matched above, including any that a subclass's menu adds, fall through to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns "https" as soon as any report's compact URL contains that text anywhere, otherwise
     * "http". A null or empty reports map also gives "http"; one report whose compact URL starts
     * with https gives "https".
     */
    public String checkIsHttps(){
        Map<String, Reports> reportsMap = baseMainPresenter.getUser().getReportsHashMap();
        if (reportsMap!=null && reportsMap.size()>0){
            for (Reports reports: reportsMap.values()) {
                if (reports.getUrl_compact().contains("https")){
                    return "https";
                }
            }
        }
        return "http";
    }

    /**
     * Subclasses decide how a built page URL is shown.
     */
    abstract public void toShowLink(String urlLink);

    protected void logout() {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.log_out)
                .setMessage(R.string.text_to_logout)
                .setPositiveButton(R.string.log_out,
                        (di, i) -> {
                            // The stored session is cleared before the token work starts, so it is
                            // gone even if the token calls below fail.
                            baseMainPresenter.logout();

                            FirebaseInstanceId.getInstance().getInstanceId()
                                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                        @Override
                                        public void onComplete(Task<InstanceIdResult> task) {
                                            // If the instance ID cannot be fetched, no token is
                                            // deleted and the login screen opens at once.
                                            if (!task.isSuccessful()) {
                                                toLogin();
                                                return;
                                            }

                                            // Get new Instance ID token
                                            String token = task.getResult().getToken();

                                            // The deletion is added to the activity's composite so
                                            // it is disposed along with it; success and error
                                            // alike lead to the login screen.
                                            getComposite().add(networkClient.getApiForFCM()
                                                    .deleteFCMToken(token)
                                                    .subscribeOn(schedulerProvider.io())
                                                    .observeOn(schedulerProvider.ui())
                                                    .subscribe(up -> toLogin(), e ->toLogin()));
                                        }
                                        // Starts the login screen and finishes this activity,
                                        // removing it from the back stack.
                                        private void toLogin(){
                                            startActivity(new Intent(BaseMainActivity.this, LoginActivity.class));
                                            // ShowBadgeActivity also sets its RESULTCODE for its
                                            // caller before finishing.
                                            if (BaseMainActivity.this instanceof ShowBadgeActivity){
                                                BaseMainActivity.this.setResult(ShowBadgeActivity.RESULTCODE);
                                            }
                                            BaseMainActivity.this.finish();
                                        }
                                    });

                        })
                .setNegativeButton(R.string.text_cancel, (d, i) -> d.dismiss())
                .create()
                .show();
    }

    /**
     * Meets the view contract by reading the stored user through the presenter.
     */
    @Override
    public User getCurrentUser() {
        return baseMainPresenter.getUser();
    }
}

/*
 * Main menu screen that shows a two-page ViewPager and implements IMainView, so the injected
 * MainPresenter decides what to open and this class opens it. Each section either starts another
 * activity or shows an AlertDialog whose rows open web pages through toNext. A report row appears
 * only when mainPresenter.isContainsReport accepts its key, and getUrl then resolves that same key
 * to a URL. The scanner is reached only through MainActivityPermissionsDispatcher, which checks
 * camera permission first. setupViewPager has to run before onDestroy, because onDestroy uses the
 * indicator it creates.
 */
package com.solriro.simcasts.bidder.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.ui.badge.chooseEvent.ChooseEventActivity;
import com.solriro.simcasts.bidder.ui.baseMain.BaseMainActivity;
import com.solriro.simcasts.bidder.ui.blockSales.BlockSalesActivity;
import com.solriro.simcasts.bidder.ui.ready.ReadyActivity;
import com.solriro.simcasts.bidder.ui.scaner.ScanerActivity;
import com.solriro.simcasts.bidder.ui.web.WebActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseMainActivity implements IMainView {

    /**
     * Result code that a child activity can return to make this screen log out in
     * onActivityResult.
     */
    public static final int RESULT_LOGOUT = 44;

    @BindView(R.id.vpMain)
    ViewPager vpMain;

    @Inject
    MainPresenter mainPresenter;

    /**
     * Created in setupViewPager; onDestroy calls cleanup() on it without a null check, so
     * setupViewPager must have run by then.
     */
    private MyPageIndicator mIndicator;
    /**
     * True while the dialog from onDisplayPopupPermission is on screen.
     */
    private boolean popUpIsShown;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked and the request code and data are ignored, so any child
        // that returns RESULT_LOGOUT causes a logout.
        if (resultCode == RESULT_LOGOUT) {
            logout();
        }
    }

    @Override
    public void toShowLink(String link) {
        WebActivity.showView(this, mainPresenter.checkIsHttps() + "://www." + link);
    }

    @Override
    public void toNext(String link) {
        // An empty link opens nothing, but a null link would throw here because length() is called
        // on it.
        if (link.length() == 0) {
            return;
        }

        WebActivity.showView(this, link);
    }

    @Override
    public void showScanner() {
        // The dispatcher calls toScanner at once if camera permission is already held, and
        // otherwise requests it and opens the scanner later from onRequestPermissionsResult.
        MainActivityPermissionsDispatcher.toScannerWithPermissionCheck(this);
    }

    @Override
    public void showPayments() {
        // The view is inflated with a null parent and attached by the dialog through setView.
        final View dialogView = getLayoutInflater().inflate(R.layout.payments_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.title_my_payments).setView(dialogView).create();
        dialog.show();

        // The same key drives both the visibility check and the URL lookup. A row whose report is
        // not available is hidden rather than disabled, and each active row dismisses the dialog
        // before leaving so no stale popup remains.
        if (mainPresenter.isContainsReport("reports_ams_transaction_summary_for_seller")) {
            dialogView.findViewById(R.id.llBySeller).setOnClickListener(view1 -> {

                dialog.dismiss();
                toNext(mainPresenter.getUrl("reports_ams_transaction_summary_for_seller"));
            });
        } else {
            dialogView.findViewById(R.id.llBySeller).setVisibility(View.GONE);
        }


        if (mainPresenter.isContainsReport("reports_ams_transaction_summary_for_buyer")) {
            dialogView.findViewById(R.id.llByBuyer).setOnClickListener(view1 -> {

                dialog.dismiss();
                toNext(mainPresenter.getUrl("reports_ams_transaction_summary_for_buyer"));

            });
        } else {
            dialogView.findViewById(R.id.llByBuyer).setVisibility(View.GONE);
        }

    }

    @Override
    public void showSettings() {
        final View dialogView = getLayoutInflater().inflate(R.layout.settings_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.title_settings).setView(dialogView).create();
        dialog.show();

        // Both settings rows are always shown and build URLs from getDomain plus a fixed path that
        // starts with a slash, so a domain ending in a slash would produce a double slash.
        dialogView.findViewById(R.id.llChangePass).setOnClickListener(view1 -> {
            dialog.dismiss();
            toNext(mainPresenter.getDomain() + "/change-password_noheader_1_nofooter_1.html");
        });

        dialogView.findViewById(R.id.llEditProf).setOnClickListener(view1 -> {
            dialog.dismiss();
            toNext(mainPresenter.getDomain() + "/account_noheader_1_nofooter_1.html");
        });
    }

    @Override
    public void showBadgeId() {
        startActivity(new Intent(this, ChooseEventActivity.class));
    }

    @Override
    public void showBlockSales() {
        startActivity(new Intent(this, BlockSalesActivity.class));
    }

    @Override
    public void showPurchase() {
        final View dialogView = getLayoutInflater().inflate(R.layout.purchase_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.title_purchased_vehicles).setView(dialogView).create();
        dialog.show();

        // The three report rows are checked independently, so any combination of them can be
        // visible.
        if (mainPresenter.isContainsReport("reports_ams_purchases_by_rep")) {
            dialogView.findViewById(R.id.llByRep).setOnClickListener(view1 -> {
                dialog.dismiss();
                toNext(mainPresenter.getUrl("reports_ams_purchases_by_rep"));
            });
        } else {
            dialogView.findViewById(R.id.llByRep).setVisibility(View.GONE);
        }
        if (mainPresenter.isContainsReport("reports_ams_purchased_vehicles")) {
            dialogView.findViewById(R.id.llByDealer).setOnClickListener(view1 -> {
                dialog.dismiss();
                toNext(mainPresenter.getUrl("reports_ams_purchased_vehicles"));
            });
        } else {
            dialogView.findViewById(R.id.llByDealer).setVisibility(View.GONE);
        }


        if (mainPresenter.isContainsReport("reports_simulcast_online_purchased")) {
            dialogView.findViewById(R.id.llOnlineSales).setOnClickListener(view1 -> {
                dialog.dismiss();
                toNext(mainPresenter.getUrl("reports_simulcast_online_purchased"));
            });
        } else {
            dialogView.findViewById(R.id.llOnlineSales).setVisibility(View.GONE);
        }
    }

    @Override
    public void showIfSale() {

        final View dialogView = getLayoutInflater().inflate(R.layout.if_sale_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.title_if_sale).setView(dialogView).create();
        dialog.show();

        dialogView.findViewById(R.id.llIfSaleHistory).setOnClickListener(view1 -> {
        });

        dialogView.findViewById(R.id.llIsSaleDisplay).setOnClickListener(view1 -> {
        });

        // Only the report row depends on the presenter; the two rows above stay visible whatever
        // the presenter returns.
        if (mainPresenter.isContainsReport("reports_ams_my_if_sales")) {
            dialogView.findViewById(R.id.llIfSaleReport).setOnClickListener(view1 -> {
                dialog.dismiss();

                toNext(mainPresenter.getUrl("reports_ams_my_if_sales"));
            });
        } else {
            dialogView.findViewById(R.id.llIfSaleReport).setVisibility(View.GONE);
        }


    }

    @Override
    public void showBuyItNow() {

        final View dialogView = getLayoutInflater().inflate(R.layout.buy_it_now_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.title_market_place).setView(dialogView).create();
        dialog.show();


        // The buy-now row is always shown and opens a fixed page under getDomain, while the two
        // report rows below follow the same check-then-hide rule as the other dialogs.
        dialogView.findViewById(R.id.llBuyNow).setOnClickListener(view1 -> {
            dialog.dismiss();

            toNext(mainPresenter.getDomain() + "/cars-for-sale_noheader_1_nofooter_1.html");
        });

        if (mainPresenter.isContainsReport("reports_my_offers_marketplace")) {
            dialogView.findViewById(R.id.llMyOffers).setOnClickListener(view1 -> {
                dialog.dismiss();
                toNext(mainPresenter.getUrl("reports_my_offers_marketplace"));
            });
        } else {
            dialogView.findViewById(R.id.llMyOffers).setVisibility(View.GONE);
        }

        if (mainPresenter.isContainsReport("reports_purchased_vehicles_marketplace")) {
            dialogView.findViewById(R.id.llPurcahse).setOnClickListener(view1 -> {
                dialog.dismiss();
                toNext(mainPresenter.getUrl("reports_purchased_vehicles_marketplace"));
            });
        } else {
            dialogView.findViewById(R.id.llPurcahse).setVisibility(View.GONE);
        }

    }

    public void toScanner() {
        startActivity(new Intent(this, ScanerActivity.class));
    }

    @Override
    public void showBidder(boolean isSimulcast) {
        // The boolean travels as the ReadyActivity.IS_SIMULCAST extra, so a single ReadyActivity
        // serves both bidding modes.
        Intent intent = new Intent(this, ReadyActivity.class);
        intent.putExtra(ReadyActivity.IS_SIMULCAST, isSimulcast);
        startActivity(intent);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The orientation is unlocked only when the R.bool.tablet resource is true; on other
        // devices the orientation set elsewhere stays in force.
        if (getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // This runs after super.onCreate, so the layout and the injected fields prepared by the
        // base activity are already in place.
        mainPresenter.onCreate();

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter's onResume runs on every return to this screen, not only on the first
        // start.
        mainPresenter.onResume();

    }

    @Override
    public void onDisplayPopupPermission() {

        // Stops repeated calls from stacking several dialogs. Both buttons reset the flag, and so
        // does a dismiss by the back key or a tap outside.
        if (!popUpIsShown) {
            popUpIsShown = true;
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_miui, null);
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this)
                    .setView(dialogView)
                    .setOnDismissListener(d -> popUpIsShown = false)
                    .create();

            dialogView.findViewById(R.id.btnSelect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The presenter is told that settings were opened before the settings screen
                    // is launched.
                    mainPresenter.setOpenSettings();
                    showMIUIpermissions();
                    alertDialog.dismiss();
                    popUpIsShown = false;
                }
            });

            dialogView.findViewById(R.id.btnDecline).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    popUpIsShown = false;
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Tries one permission-editor activity and, if starting it throws, retries with a second class
     * name in the same package. If both attempts fail, the error is only logged and the user stays
     * on this screen.
     */
    private void showMIUIpermissions(){
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            // The app's own package name tells the editor which app's permissions to show.
            intent.putExtra("extra_pkgname", getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            // Fall back to the alternative MIUI permission editor activity
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getPackageName());
                startActivity(intent);
            } catch (Exception ex) {
                Timber.e("onDisplayPopupPermission " + ex);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mIndicator.cleanup();
    }

    @Override
    public void setupViewPager() {
        // The adapter comes from the presenter and is built with this activity's support
        // FragmentManager.
        vpMain.setAdapter(mainPresenter.getAdapter(getSupportFragmentManager()));

        mIndicator = new MyPageIndicator(this, findViewById(R.id.pagesContainer), vpMain, R.drawable.indicator_circle);
        // The dot count is set to 2 independently of the adapter, so it has to change together
        // with the adapter's page count.
        mIndicator.setPageCount(2);
        mIndicator.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded so the dispatcher can open the scanner once the camera request it
        // made is granted.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}

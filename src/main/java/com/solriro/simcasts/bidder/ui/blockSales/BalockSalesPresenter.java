/*
 * Loads the list of block sales over a SOAP call, drops entries whose sale date is missing or
 * already past, sorts the rest by sale date-time and gives the view an adapter over them. A click
 * on a row opens a web report narrowed to that sale's date. getSales builds a new OkHttp client,
 * XML serializer and Retrofit service on every call, then writes a request envelope into a
 * text/xml body. The reply is requested on the io scheduler and handled on the ui scheduler, so
 * checkList and the view calls run on the ui thread. The presenter passes itself to each adapter
 * as the click listener, which routes row clicks back to onClick.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.RetrofitSoapService;
import com.solriro.simcasts.bidder.data.network.model.request.GetBlockSalesRequestBody;
import com.solriro.simcasts.bidder.data.network.model.request.GetBlockSalesRequestEnvelope;
import com.solriro.simcasts.bidder.data.network.model.request.GetSalesRequestData;
import com.solriro.simcasts.bidder.data.network.model.response.GetBlockSalesResponseArray;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter;
import com.solriro.simcasts.bidder.ui.main.ItemClickListener;
import com.solriro.simcasts.bidder.util.CommonUtils;
import com.solriro.simcasts.bidder.util.SettingsUtils;

import java.io.StringWriter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import timber.log.Timber;

public class BalockSalesPresenter extends BasePresenter implements IBlockSalesPresenter, ItemClickListener<GetBlockSalesResponseArray> {

    /**
     * Injected view; it also supplies string resources and the composite that owns the network
     * subscription, so getSales must not run before injection.
     */
    @Inject
    IBlockSalesView iBlockSalesView;
    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    public BalockSalesPresenter() {
    }

    @Override
    public BlockSalesAdapter getAdapter(List<GetBlockSalesResponseArray> list) {
        return new BlockSalesAdapter(list, this);
    }

    @Override
    public void getSales() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the full XML of both the request and the reply.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        // One serializer is used both to write the request envelope by hand below and, through the
        // converter, to read the reply, so both directions use the annotation strategy.
        Serializer serializer = new Persister(new AnnotationStrategy());


        // Stays empty when no server ip is stored, and the base URL then joins the http prefix
        // straight to the SOAP port string; the chain needs a current user with sign-in access and
        // settings, or it throws a NullPointerException.
        String ipAddress = "";
        if (preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings().getServer_ip() != null) {
            ipAddress = preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings().getServer_ip();
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(iBlockSalesView.getStringBy(R.string.http) + ipAddress + iBlockSalesView.getStringBy(R.string.portSoap))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
                .build();
        RetrofitSoapService service = retrofit.create(RetrofitSoapService.class);

        GetBlockSalesRequestBody body = new GetBlockSalesRequestBody();
        // The request data is a new default object; no fields are set on it here.
        body.setData(new GetSalesRequestData());

        GetBlockSalesRequestEnvelope envelope = new GetBlockSalesRequestEnvelope();
        envelope.setBody(body);

        StringWriter writer = new StringWriter();
        // If writing the envelope fails, only the stack trace is printed and the request is still
        // sent with whatever the writer holds, possibly nothing.
        try {
            serializer.write(envelope, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.e("result " + writer.toString());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("text/xml;charset=utf-8"), writer.toString());
        // Adding the subscription to the view's composite lets the view cancel the request when it
        // disposes that composite.
        iBlockSalesView.getComposite().add(service.getBlockSales(requestBody)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(responseEnvelope -> {
                    Timber.e("checkBadge " + responseEnvelope.toString());
                    // The reply's list is handed over as is and checkList changes it in place.
                    checkList(responseEnvelope.getBody().getResponseData());
                }, throwable -> {
                    // Errors are only logged: the view gets no adapter and keeps whatever it
                    // showed before.
                    Timber.e("checkBadge throwable " + throwable.getMessage());
                }));

    }

    /**
     * Filters and sorts the list in place, then shows it; the filter reads getSaleDate while the
     * sort reads getSaleDateTime.
     */
    private void checkList(List<GetBlockSalesResponseArray> responseArrayList) {
        long now = System.currentTimeMillis();
        // Walking from the end keeps remove(i) from shifting entries not yet checked; with three
        // items, removing index 2 and then index 1 leaves index 0 untouched.
        for (int i = (responseArrayList.size() - 1); i >= 0; i--) {
            String time = responseArrayList.get(i).getSaleDate();
            // An entry is removed when its sale date is null or its parsed time lies before the
            // moment captured in now.
            if (time == null) {
                responseArrayList.remove(i);
            } else if (now > CommonUtils.getTime(time)) {
                responseArrayList.remove(i);
            }
        }
        Collections.sort(responseArrayList, new Comparator<GetBlockSalesResponseArray>() {
            @Override
            public int compare(GetBlockSalesResponseArray memObj1, GetBlockSalesResponseArray memObj2) {
               // Ascending order by date-time at minute precision; Long.compare avoids the
               // overflow that subtracting two longs could cause.
               return Long.compare(SettingsUtils.getDateWithoutSeconds(memObj1.getSaleDateTime()),
                       SettingsUtils.getDateWithoutSeconds(memObj2.getSaleDateTime()));
            }
        });

        iBlockSalesView.setAdapter(getAdapter(responseArrayList));
    }


    @Override
    public void onClick(GetBlockSalesResponseArray content) {
        Timber.e("onClick " + content.getSaleDate() + "  " + content.getSaleDateTime());
        // Nothing happens when the user has no reports map or the map lacks the power search key.
        if (preferencesHelper.getCurrentUser().getReportsHashMap() == null) {

        } else if (preferencesHelper.getCurrentUser().getReportsHashMap()
                .containsKey("reports_ams_power_search")) {
            String link = preferencesHelper.getCurrentUser().getReportsHashMap()
                    .get("reports_ams_power_search").getUrl_compact();
            // Inserts the sale date before every ".html" in the link, for example "page.html"
            // becomes "page_event-date_" + getDate(date part) + ".html", where the date part is
            // saleDateTime up to its first space; with no space, indexOf returns -1 and substring
            // throws.
            link = link.replace(".html", "_event-date_" +
                    SettingsUtils.getDate(content.getSaleDateTime().substring(0, content.getSaleDateTime().indexOf(" ")))
                    + ".html");
            iBlockSalesView.showWebLink(link);

        }
    }


}

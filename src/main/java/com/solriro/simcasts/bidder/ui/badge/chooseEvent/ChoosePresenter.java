/*
 * Drives the badge screen: it loads the auction's events, tracks which event the spinner has
 * selected, and produces a badge id for that event. onCreate fetches the events through
 * networkClient, flattens and sorts them, and hands the list to the view, whose spinner positions
 * then index into that same list. On a badge click, an id already cached for the event in the
 * current user's map is shown at once. Otherwise a SOAP generate call runs first, then a SOAP
 * fetch whose result is cached, saved and shown. Every request runs on the io scheduler, reports
 * back on the ui scheduler, and is added to the view's composite.
 */
package com.solriro.simcasts.bidder.ui.badge.chooseEvent;

import android.text.TextUtils;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.network.RetrofitSoapService;
import com.solriro.simcasts.bidder.data.network.model.CustIdEntry;
import com.solriro.simcasts.bidder.data.network.model.Event;
import com.solriro.simcasts.bidder.data.network.model.EventsResponse;
import com.solriro.simcasts.bidder.data.network.model.RepIdEntry;
import com.solriro.simcasts.bidder.data.network.model.Result;
import com.solriro.simcasts.bidder.data.network.model.SaleIdEntry;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.data.network.model.request.BadgeRequestBody;
import com.solriro.simcasts.bidder.data.network.model.request.BadgeRequestData;
import com.solriro.simcasts.bidder.data.network.model.request.BadgeRequestEnvelope;
import com.solriro.simcasts.bidder.data.network.model.request.GenerateBadgeRequestBody;
import com.solriro.simcasts.bidder.data.network.model.request.GenerateBadgeRequestData;
import com.solriro.simcasts.bidder.data.network.model.request.GenerateBadgeRequestEnvelope;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.ui.base.BasePresenter;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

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

/**
 * Constructed by injection; the view, network client, header and preferences fields are filled by
 * field injection, and schedulerProvider is inherited from BasePresenter.
 */
public class ChoosePresenter extends BasePresenter implements IChooseEventPresenter {

    @Inject
    IChooseEventView iChooseEventView;

    @Inject
    NetworkClient networkClient;
    @Inject
    ApiHeader apiHeader;
    @Inject
    AppPreferencesHelper preferencesHelper;

    /**
     * Null until the events response arrives; initAdapter replaces it with a new list each time,
     * and the spinner's adapter holds that same instance.
     */
    private ArrayList<SimulcastEvent> eventsArrayList;
    /**
     * Null until the spinner reports a selection. When it is still null, getBadgeClicked falls
     * back to the first event.
     */
    private SimulcastEvent simulcastEvent;

    @Inject
    public ChoosePresenter() {

    }

    @Override
    public void onCreate() {
        getEventsListRequest();
    }

    @Override
    public void onItemEventClick(int pos) {
        // pos is a spinner position, and it is valid here because the adapter wraps this exact
        // list.
        simulcastEvent = eventsArrayList.get(pos);
    }

    @Override
    public void getBadgeClicked() {
        // Covers both a list that has not loaded yet (null) and a response that contained no
        // events.
        if (eventsArrayList == null || eventsArrayList.size() == 0) {
            iChooseEventView.onError(R.string.check_and_restart);
            return;
        }
        if (simulcastEvent == null) {
            simulcastEvent = eventsArrayList.get(0);
        }
        // Cached ids live in the current user's map, keyed by veroEventId; a hit shows the id
        // without any network call.
        if (preferencesHelper.getCurrentUser().getHashMap() != null &&
                preferencesHelper.getCurrentUser().getHashMap().containsKey(simulcastEvent.getVeroEventId())) {
            toNext(simulcastEvent, preferencesHelper.getCurrentUser().getHashMap().get(simulcastEvent.getVeroEventId()));
        } else {
            // A miss starts the two-step SOAP exchange: generateBadgeId first, then getBadgeId.
            generateBadgeId(simulcastEvent.getVeroEventId());
        }
    }

    private void toNext(SimulcastEvent simulcastEvent, String badgeId) {
        iChooseEventView.showBadgeId(simulcastEvent, badgeId);
    }


    /**
     * Fetches the badge id for one event over SOAP and caches it. Each call builds a new OkHttp
     * client with body-level logging and a new Retrofit instance. The base URL joins
     * R.string.http, the user's server_ip and R.string.portSoap in that order.
     */
    private void getBadgeId(final String veroEventId) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
        final Serializer serializer = new Persister(new AnnotationStrategy());

        // If any link in the sign-in settings chain is missing, got_wrong is reported and nothing
        // is sent.
        if (preferencesHelper.getCurrentUser().getSignInAccess() == null
                || preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings() == null
                || preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings().getServer_ip() == null) {
            iChooseEventView.onError(R.string.got_wrong);
            return;
        }
        String server_ip = preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings().getServer_ip();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(iChooseEventView.getStringBy(R.string.http) + server_ip + iChooseEventView.getStringBy(R.string.portSoap))
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
                .build();

        RetrofitSoapService soapService = retrofit.create(RetrofitSoapService.class);

        // The event id goes into RepIdEntry and the user's rep id from getAmsIds goes into
        // SaleIdEntry; both are then wrapped as data, body and envelope for the XML serializer.
        RepIdEntry repIdEntry = new RepIdEntry();
        repIdEntry.setText(veroEventId);

        SaleIdEntry saleIdEntry = new SaleIdEntry();
        saleIdEntry.setText(preferencesHelper.getCurrentUser().getAmsIds().getRepId());
        BadgeRequestData badgeRequestData = new BadgeRequestData(saleIdEntry, repIdEntry);
        BadgeRequestBody badgeRequestBody = new BadgeRequestBody();
        badgeRequestBody.setData(badgeRequestData);
        BadgeRequestEnvelope badgeRequestEnvelope = new BadgeRequestEnvelope();
        badgeRequestEnvelope.setBody(badgeRequestBody);


        // The envelope is written out as XML text, which is logged and then sent as a UTF-8
        // text/xml request body.
        StringWriter result = new StringWriter();
        try {
            serializer.write(badgeRequestEnvelope, result);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Timber.e("result " + result.toString());
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=utf-8"),
                result.toString());

        // The call subscribes on the io scheduler and delivers on the ui scheduler, and its
        // subscription is added to the view's CompositeDisposable.
        iChooseEventView.getComposite().add(soapService.postQuery(body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(responseEnvelope -> {
                            // Cache the badge id per event for the current user
                            User currentUser = preferencesHelper.getCurrentUser();
                            // The map is null until the first id is cached, so a new map is
                            // created at that point.
                            HashMap<String, String> hashMap = currentUser.getHashMap();
                            if (hashMap == null) {
                                hashMap = new HashMap<>();
                            }
                            // The result is stored exactly as returned; an empty id is rejected
                            // later by the view's showBadgeId.
                            String resultString = responseEnvelope.getBody().getResponseData().getResult();
                            hashMap.put(veroEventId, resultString);
                            currentUser.setHashMap(hashMap);
                            // The user is saved before the view is updated, so a later click on
                            // this event reads the cached id. The id is shown only while this
                            // event is still the selected one.
                            preferencesHelper.saveCurrentUser(currentUser);
                            // simulcastEvent is non-null here because getBadgeClicked set it
                            // before the request began; if the user picked another event in the
                            // meantime, the id is cached but not shown.
                            if (TextUtils.equals(veroEventId, simulcastEvent.getVeroEventId())) {
                                toNext(simulcastEvent, resultString);
                            }
                            Timber.e("postQuery " + responseEnvelope.toString());
                        }
                        , throwable -> {
                            // Only the throwable's message reaches the view, and nothing is
                            // cached.
                            Timber.e("postQuery throwable " + throwable.getMessage());
                            iChooseEventView.onError(throwable.getMessage());
                        }));

    }

    /**
     * Asks the server to generate a badge for one event, then fetches it. The client setup and the
     * settings check are the same as in getBadgeId, but the event id goes into CustIdEntry and the
     * request goes to checkBadge.
     */
    private void generateBadgeId(final String veroEventId) {


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
        final Serializer serializer = new Persister(new AnnotationStrategy());
        if (preferencesHelper.getCurrentUser().getSignInAccess() == null
                || preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings() == null
                || preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings().getServer_ip() == null) {
            iChooseEventView.onError(R.string.got_wrong);
            return;
        }
        String server_ip = preferencesHelper.getCurrentUser().getSignInAccess().getAmssettings().getServer_ip();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(iChooseEventView.getStringBy(R.string.http) + server_ip + iChooseEventView.getStringBy(R.string.portSoap))
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
                .build();

        RetrofitSoapService soapService = retrofit.create(RetrofitSoapService.class);

        CustIdEntry custIdEntry = new CustIdEntry();
        custIdEntry.setText(veroEventId);

        SaleIdEntry saleIdEntry = new SaleIdEntry();
        saleIdEntry.setText(preferencesHelper.getCurrentUser().getAmsIds().getRepId());
        GenerateBadgeRequestData generateBadgeRequestData = new GenerateBadgeRequestData(saleIdEntry, custIdEntry);
        GenerateBadgeRequestBody generateBadgeRequestBody = new GenerateBadgeRequestBody();
        generateBadgeRequestBody.setData(generateBadgeRequestData);
        GenerateBadgeRequestEnvelope generateBadgeRequestEnvelope = new GenerateBadgeRequestEnvelope();
        generateBadgeRequestEnvelope.setBody(generateBadgeRequestBody);


        StringWriter result = new StringWriter();
        try {
            serializer.write(generateBadgeRequestEnvelope, result);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Timber.e("result " + result.toString());
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=utf-8"),
                result.toString());

        // The badge id is requested afterwards whether generation succeeded or not
        iChooseEventView.getComposite().add(soapService.checkBadge(body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(responseEnvelope -> {

                            Timber.e("checkBadge " + responseEnvelope.toString());
                            getBadgeId(veroEventId);

                        }
                        , throwable -> {
                            // On failure, getBadgeId runs before the error is shown, so an error
                            // message can be followed by a badge if the fetch succeeds.
                            getBadgeId(veroEventId);
                            Timber.e("checkBadge throwable " + throwable.getMessage());
                            iChooseEventView.onError(throwable.getMessage());


                        }));
    }




    /**
     * Loads the events for the current user's auction id, sending the uuid and token from
     * apiHeader.
     */
    private void getEventsListRequest() {
        String id = preferencesHelper.getCurrentUser().getAuctionId();
        iChooseEventView.getComposite().add(networkClient.getApi()
                .getLaneCamerasByAuctionKey(apiHeader.getUuid(), apiHeader.getToken(), id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                            initAdapter(response);
                        }
                        , throwable -> {
                            Timber.e(throwable);
                            iChooseEventView.onError(throwable.getMessage());
                        }));
    }


    /**
     * Flattens every event of every result into one list, tagging each event with its result's
     * auction name.
     */
    private void initAdapter(EventsResponse response) {
        eventsArrayList = new ArrayList<>();
        for (Result result : response.getResult()) {
            for (Event event : result.getEvents()) {
                // dateStart is seconds held as text and is scaled to milliseconds, so "1500"
                // becomes 1500000. A non-numeric value throws inside the subscribe callback, and
                // RxJava routes that exception to the error handler.
                long date = Long.parseLong(event.getDateStart()) * 1000L;
                SimulcastEvent simulcastEvent = new SimulcastEvent();
                simulcastEvent.setActionName(result.getAuctionName());
                simulcastEvent.setName(event.getEventName());
                simulcastEvent.setId(event.getEventId());
                simulcastEvent.setVeroEventId(event.getVeroEventId());
                simulcastEvent.setStartDate(date);
                eventsArrayList.add(simulcastEvent);
            }

        }
        // The list is sorted by SimulcastEvent's own compareTo before the view sees it, so spinner
        // positions follow that order.
        Collections.sort(eventsArrayList);
        // The view receives this same list, which keeps spinner positions and onItemEventClick
        // indices aligned.
        iChooseEventView.createAdapterForEvents(eventsArrayList);
    }

}

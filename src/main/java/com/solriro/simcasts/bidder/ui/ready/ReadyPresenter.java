/*
 * Drives the screen where a user picks an event, a lane and a camera before streaming. onCreate
 * loads the auction's lanes and cameras, and initAdapters turns them into sorted SimulcastEvent
 * objects kept in eventsArrayList. The view's spinner callbacks then narrow the choice on the
 * shared simulcastEvent. The selection that onDestroy stores in preferences is replayed after the
 * next load through spinnerState, and each saved value is cleared once it has been used. When the
 * stored cookie time is old, onCreate also chains session-token, AMS-property, CSRF-token and
 * login requests, saving the user after each step.
 */
package com.solriro.simcasts.bidder.ui.ready;

import com.solriro.simcasts.bidder.BuildConfig;
import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.SimulcastCamera;
import com.solriro.simcasts.bidder.data.model.SimulcastEvent;
import com.solriro.simcasts.bidder.data.model.SimulcastLane;
import com.solriro.simcasts.bidder.data.network.ApiHeader;
import com.solriro.simcasts.bidder.data.network.NetworkClient;
import com.solriro.simcasts.bidder.data.network.model.AMSIds;
import com.solriro.simcasts.bidder.data.network.model.Camera;
import com.solriro.simcasts.bidder.data.network.model.Event;
import com.solriro.simcasts.bidder.data.network.model.EventsResponse;
import com.solriro.simcasts.bidder.data.network.model.GetDwsTokenResponse;
import com.solriro.simcasts.bidder.data.network.model.Lane;
import com.solriro.simcasts.bidder.data.network.model.Reports;
import com.solriro.simcasts.bidder.data.network.model.Result;
import com.solriro.simcasts.bidder.data.network.model.User;
import com.solriro.simcasts.bidder.data.preferences.AppPreferencesHelper;
import com.solriro.simcasts.bidder.data.preferences.StateSpinner;
import com.solriro.simcasts.bidder.ui.base.BasePresenter;
import com.solriro.simcasts.bidder.util.Const;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class ReadyPresenter extends BasePresenter
    implements IReadyPresenter {

  @Inject
  NetworkClient networkClient;

  @Inject
  IReadyView mvpView;

  @Inject
  ApiHeader apiHeader;

  @Inject
  AppPreferencesHelper preferencesHelper;

  /**
   * Events built by initAdapters; spinner positions are indexes into this list, so it is cleared
   * and rebuilt on every load.
   */
  private ArrayList<SimulcastEvent> eventsArrayList = new ArrayList<>();
  /**
   * Event chosen in the event spinner; null until onItemEventClick runs, and onItemLaneClick and
   * clickToJoinEvent dereference it, so an event click must come first.
   */
  private SimulcastEvent simulcastEvent;
  private String timeZone;

  /**
   * Saved selection being replayed; each of its fields is set to null after use, so a value is
   * applied at most once.
   */
  private StateSpinner spinnerState;
  /**
   * Decides which id each lane gets in initAdapters: the lane's own id when true, the event id
   * from the lane record otherwise.
   */
  private boolean isSimulcast;

  @Inject
  public ReadyPresenter() {
  }

  @Override
  public void onCreate(boolean isSimulcast) {
    this.isSimulcast = isSimulcast;
    // Input is disabled while the events load, and the error path of getEventsListRequest disables
    // it again.
    mvpView.setInputViewStatus(false);
    getEventsListRequest();
    // refresh session cookies when they are older than 15 minutes
    if (System.currentTimeMillis() - preferencesHelper.getCookieTime() >= Const.DATA.TIME_FOR_CHECK_COOKIES) {
      updateCookies();
    }
  }

  @Override
  public void onDestroy() {
    // With no event chosen, an empty StateSpinner is saved, which replaces the old event id and
    // stops the next restore; the lane name is stored only when a lane index has been chosen.
    StateSpinner stateSpinner = new StateSpinner();
    if (simulcastEvent != null) {
      stateSpinner.setEventId(simulcastEvent.getId());
      if (simulcastEvent.getSelectedLaneIndex() > -1) {
        if (simulcastEvent.getSelectedLane() != null) {
          stateSpinner.setLaneName(simulcastEvent.getSelectedLane().getName());
        }
      }
    }
    preferencesHelper.setSpinnerState(stateSpinner);
  }

  @Override
  public void logout() {
    User user = preferencesHelper.getCurrentUser();
    List<String> topics = user.getTopics();
    // For a domain "acme" the topic is "acme_marketplace"; unsubscribe results are only logged and
    // not awaited, so the user is overwritten before they finish.
    String market = networkClient.getDomain() + "_marketplace";
    FirebaseMessaging.getInstance().unsubscribeFromTopic(market).addOnCompleteListener(new OnCompleteListener<Void>() {
      @Override
      public void onComplete(Task<Void> task) {
        Timber.e("unsubscribeFromTopic   " + market + "  " + task);
      }
    });
    if (topics != null) {
      for (String topic : topics) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
          @Override
          public void onComplete(Task<Void> task) {
            Timber.e("unsubscribeFromTopic   " + topic + "  " + task);
          }
        });
      }
    }
    // Only domain and login survive, with an empty password and null as the fourth argument.
    preferencesHelper.saveCurrentUser(new User(user.getDomain(), user.getLogin(), "", null));
    preferencesHelper.setAutoLogin(false);
  }

  @Override
  public void getEventsListRequest() {

    String id = preferencesHelper.getCurrentUser().getAuctionId();
    // Requested on the io scheduler and handled on the ui scheduler; the list is rebuilt before
    // restoring, because restoreEventSpinnersState looks up the saved event id in eventsArrayList.
    mvpView.getComposite().add(networkClient.getApi()
        .getLaneCamerasByAuctionKey(apiHeader.getUuid(), apiHeader.getToken(), id)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe(response -> {
              mvpView.hideProgress();
              initAdapters(response);
              if (preferencesHelper.getSpinnerState() != null) {
                if (preferencesHelper.getSpinnerState().getEventId() != null) {
                  restoreEventSpinnersState(preferencesHelper.getSpinnerState());
                }
              }
            },
            e -> {
              Timber.e(e);
              mvpView.hideProgress();
              mvpView.setInputViewStatus(false);
              mvpView.onError(e.getMessage());
            })
    );
  }

  /**
   * Keeps the state in spinnerState so the later spinner callbacks can use its lane name and
   * camera id; the event id is cleared even when no event matches it.
   */
  private void restoreEventSpinnersState(StateSpinner spinnerState) {
    this.spinnerState = spinnerState;
    String id = spinnerState.getEventId();

    if (id != null) {
      for (int i = 0; i < eventsArrayList.size(); i++) {
        if (eventsArrayList.get(i).getId().equals(id)) {
          mvpView.setEventSpinner(i);
          break;
        }
      }
      this.spinnerState.setEventId(null);
    }
  }

  @Override
  public void onItemEventClick(int position) {
    this.simulcastEvent = eventsArrayList.get(position);
    Timber.d("Click: " + simulcastEvent.toLog());

    // The lane adapter is rebuilt for every event click, so a saved lane name is matched against
    // this event's lanes only.
    mvpView.createAdapterForLanes(eventsArrayList.get(position).getLanes());

    if (spinnerState != null) {
      if (spinnerState.getLaneName() != null) {
        String name = spinnerState.getLaneName();
        // The first lane whose name equals the saved name exactly is selected; the name is cleared
        // whether or not one matched.
        for (int idx = 0; idx < eventsArrayList.get(position).getLanes().size(); idx++) {
          if (eventsArrayList.get(position).getLanes().get(idx).getName().equals(name)) {
            mvpView.setLaneSpinner(idx);
            break;
          }
        }
        spinnerState.setLaneName(null);
      }
    }
  }

  @Override
  public void onItemLaneClick(int eventPosition, int lanePosition) {
    simulcastEvent.setSelectedLaneIndex(lanePosition);
    mvpView.createAdapterForCameras(simulcastEvent.getSelectedLane().getCameras());

    // A pending saved camera id is looked up and then set to null.
    if (spinnerState != null) {
      if (spinnerState.getCameraId() != null) {
        String id = spinnerState.getCameraId();
        for (int i = 0; i < simulcastEvent.getSelectedLane().getCameras().size(); i++) {
          if (simulcastEvent.getSelectedLane().getCameras().get(i).getId().equals(id)) {
            break;
          }
        }
        spinnerState.setCameraId(null);
      }
    }
  }

  @Override
  public void clickToJoinEvent() {
    Timber.d("Click: clickToJoinEvent");
    Timber.d("Simulcast event: " + simulcastEvent);
    Timber.d("Simulcast lane: " + simulcastEvent.getSelectedLane());
    // The whole event is passed along, carrying its selected lane index.
    mvpView.startStreaming(simulcastEvent);
  }

  /**
   * Only cameras whose type equals Const.NAMES.TYPE_VIDEO, TYPE_AUDIO or TYPE_MOBILE are kept, and
   * a lane left with none is dropped; an event whose lanes are all dropped is still listed with an
   * empty lane list.
   */
  private void initAdapters(EventsResponse response) {
    long currentTimeSeconds = System.currentTimeMillis() / 1000;
    eventsArrayList.clear();
    for (Result r : response.getResult()) {
      for (Event event : r.getEvents()) {
        // dateStart is read as seconds and stored as milliseconds, so "1700000000" becomes
        // 1700000000000; text that is not a number throws NumberFormatException.
        long eventStart = Long.parseLong(event.getDateStart()) * 1000;
        // A missing lane list becomes empty, so the lane loop below runs zero times.
        if (event.getLane() == null) event.setLane(new ArrayList<Lane>());
        ArrayList<SimulcastLane> lanes = new ArrayList<>();

        for (Lane l : event.getLane()) {
          ArrayList<SimulcastCamera> cams = new ArrayList<>();
          for (Camera c : l.getCameras()) {
            if (c.getCameraType().equals(Const.NAMES.TYPE_VIDEO)
                || c.getCameraType().equals(Const.NAMES.TYPE_AUDIO)
                || c.getCameraType().equals(Const.NAMES.TYPE_MOBILE)) {
              SimulcastCamera camera = new SimulcastCamera();
              camera.setId(c.getCameraId());
              camera.setName(c.getCameraName());
              camera.setType(c.getCameraType());
              cams.add(camera);
            }
          }
          if (cams.size() == 0) {
            continue;
          }

          SimulcastLane lane = new SimulcastLane();
          lane.setName(l.getLaneName());
          if (isSimulcast) {
            lane.setId(l.getLaneId());
          } else {
            lane.setId(l.getEventId());
          }
          lane.setCameras(cams);
          lanes.add(lane);
        }
        SimulcastEvent e = new SimulcastEvent();
        e.setName(event.getEventName());
        e.setId(event.getEventId());
        e.setStartDate(eventStart);
        e.setVeroEventId(event.getVeroEventId());
        e.setLanes(lanes);
        eventsArrayList.add(e);
      }
    }
    // Sorted by SimulcastEvent's own ordering before the adapter is built, so adapter positions
    // match list indexes.
    Collections.sort(eventsArrayList);
    mvpView.createAdapterForEvents(eventsArrayList);
  }

  /**
   * Four requests run in sequence through flatMap, each starting only after the previous one
   * emits. Each step stores its token in apiHeader before the next request reads it, so the order
   * cannot change. Only full success records the cookie time; any failure shows a connection
   * message and keeps the old time, so the next onCreate tries again.
   */
  private void updateCookies() {
    User user = preferencesHelper.getCurrentUser();
    mvpView.getComposite().add(networkClient.getApi().getSessionToken(
        user.getDomain(), user.getLogin(), user.getPassword(),        //user info
        apiHeader.getUuid(), apiHeader.getApplicationName(), BuildConfig.VERSION_NAME)

        .flatMap(response -> {
          Timber.d("getSessionToken: received");

          apiHeader.setToken(response.getToken());
          user.setSignInAccess(response.getSignInAccess());

          // Reports are keyed by id, so a later report with the same id replaces an earlier one;
          // an empty or missing list leaves the user's map as it was.
          if (response.getReportsList() != null && response.getReportsList().size() > 0) {
            HashMap<String, Reports> reports = new HashMap<>();
            for (int i = 0; i < response.getReportsList().size(); i++) {
              Reports report = response.getReportsList().get(i);
              reports.put(report.getId(), report);
            }
            user.setReportsHashMap(reports);
          }

          user.setDomain(networkClient.getDomain());
          preferencesHelper.saveCurrentUser(user);

          return getAmsProp();
        })
        .flatMap(amsIds -> {
          user.setAmsIds(amsIds);
          preferencesHelper.saveCurrentUser(user);

          Timber.e("Get CSRF Token: " + amsIds);

          return getCsrfToken();
        })
        .flatMap(dwsTokenResponse -> {
          Timber.d("Get CSRF Token: received");

          // Stored in apiHeader because getCookie reads the CSRF token from there.
          apiHeader.setCsrfToken(dwsTokenResponse.getToken());
          user.setCsrfToken(dwsTokenResponse.getToken());
          preferencesHelper.saveCurrentUser(user);
          return getCookie();
        })
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe(suc -> {
              // This timestamp is what the check in onCreate compares against.
              preferencesHelper.setCookieTime(System.currentTimeMillis());
              preferencesHelper.setSessionCookie(networkClient.getCookiesInStrings());
            }
            , e -> {
              mvpView.showMessage(R.string.check_inn_conn);
            }));
  }

  /**
   * Uses the session token that the first step of updateCookies put into apiHeader.
   */
  public Observable<GetDwsTokenResponse> getCsrfToken() {
    return networkClient.getApi().getDwsToken(apiHeader.getUuid(), apiHeader.getToken());
  }

  public Observable<AMSIds> getAmsProp() {
    return networkClient.getApi().getAMSProperties(apiHeader.getUuid(), apiHeader.getToken());
  }

  /**
   * Sends the login and password with the CSRF token; the user is read from preferences, which the
   * previous step has just saved.
   */
  public Observable<ResponseBody> getCookie() {
    User user = preferencesHelper.getCurrentUser();
    return networkClient.getApi().dwsAuth(apiHeader.getCsrfToken(),
        "login", "true", user.getLogin(), user.getPassword(),
        "1", "yes");
  }

  @Override
  public String getDomain() {
    return preferencesHelper.getCurrentUser().getDomain();
  }

  @Override
  public String getUserName() {
    return preferencesHelper.getCurrentUser().getLogin();
  }

  @Override
  public User getUser() {
    return preferencesHelper.getCurrentUser();
  }
}

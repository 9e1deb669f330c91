/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable that emits
 * the parsed response once the request runs. Apart from dwsAuth, getSessionToken and the two push
 * calls, every method sends the uuid and token of the signed-in session, either as form fields or
 * as query parameters. Form-encoded methods must keep at least one Field parameter, which Retrofit
 * requires. The Gson converter that NetworkClient installs parses the responses, except where the
 * return type is the raw ResponseBody.
 */
package com.solriro.simcasts.bidder.data.network;

import com.solriro.simcasts.bidder.data.model.CameraSettings;
import com.solriro.simcasts.bidder.data.network.model.AMSIds;
import com.solriro.simcasts.bidder.data.network.model.DecodedVin;
import com.solriro.simcasts.bidder.data.network.model.EventsResponse;
import com.solriro.simcasts.bidder.data.network.model.GetDwsTokenResponse;
import com.solriro.simcasts.bidder.data.network.model.GetSessionTokenResponse;
import com.solriro.simcasts.bidder.data.network.model.LookUp;
import com.solriro.simcasts.bidder.data.network.model.TimeZoneServer;
import com.solriro.simcasts.bidder.data.network.model.request.SetFCMTokenRequest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkApi {

    /**
     * Posts a login form to the root path of the host and returns the unparsed body for the caller
     * to inspect.
     */
    @POST("/")
    @FormUrlEncoded
    Observable<ResponseBody> dwsAuth(
            @Field("csrf_token") String csrfToken,
            @Field("form_id") String formId,
            @Field("type_buyers_tool") String typeBuyersUser,
            @Field("login") String login,
            @Field("password") String password,
            @Field("synchronize") String synchronize,
            @Field("synchronize_user_session") String synchronizeUserSession);

    /**
     * Sends the credentials together with the device uuid, application and version as form fields.
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL.
     */
    @POST("/api/user/signin")
    @FormUrlEncoded
    Observable<GetSessionTokenResponse> getSessionToken(
            @Field("domain") String domain,
            @Field("login") String login,
            @Field("password") String password,
            @Field("uuid") String uuid,
            @Field("application") String application,
            @Field("version") String version);


    @GET("/api/simulcast/getCameraSettings")
    Observable<CameraSettings> getCameraSettings(@Query("uuid") String uuid,
                                                 @Query("token") String token);

    @FormUrlEncoded
    @POST("/api/simulcast/getDealerTimezone")
    Observable<TimeZoneServer> getDealerTimezone(@Field("uuid") String uuid,
                                                 @Field("token") String token);

    @FormUrlEncoded
    @POST("/api/simulcast/getCsrfToken")
    Observable<GetDwsTokenResponse> getDwsToken(@Field("uuid") String uuid,
                                                @Field("token") String token);

    /**
     * The auctionId form field carries the eventId argument, so callers pass the event key under a
     * different name.
     */
    @FormUrlEncoded
    @POST("/api/simulcast/getLaneCamerasByAuctionKey")
    Observable<EventsResponse> getLaneCamerasByAuctionKey(@Field("uuid") String uuid,
                                                          @Field("token") String token,
                                                          @Field("auctionId") String eventId);

    @FormUrlEncoded
    @POST("/api/simulcast/getAuctionKey")
    Observable<ResponseBody> getAuctionKey(@Field("uuid") String uuid,
                                           @Field("token") String token);


    /**
     * Sends no-cache, which asks the server and any cache in between for a fresh response.
     */
    @Headers("cache-control: no-cache")
    @GET("/api/simulcast/getAmsProperties")
    Observable<AMSIds> getAMSProperties(@Query("uuid") String uuid,
                                        @Query("token") String token);


    /**
     * getReadModel and getReadMake call the same endpoint with identical fields; only masterlookup
     * and lookupname decide which list comes back.
     */
    @FormUrlEncoded
    @POST("/api/lookups/read")
    Observable<LookUp> getReadModel(@Field("uuid") String uuid,
                                    @Field("token") String token,
                                    @Field("masterlookup") int masterlookup,
                                    @Field("lookupname") String lookupName);

    @FormUrlEncoded
    @POST("/api/lookups/read")
    Observable<LookUp> getReadMake(@Field("uuid") String uuid,
                                   @Field("token") String token,
                                   @Field("masterlookup") int masterlookup,
                                   @Field("lookupname") String lookupName);


    /**
     * Sends the request object as a JSON body through the Gson converter.
     * NetworkClient.getApiForFCM builds an instance with a separate base URL for calls like these.
     */
    @POST("/api/push-fcm")
    Observable<ResponseBody> setFCMToken(@Body SetFCMTokenRequest request);

    /**
     * The token goes into the URL path, where Retrofit percent-encodes it.
     */
    @DELETE("/api/push-fcm/{token}")
    Observable<LookUp> deleteFCMToken(@Path("token") String token);

    @FormUrlEncoded
    @POST("/api/vin/decode/")
    Observable<DecodedVin> getVinDecode(@Field("uuid") String uuid,
                                         @Field("token") String token,
                                         @Field("vin") String vin);

}

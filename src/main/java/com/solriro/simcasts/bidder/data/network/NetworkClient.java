/*
 * Builds one shared OkHttp client at construction, with 30-second timeouts, logging, an error
 * interceptor and persistent cookies, and puts Retrofit on top of it once a host is known. Callers
 * must run initBaseUrl before getApi, getCookies or getCookiesInStrings, because until then
 * retrofit and apiHelper are null. Every Retrofit instance made here, including the one from
 * getApiForFCM, reuses the same client, so they all share the cookie jar and the interceptors.
 */
package com.solriro.simcasts.bidder.data.network;

import android.content.Context;

import com.solriro.simcasts.bidder.BuildConfig;
import com.solriro.simcasts.bidder.util.Const;
import com.solriro.simcasts.bidder.util.network.CustomErrorInterceptor;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Singleton
public class NetworkClient {
    private Retrofit retrofit;
    private NetworkApi apiHelper;
    private String domain;
    private ClearableCookieJar cookieJar;
    private HttpLoggingInterceptor logging;
    private OkHttpClient httpClient;

    @Inject
    public NetworkClient(Context context) {
        init(context);
    }

    private void init(Context context) {
        // Keeps cookies in an in-memory cache and writes them through to SharedPreferences storage
        // tied to the given context.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        logging = new HttpLoggingInterceptor();
        // Request bodies carry passwords and tokens, so they are only logged in debug builds
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Application interceptors run in the order they are added, so the logger sees each
        // request before CustomErrorInterceptor does and sees the response after it.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(new CustomErrorInterceptor())
                .cookieJar(cookieJar)
                .build();
    }

    /**
     * Expects baseUrl without a scheme, since Const.HTTPS is put in front of it, and Retrofit's
     * builder throws if the result does not parse as an HTTP URL. Calling it again replaces
     * retrofit and apiHelper, and NetworkApi references taken earlier keep the old host.
     */
    public void initBaseUrl(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(Const.HTTPS + baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        this.domain = baseUrl;
        apiHelper = retrofit.create(NetworkApi.class);
    }

    /**
     * Builds a new Retrofit instance on every call, pointed at the push host but reusing the
     * shared client.
     */
    public NetworkApi getApiForFCM() {
        return new Retrofit.Builder()
                .baseUrl("https://push.pushservice.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build()
                .create(NetworkApi.class);
    }

    public NetworkApi getApi() {
        return apiHelper;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Changes only the stored string; requests still go to the host given to initBaseUrl.
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<Cookie> getCookies() {
        return cookieJar.loadForRequest(retrofit.baseUrl());
    }

    /**
     * Collects the full text of each cookie for the current base URL into a set, so identical
     * strings collapse into one entry; only the cookie names are logged.
     */
    public HashSet<String> getCookiesInStrings() {
        HashSet<String> cookies = new HashSet<>();
        for (Cookie cookie : cookieJar.loadForRequest(retrofit.baseUrl())) {
            cookies.add(cookie.toString());
            Timber.d("Cookie: " + cookie.name());
        }
        return cookies;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

}

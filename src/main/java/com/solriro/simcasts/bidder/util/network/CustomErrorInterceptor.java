/*
 * Lets 2xx responses through unchanged and throws for every other status.
 */
package com.solriro.simcasts.bidder.util.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns every unsuccessful answer into an AppHttpException whose message is the answer's body.
 */
public class CustomErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            // The body is read before the response is closed, so a 404 whose body is "Not found"
            // throws with that text. Without a body, the HTTP status message is used.
            String message = response.body() != null ? response.body().string() : response.message();
            response.close();
            throw new AppHttpException(message);
        }
        return response;
    }
}

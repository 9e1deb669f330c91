/*
 * As an IOException, it passes through OkHttp interceptors and call errors like any network
 * failure.
 */
package com.solriro.simcasts.bidder.util.network;

import java.io.IOException;

/**
 * An unsuccessful HTTP answer, carrying the message the server sent with it.
 */
public class AppHttpException extends IOException {

    public AppHttpException(String message) {
        super(message);
    }
}

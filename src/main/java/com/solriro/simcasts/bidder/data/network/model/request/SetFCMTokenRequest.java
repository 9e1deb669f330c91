/*
 * Public fields are serialized by name. user_id is sent as 0 when it is not set.
 */
package com.solriro.simcasts.bidder.data.network.model.request;

/**
 * JSON body that registers a push token for a user of a domain.
 */
public class SetFCMTokenRequest {
    public String domain;
    public String token;
    public long user_id;
    public String username;
}

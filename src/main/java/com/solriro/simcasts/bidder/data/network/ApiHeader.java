/*
 * A mutable holder with plain getters and setters. Every value is null until set, and nothing is
 * validated or copied.
 */
package com.solriro.simcasts.bidder.data.network;

/**
 * Values every API call sends: the device uuid and the application name, set at sign-in, and the
 * session and CSRF tokens the server hands out.
 */
public class ApiHeader {
    private String uuid;
    private String token;
    private String applicationName;
    private String csrfToken;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }
}

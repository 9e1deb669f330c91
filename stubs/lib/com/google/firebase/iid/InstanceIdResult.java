// Stand-in for the push client's instance id answer.
package com.google.firebase.iid;

/**
 * A class here; the library's is an interface.
 */
public class InstanceIdResult {
    private final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

/*
 * Keeps a user's credentials and session data in one Serializable object. The login fields are
 * bound by Gson to JSON keys, and later state is filled in through setters, such as the CSRF
 * token, user id, topics, report map and sign-in access. When Gson is built to honor @Expose, only
 * the marked fields take part in JSON and that Gson instance ignores the rest.
 */
package com.solriro.simcasts.bidder.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class User implements Serializable {
    /**
     * The four credential strings start as "". A User built with the empty constructor, or parsed
     * from JSON that omits a key, therefore yields "" instead of null.
     */
    @Expose
    @SerializedName("domain")
    private String domain = "";
    @Expose
    @SerializedName("login")
    private String login = "";
    @Expose
    @SerializedName("password")
    private String password = "";
    @Expose
    @SerializedName("auctionId")
    private String auctionId = "";

    private List<String> topics;

    private HashMap<String, Reports> reportsHashMap;
    @Expose
    private HashMap<String, String> hashMap;
    @Expose
    private AMSIds amsIds;

    private SignInAccess signInAccess;

    private String csrfToken;

    private long userId;

    /**
     * This flag is separate from the inAppBidder flag inside signInAccess. Nothing in this class
     * copies one into the other, so whoever sets either must keep the two in step.
     */
    private boolean hasInAppBidder;

    public User(){

    }

    /**
     * Leaves auctionId at "", the maps, amsIds, signInAccess and csrfToken null, userId 0 and
     * hasInAppBidder false. The topics list is stored as passed, not copied.
     */
    public User(String domain, String login, String password, List<String> topics) {
        this.domain = domain;
        this.login = login;
        this.password = password;
        this.topics = topics;
    }

    public HashMap<String, Reports> getReportsHashMap() {
        return reportsHashMap;
    }

    public void setReportsHashMap(HashMap<String, Reports> reportsHashMap) {
        this.reportsHashMap = reportsHashMap;
    }

    public AMSIds getAmsIds() {
        return amsIds;
    }

    public void setAmsIds(AMSIds amsIds) {
        this.amsIds = amsIds;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }

    public SignInAccess getSignInAccess() {
        return signInAccess;
    }

    public void setSignInAccess(SignInAccess signInAccess) {
        this.signInAccess = signInAccess;
    }

    public String getDomain() {

        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }


    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isHasInAppBidder() {
        return hasInAppBidder;
    }

    public void setHasInAppBidder(boolean hasInAppBidder) {
        this.hasInAppBidder = hasInAppBidder;
    }

    @Override
    public String toString() {
        return "User{" +
                "domain='" + domain + '\'' +
                ", login='" + login + '\'' +
                ", password='" + password + '\'' +
                ", auctionId='" + auctionId + '\'' +
                ", topics=" + topics +
                ", reportsHashMap=" + reportsHashMap +
                ", hashMap=" + hashMap +
                ", amsIds=" + amsIds +
                ", signInAccess=" + signInAccess +
                ", csrfToken='" + csrfToken + '\'' +
                ", userId=" + userId +
                ", hasInAppBidder=" + hasInAppBidder +
                '}';
    }
}

/*
 * LoginActivity calls onCreate when the screen starts and login when sign-in is pressed.
 */
package com.solriro.simcasts.bidder.ui.login;

/**
 * Presenter interface for {@link LoginActivity}
 */
public interface ILoginPresenter {

    /**
     * Fills the fields of a remembered user and signs in again when auto-login is on.
     */
    void onCreate();

    void login(String domain, String login, String password, boolean rememberMe);
}

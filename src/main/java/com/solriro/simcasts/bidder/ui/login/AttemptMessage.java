/*
 * Pairs one login field with the string resource of the hint shown on it. LoginPresenter builds
 * one for each failed check, and LoginActivity.placeHintError picks the field from viewType.
 */
package com.solriro.simcasts.bidder.ui.login;

import androidx.annotation.StringRes;

/**
 * A hint shown beside one input field: which field, and the message for it.
 */
public class AttemptMessage {

    public enum ViewType {
        AUCTION, LOGIN, PASSWORD
    }

    private final ViewType viewType;
    @StringRes
    private final int message;

    public AttemptMessage(ViewType viewType, @StringRes int message) {
        this.viewType = viewType;
        this.message = message;
    }

    public ViewType getViewType() {
        return viewType;
    }

    @StringRes
    public int getMessage() {
        return message;
    }
}

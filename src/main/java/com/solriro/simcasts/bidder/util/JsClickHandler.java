/*
 * Callback that receives the section and link values passed from page JavaScript through
 * JsHandler.
 */
package com.solriro.simcasts.bidder.util;

public interface JsClickHandler {
    void jsClicked(String section, String link);
}

/*
 * Bridge object for a WebView: its annotated methods are callable from page JavaScript and pass
 * both arguments unchanged to the JsClickHandler given at construction.
 */
package com.solriro.simcasts.bidder.util;

import android.webkit.JavascriptInterface;

public class JsHandler {
    public static final String JsHandlerName = "DashboardAppJsInterface";

    private JsClickHandler jsClickHandler;

    public JsHandler(JsClickHandler jsClickHandler) {
        this.jsClickHandler = jsClickHandler;
    }

    @JavascriptInterface
    public void click(String section, String link) {
        jsClickHandler.jsClicked(section, link);
    }

    /**
     * Does the same thing as click, giving page script a second method name to call.
     */
    @JavascriptInterface
    public void petya(String section, String link) {
        jsClickHandler.jsClicked(section, link);
    }
}

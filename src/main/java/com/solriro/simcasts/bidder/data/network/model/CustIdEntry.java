/*
 * Simple XML writes text as the element's body, with no child elements.
 */
package com.solriro.simcasts.bidder.data.network.model;

import org.simpleframework.xml.Text;

/**
 * The text of a custId element in a SOAP request.
 */
public class CustIdEntry {

    @Text
    protected String text;

    public void setText(String text) {
        this.text = text;
    }
}

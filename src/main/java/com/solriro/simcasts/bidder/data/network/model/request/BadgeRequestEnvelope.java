/*
 * The request root. Its Body element name is written with the soapenv prefix, which resolves
 * through the namespace declared on this class.
 */
package com.solriro.simcasts.bidder.data.network.model.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope around a BadgeRequestBody; it declares the soapenv prefix its elements use.
 */
@Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope")
public class BadgeRequestEnvelope {

    @Element(name = "soapenv:Body")
    protected BadgeRequestBody body;

    public void setBody(BadgeRequestBody body) {
        this.body = body;
    }
}

/*
 * The root of the getBidId answer. Simple XML can build it through the annotated constructor,
 * matching its parameter to the Body element.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The getBidId answer.
 */
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
@Root(name = "Envelope")
public class ResponseEnvelope {

    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
    @Element(name = "Body", required = false)
    ResponseBody body;

    public ResponseEnvelope(@Element(name = "Body") ResponseBody body) {
        this.body = body;
    }

    public ResponseBody getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "ResponseEnvelope{" +
                "body=" + body +
                '}';
    }
}

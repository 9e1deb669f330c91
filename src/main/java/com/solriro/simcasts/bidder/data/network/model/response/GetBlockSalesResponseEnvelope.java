/*
 * Parses the SOAP Envelope of a block-sales reply and exposes its Body. Callers go
 * getBody().getResponseData() to reach the parsed multiRef items.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
@Root(name = "Envelope")
public class GetBlockSalesResponseEnvelope {

    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
    @Element(name = "Body", required = false)
    GetBlockSalesResponseBody body;

    /**
     * The parameter label "Body" must match the field's element name so Simple XML can bind it;
     * the field is optional, so this may receive null.
     */
    public GetBlockSalesResponseEnvelope(@Element(name = "Body") GetBlockSalesResponseBody body) {
        this.body = body;
    }

    public GetBlockSalesResponseBody getBody() {
        return body;
    }

    public void setBody(GetBlockSalesResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "ResponseEnvelope{" +
                "body=" + body +
                '}';
    }
}

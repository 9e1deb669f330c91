/*
 * Parses a SOAP Envelope root into an object that holds only its Body. The Body is mapped to the
 * empty GenerateResponseBody, so the reply's content is not kept.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
@Root(name = "Envelope")
public class GenerateResponseEnvelope {

    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
    @Element(name = "Body", required = false)
    GenerateResponseBody body;

    /**
     * The parameter label "Body" matches the field's element name, which lets Simple XML build the
     * object through this constructor.
     */
    public GenerateResponseEnvelope(@Element(name = "Body") GenerateResponseBody body) {
        this.body = body;
    }

    public GenerateResponseBody getBody() {
        return body;
    }

    public void setBody(GenerateResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "ResponseEnvelope{" +
                "body=" + body +
                '}';
    }
}

/*
 * Maps a SOAP Body element that has no fields, so Simple XML skips every child because strict is
 * false.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(strict = false, name = "Body")
public class GenerateResponseBody {
}

package com.solriro.simcasts.bidder.data.network.model.request;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * getSalesList takes no arguments, so the element is written empty.
 */
@Namespace(prefix = "web", reference = "http://schemas.xmlsoap.org/soap/encoding/")
@Root(name = "web", strict = false)
public class GetSalesRequestData {
}

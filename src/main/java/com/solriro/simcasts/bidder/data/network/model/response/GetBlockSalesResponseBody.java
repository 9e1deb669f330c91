/*
 * Maps the SOAP Body of a block-sales reply into a list of GetBlockSalesResponseArray items.
 * strict=false lets Simple XML skip other children of the Body.
 */
package com.solriro.simcasts.bidder.data.network.model.response;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(strict = false, name = "Body")
public class GetBlockSalesResponseBody {

    /**
     * Because the list is inline, each multiRef element sitting directly under Body becomes one
     * entry, with no wrapping list element; the list order follows the XML.
     */
    @ElementList(entry = "multiRef", inline = true)
    List<GetBlockSalesResponseArray> responseData;

    public List<GetBlockSalesResponseArray> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<GetBlockSalesResponseArray> responseData) {
        this.responseData = responseData;
    }

    @Override
    public String toString() {
        return "ResponseBody{" +
                "responseData=" + responseData +
                '}';
    }
}

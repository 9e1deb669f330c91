package com.solriro.simcasts.bidder.data.network.model.response;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Maps a getBidIdResponse root. Each multiRef child becomes one entry of an inline list; the
 * constructor label "multiRef" must match the field's so Simple XML can bind the parameter.
 */
@Root(strict = false, name = "getBidIdResponse")
public class GetBlockSalesResponseData {

    @ElementList(entry = "multiRef", inline = true)
    List<GetBlockSalesResponseArray> result;

    public GetBlockSalesResponseData(@ElementList(entry = "multiRef", inline = true)
                                        List<GetBlockSalesResponseArray> result) {
        this.result = result;
    }

    public List<GetBlockSalesResponseArray> getResult() {
        return result;
    }

    public void setResult(List<GetBlockSalesResponseArray> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "result='" + result + '\'' +
                '}';
    }
}

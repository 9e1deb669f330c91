package com.solriro.simcasts.bidder.data.network.model.response;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Maps a getBidIdResponse root. The constructor label "multiRef" must match the field's so Simple
 * XML can bind the parameter.
 */
@Root(strict = false, name = "getBidIdResponse")
public class GetBlockSalesResponseData {

    @Element(name = "multiRef")
    List<GetBlockSalesResponseArray> result;

    public GetBlockSalesResponseData(@Element(name = "multiRef")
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

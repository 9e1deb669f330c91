/*
 * All three operations post to the same relative path with a SOAPAction header holding an empty
 * quoted string. They differ only in the envelope type the converter parses the answer into. The
 * caller supplies the finished XML as the RequestBody.
 */
package com.solriro.simcasts.bidder.data.network;

import com.solriro.simcasts.bidder.data.network.model.response.GenerateResponseEnvelope;
import com.solriro.simcasts.bidder.data.network.model.response.GetBlockSalesResponseEnvelope;
import com.solriro.simcasts.bidder.data.network.model.response.ResponseEnvelope;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The AMS SOAP service. Every operation is posted to the same endpoint; the envelope names it.
 */
public interface RetrofitSoapService {

    @Headers("SOAPAction: \"\"")
    @POST("AMSService")
    Observable<ResponseEnvelope> postQuery(@Body RequestBody body);

    @Headers("SOAPAction: \"\"")
    @POST("AMSService")
    Observable<GenerateResponseEnvelope> checkBadge(@Body RequestBody body);

    @Headers("SOAPAction: \"\"")
    @POST("AMSService")
    Observable<GetBlockSalesResponseEnvelope> getBlockSales(@Body RequestBody body);
}

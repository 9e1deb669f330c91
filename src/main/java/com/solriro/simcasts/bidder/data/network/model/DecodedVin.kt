/*
 * Pairs a VIN string with the nested Decoded attributes that Gson reads from the decoded key.
 */
package com.solriro.simcasts.bidder.data.network.model

import com.google.gson.annotations.SerializedName

data class DecodedVin(
    @SerializedName("decoded")
    val decoded: Decoded,
    @SerializedName("vin")
    val vin: String,
)

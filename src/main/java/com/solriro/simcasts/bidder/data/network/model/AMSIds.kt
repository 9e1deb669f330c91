/*
 * Gson-mapped pair of string identifiers, read from the JSON keys repId and consignorId.
 */
package com.solriro.simcasts.bidder.data.network.model

import com.google.gson.annotations.SerializedName

data class AMSIds(
    @SerializedName("repId")val repId:String,
    @SerializedName("consignorId")val consignorId: String,
)

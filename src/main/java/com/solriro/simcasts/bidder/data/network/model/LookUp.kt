/*
 * Named list of LookUpItem entries with a Long hash and an Int count, which nothing here checks
 * against the list's size.
 */
package com.solriro.simcasts.bidder.data.network.model

import com.google.gson.annotations.SerializedName

data class LookUp(
    @SerializedName("name")
    val name: String,
    @SerializedName("hash")
    val hash: Long,
    @SerializedName("count")
    val count: Int,
    @SerializedName("list")
    val list: List<LookUpItem>
)

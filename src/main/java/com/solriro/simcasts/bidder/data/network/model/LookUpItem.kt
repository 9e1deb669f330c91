/*
 * One lookup entry with an id and a name, plus the integer fields user, parent and master_id,
 * where Gson maps master_id to masterId through its key.
 */
package com.solriro.simcasts.bidder.data.network.model

import com.google.gson.annotations.SerializedName

data class LookUpItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("user")
    val user: Int,
    @SerializedName("parent")
    val parent: Int,
    @SerializedName("master_id")
    val masterId: Int
)

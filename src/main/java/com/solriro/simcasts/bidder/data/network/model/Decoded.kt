/*
 * Holds decoded vehicle attributes that Gson reads from JSON, most of them integers, plus
 * decoded_options as a list of strings.
 */
package com.solriro.simcasts.bidder.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Because engine and driveType are typed Any, Gson stores whatever JSON value arrives for them,
 * and a JSON number there becomes a Double.
 */
data class Decoded(
    @SerializedName("year")
    val year: Int,
    @SerializedName("make")
    val make: Int,
    @SerializedName("model")
    val model: Int,
    @SerializedName("trim")
    val trim: Int,
    @SerializedName("style")
    val style: Int,
    @SerializedName("engine")
    val engine: Any,
    @SerializedName("doors")
    val doors: Int,
    @SerializedName("drive_type")
    val driveType: Any,
    @SerializedName("transmission")
    val transmission: Int,
    @SerializedName("decoded_options")
    val decodedOptions: List<String>
)

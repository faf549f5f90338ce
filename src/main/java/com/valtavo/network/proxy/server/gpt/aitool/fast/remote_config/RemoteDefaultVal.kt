/*
 * One ad slot read from the JSON keys value, ads_timer and ad_id. The id defaults to empty.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDefaultVal(
    @SerializedName("value")
    val value: Boolean = true,

    @SerializedName("ads_timer")
    val ads_timer: Int = 15,

    @SerializedName("ad_id")
    val ad_id: String = "",
)

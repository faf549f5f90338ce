/*
 * Holds the ad placement settings, each mapped by Gson to its JSON key. Every placement is a
 * RemoteDefaultVal whose constructor default is enabled, has a timer of 15 and uses its matching
 * AdUnitIds entry.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config

import common.AdUnitIds
import utils.RemoteConfigEnabled

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only interstitial_splash is val. The three native placements are var, so they can be replaced
 * after construction.
 */
@RemoteConfigEnabled
@Keep
data class RemoteConfig(

    @SerializedName("interstitial_splash")
    val interstitial_splash: RemoteDefaultVal = RemoteDefaultVal(true, 15, AdUnitIds.interstitialSplash),


    @SerializedName("home_screen_native")
    var home_screen_native: RemoteDefaultVal = RemoteDefaultVal(true, 15, AdUnitIds.homeScreenNative),


    @SerializedName("server_screen_native")
    var server_screen_native: RemoteDefaultVal = RemoteDefaultVal(true, 15, AdUnitIds.serverScreenNative),


    @SerializedName("disconnected_screen_native")
    var disconnected_screen_native: RemoteDefaultVal = RemoteDefaultVal(true, 15, AdUnitIds.disconnectedScreenNative)

)

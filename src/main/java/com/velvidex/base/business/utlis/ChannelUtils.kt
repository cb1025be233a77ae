/*
 * Reads the market channel from the app manifest and compares it with fixed channel names.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager

import com.velvidex.base.business.base.BaseApp

object ChannelUtils {
    // The channel that the manifest's meta-data CHANNEL names.
    fun getChannel(): String {
        val context = BaseApp.context
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Gives an empty string when there is no meta-data bundle or no CHANNEL entry. The package
        // manager is queried again on every call, so a changed value is seen at once.
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    fun isMarketViVo(): Boolean = getChannel() == "vivo"

    fun isMarketOppo(): Boolean = getChannel() == "oppo"
}

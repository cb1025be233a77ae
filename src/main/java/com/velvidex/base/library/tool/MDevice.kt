/*
 * Reads device identifiers: the OAID stored in MStore, and ANDROID_ID from secure settings.
 */
package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

object MDevice {
    // The OAID that the device's ID service gave, kept under key_oaid; empty when it gave none.
    fun getOaid(): String = MStore.getString("key_oaid", "")

    /**
     * Gives an empty string when the settings provider returns null.
     */
    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

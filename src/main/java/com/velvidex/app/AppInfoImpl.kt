/*
 * Implements IAppInfo by returning fixed build constants, such as names, ids, flavor, group and
 * feature flags, and by handing dynamic values to the device, store and cache helpers. Version
 * values read stored overrides and fall back to built-in defaults. Login and lock state come live
 * from AppCache on each call. The shell config is built anew by ShellConfig whenever it is asked
 * for.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {
    //-----------------------------------------------基础信息---------------------------------
    // 产品名称
    override fun appName(): String {
        return "小镇幸福生活"
    }

    // 产品缩写名称
    override fun product(): String {
        return "xzxfsh"
    }

    // 包名
    override fun applicationId(): String {
        return "com.whyqj.xzxfsh"
    }

    // AppId
    override fun appId(): String {
        return "1738"
    }

    // PackageId
    override fun pkgId(): String {
        return "1343"
    }

    // 腾讯bugly id
    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }
    //-----------------------------------------------------------------------------------------

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return ""
    }

    override fun companyName(): String {
        return "示例企业"
    }

    //-----------------------------------------------版本信息---------------------------------
    override fun appVersion(): String {
        // Reads the value stored under a debug key, so a version name saved through MStore takes
        // the place of the built-in 1.1.0. If nothing is stored, the default is returned.
        return MStore.getString("key_debug_app_version_name", "1.1.0")
    }

    override fun appVersionCode(): Int {
        // The default 1100 matches the 1.1.0 name, but each value is read from its own key.
        // Storing only one of them leaves the other at its default.
        return MStore.getInt("key_debug_app_version_code", 1100)
    }

    override fun adSdkVersion(): String {
        return "10.0.0.0.0.9"
    }
    //-----------------------------------------------------------------------------------------

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }


    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.getOaid()
    }

    override fun deviceId(): String {
        return MDevice.getOaid()
    }

    override fun androidId(): String {
        return MDevice.getAndroidId()
    }

    override fun keFuId(): String {
        // A customerId from the cached group data that is empty or only whitespace falls back to
        // the fixed nine-zero id, so callers never receive a blank string.
        return if (AppCache.Group.data.customerId.isNotBlank()) AppCache.Group.data.customerId else "000000000"
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }


    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun group(): String {
        return "g5"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun containA(): Boolean {
        return false
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun showGuestLoginButton(): Boolean {
        // The terms are ORed from left to right and stop at the first true one, so the shell
        // config is read only when the debug, isShenHeApp and group-plus-clip checks all fail. An
        // absent showGuestBtn key counts as false. When the registered app info is this class,
        // that config comes from ShellConfig.shellInfo, which puts no such key.
        return BaseApp.isDebug() || FlavorUtils.isShenHeApp() || (GroupUtils.isG5() && FlavorUtils.isClipApp()) || BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun getAppShellConfig(): JSONObject {
        // Returns a new JSONObject on every call, so the lock-dependent entries reflect the lock
        // state at that moment, and changes a caller makes to the result are not kept.
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }
}

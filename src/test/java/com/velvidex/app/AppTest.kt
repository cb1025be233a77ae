/*
 * Robolectric tests that launch LauncherActivity and check its info list. They also drive the app
 * info through shared preferences, secure settings, AppCache and manifest meta-data. AppCache
 * flags are global and outlive each test, so unlock clears both lock flags before every test.
 */
package com.velvidex.app

import android.content.Context
import android.provider.Settings
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.enter.base.IStep
import com.velvidex.base.library.tool.MScreen
import com.velvidex.config.ShellConfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Returns the App that Robolectric created from the manifest.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun unlock() {
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
    }

    private fun rows(): RecyclerView {
        // setup() runs the activity through create, start, resume and visible, so
        // LauncherActivity's page has been built before the list is looked up.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
    }

    @Test
    fun start() {
        val list = rows()
        assertTrue(app is App)
        assertTrue(BaseApp.getAppInfo() is AppInfoImpl)
        // At least one child view means rows were actually attached, not just that the adapter
        // holds data.
        assertTrue(list.childCount > 0)
    }

    @Test
    fun debugPageListsJenkinsParams() {
        val list = rows()
        // Fourteen entries are expected, with index 7 being version_code, whose value matches the
        // appVersionCode of 1100 checked in the next test.
        assertEquals(14, list.adapter!!.itemCount)
        val row = list.getChildAt(7)
        val key = row.findViewById<TextView>(R.id.debug_info_key)!!
        assertEquals("version_code", key.text)
        assertEquals("1100", row.findViewById<TextView>(R.id.debug_info_value)!!.text)
        // The key cell must be at least 110 dp wide in pixels, as a minimum key width would
        // ensure.
        assertTrue(key.width >= MScreen.dp2px(110))
    }

    @Test
    fun appInfoAnswersFromState() {
        val info = BaseApp.getAppInfo()
        assertEquals("1.1.0", info.appVersion())
        assertEquals(1100, info.appVersionCode())
        // Until this write, the version comes from the build values. commit() writes
        // synchronously, so the reads that follow see the debug version overrides and the OAID.
        app.getSharedPreferences("m_store", Context.MODE_PRIVATE).edit().putString("key_debug_app_version_name", "2.0.1")
            .putInt("key_debug_app_version_code", 2010).putString("key_oaid", "oaid-7").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "aid-7")
        assertEquals("2.0.1", info.appVersion())
        assertEquals(2010, info.appVersionCode())
        assertEquals("oaid-7", info.oaid())
        // deviceId gives the same value as the stored OAID.
        assertEquals("oaid-7", info.deviceId())
        assertEquals("aid-7", info.androidId())
        assertEquals("ks", info.channel())
        // A blank customer id makes keFuId fall back to 000000000, while a non-blank one is
        // returned unchanged.
        AppCache.Group.data.customerId = " "
        assertEquals("000000000", info.keFuId())
        AppCache.Group.data.customerId = "kf-1"
        assertEquals("kf-1", info.keFuId())
        // lockTwo alone is enough for isLock to be true.
        AppCache.Lock.lockTwo = true
        assertTrue(info.isLock())
        val js = info.getJsPrams()
        assertEquals("2.0.1", js.getString("appVersion"))
        assertEquals("oaid-7", js.getString("oaid"))
        assertFalse(info.showGuestLoginButton())
    }

    @Test
    fun shellConfigByChannelAndLock() {
        // Edits the installed package's meta-data in place, so ChannelUtils sees each new CHANNEL
        // on its next read.
        val meta = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
        meta.putString("CHANNEL", "vivo")
        AppCache.Lock.lockOne = true
        val vivo = BaseApp.getAppInfo().getAppShellConfig()
        // Under vivo with a lock set, the shell config carries the privacy and agreement entries
        // but no FORCE_USE_GAME_BG.
        assertTrue(vivo.has("custom_privacy") && vivo.has("custom_agreement"))
        assertFalse(vivo.has("FORCE_USE_GAME_BG"))
        meta.putString("CHANNEL", "oppo")
        // Under oppo the flag is present but false. Unlocked oppo and locked ks both yield exactly
        // two entries.
        assertFalse(ShellConfig.shellInfo().getBoolean("FORCE_USE_GAME_BG"))
        AppCache.Lock.lockOne = false
        assertEquals(2, ShellConfig.shellInfo().length())
        meta.putString("CHANNEL", "ks")
        AppCache.Lock.lockOne = true
        assertEquals(2, ShellConfig.shellInfo().length())
    }

    @Test
    fun enterANeedsContainA() {
        AppCache.Lock.lockOne = true
        // Setting lockOne alone leaves isEnterA false.
        assertFalse(IStep.isEnterA())
    }
}

/*
 * Shows a JenkinsParamView page as the whole screen. The page's view is built in onCreate before
 * it is set as content, and the page is released in onDestroy before the activity is torn down.
 */
package com.velvidex.app

import android.app.Activity
import android.os.Bundle

import com.velvidex.base.debug.page.tabs.info.JenkinsParamView

import java.lang.ref.WeakReference

class LauncherActivity : Activity() {
    private val page = JenkinsParamView(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page.initView()
        setContentView(page.mRootView)
    }

    override fun onDestroy() {
        page.release()
        super.onDestroy()
    }
}

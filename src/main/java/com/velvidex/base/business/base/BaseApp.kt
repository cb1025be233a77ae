/*
 * Application base that keeps two values in static fields for app-wide access: the app info, set
 * as each instance is constructed, and the application context, set in onCreate.
 */
package com.velvidex.base.business.base

import android.app.Application
import android.content.Context

import com.velvidex.base.business.info.IAppInfo

open class BaseApp(appInfo: IAppInfo) : Application() {
    init {
        info = appInfo
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
            private set
        private lateinit var info: IAppInfo

        fun getAppInfo(): IAppInfo = info

        fun isDebug(): Boolean = info.isDebug()
    }
}

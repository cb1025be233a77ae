/*
 * Shows a debug tab that lists build parameters as key/value rows. initView inflates a list
 * layout, gives it a vertical LinearLayoutManager and fills an InfoAdapter with the rows from
 * getData. getData parses a fixed parameter string as JSON and turns each key into one InfoData
 * row.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity?>) : BaseView(weakActivity) {

    override fun release() {}

    override fun initView() {
        // If the activity has already been collected, nothing is inflated and mRootView is left
        // unchanged.
        weakActivity.get()?.let { context ->
            // 加载父容器
            mRootView = LayoutInflater.from(context).inflate(R.layout.debug_plugin_list, null) as ViewGroup?
            // 查找列表控件
            val mRecyclerView = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            //设置每行子布局样式
            mRecyclerView?.layoutManager = layoutManager
            val adapter = InfoAdapter(context)
            // Converts a 110dp minimum width for the key column to pixels, so keys of different
            // lengths line up.
            adapter.setKeyMinWidth(MScreen.dp2px(110))
            adapter.updateData(getData())
            mRecyclerView?.adapter = adapter
        }
    }

    private fun getData(): ArrayList<InfoData> {
        // Keys and values here are unquoted, which org.json's lenient parser accepts. Values such
        // as 1100 or false are parsed as a number and a boolean rather than as strings.
        val paramStr = "{init_ks_sdk_when_lock:0,BUILD_USER:group5,use_a_launch_theme:false,BRANCH:g5-xiaozhenxingfushenghuo,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ks,version_code:1100,version_name:1.1.0,STR_DESC:-,BUILD_NUMBER:2424,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}"
        MLog.d("JenkinsParamView", "Jenkins打包参数: $paramStr")
        var paramJson: JSONObject = JSONObject()
        try {
            // The characters are encoded as ISO-8859-1 bytes and decoded again as UTF-8. For text
            // that is only ASCII, this gives back the same string. Characters Latin-1 cannot hold
            // become '?'.
            val newParams = paramStr.toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $paramStr")
            paramJson = JSONObject(newParams)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
        }

        val array = ArrayList<InfoData>()

        val iterator = paramJson.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // optString turns numbers and booleans into text, so version_code 1100 is shown as
            // "1100".
            val value = paramJson.optString(key)
            array.add(
                InfoData(
                    key, value,
                    1
                )
            )
        }
        return array
    }
}

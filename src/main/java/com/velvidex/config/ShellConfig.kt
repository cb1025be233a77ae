/*
 * Builds the shell configuration as a new JSONObject on each call. Two fixed flags are always set,
 * and at most one market-specific addition follows, chosen by channel. For the second market it
 * also depends on the current lock state.
 */
package com.velvidex.config

import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils

import org.json.JSONObject

object ShellConfig {
    fun shellInfo(): JSONObject {
        return JSONObject().apply {
            put("IS_NEED_SKIP_CALLBACK_G5", true)
            put("checkBoxIsSelected", false)
            if (ChannelUtils.isMarketViVo()) {
                put("custom_privacy", "https://privacy.example/app/privacy/xzxfsh/xzxfsh-vivo-privacy.html")
                put("custom_agreement", "https://privacy.example/app/privacy/xzxfsh/xzxfsh-vivo-agreement.html")
            } else if (ChannelUtils.isMarketOppo() && AppCache.Lock.isLock()) {
                put("FORCE_USE_GAME_BG", false)
            }
        }
    }
}

/*
 * Declares the contract for a step, with one call to run it and one to move to the next, plus a
 * shared check on whether the A path applies.
 */
package com.velvidex.base.business.enter.base

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache

/**
 * 定义各步骤的执行
 */
interface IStep {

    /**
     * 执行步骤
     */
    fun doStep()

    /**
     * 准备进入下一步
     */
    fun doNextStep()

    companion object {
        /**
         * 启用 A 标识且处于任一锁定状态时才进入 A 逻辑
         */
        fun isEnterA(): Boolean {
            return BaseApp.getAppInfo().containA() && (AppCache.Lock.lockOne || AppCache.Lock.lockTwo)
        }
    }
}

/*
 * Process-wide mutable state for customer group data, the login flag and two lock flags, which any
 * caller can read and overwrite.
 */
package com.velvidex.base.business.cache

object AppCache {
    object Group {
        class Data(var customerId: String = "")

        var data = Data()
    }

    object User {
        var login = false

        fun isLogin(): Boolean = login
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock(): Boolean = lockOne || lockTwo
    }
}

package com.quaranix.messenger.android.feature.onboard.weblogin

import app.navigation.AuthServiceLogin
import app.navigation.AuthServiceLogout
import app.navigation.WebLoginEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Turns the message a web page posts ([JavaScriptResponse]: its name and data) into the
 * matching [WebLoginEvent]; a message of another name is read as null.
 */
class JavaScriptResponseScriptMessageAdapter {

    @FromJson
    fun fromJson(response: JavaScriptResponse): WebLoginEvent? = when (response.name) {
        LOGIN -> AuthServiceLogin(true, false, false)
        LOGOUT -> AuthServiceLogout(true)
        else -> null
    }

    @ToJson
    fun toJson(event: WebLoginEvent): JavaScriptResponse = when (event) {
        is AuthServiceLogin -> JavaScriptResponse(LOGIN)
        is AuthServiceLogout -> JavaScriptResponse(LOGOUT)
        else -> JavaScriptResponse()
    }

    companion object {
        const val LOGIN = "login"
        const val LOGOUT = "logout"
    }
}

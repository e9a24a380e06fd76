package com.quaranix.messenger.android.feature.onboard.weblogin

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import app.activitybase.InjectedActivityBase
import app.database.converter.SessionPreferences
import app.databinding.WebLoginActivityBinding
import app.dispatch2.DispatchingObserver
import app.navigation.CoyoWebViewClient
import app.navigation.WebLoginJsBridge
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.hhla.engage.android.R
import javax.inject.Inject

/**
 * Signs the user in through the web login page: the page runs in a web view whose client keeps the
 * session in sync and whose JavaScript bridge reports the login to the view model.
 */
class WebLoginActivity : InjectedActivityBase(R.layout.activity_web_login, 29) {

    @Inject
    lateinit var preferences: SessionPreferences

    @Inject
    lateinit var webViewClient: CoyoWebViewClient

    @Inject
    lateinit var jsBridge: WebLoginJsBridge

    val viewModel: WebLoginViewModel by viewModels()

    /**
     * Bound from the layout passed to the base class, so it is valid only after super.onCreate
     * inflates it.
     */
    val binding: WebLoginActivityBinding by viewBinding(WebLoginActivityBinding::bind)

    /** The loading dialog shown while the login is being completed. */
    val loadingDialogHelper get() = loadingDialog

    /** The activity's navigator (a finished login leads home). */
    val navigator get() = intentNavigator

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bridge reports into this screen's view model, so it is joined before the page loads.
        jsBridge.viewModel = viewModel
        viewModel.loginTypeState.observe(this, DispatchingObserver(this, 18))

        val webView = binding.webView
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            userAgentString = preferences.userAgent
        }
        webView.webViewClient = webViewClient
        webView.addJavascriptInterface(jsBridge, "AndroidJavascriptBridge")

        // Without a login URL the tenant's start page is opened.
        val loginUrl = intent.getStringExtra("loginUrl") ?: "https://${preferences.getDomain()}/"
        webView.loadUrl(loginUrl)
    }
}

/*
 * Shows the terms of use in a WebView and connects the toolbar, the accept and decline buttons and
 * back handling to listener objects that receive this activity. The boolean extra show_only_terms
 * picks the mode. When it is true, acceptTerms is not observed, the button container's visibility
 * is computed from false, and the back callback gets false. The terms LiveData is observed in both
 * modes.
 */
package com.quaranix.messenger.android.feature.terms

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import app.terms.TermsBackCallback
import timeline2.TermsNavigation
import com.quaranix.hhla.engage.android.R
import app.onboard.FunctionDelegateWrapper
import app.news.DispatchLambda
import com.hoc081098.viewbindingdelegate.viewBinding
import app.databinding.ActivityTermsOfUseBinding
import javax.inject.Inject
import pages.ui.ActivityInjectionBase
import app.database.converter.SessionPreferences
import app.terms.ActivityTermsBinder
import app.terms.TermsClickListener
import app.attachments.ui.booleanToVisibility
import app.attachments.ui.setWebViewProcessDataDirectory

class AcceptTermsActivity : ActivityInjectionBase(R.layout.activity_terms_of_use, 8) {

    /**
     * Read in onCreate for the WebView user agent, so injection must be complete by then; reading
     * a lateinit earlier throws.
     */
    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    /**
     * Created lazily on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    val viewModel: AcceptTermsViewModel by viewModels()
    private val binding by viewBinding(ActivityTermsOfUseBinding::bind)

    /** The activity's navigator (the terms answer leads home or to onboarding). */
    fun navigator() = intentNavigator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)

        // A missing extras bundle and a missing key both give false, which is the full accept
        // flow.
        val showOnlyTerms = intent.extras?.getBoolean("show_only_terms") ?: false
        if (!showOnlyTerms) {
            viewModel.acceptTerms.observe(this, FunctionDelegateWrapper(19, TermsNavigation(this)))
        }
        viewModel.terms.observe(this, FunctionDelegateWrapper(19, DispatchLambda(13, binding, this)))

        binding.toolbar.setNavigationOnClickListener(TermsClickListener(this, 0))


        val webview = binding.webView
        webview.setWebViewProcessDataDirectory()

        with(webview.settings) {
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = false
            // The user agent comes from session preferences instead of the WebView default.
            userAgentString = sharedPrefsStorage.userAgent
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Visibility comes from the inverse of showOnlyTerms; for example, true gives
        // booleanToVisibility(false).
        binding.buttonContainer.visibility = booleanToVisibility(!showOnlyTerms)
        binding.acceptButton.setOnClickListener(TermsClickListener(this, 1))
        binding.declineButton.setOnClickListener(TermsClickListener(this, 2))

        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed; the flag passed in is true only in the accept flow.
        onBackPressedDispatcher.addCallback(
            this,
            TermsBackCallback(this, !showOnlyTerms, 4),
        )
    }
}

/*
 * Hosts the sub-comment screen and drives only its toolbar. The title text comes from a translated
 * string LiveData, and the back button triggers the normal back handling.
 */
package com.quaranix.messenger.android.feature.comments

import android.os.Bundle
import app.activitybase.InjectedActivityBase
import com.quaranix.hhla.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DetailScreenToolbarBinding
import app.community.TranslationsRepository as SafeRequestHandler
import app.community.StringResolver
import javax.inject.Inject

@AndroidEntryPoint
class SubCommentActivity : InjectedActivityBase(R.layout.activity_sub_comment, 6) {

    @Inject
    lateinit var translationRepository: StringResolver

    private val toolbarBinding by viewBinding(DetailScreenToolbarBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (translationRepository as SafeRequestHandler)
                .observeFormatted(R.string.shared_comment)
                .observe(this) { title ->
                    with(toolbarBinding) {
                        // This runs on each title emission while the activity is active. The
                        // injected StringResolver must also be a TranslationsRepository, here
                        // imported as SafeRequestHandler, or the cast above throws
                        // ClassCastException.
                        titleText.text = title
                    }
                }

        toolbarBinding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

}

/*
 * Receives content shared from other apps and hands it to ShareReceiverViewModel. A signed-out
 * user is sent to onboarding. Otherwise the screen shows a toolbar and a ShareReceiverFragment. On
 * first creation, shared streams are posted to the view model's uriList as java.net.URI values and
 * plain text is stored in sharedText. File streams are refused with a toast when chat file upload
 * is blocked. Back deletes the uploads recorded in the view model's orderedMap, and any error the
 * view model reports closes the screen.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast

import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import app.databinding.DetailScreenToolbarBinding
import app.databinding.ShareReceiverBindingBase
import kotlinx.coroutines.launch
import app.sharereceiver.ShareReceiverFragment
import pages.ui.ActivityInjectionBase

import java.net.URI

class ShareReceiverActivity : ActivityInjectionBase(0, 7) {

    val viewModel: ShareReceiverViewModel by viewModels()

    private val supportFragments: FragmentManager = supportFragmentManager

    /**
     * Goes through the string form, so an android.net.Uri turns into the same text as a
     * java.net.URI. A string that URI.create rejects gives null instead of throwing.
     */
    private fun toJavaUri(value: Any?): URI? =
        try {
            URI.create(value.toString())
        } catch (e: IllegalArgumentException) {
            null
        }

    override fun onBackPressed() {
        super.onBackPressed()
        val viewModel = viewModel
        // The delete runs in the view model's coroutine scope on its database dispatcher, after
        // super has begun closing the screen. The keys are the ids under which uploadFileUris
        // stored each upload.
        viewModel.launch {
            viewModel.attachmentDaoWrapper.deleteAll(viewModel.orderedMap.keys)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!sharedPrefs.isLoggedIn()) {
            val navigator = intentNavigator
            val intent = Intent(navigator.context, OnBoardingActivity::class.java)
            // Clearing the task removes this share screen too, so back from onboarding does not
            // return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            navigator.startActivity(intent)
        } else {
            val binding = ShareReceiverBindingBase.inflate(layoutInflater, null, false)
            val toolbarBinding = DetailScreenToolbarBinding.bind(binding.root)
            setContentView(binding.root)
            toolbarBinding.titleText.text = resources.getString(R.string.shared_share_with)
            toolbarBinding.backButton.setOnClickListener { onBackPressed() }
            // After recreation the FragmentManager restores the fragment itself, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) supportFragments.beginTransaction()
                .add(R.id.shareReceiverFragmentContainer, ShareReceiverFragment())
                .commit()
            // Only a non-null error closes the screen; the initial null value set by the view
            // model is ignored.
            viewModel.errorState.observe(this) { error ->
                if (error != null) {
                    finish()
                }
            }
            // The shared content is only taken from the intent on first creation.
            if (savedInstanceState == null) {
                when (intent.action) {
                    Intent.ACTION_SEND_MULTIPLE -> {
                        // Each stream becomes a java.net.URI through its string form. A string
                        // that is not a valid URI is skipped.
                        if (sharedPrefs.isChatFileUploadBlocked()) {
                            Toast.makeText(this, R.string.share_unsupported_format, Toast.LENGTH_LONG).show()
                        } else {
                            // A missing extra gives null, which orEmpty turns into an empty list,
                            // so an empty list is still posted.
                            val streams = intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM).orEmpty()
                            val uris = streams.mapNotNull { toJavaUri(it) }
                            viewModel.uriList.postValue(uris)
                        }
                    }

                    Intent.ACTION_SEND -> {
                        // A stream takes precedence over text when both extras are present. An
                        // intent with neither gets the unsupported-format toast.
                        if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                            if (sharedPrefs.isChatFileUploadBlocked()) {
                                Toast.makeText(this, R.string.share_unsupported_format, Toast.LENGTH_LONG).show()
                            } else {
                                // A stream that is not an android.net.Uri, or whose text is not a
                                // valid URI, ends up null and posts nothing.
                                val uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                                val sharedUri = uri?.let { toJavaUri(it) }
                                if (sharedUri != null) {
                                    viewModel.uriList.postValue(listOf(sharedUri))
                                }
                            }
                        } else if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                            // The text is stored as it is, and the file-upload block does not
                            // apply to it.
                            viewModel.sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                        } else {
                            Toast.makeText(this, R.string.share_unsupported_format, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }
}

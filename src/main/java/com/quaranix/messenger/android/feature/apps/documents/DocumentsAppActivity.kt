/*
 * Hosts a documents browser in which each folder is a DocumentsFragment stacked in one container.
 * On a fresh start, onCreate opens the root folder from the senderId, rootFolderId and
 * documentAppFolderName extras; a restored fragment manager already holds its fragments, so that
 * step is skipped. openFolder adds later folders and can put them on the back stack. After a back
 * press, onBackPressed sets the toolbar title to the folder name of the fragment that is then
 * last.
 */
package com.quaranix.messenger.android.feature.apps.documents

import android.os.Bundle

import androidx.fragment.app.commit

import app.activitybase.InjectedActivityBase

import com.quaranix.hhla.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding

import app.actions2.IntentNavigator

import app.databinding.ActivityDocumentAppBinding

import documents.DocumentsAppHost
import documents.DocumentsFragment

class DocumentsAppActivity :
    InjectedActivityBase(R.layout.activity_document_app, 1),
    DocumentsAppHost {
    private val binding: ActivityDocumentAppBinding by viewBinding(ActivityDocumentAppBinding::bind)

    /**
     * These are lazy so the intent is read at first use in onCreate rather than while the activity
     * is being constructed.
     */
    private val senderIdLazy = lazy { intent.getStringExtra("senderId") }
    private val rootFolderIdLazy = lazy { intent.getStringExtra("rootFolderId") }
    private val folderNameLazy = lazy { intent.getStringExtra("documentAppFolderName") }

    fun openFolder(
        senderId: String?,
        folderId: String?,
        folderName: String?,
        addToBackStack: Boolean,
        animate: Boolean,
    ) {
        supportFragmentManager
            .commit {
                // Animations only apply to operations added after they are set
                if (animate) {
                    setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }
                // The fragment is added rather than replaced, so the previous folder's fragment
                // stays beneath and is uncovered when the back stack pops.
                add(
                    R.id.fragmentContainer,
                    DocumentsFragment().apply {
                        arguments =
                            Bundle().apply {
                                this.putString("rootFolderId", folderId)
                                this.putString("senderId", senderId)
                                this.putString("documentAppFolderName", folderName)
                            }
                    },
                )
                if (addToBackStack) {
                    // The folder id names the back-stack entry; a null id gives an unnamed entry.
                    this.addToBackStack(folderId)
                }
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Once the press has popped the stack, the last fragment in the list is taken as the
        // folder now showing; with no fragments left, the title is left unchanged.
        val currentFragment =
            supportFragmentManager.fragments.lastOrNull()
        if (currentFragment != null) {
            binding.toolbar.title = currentFragment.arguments?.getString("documentAppFolderName")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("openSubComment", false)) {
            intentNavigator.openSubCommentsWithDefaults(
                intent.getStringExtra("mainCommentId"),
                false,
                true,
            )
        }

        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        if (savedInstanceState == null) openFolder(
            senderIdLazy.value,
            rootFolderIdLazy.value,
            folderNameLazy.value,
            false,
            false,
        )
    }
}

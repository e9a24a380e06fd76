/*
 * Group-creation variant of the shared create-channel activity, built with 1, whose contact area
 * is a GroupNameFragment that also receives legacy activity results.
 */
package com.quaranix.messenger.android.feature.createchannel.group

import android.content.Intent
import app.actions2.ArticleFragmentBase
import app.channel2.HiltCreateChannelActivity as ManagedDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.contacts.ui.GroupNameFragment

@AndroidEntryPoint
class CreateGroupChannelActivity : ManagedDetailsActivity(1) {

    override fun createContactsFragment(): ArticleFragmentBase {
        return GroupNameFragment()
    }

    @Deprecated("use ActivityResult API")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base sees the result first, and the cast then assumes contactsFragment came from
        // createContactsFragment.
        super.onActivityResult(requestCode, resultCode, data)
        (contactsFragment as GroupNameFragment).onActivityResult(requestCode, resultCode, data)
    }
}

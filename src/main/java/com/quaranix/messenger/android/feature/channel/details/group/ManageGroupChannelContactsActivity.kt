/*
 * Contacts-management screen for a group channel, which reuses the channel-creation activity base
 * and supplies ManageGroupChannelContactsFragment as its contacts fragment.
 */
package com.quaranix.messenger.android.feature.channel.details.group

import app.channel2.ManageGroupChannelContactsFragment
import app.channel2.HiltCreateChannelActivity as ManagedDetailsActivity
import app.actions2.ArticleFragmentBase

class ManageGroupChannelContactsActivity : ManagedDetailsActivity(0) {
    override fun createContactsFragment(): ArticleFragmentBase = ManageGroupChannelContactsFragment()
}

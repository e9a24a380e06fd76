/*
 * Single-contact variant of the shared create-channel activity: the base is built with 2 and its
 * contact area is a ContactSearchFragment.
 */
package com.quaranix.messenger.android.feature.createchannel.single

import app.actions2.ArticleFragmentBase
import app.channel2.HiltCreateChannelActivity as ManagedDetailsActivity
import app.contacts.search2.ContactSearchFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateChannelActivity : ManagedDetailsActivity(2) {

    override fun createContactsFragment(): ArticleFragmentBase {
        return ContactSearchFragment()
    }
}

/*
 * Puts a contacts fragment into the channel-creation screen and gives it the first chance to
 * handle back presses. Subclasses supply the fragment through createContactsFragment. onCreate
 * reuses a fragment already registered under the tag, or adds a new one, then sets
 * contactsFragment, which onBackPressed needs.
 */
package createchannel

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.actions2.ArticleFragmentBase
import app.ui.BaseActivity
import com.quaranix.hhla.engage.android.R
import app.databinding.CreateChannelBinding

/**
 * Hosts the contacts fragment of the channel creation screen.
 */
abstract class BaseCreateChannelActivity(contentLayoutId: Int) : BaseActivity(contentLayoutId) {
        abstract fun createContactsFragment():  ArticleFragmentBase

        lateinit var contactsFragment: ArticleFragmentBase

        /**
         * The activity's own back handling runs only when the fragment's onBackPressed returns
         * false.
         */
        final override fun onBackPressed() {
            if (!contactsFragment.onBackPressed()) {
                super.onBackPressed()
            }
        }

        final override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val fragmentManager = supportFragmentManager

            // After the activity is recreated, the fragment manager has already restored the
            // fragments it had added, so a tag lookup avoids adding a second copy.
            var fragment: Fragment? = fragmentManager.findFragmentByTag(CONTACTS_FRAGMENT_TAG)

            if (fragment == null) {
                fragment = createContactsFragment()

                val transaction = fragmentManager.beginTransaction()

                transaction.add(R.id.create_channel_contact_list_fragment_container, fragment, CONTACTS_FRAGMENT_TAG)

                transaction.runOnCommit(FragmentCommitAction(fragment, 20))
                transaction.commit()
            }

            // Throws ClassCastException if a fragment of another type is registered under the tag.
            contactsFragment = fragment as  ArticleFragmentBase

            val binding = CreateChannelBinding.inflate(layoutInflater, null, false)
            setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        private const val CONTACTS_FRAGMENT_TAG = "tag_contacts_fragment"
    }
}

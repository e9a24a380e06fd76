/*
 * Shows contact rows in a paged list. A row with a loaded item gets view type 1 and a holder whose
 * click passes that item's contact to the handler. A placeholder row (null item) gets type -1 and
 * a holder with no click action. Binding hands the possibly-null item straight to the holder.
 */
package com.quaranix.messenger.android.feature.contactlist

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import android.view.ViewGroup
import app.contacts.PageViewHolder
import app.databinding.ContactItemBinding
import app.bookmark.ExtraFieldStub
import feature.image.ImageLoader
import app.model.ContactItem
import app.contacts.search.ContactViewHolder
import app.contacts.search.ItemSelectionListener

class ContactsAdapter(
	lifecycleOwner: LifecycleOwner,
	private val contactClickedHandler: ItemSelectionListener,
	private val imageLoader: ImageLoader
) : BaseContactsAdapter<ContactItem, PageViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

	companion object {
		val DIFF_CALLBACK = ExtraFieldStub<ContactItem>()
	}

	override fun getItemViewType(position: Int): Int = if (getItem(position) != null) {
		1
	} else {
		-1
	}

	override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
		val binding =
			ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

		return if (viewType == 1) {
			ContactViewHolder(binding, imageLoader).apply {
				setClickListenerReleasedOnDestroy(this@ContactsAdapter, this, {
					// The item is looked up at click time by bindingAdapterPosition, so the
					// contact sent is the one the row currently shows. A null item sends nothing.
					getItem(bindingAdapterPosition)?.let { contactClickedHandler.onItemSelected(it.contact) }
				})
			}
		} else {
			ContactViewHolder(binding, imageLoader)
		}
	}
}

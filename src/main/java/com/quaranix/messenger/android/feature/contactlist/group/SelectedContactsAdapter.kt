/*
 * Shows SelectedContact rows in a paged list, extending BasePagedListAdapter directly rather than
 * BaseContactsAdapter. A loaded row gets view type 0 and a click listener on the whole item view,
 * which passes that item's contact to the optional handler. A null placeholder gets -1 and no
 * listener. When the handler is null, clicks do nothing.
 */
package com.quaranix.messenger.android.feature.contactlist.group

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.contacts.PageViewHolder
import app.databinding.SelectedContactItemBinding
import app.bookmark.ExtraFieldStub
import feature.image.ImageLoader
import app.contacts.search.ItemSelectionListener
import app.contacts2.BaseFragment
import app.contacts2.SelectedContact
import app.contacts2.SelectedContactViewHolder

class SelectedContactsAdapter(
	lifecycleOwner: LifecycleOwner,
	contactClickedHandler: BaseFragment?,
	private val imageLoader: ImageLoader
) : BasePagedListAdapter<SelectedContact, PageViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

	val contactClickedHandler: ItemSelectionListener? = contactClickedHandler

	companion object {
		val DIFF_CALLBACK = ExtraFieldStub<SelectedContact>()
	}

	/**
	 * Loaded rows use 0 here, unlike the 1 used by the other contact adapters. onCreateViewHolder
	 * must test the same value.
	 */
	override fun getItemViewType(position: Int): Int = if (getItem(position) != null) {
		0
	} else {
		-1
	}

	override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): PageViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = SelectedContactItemBinding.inflate(inflater, parent, false)

		return if (viewType == 0) {
			SelectedContactViewHolder(binding, imageLoader).apply {
				itemView.setOnClickListener {
					getItem(bindingAdapterPosition)?.let { contactClickedHandler?.onItemSelected(it.contact) }
				}
			}
		} else {
			SelectedContactViewHolder(binding, imageLoader)
		}
	}
}

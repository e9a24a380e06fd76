/*
 * Shows contacts, each paired with whether it is in selectedContacts.selected. Rows stay current
 * through a subscription to selectedContacts.selectionChanges: each emitted contact causes
 * notifyItemChanged on its row, which rebinds the row with a fresh flag. The adapter registers
 * itself as a lifecycle observer on construction and disposes the subscription on ON_DESTROY.
 * Clicks on loaded rows go to the BaseFragment handler, held as an ItemSelectionListener.
 */
package com.quaranix.messenger.android.feature.contactlist.group

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import app.contacts.ContactListProvider
import app.contacts.PageViewHolder
import app.databinding.AdapterItemSelectableContactBinding
import app.bookmark.ExtraFieldStub
import feature.image.ImageLoader
import app.model.Contact
import app.model.ContactItem
import app.contacts.search.ItemSelectionListener
import app.contacts2.BaseFragment
import app.contacts2.SelectableContactItem
import app.contacts2.SelectableContactViewHolder

class SelectableContactsAdapter(
	private val selectedContacts: ContactListProvider,
	contactClickedHandler: BaseFragment,
	lifecycleOwner: LifecycleOwner,
	private val imageLoader: ImageLoader
) : BaseContactsAdapter<ContactItem, PageViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

	val contactClickedHandler: ItemSelectionListener = contactClickedHandler

	companion object {

		val DIFF_CALLBACK = ExtraFieldStub<ContactItem>()

		/**
		 * Refreshes the row that shows [contact], if the current list holds it.
		 */
		/** [notifyContactChanged] on [adapter], as the selection events' observer calls it. */
		fun refreshContact(adapter: SelectableContactsAdapter, contact: Contact) =
			adapter.notifyContactChanged(contact)

		/**
		 * Finds the first item whose contact equals the given one. A null list, or -1 from
		 * indexOfFirst when there is no match, leaves every row untouched. Only the first match is
		 * refreshed, so a contact listed twice updates one row.
		 */
		fun SelectableContactsAdapter.notifyContactChanged(contact: Contact) {
			if (currentList != null) {
				val affectedItemPosition =
					currentList?.indexOfFirst { it?.contact == contact } ?: -1
				if (affectedItemPosition > -1) {
					notifyItemChanged(affectedItemPosition)
				}
			}
		}
	}

	/**
	 * The subscription starts at construction, so an emission may arrive before any list is
	 * submitted, in which case notifyContactChanged does nothing. Errors are only printed, and the
	 * error also ends the Rx subscription.
	 */
	@Suppress("HasPlatformType")
	private val disposable = selectedContacts.selectionChanges
		.hide()
		.subscribe({ affectedContact: Contact ->
			notifyContactChanged(affectedContact)
		}, { throwable ->
			throwable.printStackTrace()
		})

	init {
		lifecycleOwner.lifecycle.addObserver(this)
	}

	override fun getItemViewType(position: Int): Int = if (getItem(position) != null) {
		1
	} else {
		-1
	}

	override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
		val item = getItem(position)

		// The selection flag is computed at bind time, so it reflects the selected set at that
		// moment. Null items stay null.
		holder.bind(item?.let {
			SelectableContactItem(
				it.contact,
				it.contact in selectedContacts.selected
			)
		})
	}

	override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): PageViewHolder {
		val binding = AdapterItemSelectableContactBinding
			.inflate(LayoutInflater.from(parent.context), parent, false)

		return if (viewType == 1) {
			SelectableContactViewHolder(binding, imageLoader).apply {
				binding.contactView.root.setOnClickListener {
					getItem(bindingAdapterPosition)?.let { contactClickedHandler.onItemSelected(it.contact) }
				}
			}
		} else {
			SelectableContactViewHolder(binding, imageLoader)
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun removeObserver() {
		// Guarded so that a second ON_DESTROY or an already ended subscription skips dispose.
		if (!disposable.isDisposed) {
			disposable.dispose()
		}
	}
}

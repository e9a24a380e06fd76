/*
 * Acts as the shared base for contact adapters: it fixes the item type to a ContactItem subtype
 * and hands the diff callback and lifecycle owner unchanged to BasePagedListAdapter.
 */
package com.quaranix.messenger.android.feature.contactlist

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.bookmark.ExtraFieldStub
import app.model.ContactItem

abstract class BaseContactsAdapter<T : ContactItem, VH : RecyclerView.ViewHolder>(
	diffCallback: ExtraFieldStub<T>,
	lifecycleOwner: LifecycleOwner
) : BasePagedListAdapter<T, VH>(diffCallback, lifecycleOwner)

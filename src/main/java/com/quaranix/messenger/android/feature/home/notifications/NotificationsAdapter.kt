package com.quaranix.messenger.android.feature.home.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import app.contacts.ListItem
import app.databinding.AdapterItemNotificationBinding
import app.notifications.NotificationDiffCallback
import app.notifications.NotificationViewHolder
import app.notifications.NotificationsFragment
import com.quaranix.messenger.android.util.BasePagedListAdapter
import feature.image.ImageLoader
import io.noties.markwon.Markwon

/**
 * The notification list's adapter, written from its callers (NotificationsFragment and its lazy
 * factory, DateHeaderDecoration, ClickDispatcher): one NotificationViewHolder per row; a click on
 * a row goes to [notification_click_handler]'s view model through ClickDispatcher (action 6).
 */
class NotificationsAdapter(
    lifecycleOwner: LifecycleOwner,
    @JvmField val notification_click_handler: NotificationsFragment,
    private val imageLoader: ImageLoader,
    private val markwon: Markwon
) : BasePagedListAdapter<ListItem, NotificationViewHolder>(
    NotificationDiffCallback() as DiffUtil.ItemCallback<ListItem>, lifecycleOwner
) {

    /** The page shown now, or null before the first one arrives. */
    fun getCurrentPage(): PagedList<ListItem>? = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = AdapterItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = NotificationViewHolder(binding, imageLoader, parent.resources, markwon)
        holder.itemView.setOnClickListener(NotificationClickListener(holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

/*
 * Binds a row showing the current user's avatar, a translated prompt and two attachment buttons.
 * The avatar follows the user LiveData through a single stored observer that each bind replaces,
 * so a recycled holder keeps no observers from earlier binds.
 */
package timeline2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.community.FeedDataSource as StringResolver
import app.contacts.ListItem
import app.contacts.PageViewHolder
import app.database.converter.TimelineUIListItem
import app.databinding.MessageAttachmentBaseBinding as MessageAttachmentBinding
import com.quaranix.hhla.engage.android.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import feature.image.ImageLoader
import app.model.Contact as CurrentUser
import timelineitems.FilePickerListener as OnClickFilePicker
import timeline2.TimelineRefreshCallback as OnClickImagePicker

/*

 Share Item View Holder 

 */

class ShareItemViewHolder(
    private val binding: MessageAttachmentBinding,
    private val imageLoader: ImageLoader,
    private val user: LiveData<CurrentUser?>,
    private val onClickFilePicker: OnClickFilePicker,
    private val onClickImagePicker: OnClickImagePicker,
    private val translationsRepository: StringResolver,
) : PageViewHolder(binding.root) {

    /**
     * Holds the observer added by the latest bind so the next bind can remove it; it is null until
     * the first bind.
     */
    private var userObserver: Observer<CurrentUser?>? = null

    override fun bind(item: ListItem?) {
        val timelineItem = item as TimelineUIListItem?
        val context = binding.root.context.let {
            // Under Hilt a fragment's view context is a wrapper; its base context is cast to
            // LifecycleOwner below, and a context that is not one makes that cast throw.
            if (it is FragmentContextWrapper)
                it.baseContext
            else
                it
        }
        // The observer from the previous bind is removed before a new one is added with the
        // context as owner.
        userObserver?.let { user.removeObserver(it) }
        user.observe((context as LifecycleOwner), Observer<CurrentUser?> {
            if (it != null) {
                imageLoader.bindContact(it, binding.avatar.avatarImage, binding.avatar.initialsText)
            } else {
                // A null user clears both avatar views, so no picture or initials from an earlier
                // user remain.
                binding.avatar.initialsText.text = " "
                binding.avatar.avatarImage.setImageDrawable(null)
            }
        }.also { userObserver = it })
        val string = translationsRepository.getFormatted(R.string.timeline_share_something)
        // A fresh LiveData carrying the already formatted string is handed to the binding on every
        // bind.
        binding.textLiveData = MutableLiveData(string)
        binding.fileAttachmentButton.setOnClickListener { onClickFilePicker.openFilePicker() }
        binding.imageAttachmentButton.setOnClickListener { onClickImagePicker.onRefresh() }
    }
}

/*
 * Binds one row of the likes list. It shows the sender's name, resets the avatar to a placeholder,
 * then fills it in one of two ways by sender type. For "user" senders the row has no click action,
 * and the avatar comes from the stored contact: a coroutine launched on the adapter finds it and
 * applies it on the main thread. Other senders open through the listener on click, and their
 * avatar loads from the like's image URL, or falls back to initials and colour.
 */
package likes

import app.contacts.ListItem
import app.contacts.PageViewHolder
import app.databinding.ItemContactSmallBinding
import app.model.Contact
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.likes.LikesAdapter
import feature.image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timeline2.TimelineEventListener

internal class LikeViewHolder(
    private val binding: ItemContactSmallBinding,
    private val imageLoader: ImageLoader,
    private val likesAdapter: LikesAdapter,
    val onClickSender: TimelineEventListener
) : PageViewHolder(binding.root) {

    /**
     * Holds the like bound last, so a contact lookup that finishes after this holder was rebound
     * to another row is dropped.
     */
    private var boundLike: Any? = null

    override fun bind(suppliedItem: ListItem?) {
        // A null item leaves the row unchanged, while an item of another type makes the cast
        // throw.
        val item = suppliedItem as LikeUIItem? ?: return
        val like = item.like
        boundLike = like

        binding.nameLabel.text = like.senderDisplayName
        val avatar = binding.avatar
        // Set first so a recycled row never keeps the previous sender's avatar while the new one
        // loads.
        avatar.avatarImage.setImageResource(R.drawable.ic_person_placeholder)

        if (like.senderType == "user") {
            // Clears a listener left by an earlier non-user binding of this recycled view.
            itemView.setOnClickListener(null)
            // Users are shown from the locally stored contact, looked up off the main thread
            likesAdapter.launch {
                val currentContact = likesAdapter.likesViewModel.repository.database.contactDao().findByIdOrSlug(like.senderId) as Contact?
                if (currentContact != null) {
                    withContext(Dispatchers.Main) {
                        // Identity check against the latest bound like, so only the row that
                        // started the lookup is updated.
                        if (boundLike === like) currentContact.bindContact(binding)
                    }
                }
            }
        } else {
            itemView.setOnClickListener { onClickSender.onEventReceived(like.toSender()) }

            imageLoader.bindImage(
                imageUrl = like.imageUrls.avatar,
                name = like.senderInitials,
                colorCode = like.senderColor,
                imageView = avatar.avatarImage,
                textView = avatar.initialsText,
            )
        }
    }

    /**
     * Shows the stored contact's avatar: its image, or its initials on its colour.
     */
    private fun Contact.bindContact(binding: ItemContactSmallBinding) {
        imageLoader.bindContact(this, binding.avatar.avatarImage, binding.avatar.initialsText)
    }
}

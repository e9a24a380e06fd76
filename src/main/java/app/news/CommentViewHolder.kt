/*
 * Binds one comment row: bind() takes a CommentListItem and fills the message, author name and
 * avatar, attachments, reply and replies controls, a more menu, a relative date, like controls,
 * status banners and a translate toggle. Most visibility decisions combine the comment's
 * isReported, removed and permissions fields with the holder's canReply and isNested flags. No
 * click is handled here; each click hands the item to commentReplyClickHandler, onClickSender,
 * onTranslateComment or the hosting fragment. Most views get both content and visibility set on
 * each call, so a holder bound again shows little of the earlier item's state.
 */
package app.news

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.attachments.ui.booleanToVisibility
import app.attachments.ui.setTextWithMentions
import app.attachments.ui.setVisibleOrInvisible
import app.channel.details.TextCallback
import app.community.FeedDataSource
import app.contacts.ListItem
import app.contacts.PageViewHolder
import app.database.converter.SessionPreferences
import app.databinding.AdapterItemCommentBinding
import app.model.Contact
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import feature.image.ImageLoader
import io.noties.markwon.Markwon
import timeline2.TimelineEventListener
import java.text.NumberFormat
import java.util.Calendar
import kotlin.math.abs

class CommentViewHolder(
    private val binding: AdapterItemCommentBinding,
    private val imageLoader: ImageLoader,
    private val sharedPrefsStorage: SessionPreferences,
    private val markwon: Markwon,
    private val linkClickedHandler: TextCallback,
    private val onClickSender: TimelineEventListener,
    val fragment: Fragment,
    private val canReply: Boolean,
    private val isNested: Boolean,
    private val translationsRepository: FeedDataSource,
    private val commentReplyClickHandler: CommentActionListener,
    private val onTranslateComment: OnTranslateCommentHandler
) : PageViewHolder(binding.root) {

    override fun bind(data: ListItem?) {
        // An item of any other ListItem type throws ClassCastException here, while null passes the
        // cast and is returned from below with no view touched.
        data as CommentListItem?
        val numberFormat = NumberFormat.getIntegerInstance()
        if (data == null) return
        val comment = data.comment
        // isReported is nullable: checks written as "!= true" treat null as not reported, while
        // the reply link and more menu below use "== false", so a null value hides those two.
        binding.nameText.isVisible = comment.isReported != true
        // Picks the translated or original text by isTranslationDisplayed and renders it as
        // markdown; if the chosen text is null the row shows an empty string.
        val message = if (comment.isTranslationDisplayed) {
            comment.translatedMessage?.let { markwon.toMarkdown(it) }
        } else {
            comment.message?.let { markwon.toMarkdown(it) }
        } ?: ""
        binding.nameText.text = message
        binding.nameText.setTextWithMentions(data.mentions, linkClickedHandler, itemView)
        binding.nameText.setLinkTextColor(
                ContextCompat.getColor(
                        itemView.context,
                        R.color.action_color
                )
        )
        // A removed comment shows the removed-comment label in place of the sender's name.
        binding.timeText.text = if (comment.removed) {
            translationsRepository.getFormatted(R.string.removed_comment_username)
        } else {
            data.sender.displayName
        }

        binding.commentList.apply {
            isVisible = comment.isReported != true
            (adapter as AttachmentListAdapter).apply {
                attachments = data.attachments
                notifyDataSetChanged()
            }
        }

        val sender = data.sender
        // ImageLoader takes a whole Contact, so one is built from Contact.EMPTY with only the
        // sender's id, names, color and avatar filled and null names turned into empty strings.
        imageLoader.bindContact(
            contact = Contact.EMPTY.copy(
                id = sender.id,
                displayName = sender.displayName.orEmpty(),
                displayNameInitials = sender.displayNameInitials.orEmpty(),
                color = sender.color,
                avatar = sender.imageUrls.avatar,
            ),
            avatar = binding.authorInfo.avatarImage,
            avatarText = binding.authorInfo.initialsText
        )
        binding.authorInfo.avatarImage.setOnClickListener { view ->
            onClickSender.onEventReceived(
                    sender
            )
        }
        binding.timeText.setOnClickListener { view ->
            onClickSender.onEventReceived(
                    sender
            )
        }
        binding.replyText.apply {
            // Reply needs the holder to allow replies and the comment to be neither reported nor
            // removed; tapping it passes the item to onDelete of commentReplyClickHandler.
            visibility = booleanToVisibility(canReply && comment.isReported == false && !comment.removed)
            setOnClickListener { view ->
                commentReplyClickHandler.onDelete(
                    data
                )
            }
        }

        binding.showRepliesButton.apply {
            setOnClickListener { commentReplyClickHandler.onEdit(data) }
            val subCommentCount = comment.subCommentCount
            val hasReplies = subCommentCount != null && subCommentCount > 0
            // Example: a top-level, unreported comment with subCommentCount 3 shows the button; a
            // count of 0 or null, or any nested row, hides it.
            isVisible = hasReplies && canReply && !isNested && comment.isReported != true && !comment.removed
        }

        // The plural label is built whenever a count exists, even if the button is hidden; a null
        // count leaves the label null.
        val showRepliesText = comment.subCommentCount?.let {
            translationsRepository.observePlural(R.plurals.shared_show_replies, it, numberFormat.format(it))
        }
        binding.showRepliesText = showRepliesText

        val isNotReported = comment.isReported == false
        val isCommentTarget = comment.targetTypeName?.value == TargetTypeEnum.COMMENT.value
        val hasDeletePermission = comment.permissions?.delete == true
        val hasReportPermission = comment.permissions?.report == true
        // Nested rows offer reporting only when the comment's target type is COMMENT; top-level
        // rows only need the comment to be unreported.
        val showReporting = if (isNested) {
            isNotReported && isCommentTarget
        } else {
            isNotReported
        }
        binding.moreButton.apply {
            // "&&" binds tighter than "||", so the menu hides when the user may neither delete nor
            // report, when the comment is reported or its flag is null, or when a nested row's
            // target is not a comment.
            val shouldHide =
                !hasDeletePermission && !hasReportPermission ||
                        !isNotReported ||
                        isNested && !isCommentTarget
            if (shouldHide) {
                visibility = View.GONE
                return@apply
            }
            visibility = View.VISIBLE
            // The listener gets the three flags plus this holder and the item, so the menu it
            // opens can offer only the allowed actions.
            val listener = CommentEditClickListener(
                showReporting,
                hasDeletePermission,
                hasReportPermission,
                this@CommentViewHolder,
                data
            )
            binding.moreButton.setOnClickListener(listener)
        }

        // Likes show only when both the comment's own permission and the session's like permission
        // are granted.
        val shouldDisplayLikes =
            comment.permissions?.like == true && sharedPrefsStorage.hasLikePermission()
        // Relative age of the comment, e.g. "5 minutes ago"
        val resources = itemView.context.resources
        // abs makes a created time ahead of the device clock read like the same distance in the
        // past; the branches below assume this value is never negative.
        val date = abs(Calendar.getInstance().timeInMillis - comment.created)
        binding.dateText.apply {
            text = when {
                date < 60000L -> {
                    resources.getString(R.string.shared_just_now)
                }

                date < 3600000L -> {
                    resources.getQuantityString(
                        R.plurals.date_time_format_minutes_ago,
                        (date / 60000).toInt(),
                        (date / 60000).toInt()
                    )
                }

                date < 86400000L -> {
                    resources.getQuantityString(
                        R.plurals.date_time_format_hours,
                        (date / 3600000L).toInt(),
                        (date / 3600000L).toInt()
                    )
                }

                date < 604800000L -> {
                    resources.getQuantityString(
                        R.plurals.date_time_format_days,
                        (date / 86400000L).toInt(),
                        (date / 86400000L).toInt()
                    )
                }

                // Months here count 28 days, so 40 days (3,456,000,000 ms) falls in this branch
                // and shows 1 month, and a year is 365 days.
                date < 2419200000L -> {
                    resources.getQuantityString(
                        R.plurals.date_time_format_weeks,
                        (date / 604800000L).toInt(),
                        (date / 604800000L).toInt()
                    )
                }

                date < 31536000000L -> {
                    resources.getQuantityString(
                        R.plurals.date_time_format_months,
                        (date / 2419200000L).toInt(),
                        (date / 2419200000L).toInt()
                    )
                }

                else -> {
                    resources.getQuantityString(
                        R.plurals.date_time_format_years,
                        (date / 31536000000L).toInt(),
                        (date / 31536000000L).toInt()
                    )
                }
            }

            isVisible = true
        }

        val likeCountResponse = comment.likeCountResponse
        binding.likeCountText.apply {
            // The count text is set even when hidden; the view shows only for a positive count, so
            // a count of 0 hides it.
            text = likeCountResponse?.count?.toString().orEmpty()
            isVisible = shouldDisplayLikes && likeCountResponse != null && likeCountResponse.count > 0 && comment.isReported != true
            setOnClickListener {
                commentReplyClickHandler.onCommentLikeCountClicked(
                    it,
                    data
                )
            }
        }
        // The reported banner yields to the removed banner, so a reported and removed comment
        // shows only the removed one.
        binding.reactionsBar.rootLayout.visibility = booleanToVisibility(comment.isReported == true && !comment.removed)
        binding.reactionsBar.setStatus(translationsRepository.observeFormatted(R.string.comments_reported))
        binding.attachmentsView.rootLayout.visibility = booleanToVisibility(comment.removed)
        binding.attachmentsView.setStatus(translationsRepository.observeFormatted(R.string.comments_removed))
        binding.likeText.apply {
            val context = itemView.context
            // The like link is tinted with the action color when the sender has liked the comment,
            // otherwise with the subtitle color.
            val resId = if (likeCountResponse != null && likeCountResponse.likedBySender) R.color.action_color else R.color.subtitle_color
            setTextColor(ContextCompat.getColor(context, resId))
            isVisible = comment.isReported != true && shouldDisplayLikes
            // The hosting fragment must implement CommentLikeListener; otherwise this cast throws
            // when the link is tapped.
            setOnClickListener { (fragment as CommentLikeListener).onLikeComment(data) }
        }

        binding.editedText.apply {
            // Invisible instead of gone keeps the row's layout the same whether or not the comment
            // can be translated.
            setVisibleOrInvisible(comment.isTranslatable)
            setOnClickListener { view ->
                onTranslateComment.onTranslateComment(data)
            }
            // The label names the action a tap will perform: back to the original when a
            // translation is shown, otherwise translate.
            text = if (comment.isTranslationDisplayed) {
                translationsRepository.getFormatted(R.string.show_original)
            } else {
                translationsRepository.getFormatted(R.string.translate)
            }
        }
    }
}

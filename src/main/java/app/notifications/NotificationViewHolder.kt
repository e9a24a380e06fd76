/*
 * Renders one notification row in a sticky-header list. bind casts the incoming item, collapses
 * rows whose target is a list entry, builds a localized message from the message key and its
 * trimmed string arguments, and parses that message as Markdown into timeText. It then fills in
 * the creation time, the clicked-dependent unread marker and the author avatar. Last, keyed on the
 * separate typeName field, it sets the thumbnail icon and the excerpt line. setMessageText reads
 * the notification and members fields that bind stores first, so it is only valid after those
 * assignments; it bolds @-mentions in the excerpt before converting it from HTML.
 */
package app.notifications

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.contacts.ListItem
import app.databinding.AdapterItemNotificationBinding
import app.image.formatCreated
import app.image.formatDate
import app.image.formatPlural
import app.image.truncate
import app.model.Contact
import app.model.Notification2
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.NotificationTargetType
import feature.image.ImageLoader
import java.util.Locale
import java.util.regex.Pattern

/**
 * View holder for a single notification cell. The resources parameter is used only for the
 * creation-time text; message templates are read through the item view's context, and markwon with
 * its plugins renders the final message.
 */
class NotificationViewHolder(
    private val binding: AdapterItemNotificationBinding,
    private val imgLoader: ImageLoader,
    private val resources: Resources,
    private val markwon: io.noties.markwon.Markwon
) : StickyHeaderHolder(binding.root) {

    /**
     * Replaced on every bind, including with null. setMessageText and the icon-tinting lambda read
     * this field rather than the list item, so it must be assigned before either runs.
     */
    var notification: Notification2? = null
    private var members: List<Contact>? = null

    /**
     * Fills the row in a fixed order: row height, message text, date and unread marker, avatar,
     * then subtitle and icon. Each branch of the final when sets both the subtitle and the
     * thumbnail visibility, so no visibility from an earlier bind of this holder carries over.
     */
    override fun bind(listItem: ListItem?) {
        // The cast is to the nullable subtype. A null item passes through and leaves every derived
        // value null, while any other ListItem subtype throws ClassCastException. After the cast,
        // listItem is smart-cast for the property reads below.
        listItem as NotificationListItem?
        // Notifications targeting list entries are hidden by setting the cell height to zero.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (listItem?.notification?.target?.name == NotificationTargetType.LIST_ENTRY.value) {
                0
            } else {
                // The params object is replaced rather than edited, so a row collapsed by an
                // earlier bind gets WRAP_CONTENT height back when it shows another notification.
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        )

        notification = listItem?.notification
        members = listItem?.mentions
        val context = itemView.context
        // The key drives template selection below. It is also compared later as a literal string
        // against the two NO_AUTHOR wiki keys when choosing the avatar URL.
        val messageKey = notification?.messageKey
        // Get notification message arguments - remove any leading or trailing whitespace from the texts
        val messageArguments = notification?.messageArguments?.run {
            // Only s1 to s4 are trimmed. A null argument stays null through the safe call, and a
            // null messageArguments makes every ?. lookup below yield null.
            copy(
                s1 = s1?.trim(),
                s2 = s2?.trim(),
                s3 = s3?.trim(),
                s4 = s4?.trim(),
            )
        }

        // Unknown notification types fall back to showing the raw message key
        var message: CharSequence? = messageKey

        // With a null key, no template is looked up and message stays null.
        if (messageKey != null) {
            // Each branch fills a string resource from positional arguments. Keys that byKey maps
            // to none of the listed entries hit the else branch and keep the raw key as the
            // message.
            when (NotificationType2.byKey(messageKey)) {
                // Argument roles here: s1 selects the module phrase, s2 and s3 fill the template
                // directly, and s4 is a count of other users. Any s1 other than timeline_item or
                // comment yields an empty module name.
                NotificationType2.NOTIFICATIONS_COMMENT_NEW -> {
                    // Get correct notification module name
                    val moduleName = when (messageArguments?.s1) {
                        "timeline_item" -> context.resources.getString(R.string.notifications_the_post_by)
                        "comment" -> context.resources.getString(R.string.notifications_the_comment_by)
                        else -> ""
                    }

                    // Text for the other users
                    val others = if (messageArguments?.s4 != null) {
                        // s4 must parse as an Int, or toInt throws NumberFormatException. The
                        // count is passed twice to formatPlural, together with a separate
                        // zero-case string resource. When s4 is null, others is null and the
                        // template receives null for that slot.
                        formatPlural(
                            context.resources,
                            R.plurals.notifications_comment_argument_count,
                            R.string.notifications_comment_argument_zero,
                            messageArguments.s4.toInt(),
                            messageArguments.s4.toInt()
                        )
                    } else null

                    // Get the template string and replace placeholders with correct values
                    message = context.resources.getString(
                        R.string.notifications_comment_new,
                        moduleName,
                        messageArguments?.s2,
                        messageArguments?.s3,
                        others
                    )
                }
                // A mention on a timeline item uses only s1.
                NotificationType2.NOTIFICATIONS_MENTION_TIMELINE_ITEM ->
                    message = context.resources.getString(
                        R.string.notifications_mention_timeline_item,
                        messageArguments?.s1
                    )
                // Same shape as the timeline-item mention, but with the comment template.
                NotificationType2.NOTIFICATIONS_MENTION_COMMENT_NEW ->
                    message = context.resources.getString(
                        R.string.notifications_mention_comment,
                        messageArguments?.s1
                    )
                // All eight follow keys share this branch, and the inner when picks the template
                // by calling byKey again. ONE and TWO fill only s1, while MANY and the milestone
                // keys 25 through 500 fill s1 and s2.
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_ONE,
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_TWO,
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_MANY,
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_25,
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_50,
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_100,
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_200,
                NotificationType2.NOTIFICATIONS_USER_FOLLOW_500 -> {
                    message = when (NotificationType2.byKey(messageKey)) {
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_ONE -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_one,
                                messageArguments?.s1
                            )
                        }
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_TWO -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_two,
                                messageArguments?.s1
                            )
                        }
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_MANY -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_many,
                                messageArguments?.s1,
                                messageArguments?.s2
                            )
                        }
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_25 -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_25,
                                messageArguments?.s1,
                                messageArguments?.s2
                            )
                        }
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_50 -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_50,
                                messageArguments?.s1,
                                messageArguments?.s2
                            )
                        }
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_100 -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_100,
                                messageArguments?.s1,
                                messageArguments?.s2
                            )
                        }
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_200 -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_200,
                                messageArguments?.s1,
                                messageArguments?.s2
                            )
                        }
                        NotificationType2.NOTIFICATIONS_USER_FOLLOW_500 -> {
                            context.resources.getString(
                                R.string.notifications_user_follow_500,
                                messageArguments?.s1,
                                messageArguments?.s2
                            )
                        }
                        else -> {
                            // Falls back to the single-follower template, with s1 as its only
                            // argument.
                            context.resources.getString(
                                R.string.notifications_user_follow_one,
                                messageArguments?.s1
                            )
                        }
                    }
                }
                // A blog publication fills three arguments, s1 to s3, in order.
                NotificationType2.NOTIFICATIONS_BLOG_ARTICLE -> {
                    message = context.resources.getString(
                        R.string.notifications_blog_article_published,
                        messageArguments?.s1,
                        messageArguments?.s2,
                        messageArguments?.s3
                    )
                }
                // The invitation templates (plain, admin and user), rejection and approval each
                // take only s1.
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_INVITED -> {
                    message = context.resources.getString(
                        R.string.notifications_workspace_invited,
                        messageArguments?.s1
                    )
                }
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_INVITED_ADMIN -> {
                    message = context.resources.getString(
                        R.string.notifications_workspace_invited_admin,
                        messageArguments?.s1
                    )
                }
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_INVITED_USER -> {
                    message = context.resources.getString(
                        R.string.notifications_workspace_invited_user,
                        messageArguments?.s1
                    )
                }
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_REJECTED -> {
                    message = context.resources.getString(
                        R.string.notifications_workspace_rejected,
                        messageArguments?.s1
                    )
                }
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_APPROVED -> {
                    message = context.resources.getString(
                        R.string.notifications_workspace_approved,
                        messageArguments?.s1
                    )
                }

                // Removal reads its text from the notifications_community_removed resource, with
                // s1 as the only argument.
                NotificationType2.NOTIFICATIONS_WORKSPACE_REMOVED -> {
                    message = context.resources.getString(
                        R.string.notifications_community_removed,
                        messageArguments?.s1
                    )
                }
                // s2 is a count and must parse as an Int; s1, s3 and s4 feed the templates.
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_REQUESTED -> {
                    val firstRequest = ""
                    // moreRequests is two less than s2 and serves as both the plural quantity and
                    // the format argument, so s2 = 5 gives quantity 3. A non-numeric s2 throws
                    // NumberFormatException here, before the when below runs.
                    val moreRequests = if (messageArguments?.s2 != null) {
                        context.resources.getQuantityString(
                            R.plurals.notifications_community_request_argument_count,
                            messageArguments.s2.toInt() - 2,
                            messageArguments.s2.toInt() - 2
                        )
                    } else null

                    // Inside the 1 and 2 branches, messageArguments is known to be non-null
                    // because s2?.toInt() produced a number; that is why those branches skip the
                    // safe calls. Any other count, and a null s2, falls to the more template. For
                    // example, s2 = 2 uses the two template with s3 and s4, while s2 = 3 uses the
                    // more template with moreRequests computed as 3 - 2 = 1.
                    message = when (messageArguments?.s2?.toInt()) {
                        1 -> {
                            context.resources.getString(
                                R.string.notifications_community_requested_one,
                                messageArguments.s1,
                                firstRequest,
                                messageArguments.s3
                            )
                        }
                        2 -> {
                            context.resources.getString(
                                R.string.notifications_community_requested_two,
                                messageArguments.s1,
                                firstRequest,
                                messageArguments.s3,
                                messageArguments.s4
                            )
                        }
                        else -> {
                            context.resources.getString(
                                R.string.notifications_community_requested_more,
                                messageArguments?.s1,
                                moreRequests,
                                messageArguments?.s3,
                                messageArguments?.s4
                            )
                        }
                    }
                }
                // A single join takes s1 and s2.
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN -> {
                    message = context.resources.getString(
                        R.string.notifications_workspace_joined,
                        messageArguments?.s1,
                        messageArguments?.s2
                    )
                }
                // The milestone joins share one getString call. Only the resource id varies with
                // the key, and all five take s1 alone.
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_25,
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_50,
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_100,
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_200,
                NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_500 -> {
                    message = context.resources.getString(
                        when (NotificationType2.byKey(messageKey)) {
                            NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_25 -> R.string.notifications_workspace_joined_25
                            NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_50 -> R.string.notifications_workspace_joined_50
                            NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_100 -> R.string.notifications_workspace_joined_100
                            NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_200 -> R.string.notifications_workspace_joined_200
                            NotificationType2.NOTIFICATIONS_WORKSPACE_JOIN_500 -> R.string.notifications_workspace_joined_500
                            else -> R.string.notifications_workspace_joined_25
                        },
                        messageArguments?.s1
                    )
                }
                // The four wiki article variants (published or edited, with or without an author)
                // each pass s1 to s3 unchanged. Which avatar shows beside them is decided later,
                // in the avatar step.
                NotificationType2.NOTIFICATIONS_WIKI_ARTICLE_PUBLISHED -> {
                    message = context.resources.getString(
                        R.string.notifications_wiki_article_published,
                        messageArguments?.s1,
                        messageArguments?.s2,
                        messageArguments?.s3
                    )
                }

                NotificationType2.NOTIFICATIONS_WIKI_ARTICLE_EDITED -> {
                    message = context.resources.getString(
                        R.string.notifications_wiki_article_edited,
                        messageArguments?.s1,
                        messageArguments?.s2,
                        messageArguments?.s3
                    )
                }

                NotificationType2.NOTIFICATIONS_WIKI_ARTICLE_PUBLISHED_NO_AUTHOR -> {
                    message = context.resources.getString(
                        R.string.notifications_wiki_article_published_no_author,
                        messageArguments?.s1,
                        messageArguments?.s2,
                        messageArguments?.s3
                    )
                }

                NotificationType2.NOTIFICATIONS_WIKI_ARTICLE_EDITED_NO_AUTHOR -> {
                    message = context.resources.getString(
                        R.string.notifications_wiki_article_edited_no_author,
                        messageArguments?.s1,
                        messageArguments?.s2,
                        messageArguments?.s3
                    )
                }

                // File creation passes s1 to s3 in order.
                NotificationType2.NOTIFICATIONS_FILE_CREATED -> {
                    message = context.resources.getString(
                        R.string.notifications_file_created,
                        messageArguments?.s1,
                        messageArguments?.s2,
                        messageArguments?.s3
                    )
                }

                // Every event key shortens the event name in s1 with truncate(50, false, false)
                // before formatting.
                NotificationType2.NOTIFICATIONS_EVENT_CANCELLED -> {
                    message = context.resources.getString(
                        R.string.notifications_event_cancelled,
                        messageArguments?.s1?.truncate(50, false, false)
                    )
                }
                // Attendance responses add s2 after the shortened event name. Attending, maybe
                // attending and not attending differ only in their template.
                NotificationType2.NOTIFICATIONS_EVENT_ATTENDING -> {
                    message = context.resources.getString(
                        R.string.notifications_event_attending,
                        messageArguments?.s1?.truncate(50, false, false),
                        messageArguments?.s2
                    )
                }
                NotificationType2.NOTIFICATIONS_EVENT_MAYBE_ATTENDING -> {
                    message = context.resources.getString(
                        R.string.notifications_event_maybe_attending,
                        messageArguments?.s1?.truncate(50, false, false),
                        messageArguments?.s2
                    )
                }
                NotificationType2.NOTIFICATIONS_EVENT_NOT_ATTENDING -> {
                    message = context.resources.getString(
                        R.string.notifications_event_not_attending,
                        messageArguments?.s1?.truncate(50, false, false),
                        messageArguments?.s2
                    )
                }
                // The update template takes the shortened s1 and s3. s3 is formatted with a
                // pattern of month abbreviation, day, four-digit year, the literal word at, then
                // 24-hour time, in the device's default locale. s2 is not used.
                NotificationType2.NOTIFICATIONS_EVENT_UPDATED -> {
                    message = context.resources.getString(
                        R.string.notifications_event_updated,
                        messageArguments?.s1?.truncate(50, false, false),
                        messageArguments?.s3?.formatDate(
                            "MMM d, yyyy 'at' HH:mm",
                            Locale.getDefault()
                        )
                    )
                }

                // Fully booked and invited each take only the shortened s1.
                NotificationType2.NOTIFICATIONS_EVENT_FULLY_BOOKED -> {
                    message = context.resources.getString(
                        R.string.notifications_event_fully_booked,
                        messageArguments?.s1?.truncate(50, false, false)
                    )
                }
                NotificationType2.NOTIFICATIONS_EVENT_INVITED -> {
                    message = context.resources.getString(
                        R.string.notifications_event_invited,
                        messageArguments?.s1?.truncate(50, false, false)
                    )
                }
                else -> Unit
            }
        }

        // Lastly, use Markwon to parse the message.
        // Then each Markwon plugin gets to process the result before and after the text is set.
        val markwonImpl = markwon
        // The message, whether a filled template or the raw key, is parsed into a Spanned here.
        val markwonMessage = markwonImpl.toMarkdown(message.toString())
        // Calling beforeSetText, then setText with BufferType.SPANNABLE, then afterSetText follows
        // the same steps as Markwon's own setParsedMarkdown. This way, plugins see the TextView at
        // the points they expect.
        for (plugin in markwonImpl.plugins) {
            plugin.beforeSetText(binding.timeText, markwonMessage)
        }
        binding.timeText.setText(markwonMessage, TextView.BufferType.SPANNABLE) // Set our parsed message
        for (plugin in markwonImpl.plugins) {
            plugin.afterSetText(binding.timeText)
        }

        // Set creation date and unread indicator
        binding.titleText.text = notification?.let { formatCreated(it.created, resources) }
        // The unread indicator stays visible until the notification has clicked == true. A null
        // notification counts as unread.
        binding.iconImage.visibility = if (notification?.clicked == true) View.GONE else View.VISIBLE

        // Set author avatar
        notification?.author?.let { author ->
            val authorId = if (
                messageKey == "NOTIFICATIONS.WIKI.ARTICLE.PUBLISHED_NO_AUTHOR" ||
                messageKey == "NOTIFICATIONS.WIKI.ARTICLE.EDITED_NO_AUTHOR"
            ) {
                // Only the two NO_AUTHOR wiki keys read senderId from the target params. For every
                // other key, authorId is null and the author's own avatar URL is used.
                notification?.target?.params?.senderId
            } else null
            // Starting from Contact.EMPTY means only the initials, color and avatar come from the
            // notification. imgLoader receives both the image view and the initials view to fill.
            val contact = Contact.EMPTY.copy(
                displayNameInitials = author.displayNameInitials,
                color = author.color,
                avatar = if (authorId != null) {
                    // Note, this ID is *not* the same as the regular author ID.
                    // First, it is not a user, but a sender. Secondly, for WIKI_ARTICLE_*_NO_AUTHOR
                    // notifications, it can be unset in which case we need to fall back to the author's avatar.
                    "/api/senders/$authorId/images/avatar"
                } else {
                    author.imageUrls.avatar
                }
            )
            imgLoader.bindContact(contact, binding.avatar.avatarImage, binding.avatar.initialsText)
        }

        // Shows the thumbnail with the given drawable and tints it n200 once clicked, otherwise
        // action_color. Calling mutate() before setTint gives this view's drawable its own state,
        // so the tint does not spread to other views that loaded the same resource.
        val setIcon: (iconResId: Int) -> Unit = { iconResId: Int ->
            binding.thumbnailImage.visibility = View.VISIBLE
            binding.thumbnailImage.setImageResource(iconResId)
            binding.thumbnailImage.drawable.mutate().setTint(
                if (notification?.clicked == true) {
                    ContextCompat.getColor(binding.thumbnailImage.context, R.color.n200)
                } else {
                    ContextCompat.getColor(binding.thumbnailImage.context, R.color.action_color)
                }
            )
            binding.thumbnailImage.drawable.mutate()
        }

        // Set subtitle and icon depending on notification type
        when (notification?.typeName) {
            "user-follow" -> {
                // typeName is a separate field from messageKey. Follow notifications show neither
                // the excerpt nor an icon.
                binding.subtitleText.visibility = View.GONE
                binding.thumbnailImage.visibility = View.GONE
            }
            "new-comment", "user-mention" -> {
                // setIcon runs before setMessageText, and each leaves its own view visible, so
                // both the icon and the excerpt show.
                setIcon(
                    when (notification?.typeName) {
                        // Just switch the icon since other icons and messages are the same as for the default case
                        "user-mention" -> R.drawable.ic_indicator_mentioned
                        "new-comment" -> R.drawable.ic_event_notification
                        else -> R.drawable.ic_event_notification
                    }
                )
                setMessageText()
            }
            "wiki-article" -> {
                // Wiki articles show the icon without the excerpt.
                binding.subtitleText.visibility = View.GONE
                setIcon(R.drawable.ic_wiki_app)
            }
            "blog-article" -> {
                // Blog articles show the excerpt without an icon.
                binding.thumbnailImage.visibility = View.GONE
                setMessageText()
            }
            "workspace-removed", "workspace-requested", "workspace-approved", "workspace-rejected", "workspace-invited" -> {
                // All five workspace types share the communities icon and hide the excerpt.
                binding.subtitleText.visibility = View.GONE
                setIcon(R.drawable.ic_communities)
            }
            "file-created" -> {
                binding.subtitleText.visibility = View.GONE
                binding.thumbnailImage.visibility = View.GONE
            }
            "event-cancelled", "event-attending", "event-maybe-attending", "event-not-attending", "event-updated", "event-fully-booked", "event-invited" -> {
                // Event types hide the excerpt and reuse the event icon that new comments also
                // use.
                binding.subtitleText.visibility = View.GONE
                setIcon(R.drawable.ic_event_notification)
            }
            else -> {
                // Any other typeName, including the case of a null notification, shows the excerpt
                // and hides the thumbnail.
                setMessageText()
                binding.thumbnailImage.visibility = View.GONE
            }
        }
    }

    /**
     * Writes the excerpt, rewrites it with bold mentions and HTML conversion when the condition
     * below holds, and always ends with the subtitle visible. Relies on notification and members
     * as set by the latest bind.
     */
    private fun setMessageText() {
        // Highlighting runs when members is null or non-empty and the text is not blank. An empty
        // members list leaves the plain excerpt, with no HTML conversion.
        binding.subtitleText.text = notification?.excerpt

        // Highlight mentioned users in bold
        if (members?.isEmpty() != true && binding.subtitleText.text?.isNotBlank() == true) {
            // All slugs are technically ASCII words with a hyphen somewhere in between.
            // We need the lookbehind bit since the `@`-character might also show up in email addresses.
            val mentionsPattern = Pattern.compile("(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)")

            // Get notification text, replace mentions with bold versions and make sure we don't break the regex
            // afterwards.
            var msgText = binding.subtitleText.text.toString()
            // The pattern needs at least one hyphen inside the slug and rejects an @ preceded by a
            // letter, digit or hyphen. So "hi @jane-doe" matches with group 1 jane-doe, while
            // "@alice" and "mail@jane-doe" do not.
            var matcher = mentionsPattern.matcher(msgText)
            // Each pass replaces every occurrence of the found slug and then rescans the new text
            // from the start. The loop therefore ends once no unreplaced mention remains.
            while (matcher.find()) {
                val slug = matcher.group(1)
                // A slug with no matching member is shown in bold as the bare slug, without its @.
                val currentMember = members?.firstOrNull { it.slug == slug }
                val display = currentMember?.displayName ?: slug
                // The lookahead keeps a shorter slug from rewriting a longer one: replacing
                // jane-doe leaves "@jane-doe-2" alone. The lambda form inserts display literally,
                // so a $ or backslash in a name is not treated as a group reference.
                msgText = msgText.replace(Regex("(?<![-0-9a-zA-Z])@" + Regex.escape(slug) + "(?![-0-9a-zA-Z])")) { "<b>$display</b>" }
                // A fresh matcher is needed because msgText is now a new string. After the loop,
                // the "\\n" replacement targets the two characters backslash and n, not newline
                // characters.
                matcher = mentionsPattern.matcher(msgText)
            }
            // Add manual line breaks and convert html tags to spannable text (63 = compact HTML mode)
            binding.subtitleText.text = HtmlCompat.fromHtml(
                msgText.replace("\\n", "<br/>"),
                63
            )
        }
        // Runs whether or not highlighting ran, so every caller ends with a visible excerpt, even
        // an empty one when the excerpt is null.
        binding.subtitleText.visibility = View.VISIBLE
    }
}

/** The notification row's excerpt line (detailText in the row's binding). */
private val AdapterItemNotificationBinding.subtitleText get() = detailText

/*
 * Binds a single-file widget. When the content is a SingleFileWidgetUiModel, it shows the file
 * container with a title and a type icon. A subtitle joins a localized type name and, unless
 * hidden, the formatted file date, and the sender line follows the settings. Any other content
 * shows a translated not-found text instead of the container.
 */
package app.widget

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.SingleFileWidgetSettings
import app.community.FeedDataSource as StringResolver
import app.feed.adapter.StoryViewHolder
import app.icons.AttachmentIcons
import app.databinding.WidgetSingleFileBinding
import selvonex.SingleFileWidgetUiModel
import selvonex.PollWidget as WidgetContent
import feature.image.ImageLoader
import app.actions2.DeepLinkRouter
import app.actions2.IntentNavigator
import app.attachments.AttachmentTypeResolver
import app.attachments.ui.setVisibleIfNotEmpty
import app.attachments.ui.setVisibleOrInvisible
import app.intents.IntentHandler
import java.text.SimpleDateFormat
import java.util.Locale

class SingleFileWidgetViewHolder constructor(
    binding: WidgetSingleFileBinding,
    urlNavigator: DeepLinkRouter,
    @JvmField val navigator: IntentNavigator,
    intentHandler: IntentHandler,
    imageLoader: ImageLoader,
    private val translationsRepository: StringResolver
) : StoryViewHolder(binding) {

    override fun bind(widget: WidgetContent, position: Int) {
        val content = widget.content
        // Null and any non-SingleFileWidgetUiModel content take the placeholder branch. The
        // settings are cast only here, so the placeholder path does not depend on
        // SingleFileWidgetSettings.
        if (content != null && content is SingleFileWidgetUiModel) {
            val settings = widget.settings as SingleFileWidgetSettings
            val singleFileWidgetUiModel = widget.content as SingleFileWidgetUiModel
            val binding = binding as WidgetSingleFileBinding
            binding.noContactText.setVisibleOrInvisible(false)
            binding.contactContainer.setVisibleOrInvisible(true)
            binding.root.setOnClickListener {

            }
            val title = binding.titleText
            // Only a null settings title falls back to the file's display name. An empty string is
            // shown as is.
            title.text = settings.title ?: singleFileWidgetUiModel.displayName

            // The type is resolved from the display name alone, and that one type picks both the
            // icon and the type label below.
            val type = AttachmentTypeResolver.resolve(singleFileWidgetUiModel.displayName)
            val placeholderResourceId = AttachmentIcons.iconFor(type, false)

            binding.fileIcon.setImageResource(placeholderResourceId)

            // Collects the subtitle parts in order: the type name first, then the date unless
            // hidden. The sender view is updated inside this block as a side effect and is not
            // added to the list.
            val fileTypeDate = buildList {
                add(binding.root.resources.getString(when (type) {
                    AttachmentType.PDF -> R.string.file_type_name_pdf
                    AttachmentType.EXCEL -> R.string.file_type_name_excel
                    AttachmentType.POWERPOINT -> R.string.file_type_name_powerpoint
                    AttachmentType.WORD -> R.string.file_type_name_word
                    AttachmentType.IMAGE -> R.string.file_type_name_image
                    AttachmentType.VIDEO -> R.string.file_type_name_video
                    AttachmentType.TEXT -> R.string.file_type_name_text
                    else -> R.string.file_type_name_unknown
                }))

                if (!settings.hideDate) {
                    // The pattern follows the device locale and uses a 12-hour clock with an AM/PM
                    // marker.
                    val fileDate = SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.getDefault())
                        .format(singleFileWidgetUiModel.fileDate)
                    add(fileDate)
                }

                if (!settings.hideSender) {
                    binding.fileOrigin.text = singleFileWidgetUiModel.authorName
                    // Once sender display is on, the line's visibility follows authorName through
                    // setVisibleIfNotEmpty.
                    binding.fileOrigin.setVisibleIfNotEmpty(singleFileWidgetUiModel.authorName)
                    binding.fileOrigin.setOnClickListener {

                    }
                } else {
                    // GONE rather than invisible, so a hidden sender line takes no space.
                    binding.fileOrigin.visibility = View.GONE
                }

            }

            val secondaryText = buildString {
                // The parts are joined with the localized dot string padded by spaces. With both
                // parts, type T and date D give "T <dot> D". With the date hidden, only the type
                // name remains and no separator appears.
                append(
                    fileTypeDate.joinToString(
                        separator = " ${
                            binding.root.resources.getString(
                                R.string.dot
                            )
                        } ",
                        transform = { it }
                    )
                )
            }

            val detail = SpannableString(secondaryText)

            with(binding.subtitleText) {
                text = detail
                // LinkMovementMethod lets any clickable spans in the subtitle respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            val binding = binding as WidgetSingleFileBinding
            // File not found, show a text-only placeholder
            val notFoundText =
                translationsRepository.getFormatted(R.string.widget_single_file_not_found)
            binding.statusText = notFoundText

            // Both branches set both visibilities, so a recycled holder never keeps the other
            // state from a previous widget.
            binding.noContactText.setVisibleOrInvisible(true)
            binding.contactContainer.setVisibleOrInvisible(false)
        }
    }
}

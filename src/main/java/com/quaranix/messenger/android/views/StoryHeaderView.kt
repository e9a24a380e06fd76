/*
 * Renders a story header: avatar, author name, a time line with an edited marker, and a summary of
 * the audience the story targets. Both bind, for timeline items, and setContent, for saved
 * bookmarks, feed bindAuthor for the avatar and bindTargetAudience for the audience; only bind
 * stores the item and its callback. The audience helper builds a display list of segments, fills
 * the label and count texts, and wires both to showSegmentsSheet.
 */
package com.quaranix.messenger.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.SegmentsItemResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import app.attachments.ui.HiltRelativeLayout
import app.attachments.ui.hideKeyboard
import androidx.lifecycle.MutableLiveData
import app.actions2.FeatureFlags
import app.community.FeedDataSource
import app.databinding.StoryHeaderBinding
import app.database.converter.SessionPreferences
import app.di.toTimeDesc
import app.model.Contact
import app.model.TimelineItem
import app.segments.SegmentsFragment
import app.util.ActiveChannel
import feature.image.ImageLoader
import javax.inject.Inject
import timeline2.TimelineItemCallback

class StoryHeaderView(
    context: Context,
    attrs: AttributeSet?
) : HiltRelativeLayout(context, attrs, 0, 0, 2) {

    /**
     * It is lazy, but the init block reads it, so the layout is inflated during construction.
     */
    val binding: StoryHeaderBinding by lazy {
        StoryHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * bind and setContent read imageLoader, and bind reads translationRepository, so both must be
     * injected first; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sharedPrefStorage: SessionPreferences

    @Inject
    lateinit var featureManager: FeatureFlags

    @Inject
    lateinit var translationRepository: FeedDataSource

    init {
        // Tapping this avatar only hides the soft keyboard; the avatar that bindAuthor fills is
        // the one in avatarInclude.
        binding.avatarImage.setOnClickListener {
            binding.root.hideKeyboard()
        }
    }

    private var itemCallback: TimelineItemCallback? = null
    private var currentItem: TimelineItem? = null

    @SuppressLint("StringFormatInvalid")
    private fun bindTargetAudience(authorName: String?, targetAudience: StoryTargetItemResponse?) {
        val dateVisibility =
            if (targetAudience?.segments?.isNotEmpty() == true) VISIBLE else GONE

        binding.titleText.text = authorName
        val segments = arrayListOf<SegmentsItemResponse>()
        // An ALL segment wins alone, and only the first is kept. Otherwise each segment whose type
        // contains DIRECT, GROUP or PAGE is collected, and other types are dropped.
        targetAudience?.let { targetAudience ->
            val segmentsAll =
                targetAudience.segments?.filter { segment -> segment.type == "ALL" }
            if (segmentsAll != null && segmentsAll.isNotEmpty()) {
                segments.add(segmentsAll.first())
            } else {
                targetAudience.segments?.forEach { segment ->
                    if (segment.type.contains("DIRECT")) {
                        segments.add(segment)
                    }

                    if (segment.type.contains("GROUP")) {
                        segments.add(segment)
                    }

                    if (segment.type.contains("PAGE")) {
                        segments.add(segment)
                    }
                }
            }
        }
        if (segments.size > 1) {
            // Sorting by type string puts DIRECT before GROUP before PAGE.
            segments.sortBy { segment -> segment.type }
        }

        if (segments.isNotEmpty()) {
            binding.iconImage.visibility = dateVisibility

            binding.dateText.run {
                visibility = dateVisibility

                // The label takes the first non-DIRECT segment whose id is in memberOf, else the
                // first DIRECT name, else null. For example, GROUP g1 with memberOf [g1] shows
                // g1's name.
                val boardSegment = segments.filter { segment ->
                    segment.type != "DIRECT" && targetAudience?.memberOf?.contains(
                        segment.id
                    ) == true
                }
                val label = boardSegment.firstOrNull()?.name
                    ?: segments.find { segment -> segment.type == "DIRECT" }?.name

                text = label
            }

            val segmentsBoolean = targetAudience?.memberOf

            val segmentsTemp = arrayListOf<SegmentsItemResponse>()

            val directSegments = ArrayList<SegmentsItemResponse>()
            val groupSegments = ArrayList<SegmentsItemResponse>()
            val pageSegments = ArrayList<SegmentsItemResponse>()
            // Only exact type matches count, so an ALL segment lands in none of these lists and
            // segmentsTemp stays empty when ALL is present.
            segments.forEach { segment ->
                when (segment.type) {
                    "DIRECT" -> {
                        directSegments.add(segment)
                    }
                    "GROUP" -> {
                        groupSegments.add(segment)
                    }
                    "PAGE" -> {
                        pageSegments.add(segment)
                    }
                }
            }

            // Several direct recipients collapse into the first one plus a synthetic DIRECT entry
            // with an empty id, named by the plural others text. For example, three direct
            // recipients give the first one and a label for 2.
            if (directSegments.size > 1) {
                segmentsTemp.add(directSegments.first())
                val label = binding.root.context.resources.getQuantityString(
                    R.plurals.stories_target_audience_others,
                    directSegments.size - 1,
                    directSegments.size - 1
                )
                segmentsTemp.add(
                    SegmentsItemResponse(
                        id = "",
                        type = "DIRECT",
                        name = label
                    )
                )
            } else if (directSegments.isNotEmpty()) {
                segmentsTemp.add(directSegments.first())
            }

            // Groups and pages enter in memberOf order, and only when the reader is a member; an
            // id listed twice in memberOf adds its segment twice.
            segmentsBoolean?.forEach { memberId ->
                groupSegments.forEach { memberGroup ->
                    if (memberId == memberGroup.id) segmentsTemp.add(memberGroup)
                }
                pageSegments.forEach { memberPage ->
                    if (memberId == memberPage.id) segmentsTemp.add(memberPage)
                }
            }

            // Summary text next to the first audience entry
            val groupSegmentsTemp = segmentsTemp.filter { element ->
                element.type == "GROUP" && segmentsBoolean?.contains(element.id) == true
            }
            val directSegmentsTemp = segmentsTemp.filter { element ->
                element.type == "DIRECT"
            }
            val pageSegmentsTemp = segmentsTemp.filter { element ->
                element.type == "PAGE" && segmentsBoolean?.contains(element.id) == true
            }

            val showAndOthers =
                groupSegmentsTemp.size > 1 || pageSegmentsTemp.size > 1
            val showDirectFirst =
                segments.filter { element -> element.type == "ALL" }.isEmpty()
            // The guard gives 0 when ALL is present: segmentsTemp is then empty, and size - 1
            // would be -1, which would show the count text.
            val othersCount = if (showDirectFirst) segmentsTemp.size - 1 else 0

            // listOf(showAndOthers).count { it } > 0 equals showAndOthers, so the sheet opens only
            // when there is a direct entry and more than one member group or page.
            val condition =
                directSegmentsTemp.isNotEmpty() && listOf(showAndOthers).count { it } > 0

            val text = when {
                showAndOthers -> translationRepository.getString(R.string.stories_target_audience_and_others)
                // With several direct recipients, this is the plural text for count - 1, read at
                // once from the LiveData the helper returns; for example, 4 direct gives the text
                // for 3.
                directSegments.size > 1 -> translationRepository.getQuantityString(
                    R.plurals.stories_target_audience_others,
                    directSegments.size - 1
                ).value as CharSequence
                else -> ""
            }

            binding.countText.run {
                this.text = text
                // The count shows when there is no ALL and segmentsTemp holds two or more entries;
                // for example, three direct recipients give two entries and othersCount 1.
                isVisible = othersCount != 0
            }

            // This replaces the sender listener that bind set earlier, so the label opens the
            // sheet instead; in the empty branch the sender listener stays.
            binding.dateText.setOnClickListener {
                showSegmentsSheet(segmentsTemp, condition)
            }

            binding.countText.setOnClickListener {
                showSegmentsSheet(segmentsTemp, condition)
            }

        } else {
            // With no audience, the icon and label are hidden and the count text and its listener
            // are cleared, so nothing from an earlier bind remains.
            binding.iconImage.visibility = GONE
            binding.dateText.visibility = GONE
            binding.dateText.text = null
            binding.countText.text = ""
            binding.countText.isVisible = false
            binding.countText.setOnClickListener(null)
        }

        binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )

        binding.badgeImage.visibility = GONE
    }

    fun bindAuthor(author: SenderItemResponse, isUser: Boolean) {

        // Users are bound as a Contact with an empty id; other authors go through bindImage with
        // the URL, initials and color directly.
        if (isUser) {
            imageLoader.bindContact(
                Contact(
                    id = "",
                    displayName = author.displayName.orEmpty(),
                    displayNameInitials = author.displayNameInitials.toString(),
                    color = author.color,
                    avatar = author.imageUrls.avatar
                ),
                avatar = binding.avatarInclude.avatarImage,
                avatarText = binding.avatarInclude.initialsText
            )
        } else {
            imageLoader.bindImage(
                imageUrl = author.imageUrls.avatar,
                name = author.displayNameInitials,
                colorCode = author.color,
                imageView = binding.avatarInclude.avatarImage,
                textView = binding.avatarInclude.initialsText
            )
        }
    }

    fun bind(
        timelineItem: TimelineItem,
        itemCallback: TimelineItemCallback,
        onClickSender: (TimelineItem) -> Unit
    ) {
        this.itemCallback = itemCallback
        this.currentItem = timelineItem

        val timeDesc = timelineItem.created.toTimeDesc(resources)
        // Any editedAt value appends a dot separator and the translated edited text; null adds
        // nothing.
        val edited = timelineItem.data?.editedAt?.let { " \u2219 " + translationRepository.getString(R.string.shared_edited) } ?: ""
        binding.subtitleText.text = timeDesc + edited

        bindAuthor(timelineItem.author, timelineItem.author.typeName == "user")

        binding.titleText.setOnClickListener {
            onClickSender.invoke(timelineItem)
        }

        binding.dateText.setOnClickListener {
            onClickSender.invoke(timelineItem)
        }

        bindTargetAudience(timelineItem.author.displayName, timelineItem.storyTarget)
    }

    fun showSegmentsSheet(
        segments: List<SegmentsItemResponse>,
        showSheet: Boolean
    ) {
        if (showSheet) {
            // Nothing happens when showSheet is false or no activity is found for the context;
            // otherwise a SegmentsFragment with the list is added with a null tag and no
            // container.
            ActiveChannel.findActivity(context)?.let { activity ->
                activity.supportFragmentManager.beginTransaction()
                    .add(SegmentsFragment(segments), null)
                    .commit()
            }
        }
    }

    fun setContent(item: SavedBookMarkItem) {
        // A null created date leaves the subtitle empty; unlike bind, there is no edited suffix,
        // and no callback, item or sender listener is stored.
        binding.subtitleText.text = item.created?.let {
            it.toTimeDesc(resources)
        }
        val name = item.author.displayName
        bindAuthor(item.author, item.author.typeName == "user")

        bindTargetAudience(name, item.storyTarget)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}

/** A translated text of the story header. */
private fun FeedDataSource.getString(resId: Int): String = getFormatted(resId)

/** A translated quantity text, [count] filled in, held for reading at once. */
private fun FeedDataSource.getQuantityString(resId: Int, count: Int) =
    MutableLiveData(getPlural(resId, count, "", count))

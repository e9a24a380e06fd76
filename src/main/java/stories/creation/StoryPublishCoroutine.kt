/*
 * Builds a story from the view model's current UI state and publishes it. The title, text and
 * media fields are read first. Target channel ids come from the audience option. jsoup then builds
 * an HTML body: an h1 title followed by a paragraph with the text, plus an image or a video figure
 * chosen by MIME type. The HTML, a fixed timeline channel setting, the tenant contact id and the
 * channel ids go into StoryCreationData. The repository's publish flow is then collected through
 * FlowCollectorAdapter.
 */
package stories.creation

import stories.creation.TargetAudienceOption as CommunityRepository
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.io.model.send.StoryChannel
import com.quaranix.messenger.android.io.model.send.StoryChannelConfig
import java.util.LinkedHashSet
import app.attachments.ui.isImageMimeType
import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import java.util.regex.Pattern
import app.flow.collectors.FlowCollectorAdapter

class StoryPublishCoroutine(val viewModel: CreateStoryViewModel) {

    suspend operator fun invoke() {
        // A missing tenant id is passed on as an empty string when the story data is built below.
        val tenantId = viewModel.tenantId.value?.contactId
        val title = (viewModel.uiState.value).title
        val content = (viewModel.uiState.value).content
        val mediaType = (viewModel.uiState.value).mediaMimeType
        val mediaStorageUrl = (viewModel.uiState.value).mediaStorageUrl

        // Any option other than EVERYONE sends the recipient ids of the selected channels.
        // EVERYONE sends one id built from the stored tenant, so tenant "t1" gives "ALL:t1", and a
        // missing preference gives "ALL:".
        val channelIds = if (viewModel.uiState.value.targetAudienceOption != CommunityRepository.EVERYONE) {
            viewModel.selectedChannels.map { it.recipient.recipientId }
        } else {
            val preferences = viewModel.currentUserRepository.preferences
            val tenant: String = preferences.getString("key_tenant", "").orEmpty()
            listOf("ALL:$tenant")
        }

        // One timeline channel, enabled, with both liking and commenting switched on.
        val echelon = listOf(StoryChannel(
            "timeline",
            true,
            listOf(
                StoryChannelConfig("likeable", true),
                StoryChannelConfig("commentable", true)
            )
        ))

        // The elements are built first and appended at the end, title before content, so the
        // output reads h1 then p.
        val frameElement = Document("").apply {
            val titleElement = Element("h1").apply {
                appendText(title.orEmpty())
            }

            val contentElement = Element("p").apply {
                appendText(content.orEmpty())

                // The image and video checks are independent, so each adds its own element to the
                // paragraph after the text.
                if(isImageMimeType(mediaType)){
                    val imgElement = Element("img").apply {
                        attr("src", mediaStorageUrl.toString())
                    }
                    appendChild(imgElement)
                }
                if(mediaType != null && mediaType.startsWith("video/")){
                    val figureElement = Element("figure").apply {
                        // On this new element the class attribute is empty. Splitting gives one
                        // empty entry, which is removed, and "video" is then added, so the result
                        // is class="video".
                        val classVal = this.attr("class").trim()
                        val classes = Pattern.compile("\\s+").split(classVal)
                        // LinkedHashSet keeps the first-seen order of the class names and drops
                        // repeats.
                        val orderedClasses = LinkedHashSet(listOf(*classes))
                        // splitting can leave an empty entry
                        orderedClasses.remove("")
                        orderedClasses.add("video")
                            if (orderedClasses.isEmpty()) {
                                val attributes = this.attributes()
                                val index = attributes.asList().indexOfFirst { it.key == "class" }
                                if (index != -1) {
                                    attributes.remove("class")
                                }
                            } else {
                                // The names are joined with single spaces, so "a  b" plus video
                                // becomes "a b video".
                                this.attributes().put("class", StringUtil.join(orderedClasses, " "))
                            }
                    }
                    // Gives the nesting figure > video > source, where the source carries both the
                    // media URL and its MIME type.
                    val videoElement = Element("video").apply {
                        val srcElement = Element("source").apply {
                            attr("src", mediaStorageUrl.toString())
                            attr("type", mediaType)
                        }
                        appendChild(srcElement)
                    }
                    figureElement.appendChild(videoElement)
                    appendChild(figureElement)
                }
            }
            appendChild(titleElement)
            appendChild(contentElement)
        }

        // html() serializes the document built above into the story body.
        val storyData = StoryCreationData(tenantId ?: "", frameElement.html(), echelon, channelIds)

        val storyFlow = viewModel.storyRepository.publishStory(storyData)

        // collect suspends until the publish flow completes, and every value it emits goes to the
        // adapter.
        storyFlow.collect(FlowCollectorAdapter(viewModel, 12))
    }
}

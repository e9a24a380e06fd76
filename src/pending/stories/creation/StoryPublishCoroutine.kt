package stories.creation

import stories.creation.TargetAudienceOption as CommunityRepository
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.io.model.send.StoryChannel
import com.quaranix.messenger.android.io.model.send.StoryChannelConfig
import java.util.LinkedHashSet

class StoryPublishCoroutine(val viewModel: CreateStoryViewModel) {

    suspend operator fun invoke() {
        val tenantId = viewModel.tenantId.d()?.contactId
        val title = (viewModel.uiState.value).title
        val content = (viewModel.uiState.value).content
        val mediaType = (viewModel.uiState.value).mediaMimeType
        val mediaStorageUrl = (viewModel.uiState.value).mediaStorageUrl

        // A chosen audience sends the selected channel ids; everyone sends one id made of "ALL:"
        // and the stored tenant, e.g. "ALL:acme".
        val channelIds = if (viewModel.uiState.value.targetAudienceOption != CommunityRepository.EVERYONE) {
            viewModel.selectedChannels.map { it.channel.id }
        } else {
            val preferences = viewModel.currentUserRepository.preferences
            val tenant: String = z.l_2(preferences.a, "key_tenant", "", xf.h_2.a, preferences.b).r()
            listOf("ALL:$tenant")
        }

        val echelon = listOf(StoryChannel(
            "timeline",
            true,
            listOf(
                StoryChannelConfig("likeable", true),
                StoryChannelConfig("commentable", true)
            )
        ))

        // Builds the story body as h1 title then a paragraph with content, followed by an img for
        // image types or a figure holding a video with a source for video types.
        val frameElement = cw.g_2("").apply {
            val titleElement = cw.j_2("h1").apply {
                P(title)
            }

            val contentElement = cw.j_2("p").apply {
                P(content)

                if(rf.f0_2.t(mediaType)){
                    val imgElement = cw.j_2("img").apply {
                        c("src", mediaStorageUrl.toString())
                    }
                    B(imgElement)
                }
                if(mediaType != null && mediaType.startsWith("video/")){
                    val figureElement = cw.j_2("figure").apply {
                        val classVal = this.b("class").trim()
                        val classes = cw.j_2.o0.split(classVal)
                        val orderedClasses = LinkedHashSet(listOf(*classes))
                        // splitting can leave an empty entry
                        orderedClasses.remove("")
                        // The set keeps any existing classes in order and drops duplicates before
                        // "video" is added, so the emptiness branch below cannot run.
                        orderedClasses.add("video")
                            if (orderedClasses.isEmpty()) {
                                val attributes = this.d()
                                val index = attributes.o("class")
                                if (index != -1) {
                                    attributes.u(index)
                                }
                            } else {
                                this.d().t("class", bw.a_2.g(" ", orderedClasses))
                            }
                    }
                    val videoElement = cw.j_2("video").apply {
                        val srcElement = cw.j_2("source").apply {
                            c("src", mediaStorageUrl)
                            c("type", mediaType)
                        }
                        B(srcElement)
                    }
                    figureElement.B(videoElement)
                    B(figureElement)
                }
            }
            B(titleElement)
            B(contentElement)
        }

        // A missing tenant id is sent as an empty string instead of failing.
        val storyData = StoryCreationData(tenantId ?: "", frameElement.I(), echelon, channelIds)

        val storyFlow = viewModel.storyRepository.publishStory(storyData)

        storyFlow.collect(e1.y_2(viewModel, 12))
    }
}

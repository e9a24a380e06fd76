/*
 * Builds a story creation request from the draft and publishes it through the repository's API as
 * a cold Flow of Result values. It first emits an ExceptionResult with both values null, then
 * SuccessResult(true) when the HTTP status is successful, or ErrorMessageResult with an empty
 * message otherwise. An exception thrown in the try block is held until after it, then emitted as
 * that same ErrorMessageResult and logged.
 */
package app.content

import app.community.ErrorMessageResult
import app.community.ExceptionResult
import app.community.Result
import app.community.SuccessResult
import app.logging.Logger
import com.quaranix.messenger.android.io.model.send.StoryChannel
import com.quaranix.messenger.android.io.model.send.StoryCreationRequestBody
import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.model.send.StorySettings
import com.quaranix.messenger.android.io.model.send.StoryTeaserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import stories.creation.StoryCreationData

class PublishStoryFlow (private val storyDraft: StoryCreationData,
                        private val repository: FeaturedPostRepository) {

    fun flow() : Flow<Result> = flow {

        emit(ExceptionResult(null, null))

        val teaserSettings = StoryTeaserSettings("", "")
        val storySettings = StorySettings()
        val storyPublisher = StoryPublisher(storyDraft.publisherId)
        // A null list in the draft is sent as an empty list.
        val channels = storyDraft.channels as List<StoryChannel>? ?: emptyList()
        val targets = storyDraft.targetSegments as List<String>? ?: emptyList()

        val body = StoryCreationRequestBody(teaserSettings,
            storyDraft.content,
            channels,
            targets,
            storySettings,
            storyPublisher
        )

        var e: Exception? = null
        try {
            val response = repository.api.publishStory(body)

            // Success is judged from the raw response status alone; the body is not read.
            if (response.raw().isSuccessful) {
                emit(SuccessResult(true))
            } else {
                emit(ErrorMessageResult(""))
            }
        } catch (ex: Exception) {
           e = ex
        }


        if (e != null) {
            emit(ErrorMessageResult(""))
            Logger.log(e)
        }

    }
}

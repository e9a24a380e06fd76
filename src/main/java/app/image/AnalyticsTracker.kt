/*
 * Turns user actions into named Mixpanel events whose string properties become a JSONObject. Every
 * public method funnels into track, which drops the event unless usage analytics is enabled in the
 * feature flags and otherwise sends it from a coroutine. The scope pairs the injected context with
 * its own Job, so each send runs in that context without blocking the caller. The typed helpers
 * fill a LinkedHashMap so properties keep their insertion order.
 */
package app.image

import app.actions2.FeatureFlags
import com.mixpanel.android.mpmetrics.MixpanelAPI as MixpanelApi
import app.database.converter.SessionPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Sends user-action analytics events to Mixpanel.
 * Only fires if the usage feature is available.
 */
class AnalyticsTracker(
    val sharedPrefsStorage: SessionPreferences,
    val featureManager: FeatureFlags,
    private val coroutineCtx: CoroutineContext,
    val mixpanelApi: MixpanelApi,
) : CoroutineScope {

    /**
     * Parent of every send launched by track.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    fun trackStateChange(currentState: String) {
        // Produces a single "stateName" property holding the given state.
        track("change_state", mapOf("stateName" to currentState).toJsonObject())
    }

    fun trackCreateComment(
        commentId: String,
        targetId: String,
        targetTyp: String,
        numberOfFiles: String
    ) {
        track(
            "create_comment",
            LinkedHashMap<String, String>().apply {
                this["commentId"] = commentId
                this["targetId"] = targetId
                this["targetType"] = targetTyp
                this["numberOfFiles"] = numberOfFiles
            }.toJsonObject()
        )
    }

    fun trackCreateTimelinePost(
        timelineItemId: String,
        parentId: String,
        parentType: String,
        fileType: String,
        numberOfFiles: String
    ) {
        track(
            "create_timeline_post",
            LinkedHashMap<String, String>().apply {
                this["timelineItemId"] = timelineItemId
                this["parentId"] = parentId
                this["parentType"] = parentType
                this["fileType"] = fileType
                this["numberOfFiles"] = numberOfFiles
            }.toJsonObject()
        )
    }


    /**
     * Properties may be null, which sends the event with no properties; the flag is checked at
     * call time, so events raised while usage is off are lost, not queued.
     */
    fun track(eventName: String, properties: JSONObject? = null) {
        if (!featureManager.isUsageAvailable) return
        // Fire-and-forget: track returns before Mixpanel is called, and the order in which the
        // calls reach it depends on the injected dispatcher.
        launch {
            mixpanelApi.track(eventName, properties)
        }
    }

    fun trackReplyEvent(eventId: String, visibility: String, status: String) {
        track(
            "reply_event",
            LinkedHashMap<String, String>().apply {
                this["eventId"] = eventId
                this["visibility"] = visibility
                this["status"] = status
            }.toJsonObject()
        )
    }

    fun trackReaction(targetId: String, targetType: String) {
        track(
            "reaction",
            LinkedHashMap<String, String>().apply {
                // The reaction type is always "like"; callers choose only the target.
                this["reactionType"] = "like"
                this["targetId"] = targetId
                this["targetType"] = targetType
            }.toJsonObject()
        )
    }

    /** The like tracked as a reaction (WikiArticleSubscriptionUpdate and SubmitCommentCoroutine call it so). */
    fun trackLike(targetId: String, targetType: String) = trackReaction(targetId, targetType)
}

/**
 * Each entry becomes a string-valued field of the resulting JSON object.
 */
private fun Map<String, String>.toJsonObject(): JSONObject = JSONObject(this)

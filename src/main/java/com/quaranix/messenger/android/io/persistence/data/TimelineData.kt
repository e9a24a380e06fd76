/*
 * Holds the payload of one timeline item as a data class that Moshi maps, covering messages,
 * pages, articles, events, surveys, translations and advocacy, with nearly every field nullable
 * and defaulted.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys type, link and cta fill surveyType, surveyLink and surveyButtonText.
 * isTranslationDisplayed is the only non-nullable field, so its default of false applies when the
 * key is absent.
 */
@JsonClass(generateAdapter = true)
data class TimelineData(
    val message: String? = "",
    val edited: Boolean? = false,
    val page: TimelinePage? = null,
    val workspace: TimelinePage? = null,
    @JvmField val article: ArticleTimelineData? = null,
    val event: SharedEventData? = null,
    val content: String? = null,
    val readConfirmation: Boolean? = false,
    @Json(name = "type")
    val surveyType: String? = null,
    @Json(name = "link")
    val surveyLink: String? = null,
    @Json(name = "cta")
    val surveyButtonText: String? = null,
    val messageTranslation: String? = null,
    val originalMessage: String? = "",
    val isTranslationDisplayed: Boolean = false,
    val title: String? = null,
    val titleTranslation: String? = null,
    val originalTitle: String? = null,
    val contentTranslation: String? = null,
    val originalContent: String? = "",
    val excerpt: String? = "",
    val excerptTranslation: String? = "",
    val originalExcerpt: String? = "",
    val advocacy: AdvocacyData? = null,
    val editedAt: Long? = null,
    val teaserMedia: List<TeaserMedia>? = null,
) {
    /** A shared community's data: communities come as the workspace (the details screen's name). */
    val community: TimelinePage?
        get() = workspace
}

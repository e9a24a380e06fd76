/*
 * Holds a featured post decoded from JSON: required id, title, publisher and content languages,
 * optional image and author id, and mutable contact and page properties assigned outside the
 * constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeaturedPostResponse(
    val id: String,
    val title: String,
    val image: TeaserMedia? = null,
    val authorId: String? = null,
    val publisher: StoryPublisher,
    val contentLanguages: List<String>,
) {
    // Not constructor parameters; set separately after construction
    var contactResponse: ContactResponse? = null

    var page: Page? = null
}

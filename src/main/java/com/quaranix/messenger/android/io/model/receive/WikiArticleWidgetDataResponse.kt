/*
 * Carries one wiki-article widget's data as decoded from JSON, with every field nullable, and
 * turns it into the stored WikiArticleWidget.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class WikiArticleWidgetDataResponse(

    val id: String? = "",

    val title: String? = null,

    val senderName: String? = null,

    val created: Long? = null,

    val modified: Long? = null,

    val updated: Long? = null,

    val articleTarget: ArticleTarget?,

    val senderTarget: ArticleTarget?,

    ) : Serializable {

    /**
     * The first argument comes from articleTarget.params.id, not from this object's id. If any
     * link in that chain is null, the !! throws NullPointerException.
     */
    fun toWikiArticleWidget(widgetId: String): WikiArticleWidget {
        return WikiArticleWidget(
            articleTarget?.params?.id!!,
            widgetId,
            title,
            senderName,
            created,
            modified,
            updated,
            articleTarget,
            senderTarget
        )
    }

}

/*
 * Serializable data class with a Moshi-generated adapter that pairs an article ID with a widget
 * ID. title and the four timestamps default to null, while both ArticleTarget fields must always
 * be passed, even when null.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wiki article entry shown in a widget.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WikiArticleWidget(
    val articleId: String,
    val widgetId: String,
    val title: String? = null,
    val senderName: String? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val updated: Long? = null,
    val articleTarget: ArticleTarget?,
    val senderTarget: ArticleTarget?
) : Serializable {
    companion object{
        const val TABLE_NAME = "wiki_article_widget"
    }
}

/*
 * Sets the loading flag, works out a language from the currently loaded article, then collects the
 * repository's article load and hands each emitted item to onWikiArticleLoaded. If no article has
 * been loaded yet, the load is requested with a null language.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import app.content.PageDetails

internal class WikiArticleTranslationLoader(
    private val viewModel: WikiArticleViewModel,
    private val lang: String,
    private val refresh: Boolean,
    private val loadAttempts: Int
) {
    suspend fun run() {
        viewModel.isLoadingLiveData.postValue(true)

        val language = if (viewModel.articleLiveData.value == null) {
            null
        } else {
            // The wrapped value is cast to a nullable WikiArticle. Missing sender, app or
            // translation data fall back to an empty string or an empty list before the language
            // is resolved.
            val article = viewModel.articleLiveData.value?.value as WikiArticle?
            viewModel.appsRepository.resolveLanguage(
                article?.senderId ?: "",
                article?.appId ?: "",
                viewModel.sharedPrefsStorage.currentLanguage(),
                article?.translations?.map { it.languageKey } ?: emptyList(),
                false
            )
        }

        // senderType comes from the loaded community's typeName or the page's item typeName, and
        // is null for any other value, including none. The lang argument is passed as appOrPageId
        // and loadAttempts as page.
        viewModel.widgetRepository.loadWikiArticle(
            appOrPageId = lang,
            senderId = viewModel.senderId,
            senderType = when (val sender = viewModel.pageAndCommunityLiveData.value) { is Community -> sender.typeName; is PageDetails -> sender.item.typeName; else -> null },
            wikiArticleId = viewModel.wikiArticleId,
            page = loadAttempts,
            typeName = "app-wiki",
            parentType = "wiki-article",
            language = language
        ).collect { viewModel.onWikiArticleLoaded(it) }
    }
}

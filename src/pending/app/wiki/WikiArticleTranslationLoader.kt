package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel

internal class WikiArticleTranslationLoader(
    private val viewModel: WikiArticleViewModel,
    private val lang: String,
    private val refresh: Boolean,
    private val loadAttempts: Int
) {
    suspend fun run() {
        // The loading flag is set here but never cleared in this method.
        viewModel.isLoadingLiveData.i(true)

        // Without a loaded article there are no translations to choose from, so no language is
        // requested.
        val language = if (viewModel.articleLiveData.value == null) {
            null
        } else {
            val article = viewModel.articleLiveData.value?.value
            // Empty strings and an empty list stand in for a missing article so the lookup still
            // runs.
            viewModel.appsRepository.resolveLanguage(
                article?.senderId ?: "",
                article?.appId ?: "",
                viewModel.sharedPrefsStorage.currentLanguage(),
                article?.translations?.map { it.languageKey } ?: emptyList(),
                false
            )
        }

        viewModel.widgetRepository.loadWikiArticle(
            appOrPageId = lang,
            senderId = viewModel.senderId,
            senderType = viewModel.pageAndCommunityLiveData.value?.typeName,
            wikiArticleId = viewModel.wikiArticleId,
            page = loadAttempts,
            typeName = "app-wiki",
            parentType = "wiki-article",
            language = language
        ).collect { viewModel.onWikiArticleLoaded(it) }
    }
}

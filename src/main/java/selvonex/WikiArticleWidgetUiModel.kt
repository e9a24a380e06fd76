package selvonex

import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget

/**
 * Widget content for one wiki article, which may be missing.
 */
data class WikiArticleWidgetUiModel(
    @JvmField val wikiArticle: WikiArticleWidget?
) : WidgetContent()

/*
 * Translates a news article on demand. It asks the view model for a target language, then
 * translates the teaser and title when they have no translation yet, and stores each result
 * through the news repository. When the content is translatable, it walks the article's widgets
 * and either translates rich-text content or toggles its display. After each widget update it
 * re-collects the widget flow into the view model's item loader. All steps run in sequence within
 * one suspend call, ending with a flip of the article's translation-displayed flag.
 */
package app.news

import app.util.WidgetQueries as AppUtils
import app.model.News
import app.model.Widget
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ArticleTranslator(private val model: BlogArticleDetailsViewModel) {
  suspend operator fun invoke() {
    val targetLanguage = model.requestTranslation()
    // When the live data holds no News, it returns before anything is translated or flagged.
    val news = model.articleLiveData.getValue()?.value as News? ?: return

    // Falls back from target to default language: "DE" gives "de", a null target with default "EN"
    // gives "en", and both null give "unknown".
    val language = targetLanguage?.lowercase() ?: news.defaultLanguage?.lowercase() ?: "unknown"

    if (news.isTeaserTranslatable && news.teaserText != null && news.teaserTranslation.isNullOrEmpty()) {
      // Builds a content type from part and language, for example "teaser-de".
      val teaserContentType = "TEASER".lowercase() + "-" + language
      val translationResult =
        model.jitTranslationRepository.translate(news.id, teaserContentType, news.teaserText)

      // A null result stores a null teaser translation.
      model.newsRepository.updateTeaserTranslation(
        updatedTeaserTranslation = translationResult?.translation, news.id, model.isCommunity
      )
    }

    if (news.isTitleTranslatable && news.title != null && news.titleTranslation.isNullOrEmpty()) {
      // Same scheme for the title, for example "title-de".
      val teaserContentType = "TITLE".lowercase() + "-" + language
      val translationResult =
        model.jitTranslationRepository.translate(news.id, teaserContentType, news.title)

      model.newsRepository.updateTitleTranslation(
        updatedTitleTranslation = translationResult?.translation, news.id, model.isCommunity
      )
    }

    if (news.isContentTranslatable) {
      (model.articleLiveData.getValue()?.value as News?)?.let { news ->
        news.appId?.let { appId ->
          "blog-article".let { parentType ->
            AppUtils
              .selectWidgetsByParent(
                repository = model.widgetRepository,
                appId,
                (model.articleLiveData.getValue()?.value as News?)?.id,
              )
              .forEach { widget ->
                val settings = widget.settings
                when {
                  // Only rich-text widget settings are handled; widgets with other settings are
                  // left unchanged.
                  settings is RTEWidgetSettings -> {
                    // An existing translation is toggled; otherwise the HTML content is translated first
                    val updatedWidget: Widget =
                      if (settings.contentTranslation?.isEmpty() != false) {
                        // A null or empty translation leads here; with no HTML content the result
                        // is null, so a null translation is stored while display is still set to
                        // true.
                        val translationResult =
                          settings.htmlContent?.let { htmlContent ->
                            model.jitTranslationRepository.translate(
                              contentId = widget.widgetId,
                              contentType = "HTML_CONTENT".lowercase(),
                              content = htmlContent,
                            )
                          }

                        Widget.withSettings(
                          widget,
                          settings.copy(
                            contentTranslation = translationResult?.translation,
                            isTranslationDisplayed = true,
                          )
                        )
                      } else {
                        // Keeps the stored translation and only inverts whether it is shown.
                        Widget.withSettings(
                          widget,
                          settings.copy(
                            contentTranslation = settings.contentTranslation,
                            isTranslationDisplayed = !settings.isTranslationDisplayed,
                          )
                        )
                      }

                    // Persists the widget before the flow is observed again, so the collected
                    // items include the change.
                    model.widgetRepository.update(updatedWidget)

                    (model.articleLiveData.getValue()?.value as News?)?.let { news ->
                      news.appId
                        ?.let { articleAppId ->
                          model.widgetRepository
                            .observeWidgets(
                              articleAppId, "app-blog", parentType, false, targetLanguage,
                              entityOwnerId = news.senderId,
                              entityType = model.navigationEvent.value?.typeName,
                              entityId = news.id,
                            )
                            .flowOn(Dispatchers.IO)
                        }
                        ?.collectLatest { model.loadBlogArticleItems(it) }
                    }
                  }
                }
              }
          }
        }
      }
    }

    // Uses the news read at the start, so the flag is inverted relative to that earlier value.
    model.newsRepository.updateTranslationDisplayed(news.id, !news.isTranslationDisplayed, model.isCommunity)
  }
}

/*
 * Walks the widget list in a Retrofit response body and, per widget type, fetches and stores
 * locally the data that widget needs through the repository's loaders, DAOs and API interface,
 * then emits the unchanged response to the flow collector. Most branches catch
 * IllegalStateException and report it through the repository's error handler, so that widget fails
 * alone and the loop moves on. A return@forEach skips only the current widget. The emit runs only
 * after the loop, so downstream code receives the response once local storage has been written.
 */
package app.feed

import app.model.Contact
import app.model.Widget
import app.model.WidgetParentType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Stores the data every widget of [result] needs locally, then emits [result].
 */
internal class WidgetSyncCollector(private val result: Response<*>, private val repository: WidgetRepository) {
    /**
     * The body is cast to a nullable widget list; a null body stores nothing, but the response is
     * still emitted at the end.
     */
    suspend fun collect(collector: FlowCollector<Response<*>>) {
        (result.body() as List<Widget>?)?.forEach { widget ->
            when (widget.type) {
                WidgetParentType.LATEST_BLOG_ARTICLES_WIDGET_SETTINGS -> try {
                    repository.latestBlogArticleDao.replaceAll(repository.loadLatestBlogArticles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetParentType.WIKI_ARTICLE_WIDGET_SETTINGS -> try {
                    // When loadWikiArticleWidget returns null, the upsert is skipped and the loop
                    // moves on to the next widget.
                    repository.wikiArticleWidgetDao.upsert(repository.loadWikiArticleWidget(widget) ?: return@forEach)
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetParentType.LATEST_WIKI_ARTICLES_WIDGET_SETTINGS -> try {
                    repository.wikiArticleWidgetDao.replaceAll(repository.loadLatestWikiArticles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                // Only the part of the key after the first dash is passed, so "plugin-abc-1" gives
                // "abc-1"; a key with no dash is passed whole. This branch has no try, so an
                // exception from loadPlugin leaves collect and nothing is emitted.
                WidgetParentType.PLUGIN_WIDGET_SETTINGS -> repository.loadPlugin(widget.key.substringAfter("-"))
                WidgetParentType.RECOMMENDED_ARTICLE_WIDGET_SETTINGS -> try {
                    repository.latestBlogArticleDao.replaceAll(repository.loadRecommendedArticles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetParentType.LATEST_FILES_WIDGET_SETTINGS -> try {
                    repository.latestFilesDao.upsert(repository.loadLatestFiles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetParentType.VIDEO_WIDGET_SETTINGS -> try {
                    repository.videoPreviewDataDao.upsert(repository.loadVideoPreview(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetParentType.IMAGE_WIDGET_SETTINGS -> {
                    val widgetSettings = widget.settings as? WidgetSettings.ImageWidgetSettings ?: return@forEach
                    val senderId = widgetSettings.imageSenderId
                    val fileId = widgetSettings.imageId
                    // Without both ids there is no file to measure, so the size is set to zero
                    // rather than left as it was.
                    if (senderId == null || fileId == null) {
                        widgetSettings.width = 0f
                        widgetSettings.height = 0f
                    } else {
                        // A failed response or an empty body skips this widget and leaves its
                        // width and height unchanged.
                        val fileDetails =
                            repository.coyoApiInterface.getFileDetails(senderId, fileId, "*").takeIf { it.isSuccessful }
                                ?.body()?.toFileDetails() ?: return@forEach
                        // Width and height become null when the file details carry no image
                        // metadata.
                        widgetSettings.width = fileDetails.imageMetaData?.image?.width
                        widgetSettings.height = fileDetails.imageMetaData?.image?.height
                    }
                }
                WidgetParentType.SINGLE_FILE_WIDGET_SETTINGS -> {
                    val widgetSettings = widget.settings as? WidgetSettings.SingleFileWidgetSettings ?: return@forEach
                    val fileId = widgetSettings.fileId
                    val senderId = widgetSettings.senderId
                    val fileDetails =
                        repository.coyoApiInterface.getFileDetails(senderId, fileId, "*").takeIf { it.isSuccessful }
                            ?.body()?.toFileDetails() ?: return@forEach
                    // The success of this call is not checked; a null body stores the file details
                    // with a null author name and sender.
                    val sender = repository.coyoApiInterface.getSenderById(senderId, "manage,createFile")
                        .body()
                    repository.fileDetailsDao.upsert(
                        fileDetails.copy(
                            authorName = sender?.displayName,
                            sender = sender
                        )
                    )
                }
                WidgetParentType.BLOG_ARTICLE_WIDGET_SETTINGS -> try {
                    repository.latestBlogArticleDao.upsert(repository.loadBlogArticleWidget(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetParentType.USER_PROFILE_WIDGET_SETTINGS -> {
                    val widgetSettings = widget.settings as WidgetSettings.UserProfileWidgetSettings
                    (repository.contactDao.findByIdOrSlug(widgetSettings.selectedUser) as Contact?)
                        ?: try {
                            repository.coyoApiInterface
                                .getContacts(listOf(widgetSettings.selectedUser))
                                .body()
                                ?.firstOrNull()?.toContact()
                                ?.apply {
                                    repository.contactDao.upsert(this)
                                }
                        } catch (e: Exception) {
                            repository.errorHandler.report(e)
                            return@forEach
                        }
                }
                // Like the plugin branch, this call is not wrapped in a try, so its exceptions
                // leave collect.
                WidgetParentType.DOWNLOADS_WIDGET_SETTINGS -> repository.loadDownloadsWidget(widget)
                WidgetParentType.POLL_WIDGET_SETTINGS -> {
                    val widgetSettings = widget.settings as? WidgetSettings.PollWidgetSettings ?: return@forEach
                    val widgetId = widget.widgetId
                    // Stored answers are replaced by the widget's options, each tagged with the
                    // widget id, before the vote counts and selected answers for that id are
                    // loaded.
                    repository.pollAnswerDao.replaceAll(widgetSettings.options.map { it.toPollAnswer(widgetId) })
                    repository.loadPollVoteCounts(widgetId)
                    repository.loadPollSelectedAnswers(widgetId)
                }
                else -> {}
            }
        }
        // Runs whether or not any widget failed, since every caught failure was only reported.
        collector.emit(value = result)
    }
}

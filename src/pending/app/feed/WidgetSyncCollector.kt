package app.feed

import app.model.Widget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Stores the data every widget of [result] needs locally, then emits [result].
 */
internal class WidgetSyncCollector(private val result: Response<*>, private val repository: WidgetRepository) {
    /**
     * The body is cast unchecked to a list of widgets; a null body skips all storing but [result]
     * is still emitted, so a failed response reaches the collector unchanged.
     */
    suspend fun collect(collector: FlowCollector<Response<*>>) {
        (result.body() as List<Widget>?)?.forEach { widget ->
            when (widget.type) {
                // Only IllegalStateException is caught here; any other exception from the load or
                // the DAO ends the whole collect, and [result] is not emitted.
                WidgetType.Text -> try {
                    repository.latestBlogArticleDao.replaceAll(repository.loadLatestBlogArticles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetType.WikiArticle -> try {
                    // A null wiki article widget skips only this widget through return@forEach;
                    // the loop goes on with the next one.
                    repository.wikiArticleWidgetDao.upsert(repository.loadWikiArticleWidget(widget) ?: return@forEach)
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetType.LatestWikiArticles -> try {
                    repository.wikiArticleWidgetDao.replaceAll(repository.loadLatestWikiArticles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                // The plugin id is the part of the key after the first "-"; a key without "-" is
                // passed whole.
                WidgetType.PluginReference -> repository.loadPlugin(widget.key.substringAfter("-"))
                WidgetType.RecommendedArticles -> try {
                    repository.latestBlogArticleDao.replaceAll(repository.loadRecommendedArticles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetType.LatestFileVersionsWidget -> try {
                    repository.latestFilesDao.upsert(repository.loadLatestFiles(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetType.VideoWidget -> try {
                    repository.videoPreviewDataDao.upsert(repository.loadVideoPreview(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetType.ImageWidget -> {
                    // Settings of another type skip this widget; the loop goes on and [result] is
                    // still emitted.
                    val widgetSettings = widget.settings as? WidgetSettings.ImageWidgetSettings ?: return@forEach
                    val senderId = widgetSettings.imageSenderId
                    val fileId = widgetSettings.imageId
                    // Without a sender or image id the size is set to zero rather than left unset.
                    if (senderId == null || fileId == null) {
                        widgetSettings.width = 0f
                        widgetSettings.height = 0f
                    } else {
                        // An unsuccessful response or empty body skips this widget, leaving width
                        // and height as they were.
                        val fileDetails =
                            repository.api.getFileDetails(senderId, fileId, "*").takeIf { it.isSuccessful }
                                ?.body()?.toFileDetails() ?: return@forEach
                        // Either size can end up null when the file details carry no image
                        // metadata.
                        widgetSettings.width = fileDetails.imageMetaData?.image?.width
                        widgetSettings.height = fileDetails.imageMetaData?.image?.height
                    }
                }
                WidgetType.SingleFileWidget -> {
                    val widgetSettings = widget.settings as? WidgetSettings.SingleFileWidgetSettings ?: return@forEach
                    val fileId = widgetSettings.fileId
                    val senderId = widgetSettings.senderId
                    val fileDetails =
                        repository.api.getFileDetails(senderId, fileId, "*").takeIf { it.isSuccessful }
                            ?.body()?.toFileDetails() ?: return@forEach
                    // The sender is stored even when this call fails; both sender fields are then
                    // null.
                    val sender = repository.api.getSenderById(senderId, "manage,createFile")
                        .body()
                    repository.fileDetailsDao.upsert(
                        fileDetails.copy(
                            senderDisplayName = sender?.displayName,
                            sender = sender
                        )
                    )
                }
                WidgetType.LatestWikiArticlesOfOtherSite -> {}
                WidgetType.LatestNewsInText -> try {
                    repository.latestBlogArticleDao.upsert(repository.loadBlogArticle(widget))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.report(e)
                }
                WidgetType.MostFrequentNewsInText -> {}
                WidgetType.NewsInTextFromIndependent -> {}
                WidgetType.LatestNewsInYourMessenger -> {}
                WidgetType.AllEventsInText -> {}
                WidgetType.MostVisitedEvents -> {}
                WidgetType.LatestEventsWidget -> {}
                WidgetType.MostVisitedTalks -> {}
                WidgetType.AllTalksInText -> {}
                WidgetType.LatestTalksInText -> {}
                WidgetType.LatestDiscussionsInText -> {}
                WidgetType.MostVisitedPages -> {}
                WidgetType.UserNameAsText -> {}
                WidgetType.UserPostAsText -> {}
                WidgetType.UserProfileWidget -> {
                    // This cast is unchecked, unlike the ImageWidget and PollWidget branches, so
                    // settings of another type throw ClassCastException out of collect.
                    val widgetSettings = widget.settings as WidgetSettings.UserProfileWidgetSettings
                    // The API is asked only when the contact is not found locally, and the loaded
                    // contact is stored for next time.
                    repository.contactDao.findById(widgetSettings.selectedUser)
                        ?: try {
                            repository.api
                                .getContact(widgetSettings.selectedUser)
                                .body()
                                ?.toContact()
                                ?.apply {
                                    repository.contactDao.upsert(this)
                                }
                        } catch (e: Exception) {
                            // Any exception from the contact request is reported, and only this
                            // widget is skipped.
                            repository.errorHandler.report(e)
                            return@forEach
                        }
                }
                WidgetType.PostsFromOtherSites -> {}
                WidgetType.LatestResultsWidgetForm -> {}
                WidgetType.LatestResultsWidgetData -> {}
                WidgetType.DownloadsWidget -> repository.loadDownloadsWidget(widget)
                WidgetType.NewsOverviewWidget -> {}
                WidgetType.FavoritesWall -> {}
                WidgetType.VideosOverview -> {}
                WidgetType.WhiteboardsOverview -> {}
                WidgetType.LatestVideosWidget -> {}
                WidgetType.LatestWhiteboardsWidget -> {}
                WidgetType.AdmediaVideosWidget -> {}
                WidgetType.AdmediaWhiteboardsWidget -> {}
                WidgetType.AdmediaBlogsWidget -> {}
                WidgetType.MostVisitedBlogposts -> {}
                WidgetType.LatestExhibitionsWidget -> {}
                WidgetType.PollWidget -> {
                    val widgetSettings = widget.settings as? WidgetSettings.PollWidgetSettings ?: return@forEach
                    val widgetId = widget.widgetId
                    // Answers are rebuilt from the widget's own options before vote counts and
                    // selected answers are loaded for the same widget id.
                    repository.pollAnswerDao.replaceAll(widgetSettings.options.map { it.toPollAnswer(widgetId) })
                    repository.loadPollVoteCounts(widgetId)
                    repository.loadPollSelectedAnswers(widgetId)
                }
                WidgetType.IframeWidget -> {}
                WidgetType.BasicLikeWidgetConfigurer -> {}
                WidgetType.GalleryWidget -> {}
                WidgetType.YoutubeWidget -> {}
            }
        }
        // Emitted after every widget has been handled, so stored data is in place before the
        // response is passed on.
        collector.emit(value = result)
    }
}

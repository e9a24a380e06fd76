/*
 * Loads widget definitions and their content, either from local DAOs or from the remote API, and
 * turns them into UI models. The load* methods that call the API hold the network side: they fetch
 * content for one widget type, map it with the widget's id and either return it or throw
 * IllegalStateException on failure. buildWidgetData is the read side and only queries DAOs,
 * choosing one UI model per WidgetParentType. loadWidgetContent wraps that content together with
 * the widget's id, type and settings, and loadWidget and observeWidgetData both start from
 * widgetDao.findWidget. Poll voting keeps pollAnswerDao's selection and vote-count rows in step
 * with the server after each add, delete or reload.
 */
package app.feed

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import com.quaranix.messenger.android.io.model.receive.HeroTeaserResponse
import com.quaranix.messenger.android.io.model.send.LatestBlogArticleListRequest
import com.quaranix.messenger.android.io.model.send.PollVotesSelectedAnswerRequest
import com.quaranix.messenger.android.io.network.exceptions.PollClosedException
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DownloadsWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestBlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestFilesWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestWikiArticlesWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PollWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RecommendedArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.SingleFileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.UserProfileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.VideoWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.WikiArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget

import app.community.CommunityMarker2
import app.community.FeedDataSource

import app.error.ErrorHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import app.persistence.dao.ContactDao
import app.persistence.dao.PollAnswerDao as ContactSyncManager
import app.persistence.dao.FileDetailsDao
import app.persistence.dao.NewsSourceDao
import app.persistence.dao.PersistedEntityDao
import app.persistence.dao.ChannelDao2 as PluginDao
import app.persistence.dao.TimelineItemDao
import app.persistence.dao.VideoPreviewDaoImpl
import app.persistence.dao.WikiArticleWidgetDao

import app.model.Contact
import app.model.LatestBlogArticle
import app.model.LatestFiles
import app.model.PluginEntity
import app.model.VideoPreviewData
import app.model.Widget
import app.model.WidgetParentType

import selvonex.WidgetContent
import selvonex.PollWidget as WidgetData
import selvonex.BlogArticleWidgetUiModel
import selvonex.BlogArticlesWidgetUiModel
import selvonex.ContactDetailsData
import selvonex.LatestFilesWidgetUiModel
import selvonex.LatestWikiArticlesWidgetUiModel
import selvonex.PlaceHolderWidgetUiModel
import selvonex.PluginWidgetUiModel
import selvonex.PollWidgetAnswerUiModel
import selvonex.SingleFileWidgetUiModel
import selvonex.WikiArticleWidgetUiModel
import app.widget.content.ImageContent

class WidgetRepository(
        val coyoApiInterface: CoyoApiInterface,
        val errorHandler: ErrorHandler,
        val widgetDao: ContactSyncManager,
        val latestBlogArticleDao: NewsSourceDao,
        val latestFilesDao: TimelineItemDao,
        val wikiArticleWidgetDao: WikiArticleWidgetDao,
        val videoPreviewDataDao: VideoPreviewDaoImpl,
        private val coroutineCtx: CoroutineContext,
        val contactDao: ContactDao,
        private val translationsRepository: FeedDataSource,
        val fileDetailsDao: FileDetailsDao,
        val pollAnswerDao: PersistedEntityDao,
        private val pluginDao: PluginDao,
) : CommunityMarker2, CoroutineScope {

    /**
     * A SupervisorJob means a failing child coroutine started in this scope does not cancel its
     * siblings or the scope itself.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Recomputed on each access, but every result combines the injected context with the same
     * single job, so all children share one parent.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * Passes null for every placeholder argument, so a TEASER widget loaded this way gets a
     * PlaceHolderWidgetUiModel with null selected and option values.
     */
    suspend fun loadWidget(widgetId: String): WidgetData {

        val loadData = widgetDao.findWidget(widgetId)

        return loadWidgetContent(loadData, null, null, null, null)

    }

    /**
     * Reads only local DAOs and never calls the API, so content appears only after the matching
     * load* method has stored it. Returns null for unhandled types and for video or single-file
     * widgets that have no stored row.
     */
    suspend fun buildWidgetData(
            widget: Widget,
            selectedValues: String?,
            optionsValues: String?,
            multiSelect: String?,
            allowCustomOptions: String?,
    ): WidgetContent? {

        val widgetId = widget.widgetId

        return when (widget.type) {
            WidgetParentType.LATEST_BLOG_ARTICLES_WIDGET_SETTINGS -> {
                // Uses the same stored-article query as RECOMMENDED_ARTICLE_WIDGET_SETTINGS below,
                // so both types render from rows keyed by this widget id.
                BlogArticlesWidgetUiModel(queryLatestBlogArticles(widgetId))
            }
            WidgetParentType.BLOG_ARTICLE_WIDGET_SETTINGS -> {
                BlogArticleWidgetUiModel(latestBlogArticleDao.findByWidgetId(widgetId))
            }
            WidgetParentType.LATEST_WIKI_ARTICLES_WIDGET_SETTINGS -> {
                LatestWikiArticlesWidgetUiModel(wikiArticleWidgetDao.findAllByWidgetId(widgetId))
            }
            WidgetParentType.WIKI_ARTICLE_WIDGET_SETTINGS -> {
                WikiArticleWidgetUiModel(wikiArticleWidgetDao.findByWidgetId(widgetId))
            }
            WidgetParentType.VIDEO_WIDGET_SETTINGS -> {
                // Yields null instead of an ImageContent when no preview row exists for this
                // widget id.
                videoPreviewDataDao.findById(widgetId)?.let {
                    ImageContent(it.thumbnailUrl)
                }
            }
            WidgetParentType.LATEST_FILES_WIDGET_SETTINGS -> {
                LatestFilesWidgetUiModel(latestFilesDao.findByWidgetId(widgetId))
            }
            WidgetParentType.USER_PROFILE_WIDGET_SETTINGS -> {
                loadUserProfile(widget)
            }
            WidgetParentType.SINGLE_FILE_WIDGET_SETTINGS -> {
                // Stays null when the settings are not SingleFileWidgetSettings, and in that case
                // the branch yields null without querying the DAO.
                var fileDetails: FileDetails? = null
                val settings = widget.settings
                if (settings is SingleFileWidgetSettings) {
                    fileDetails = fileDetailsDao.findBySenderAndId(settings.senderId, settings.fileId)
                }

                fileDetails?.let {
                    SingleFileWidgetUiModel(
                            it.id,
                            it.parentId,
                            it.displayName,
                            it.contentType,
                            it.modified,
                            it.authorName,
                            it.sender?.toSender()
                    )
                }
            }
            WidgetParentType.RECOMMENDED_ARTICLE_WIDGET_SETTINGS -> {
                BlogArticlesWidgetUiModel(queryLatestBlogArticles(widgetId))
            }
            WidgetParentType.POLL_WIDGET_SETTINGS -> {
                val totalVotes = pollAnswerDao.getTotalVoteCount(widgetId)
                val answers = pollAnswerDao.findByWidgetId(widgetId)
                // An unchecked cast that throws ClassCastException if a POLL widget carries other
                // settings.
                val maxAnswers = (widget.settings as PollWidgetSettings).maxAnswers

                // The flag is true only when the count of selected answers equals maxAnswers. For
                // example, maxAnswers 2 with two selected rows gives true, while one selected row
                // gives false.
                PollWidgetAnswerUiModel(totalVotes, answers, maxAnswers == pollAnswerDao.countSelected(widgetId, true))
            }
            WidgetParentType.PLUGIN_WIDGET_SETTINGS -> {
                // The plugin id is the part after the first "-"
                val plugin = pluginDao.findById(widget.key.substringAfter("-"))
                val settings = widget.settings as PluginWidgetSettings

                // When no entry point matches the settings' id, the model gets an empty url, a
                // null height and an empty origin list.
                val entryPoint = plugin.manifest.entryPoints.firstOrNull {
                    it.id == settings.entryPointId
                }

                PluginWidgetUiModel(
                        plugin.pluginId,
                        entryPoint?.url ?: "",
                        entryPoint?.height,
                        entryPoint?.origin ?: emptyList()
                )
            }
            WidgetParentType.TEASER_WIDGET_SETTINGS -> {
                // Only this branch uses the selectedValues, optionsValues, multiSelect and
                // allowCustomOptions arguments, passing them through unchanged.
                PlaceHolderWidgetUiModel(
                        selectedValues,
                        optionsValues,
                        translationsRepository.observeFormatted(R.string.widget_placeholder_title),
                        multiSelect,
                        allowCustomOptions
                )
            }

            else -> {
                null
            }
        }

    }

    /**
     * Content may be null, but a WidgetData is always returned so callers still get the widget's
     * type and settings.
     */
    suspend fun loadWidgetContent(
            widget: Widget,
            selectedValues: String?,
            optionsValues: String?,
            multiSelect: String?,
            allowCustomOptions: String?,
    ): WidgetData {

        val content = buildWidgetData(widget, selectedValues, optionsValues, multiSelect, allowCustomOptions)

        return WidgetData(
                widget.widgetId,
                widget.type,
                widget.settings,
                content
        )

    }

    /**
     * Failed calls and empty bodies are ignored without an error, so the stored plugin keeps its
     * previous state.
     */
    suspend fun loadPlugin(pluginId: String) {
        val response = coyoApiInterface.getPlugin(pluginId)

        if (response.isSuccessful) {
            response.body()?.let {
                pluginDao.upsert(
                        PluginEntity(
                                it.id,
                                it.manifest,
                                it.enabled,
                                it.restricted
                        )
                )
            }
        }

    }

    /**
     * Every load* method of this shape throws IllegalStateException on a failed call or a null
     * body, so callers must catch it. The settings cast throws if the widget is of another type.
     */
    suspend fun loadBlogArticleWidget(widget: Widget): LatestBlogArticle {
        val settings = widget.settings as BlogArticleWidgetSettings
        val response = coyoApiInterface.getBlogArticleForWidget(settings.articleId)

        val responseData = response.body()

        if (response.isSuccessful && responseData != null) {
            return responseData.toLatestBlogArticle(widget.widgetId)
        } else {
            throw IllegalStateException()
        }
    }

    suspend fun loadLatestBlogArticles(widget: Widget): List<LatestBlogArticle> {
        val settings = widget.settings as LatestBlogArticleWidgetSettings

        // Stays empty when the settings list no apps, and the empty list is still sent in the
        // request.
        val appIds = mutableListOf<String>()
        val apps = settings.apps
        if (!apps.isNullOrEmpty()) {
            apps.forEach { appIds.add(it.id) }
        }

        val request = LatestBlogArticleListRequest(
                appIds,
                settings.articleCount,
                settings.sourceSelection,
                settings.onlySubscribed,
                settings.onlyAutoSubscribed,
                settings.hashtagLabels?.filterNotNull()
        )

        val response = coyoApiInterface.getLatestBlogArticles(request)

        val responseData = response.body()

        if (response.isSuccessful && responseData != null) {
            // Each article is tagged with this widget's id, which is the key that
            // queryLatestBlogArticles later reads by.
            return responseData.map { it.toLatestBlogArticle(widget.widgetId) }
        } else {
            throw IllegalStateException()
        }
    }

    suspend fun loadLatestWikiArticles(widget: Widget): List<WikiArticleWidget> {
        val settings = widget.settings as LatestWikiArticlesWidgetSettings

        val response = coyoApiInterface.getLatestWikiArticles(settings.appId, settings.articleCount)

        val responseData = response.body()


        if (response.isSuccessful && responseData != null) {
            return responseData.map { it.toWikiArticleWidget(widget.widgetId) }
        } else {
            throw IllegalStateException()
        }
    }

    suspend fun loadWikiArticleWidget(widget: Widget): WikiArticleWidget {
        val settings = widget.settings as WikiArticleWidgetSettings
        val response = coyoApiInterface.getWikiArticleForWidget(settings.articleId)

        val responseData = response.body()

        if (response.isSuccessful && responseData != null) {
            return responseData.toWikiArticleWidget(widget.widgetId)
        } else {
            throw IllegalStateException()
        }
    }

    suspend fun loadLatestFiles(widget: Widget): LatestFiles {
        val settings = widget.settings as LatestFilesWidgetSettings

        // A null app sends a null app id to the API.
        val response = coyoApiInterface.getLatestFiles(settings.app?.id, settings.filesCount)

        val responseData = response.body()

        if (!response.isSuccessful || responseData == null) {
            throw IllegalStateException()
        }

        val latestFiles = responseData.toLatestFiles(widget.widgetId)

        val app = latestFiles.app
        val files = latestFiles.files

        // Load authors if available
        if (app?.settings?.showAuthors == true && files != null && files.isNotEmpty()) {

            val fileIds = files.map { it.id }

            val authorsResponse = coyoApiInterface.getAuthors(app.senderId, latestFiles.appId, fileIds)

            if (authorsResponse.isSuccessful) {
                files.forEach {
                    // Mutates the file objects in place. If the body is null, or has no entry for
                    // a file id, that file's authorName becomes null.
                    it.authorName = authorsResponse.body()?.get(it.id)?.displayName
                }
            } else {
                // A failed author lookup fails the whole load even though the file list itself was
                // fetched.
                throw IllegalStateException()
            }

        }

        return latestFiles
    }

    /**
     * Returns nothing: the result is written into the widget's DownloadsWidgetSettings.files,
     * replacing the list held there.
     */
    suspend fun loadDownloadsWidget(widget: Widget) {
        val response = coyoApiInterface.getDownloadFiles(widget.widgetId)

        val responseData = response.body()

        if (response.isSuccessful && responseData != null) {
            val settings = widget.settings as DownloadsWidgetSettings

            val fileList = responseData.accessibleFiles.map { file ->

                if (!file.title.isNullOrBlank()) {
                    val selectedFile = settings.files?.firstOrNull {
                        it.id == file.id
                    }
                    selectedFile?.let {
                        file.copy(name = it.name)
                    } ?: file
                } else {
                    file
                }
            }

            // Sorting ignores case, and a null title sorts as an empty string, so for example
            // files titled null, "b" and "A" end up in the order null, "A", "b".
            settings.files = fileList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title.orEmpty() })

        }
    }

    suspend fun deleteSelectedPollAnswer(
            widgetId: String,
            optionId: String,
            isVoted: Boolean,
            answerId: String?,
    ) {

        // With a null answerId no request is made and the method returns at the next check without
        // changing local state.
        val response = answerId?.let {
            coyoApiInterface.deletePollWidgetSelectedAnswers(widgetId, it)
        }

        if (response == null || !response.isSuccessful) {
            // Only HTTP 400 is turned into PollClosedException, and any other failure returns
            // silently.
            if (response != null && response.code() == 400) {
                throw PollClosedException()
            }
            return
        }

        // The local row is cleared only after the server confirms. The option's vote count is set
        // to 0 until a reload replaces it.
        pollAnswerDao.updateSelected(false, null, widgetId, optionId)
        pollAnswerDao.updateVoteCount(0, widgetId, optionId)

        // updatePollSelection passes false here because it reloads the counts itself after adding
        // the new vote.
        if (isVoted) {
            loadPollVoteCounts(widgetId)
        }

    }

    suspend fun loadPollSelectedAnswers(widgetId: String) {
        val response = coyoApiInterface.getPollWidgetSelectedAnswers(widgetId)

        if (!response.isSuccessful) {
            return
        }

        // map is used only for its side effect: each returned vote marks its option as selected
        // and stores the vote's id for later deletion.
        response.body()?.map {
            pollAnswerDao.updateSelected(true, it.id, widgetId, it.optionId)
        }

    }

    suspend fun loadPollVoteCounts(widgetId: String) {
        val response = coyoApiInterface.getPollWidgetVotes(widgetId)

        if (!response.isSuccessful) {
            return
        }

        // Only options present in the response are updated, so rows the server omits keep their
        // previous count.
        response.body()?.map {
            pollAnswerDao.updateVoteCount(it.count, widgetId, it.optionId)
        }
    }

    /**
     * onVoteSuccess is the vote action itself. Only a PollClosedException from it is caught, and
     * any other exception propagates before the reload.
     */
    suspend fun submitPollVote(
            widgetId: String,
            onVoteSuccess: suspend () -> Unit,
            onError: suspend (androidx.lifecycle.LiveData<String>) -> Unit,
    ): WidgetData {

        var pollClosed: Boolean? = null

        try {
            onVoteSuccess()
        } catch (e: PollClosedException) {
            pollClosed = true
            onError(translationsRepository.observeFormatted(R.string.widget_poll_error_closed_no_votes))
        }

        // The widget is reloaded from the DAO whether or not the vote went through, so the caller
        // gets the current stored state.
        val widgetData = loadWidget(widgetId)

        // The reloaded poll is marked as closed when the vote was rejected
        if (pollClosed != null) {
            val settings = widgetData.settings
            if (settings is PollWidgetSettings) {
                // Only the returned in-memory settings object is changed here. Nothing in this
                // method writes the frozen flag back to widgetDao.
                settings.frozen = true
            }
        }

        return widgetData

    }

    suspend fun updatePollSelection(widgetId: String, optionId: String, isSingleSelect: Boolean) {
        // For a single-select poll, the existing vote is removed first so that at most one option
        // stays selected. A PollClosedException from that delete stops the method before the new
        // vote is sent.
        if (isSingleSelect) {
            val selectedAnswer = pollAnswerDao.findSelected(widgetId, true)
            val selectedAnswerId = selectedAnswer?.voteId
            if (selectedAnswer != null && selectedAnswerId != null) {
                deleteSelectedPollAnswer(widgetId, selectedAnswer.optionId, false, selectedAnswerId)
            }
        }

        val response =
                coyoApiInterface.updatePollWidgetSelectedAnswers(widgetId,
                        PollVotesSelectedAnswerRequest(optionId))


        // On success the option is marked selected with the id the server returned, which may be
        // null if the body is empty. Vote counts are then reloaded.
        if (response.isSuccessful) {
            val addedResults = response.body()

            pollAnswerDao.updateSelected(true, addedResults?.id, widgetId, optionId)

            loadPollVoteCounts(widgetId)

        } else {
            // A 400 means the poll no longer accepts votes. Any other failure leaves local state
            // untouched and returns without an error.
            if (response.code() == 400) {
                throw PollClosedException()
            }
        }
    }


    suspend fun queryLatestBlogArticles(widgetId: String): List<LatestBlogArticle> {
        return latestBlogArticleDao.findAllByWidgetId(widgetId)
    }

    suspend fun loadVideoPreview(widget: Widget): VideoPreviewData {
        // Returned as is when the call succeeds but yields an empty list of previews.
        var generatedWidgetData: VideoPreviewData = VideoPreviewData.EMPTY

        val settings = widget.settings as VideoWidgetSettings

        val response =
        coyoApiInterface.generateLinkPreviews(
                LinkPreviewsPostRequest(listOf(settings.url ?: ""))
        )


        if (response.isSuccessful) {

            response.body()?.let {
                if (it.isNotEmpty()) {
                    // Only the first preview is used, because the request sends a single url. A
                    // null url is sent as an empty string.
                    generatedWidgetData = it[0].run {
                        VideoPreviewData(widget.widgetId, thumbnailUrl)
                    }
                }

                return generatedWidgetData
            }

        }

        // Reached when the call fails or the body is null.
        throw IllegalStateException()
    }

    suspend fun loadRecommendedArticles(widget: Widget): List<LatestBlogArticle> {

        val settings = widget.settings as RecommendedArticleWidgetSettings

        // Requests the first page (index 0), newest first by publishDate, with at most
        // articleCount articles.
        val response =
                coyoApiInterface.getRecommendedBlogArticles(settings.articleCount,
                        0,
                        "publishDate,DESC")

        val responseValue = response.body()

        if (response.isSuccessful && responseValue != null) {

            return responseValue.content.map {
                it.toLatestBlogArticle(widget.widgetId)
            }

        } else {
            throw IllegalStateException()
        }

    }

    suspend fun loadHeroTeaser(topicId: String): HeroTeaserResponse? {

        val response = coyoApiInterface.getHeroTeaser(topicId)

        val responseValue = response.body()

        // A successful response with a null topic is treated like a failure and yields null, not
        // an exception.
        if (response.isSuccessful && responseValue != null && responseValue.topic != null) {

            return responseValue

        }

        return null

    }

    suspend fun loadUserProfile(widget: Widget): ContactDetailsData? {
        val settings = widget.settings as UserProfileWidgetSettings

        // Returns null when no contact matches the selected user as either an id or a slug.
        val contact = contactDao.findByIdOrSlug(settings.selectedUser) as Contact?

        contact?.let {
            // The labels are looked up through translationsRepository and passed in alongside the
            // contact's fields.
            val emailLabel = translationsRepository.observeFormatted(R.string.contact_email)
            val phoneLabel = translationsRepository.observeFormatted(R.string.contact_phone)
            val departmentLabel = translationsRepository.observeFormatted(R.string.contact_department)

            return ContactDetailsData(
                    it.contactId,
                    it.firstName,
                    it.lastName,
                    it.displayName,
                    it.status,
                    it.company,
                    it.jobTitle,
                    it.department,
                    it.color,
                    emailLabel,
                    phoneLabel,
                    departmentLabel,
                    it.externalWorkspaceMember,
                    it.email,
                    it.phone,
                    it.avatar
            )
        }

        return null
    }

    /**
     * Builds a cold flow that looks up the widget and emits a single content value on each
     * collection. It does not re-emit when the DAO data changes later.
     */
    fun observeWidgetData(
            appOrpageId: String,
            parentWidgetId: String?,
            selectedValues: String?,
            optionsValues: String?,
            optionsCount: Int?,
    ): Flow<WidgetContent?> {
        return flow {

            emit(

                    buildWidgetData(
                            widgetDao.findWidget(appOrpageId),
                            selectedValues,
                            optionsValues,
                            null,
                            null,
                    )

            )
        }
    }

}

/*
 * Keeps the local timeline store in step with the server. Each method sends one or more requests
 * through api and, when they succeed, writes the results into timelineRepository.
 * commentableRepository syncs subscriptions and jitTranslationRepository supplies translations.
 * Loading a page runs in a fixed order: fetch the page, gather bookmarks, read confirmations,
 * story targets and optional translations, store everything in one storeTimelineItems call, then
 * fetch article permissions, like and comment counts, and sync subscriptions. Methods with a try
 * block pass any exception to errorHandler and return null or nothing. The others let exceptions
 * reach their caller.
 */
package app.content

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.BookmarkResponse
import com.quaranix.messenger.android.io.model.receive.Language
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.send.CreateTimelinePostRequest
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import com.quaranix.messenger.android.io.model.send.TimelineMessageData
import com.quaranix.messenger.android.io.model.send.WebPreviewsRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.quaranix.messenger.android.io.persistence.data.Subscription
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import app.community.FeedCallbacks
import app.actions2.FeatureFlags
import app.contact.sync.TimelineRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.TimelineItem
import app.model.TimelineItemWithAttachment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.SubscriptionRepository as NewsItemStore
import org.jsoup.Jsoup
import retrofit2.Response
import java.util.Locale

/**
 * Holds no mutable state of its own: everything it loads goes into the injected repositories, and
 * the signed-in user's id and language settings are read from sharedPrefsStorage on each call.
 */
class TimelineService internal constructor(
    val api: CoyoApiInterface,
    private val errorHandler: ErrorHandler,
    private val sharedPrefsStorage: SessionPreferences,
    private val timelineRepository: TimelineRepository,
    private val commentableRepository: NewsItemStore,
    private val jitTranslationRepository: FeedCallbacks,
    private val featureManager: FeatureFlags
) {
    /**
     * Creates a post as the signed-in user, then stores the returned item under the first
     * recipient id and marks it subscribed. Returns the raw create response, or null when any step
     * throws. A throw after the create request, such as from translations or storing, also yields
     * null although the request already ran.
     */
    suspend fun createPost(
        message: String,
        senderIds: List<String>,
        title: String,
        attachmentsIds: List<String>,
        urls: List<String>,
    ): Response<*>? {
        try {
            // Evaluates to "post"; Locale.US keeps the result independent of the device locale.
            val targetType = "POST".lowercase(Locale.US)

            val response = api.createTimelineItem(
                CreateTimelinePostRequest(
                    authorId = sharedPrefsStorage.userId(),
                    data = TimelineMessageData(message = message),
                    recipientIds = senderIds,
                    type = targetType,
                    fileLibraryAttachments = attachmentsIds,
                ),
                eTag = "*"
            )
            // The block runs only when unwrapBody yields an item; otherwise the response is
            // returned and the store is not touched.
            unwrapBody(response)?.also { timelineItem ->

                val messageTranslationsResponse =
                    jitTranslationRepository.getTranslations("TIMELINE_ITEM", listOf(timelineItem.id))

                // Translations are fetched here with no feature-flag check. senderIds must be
                // non-empty, because first() throws on an empty list and the catch then returns
                // null. Passes true where loadTimeline passes false, and null for the bookmarks,
                // read confirmations and story targets that loadTimeline fills.
                TimelineRepository.storeTimelineItems(timelineRepository,
                    listOf(timelineItem),
                    senderIds.first(),
                    true, null, null, null,
                    messageTranslationsResponse,
                    sharedPrefsStorage.getContentLanguage(),
                    sharedPrefsStorage.getActiveLanguages()
                )

                // Sets the stored subscribed flag for the new item without sending a subscribe
                // request.
                timelineRepository.updateSubscribed(timelineItem.id, true)
            }
            return response
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
        return null
    }

    /**
     * Removes the local copy only after the server confirms. An unsuccessful response is turned
     * into an exception, so it reaches errorHandler like a network failure, and null is returned
     * in both cases.
     */
    suspend fun deletePost(remoteId: String): Response<*>? {
        try {
            val response = api.deletePost(remoteId)
            if (response.isSuccessful) {
                timelineRepository.deleteItem(remoteId)
            } else{
                throw IllegalArgumentException("Couldn't delete post")
            }
            return response
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
        return null
    }

    /**
     * Fetches bookmarks using the share id for BLOG items, or "" for a BLOG without a share, and
     * the item id for every other type. Example: a POST "p1" and a BLOG whose share is "s9" query
     * ["p1", "s9"]. An empty body yields an empty list; exceptions are not caught here.
     */
    suspend fun getBookmarks(data: List<TimelineItemResponse>): List<BookmarkResponse> {
        val list = arrayListOf<BookmarkResponse>()
        val map = data.map {
            if (it.itemType == TimelineItemType.BLOG) it.relevantShare?.id ?: "" else it.id
        }

        api.getBookmark(map).body()?.content?.run {
            list.addAll(this)
        }
        return list
    }

    /**
     * Checks for items newer than the latest stored date, then reloads the first page through
     * loadTimeline as type "personal". offset and limit go only to the new-items request;
     * loadTimeline runs with its defaults, offset 0 and limit 8. An unsuccessful check throws
     * UnsuccessfulRequestException, which the catch hands to errorHandler, so null is returned
     * before anything is deleted.
     */
    suspend fun refreshTimeline(
        senderId: String,
        offset: Int?,
        limit: Int?
    ): Response<*>? {
        try {
            val since = timelineRepository.getLatestTimelineItemDate()
            with(
                api.getNewTimelineItems(
                    senderId,
                    "personal",
                    "",
                    offset,
                    limit,
                    0,
                    since,
                    "like,comment,delete"
                )
            ) {
                if (isSuccessful) {
                    timelineRepository.deleteItemsBySender(senderId)

                    // isLoadMore = true makes loadTimeline clear the sender's items a second time
                    // just before it stores the fresh page. The value returned is the page
                    // response, not the new-items response.
                    return loadTimeline(
                        senderId = senderId,
                        isLoadMore = true,
                        settings = "",
                        type = "personal"
                    )
                } else throw UnsuccessfulRequestException
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
        return null
    }

    /**
     * Returns the raw count response, or null after errorHandler handles a thrown error; nothing
     * is stored.
     */
    suspend fun countNewTimelineItems(senderId: String): Response<com.quaranix.messenger.android.io.model.receive.NewTimelineItemsResponse<Int>>? {
        try {
            return api.getNewTimelineItemsCount(senderId)
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }

        return null
    }

    /**
     * Starts as an empty map, so a null list, no items needing confirmation, or an unsuccessful
     * request all give an empty map. Only a successful response replaces it, and then with its
     * body, which may itself be null.
     */
    suspend fun fetchReadConfirmations(timelineData: List<TimelineItemResponse>?): Map<String, Any>? {
        var timelineReadConfirmations: Map<String, Any>? = emptyMap()
        if (timelineData == null) return timelineReadConfirmations
        // Keeps the remoteReference values, as they are, of items whose data has readConfirmation
        // set to true.
        val storyIds = timelineData.filter { it.data?.readConfirmation == true }.map { it.remoteReference }
        if (storyIds.isNotEmpty()) {
            with(api.getReadConfirmation(storyIds)) {
                if (isSuccessful) {
                    timelineReadConfirmations = body()
                }
            }
        }

        return timelineReadConfirmations
    }

    /**
     * Requests story targets for the remote reference of every item, not only story items, and
     * returns unwrapBody's result; exceptions pass to the caller.
     */
    suspend fun fetchStoryTargets(timelineData: List<TimelineItemResponse>) =
        unwrapBody(api.getStoryTarget(timelineData.map { it.remoteReference }))

    /**
     * Fetches one timeline page and stores it together with every related lookup. type "personal"
     * requests allTimelineTypes; any other value requests the shorter timelineTypes list. Returns
     * the page response, or null after errorHandler handles any exception.
     */
    suspend fun loadTimeline(
        senderId: String,
        offset: Int? = 0,
        limit: Int? = 8,
        since: Int? = 0,
        isLoadMore: Boolean = false,
        settings: String,
        type: String = "sender"
    ): Response<*>? {
        try {
            val timelineTypes = when (type) {
                "personal" -> allTimelineTypes
                else -> Companion.timelineTypes
            }

            val timeLineResponse = api.getTimeline(
                senderId,
                type,
                settings,
                timelineTypes,
                offset,
                limit,
                since,
                "like,comment,delete"
            )

            val data =
                unwrapBody(timeLineResponse)

            // A missing body gives an empty content list, and the steps below still run on it.
            val content = data?.content ?: listOf()

            val bookmarks = getBookmarks(content)

            val timelineReadConfirmations = fetchReadConfirmations(content)

            // The clear comes after the bookmark and read-confirmation lookups, so a failure in
            // them leaves the stored items intact. A failure after the clear leaves the sender's
            // items removed until the next successful load.
            if (isLoadMore) {
                timelineRepository.deleteItemsBySender(senderId)
            }

            val storyTargets = fetchStoryTargets(content)

            // Stays empty when JIT translation is off, so storeTimelineItems then receives no
            // translations.
            val messageTranslationsResponse = mutableMapOf<String, LanguageMapping?>()
            if (featureManager.isJitTranslationEnabled()) {
                val postIds = (content.filter { it.itemType == TimelineItemType.POST }).map { it.id }
                messageTranslationsResponse.putAll(
                    jitTranslationRepository.getTranslations("TIMELINE_ITEM", postIds)
                )

                // Story translations are keyed by remote reference, with a missing one becoming
                // "". Each string is wrapped to match the post format: story "s1" with text v
                // becomes "s1" mapped to a LanguageMapping of "s1" to Language(no disabled
                // languages, v).
                val storyIds = content.filter { it.itemType == TimelineItemType.STORY_POST }
                    .map { it.remoteReference ?: "" }
                messageTranslationsResponse.putAll(
                    jitTranslationRepository.getStoryTranslations(storyIds).mapValues { (key, value) ->
                        LanguageMapping(mapOf(key to Language(disabledLanguages = emptyList(), language = value)))
                    }
                )
            }

            // A single store call writes the whole page along with bookmarks, read confirmations,
            // story targets, translations and the user's content and active languages.
            TimelineRepository.storeTimelineItems(timelineRepository,
                content,
                senderId, false,
                bookmarks,
                timelineReadConfirmations as Map<String, Boolean>?,
                storyTargets,
                messageTranslationsResponse,
                sharedPrefsStorage.getContentLanguage(),
                sharedPrefsStorage.getActiveLanguages()
            )

            // Only WIKI and BLOG items get per-item article details, which are subscription info
            // and permissions, and only after the items are stored.
            loadArticleDetails(
                content.filter {
                    it.itemType == TimelineItemType.WIKI || it.itemType == TimelineItemType.BLOG
                }.map { it.toTimelineItem() }
            )

            // Like and comment counts are refreshed for all items, grouped by type. Subscriptions
            // are then synced for the same items.
            fetchArticleDetailsByType(content.map { it.toTimelineItem() })

            commentableRepository.syncSubscriptions(content.map { it.toTimelineItem() })

            return timeLineResponse
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
        return null
    }

    /**
     * Loads one item and stores it under remoteId. The type is "PERSONAL" when remoteId is the
     * signed-in user's id, else "sender". With the JIT flag on, stories are translated by remote
     * reference and other items by id. Returns the response whether or not it had a body; null
     * only when something throws.
     */
    suspend fun loadTimelineItem(timelineId: String, remoteId: String): Response<TimelineItemResponse>? {
        try {
            val type = if (sharedPrefsStorage.userId() == remoteId) "PERSONAL" else "sender"

            with(
                api.getTimelineItem(
                    timelineId,
                    remoteId,
                    type,
                    "comment,like,delete"
                )
            ) {
                unwrapBody(this)?.run {
                    val messageTranslationsResponse =
                        if (featureManager.isJitTranslationEnabled()) {
                            when (this.itemType) {
                                TimelineItemType.STORY_POST -> {
                                    jitTranslationRepository.getStoryTranslations(
                                        listOf(this.remoteReference ?: "")
                                    ).mapValues { (key, value) ->
                                        LanguageMapping(mapOf(key to Language(disabledLanguages = emptyList(), language = value)))
                                    }
                                }
                                else -> {
                                    jitTranslationRepository.getTranslations(
                                        "TIMELINE_ITEM",
                                        listOf(this.id)
                                    )
                                }
                            }
                        } else emptyMap()

                    TimelineRepository.storeTimelineItems(timelineRepository,
                        listOf(this),
                        remoteId, false, null, null, null,
                        messageTranslationsResponse,
                        sharedPrefsStorage.getContentLanguage(),
                        sharedPrefsStorage.getActiveLanguages()
                    )

                    // Article details are loaded only for WIKI and BLOG, while counts and
                    // subscription sync run for every item type.
                    when (this.itemType) {
                        TimelineItemType.WIKI,
                        TimelineItemType.BLOG -> { loadArticleDetails(listOf(this.toTimelineItem())) }
                        else -> {}
                    }
                    fetchArticleDetailsByType(listOf(this.toTimelineItem()))
                    commentableRepository.syncSubscriptions(listOf(this.toTimelineItem()))

                    // Returns the Response from the enclosing with, not the item. The return after
                    // this block covers an empty body, in which case nothing is stored.
                    return this@with
                }

                return this
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
        return null
    }

    /**
     * Loads the item again from the server into the store, as the signed-in user's timeline reads
     * it (the details screen's start, as TimelineDetailsLoader loads it).
     */
    suspend fun refreshTimelineItem(timelineItemId: String): Response<TimelineItemResponse>? =
        loadTimelineItem(timelineItemId, sharedPrefsStorage.userId())

    /**
     * The stored item that the details screen follows (TimelineDetailsViewModel's timelineItemState),
     * from the time it is stored on: its readers take the item as present.
     */
    fun observeTimelineItem(timelineItemId: String): LiveData<TimelineItemWithAttachment> =
        androidx.lifecycle.MediatorLiveData<TimelineItemWithAttachment>().apply {
            // Only non-null rows are forwarded, so observers see no value until the item is
            // stored, and they keep the last item if the row later disappears.
            addSource(timelineRepository.observeTimelineItem(timelineItemId)) { item -> if (item != null) value = item }
        }

    /**
     * The item that the details screen shows for each stored state of it (its switchMap over the
     * stored item); a missing item stays null.
     */
    fun observeTimelineItemDetails(item: TimelineItemWithAttachment?): LiveData<TimelineItemWithAttachment?> =
        MutableLiveData(item)

    /**
     * Posts the read confirmation and marks the story read in the store only on success; returns
     * whether the request succeeded. Exceptions are not caught, so the caller must handle network
     * errors.
     */
    suspend fun markStoryRead(timelineItemId: String): Boolean {
        with(api.postReadConfirmation(timelineItemId)) {
            if (isSuccessful) {
                timelineRepository.markStoryAsRead(timelineItemId)
            }

            return isSuccessful
        }
    }

    /**
     * Marks the item read in the store once it loads again from the server (the details screen's
     * "seen", as MarkSeenLambda does it); a failed load leaves it unread.
     */
    suspend fun markSeen(item: TimelineItem) {
        try {
            // A null response, after fetchTimelineItem has already handled a thrown error, counts
            // as failure just like an unsuccessful one.
            if (fetchTimelineItem(item.id)?.isSuccessful == true) {
                timelineRepository.setTimelineItemUnread(item.id, false)
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    /**
     * Marks the item and its share read in the store once the share loads again (as
     * MarkShareReadJob does it); without a share id nothing is loaded or stored.
     */
    suspend fun markShareRead(item: TimelineItem) {
        try {
            val share = item.relevantShareResponse
            val shareId = share?.id ?: return
            // A null response from loadShareTimelineItem counts as failure. On success the stored
            // item is replaced by a copy whose share is share.copy(unread = false).
            if (loadShareTimelineItem(shareId)?.isSuccessful == true) {
                timelineRepository.insertTimelineItem(
                    TimelineItem.`copy$default`(item, null, null, null, null, null, 0L, false, null,
                        share.copy(unread = false), null, 0x1FFFFFFF and (1024 or 32768).inv())
                )
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    /**
     * Returns the raw response, or null after errorHandler; nothing is stored here, so callers
     * decide what to write.
     */
    suspend fun loadShareTimelineItem(timelineItemId: String): Response<*>? {
        try {
            return api.readShareTimelineItem(timelineItemId)
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }

        return null
    }

    /**
     * Returns the raw response, or null after errorHandler; markSeen relies on the null to skip
     * its store update.
     */
    suspend fun fetchTimelineItem(timelineItemId: String): Response<*>? {
        try {
            return api.readTimelineItem(timelineItemId)
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }

        return null
    }

    /**
     * A null itemId or reason is sent as an empty string, and isBecauseOfStrictMode is sent as the
     * anonymous flag. Returns the raw response, or null on a thrown error.
     */
    suspend fun reportItem(
        itemId: String?,
        selectedReason: String?,
        isBecauseOfStrictMode: Boolean,
        targetType: TargetTypeEnum
    ): Response<*>? {
        try {
            return api.reportItem(
                ReportItemRequest(
                    targetId = itemId ?: "",
                    targetType = targetType,
                    message = selectedReason ?: "",
                    anonymous = isBecauseOfStrictMode
                )
            )
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
        return null
    }

    /**
     * Does nothing unless isAutoSubscribe is true. The bookmark targets the item's share when it
     * has one, else the item itself. The stored bookmarked flag changes before the request is
     * sent. The bookmark reference is written only after a successful response: the new bookmark
     * id after adding, or "" after removing.
     */
    suspend fun toggleBookmark(item: TimelineItem, isAutoSubscribe: Boolean) {
        if (isAutoSubscribe) {
            try {
                val relevantShare = item.relevantShareResponse
                val itemId = if (relevantShare != null) relevantShare.id else item.id
                if (!item.savedBookmark) {
                    timelineRepository.updateBookmarked(item.id, true)
                    val bookmarkResponse = api.bookmarkToTarget(
                        data = BookmarkHeader(
                            targetId = itemId ?: "",
                            targetType = when (item.itemType) {
                                // Share-backed types (BLOG, WIKI, SHARE, PAGE, EVENT) are
                                // bookmarked as TIMELINE_SHARE; every other type is bookmarked as
                                // TIMELINE_ITEM.
                                TimelineItemType.BLOG,
                                TimelineItemType.WIKI,
                                TimelineItemType.SHARE,
                                TimelineItemType.PAGE,
                                TimelineItemType.EVENT -> TargetTypeEnum.TIMELINE_SHARE.value
                                else -> TargetTypeEnum.TIMELINE_ITEM.value
                            },
                            userId = this.sharedPrefsStorage.userId()
                        )
                    )
                    val bookmarkId = unwrapBody(bookmarkResponse)?.id
                    if (bookmarkResponse.isSuccessful) {
                        timelineRepository.updateTimelineItemReference(item.id, bookmarkId)
                    }
                } else {
                    timelineRepository.updateBookmarked(item.id, false)
                    // Removal takes its target type from item.getTargetType() rather than from the
                    // type mapping used when adding.
                    val bookmarkResponse = api.unsubscribeBookMark(
                        bookmarkId = item.bookMarkId.toString(),
                        targetId = itemId.toString(),
                        targetType = item.getTargetType().value
                    )
                    if (bookmarkResponse.isSuccessful) {
                        timelineRepository.updateTimelineItemReference(item.id, "")
                    }
                }
            } catch (e: Exception) {
                errorHandler.handleError(e)
            }
        }
    }

    /**
     * Subscribes when the stored item is not subscribed and unsubscribes otherwise, both as the
     * signed-in user and against getRealTargetId(). The stored flag is flipped only after a
     * successful response. A null senderId makes !! throw before any request, and errorHandler
     * receives it.
     */
    suspend fun toggleSubscription(item: TimelineItem) {
        try {
            val response: Response<*> =
                if (!item.subscribedForNotifications) api.subscribeToTarget(
                    senderId = sharedPrefsStorage.userId(),
                    data = Subscription(
                        senderId         = item.senderId!!,
                        targetId         = item.getRealTargetId(),
                        targetType       = item.getTargetType().value,
                    )
                ) else api.unsubscribeFromTarget(
                    senderId = sharedPrefsStorage.userId(),
                    targetId = item.getRealTargetId()
                )

            if (response.isSuccessful) {
                timelineRepository.updateSubscribed(item.id, !item.subscribedForNotifications)
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    /**
     * STORY_POST items go through translateArticle and all others through translateTimelineItem,
     * so each call either fetches a translation or switches between the stored texts. A missing
     * item, or one without data, is left alone. Exceptions from the translate calls are not caught
     * here.
     */
    suspend fun refreshItemState(itemId: String) {
        val item = timelineRepository.loadTimelineItem(itemId)?.timelineItem
        if (item?.itemType == TimelineItemType.STORY_POST) {
            item.data?.let { data -> translateArticle(itemId, data) }
        } else if (item != null) {
            item.data?.let { data -> translateTimelineItem(itemId, data) }
        }
    }

    suspend fun translateTimelineItem(timelineItemId: String, messageData: TimelineData) {
        // A stored translation is reused and the message is swapped according to isTranslationDisplayed. A
        // remote translation is requested only when messageTranslation is null or empty.
        if (!messageData.messageTranslation.isNullOrEmpty()) {
            if (messageData.isTranslationDisplayed) {
                timelineRepository.saveTimelineData(
                    timelineItemId,
                    messageData.copy(message = messageData.originalMessage, isTranslationDisplayed = false)
                )
            } else {
                timelineRepository.saveTimelineData(
                    timelineItemId,
                    messageData.copy(message = messageData.messageTranslation, isTranslationDisplayed = true)
                )
            }
        } else {
            // A null result saves nothing, so the item keeps its original message. On success the
            // original goes into originalMessage, so a later call can switch back without another
            // request.
            with(
                jitTranslationRepository.translate(
                    timelineItemId,
                    "MESSAGE".lowercase(Locale.ROOT),
                    messageData.message ?: ""
                )
            ) {
                if (this != null) {
                    timelineRepository.saveTimelineData(
                        timelineItemId,
                        messageData.copy(
                            originalMessage = messageData.message,
                            messageTranslation = this.translation,
                            message = this.translation,
                            isTranslationDisplayed = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Requests a translation only when both contentTranslation and titleTranslation are empty. In
     * that case title, excerpt and content are translated together as one HTML string. Otherwise
     * the method switches between the stored original fields and the translated fields.
     */
    suspend fun translateArticle(timelineItemId: String, articleData: TimelineData) {
        if (articleData.contentTranslation.isNullOrEmpty() && articleData.titleTranslation.isNullOrEmpty()) {
            // Example: title "Hi", excerpt "Intro" and content "<p>Body</p>" give
            // "<h3>Hi</h3><p>Intro</p><p>Body</p>". After parsing, h3 yields the title, the first
            // p yields the excerpt, and the elements after that p yield the content.
            val messageContent = "<h3>${articleData.title}</h3><p>${articleData.excerpt}</p>${articleData.content}"
            val translation = jitTranslationRepository.translateContent("HTML", messageContent)?.translation
            if (translation != null) {
                // The translated HTML keeps the title in <h3>, the teaser in the first <p> and the body after it
                val document = Jsoup.parse(translation, "")
                // If the translated HTML has no p element, the !! calls throw out of this method,
                // which has no catch. The original fields are saved next to the translated ones so
                // the switch below can restore them.
                timelineRepository.saveTimelineData(
                    timelineItemId,
                    articleData.copy(
                        originalTitle = articleData.title,
                        titleTranslation = document.select("h3").text(),
                        title = document.select("h3").text(),
                        originalExcerpt = articleData.excerpt,
                        excerptTranslation = document.selectFirst("p")!!.text(),
                        excerpt = document.selectFirst("p")!!.text(),
                        originalContent = articleData.content,
                        contentTranslation = document.selectFirst("p")!!.nextElementSiblings().outerHtml(),
                        content = document.selectFirst("p")!!.nextElementSiblings().outerHtml(),
                        isTranslationDisplayed = true
                    )
                )
            }
            // Returns whether or not a translation arrived, so a failed request leaves the data
            // unchanged rather than switching it.
            return
        }

        // Reached when either translation field is non-empty; the flag decides which set of stored
        // fields becomes visible.
        if (articleData.isTranslationDisplayed) {
            timelineRepository.saveTimelineData(
                timelineItemId,
                articleData.copy(
                    isTranslationDisplayed = false,
                    content = articleData.originalContent,
                    title = articleData.originalTitle,
                    excerpt = articleData.originalExcerpt
                )
            )
        } else {
            timelineRepository.saveTimelineData(
                timelineItemId,
                articleData.copy(
                    isTranslationDisplayed = true,
                    content = articleData.contentTranslation,
                    title = articleData.titleTranslation,
                    excerpt = articleData.excerptTranslation
                )
            )
        }
    }

    /**
     * Fetches comment data for itemIdList and writes each entry's totalElements to the matching
     * stored item. For WIKI_ARTICLE and BLOG_ARTICLE the keys are matched against data.article.id;
     * for other target types, against item ids. Keys with no matching item are skipped, and find
     * takes the first item when two share an id.
     */
    suspend fun updateCommentCounts(
        itemList: List<TimelineItem>,
        interactionTargetTypeEnum: TargetTypeEnum,
        itemIdList: List<String>
    ) {
        try {
            val comments = unwrapBody(
                api.getComments(
                    targetType = interactionTargetTypeEnum.value,
                    senderId = sharedPrefsStorage.userId(),
                    itemIds = itemIdList
                )
            )
            when (interactionTargetTypeEnum) {
                TargetTypeEnum.WIKI_ARTICLE,
                TargetTypeEnum.BLOG_ARTICLE -> comments?.forEach {
                    itemList.find { owner -> owner.data?.article?.id == it.key }?.also { item ->
                        timelineRepository.updateTimelineItemIntValue(it.value.totalElements, item.id)
                    }
                }
                else -> comments?.forEach {
                    itemList.find { owner -> owner.id == it.key }?.also { item ->
                        timelineRepository.updateTimelineItemIntValue(it.value.totalElements, item.id)
                    }
                }
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    /**
     * Matches response keys to items the same way as updateCommentCounts, but passes each value
     * whole to updateLikeCount. Errors go to errorHandler, so a failed request does not stop
     * fetchArticleDetailsByType from handling the next group.
     */
    suspend fun updateLikeCounts(
        itemList: List<TimelineItem>,
        interactionTargetTypeEnum: TargetTypeEnum,
        itemIdList: ArrayList<String>
    ) {
        try {
            val likes = unwrapBody(
                api.getLikes(
                    targetType = interactionTargetTypeEnum.value,
                    senderId = sharedPrefsStorage.userId(),
                    likeItemIds = itemIdList
                )
            )
            when (interactionTargetTypeEnum) {
                TargetTypeEnum.WIKI_ARTICLE,
                TargetTypeEnum.BLOG_ARTICLE -> likes?.forEach {
                    itemList.find { owner -> owner.data?.article?.id == it.key }?.also { item ->
                        timelineRepository.updateLikeCount(item.id, it.value)
                    }
                }
                else -> likes?.forEach {
                    itemList.find { owner -> owner.id == it.key }?.also { item ->
                        timelineRepository.updateLikeCount(item.id, it.value)
                    }
                }
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    /**
     * Sends one likes request and one comments request for each item type present. Example: three
     * POST items and two BLOG items make two groups and four requests. The blog group sends
     * article ids, or "" for an item without an article, with BLOG_ARTICLE; the post group sends
     * item ids with TIMELINE_ITEM.
     */
    suspend fun fetchArticleDetailsByType(timelineItems: List<TimelineItem>) {
        val grouped = timelineItems.groupBy { it.itemType }
        grouped.forEach { (type, itemsOfType) ->
            when (TimelineItemType.valueOf(type.name)) {
                TimelineItemType.BLOG -> {
                    val blogItemIdList = itemsOfType.map { it.data?.article?.id ?: "" }
                    updateLikeCounts(itemsOfType, TargetTypeEnum.BLOG_ARTICLE, ArrayList(blogItemIdList))
                    updateCommentCounts(itemsOfType, TargetTypeEnum.BLOG_ARTICLE, blogItemIdList)
                }
                TimelineItemType.WIKI -> {
                    val wikiItemIdList = itemsOfType.map { it.data?.article?.id ?: "" }
                    updateLikeCounts(itemsOfType, TargetTypeEnum.WIKI_ARTICLE, ArrayList(wikiItemIdList))
                    updateCommentCounts(itemsOfType, TargetTypeEnum.WIKI_ARTICLE, wikiItemIdList)
                }
                else -> {
                    val timelineItemIdList = itemsOfType.map { it.id }
                    updateLikeCounts(itemsOfType, TargetTypeEnum.TIMELINE_ITEM, ArrayList(timelineItemIdList))
                    updateCommentCounts(itemsOfType, TargetTypeEnum.TIMELINE_ITEM, timelineItemIdList)
                }
            }
        }
    }

    /**
     * Requests article details one item at a time, in list order. The type sent is the lowercased
     * enum name, so BLOG sends "blog" and WIKI sends "wiki". A successful body updates the item's
     * subscriptionInfo and its stored permissions. Exceptions are not caught, so one failing item
     * stops the rest and reaches the caller's catch.
     */
    suspend fun loadArticleDetails(timelineItems: List<TimelineItem>) {
        timelineItems.forEach { item ->
            val apiArticleType = item.itemType.name.lowercase(Locale.US)
            val response = api.getArticleDetails(
                itemType = apiArticleType,
                id = item.data?.article?.sender?.id,
                actorId = item.data?.article?.app?.id,
                groupId = item.data?.article?.id,
                type = "*"
            )
            if (response.isSuccessful) {
                val body = unwrapBody(response)
                if (body != null) {
                    timelineRepository.updatePermissions(
                        TimelineItem.`copy$default`(item, null, null,
                            item.data?.copy(
                                article = item.data?.article?.copy(
                                    subscriptionInfo = body.subscriptionInfo
                                )
                            ), null, null, 0L, null, null, null, null, 0x1ffffffb
                        ), body.permissionsResponse
                    )
                }
            } else {
                // Only a 404 resets the item to a default PermissionsResponse; other error codes
                // leave the stored permissions as they were.
                if (response.code() == 404) {
                    timelineRepository.updatePermissions(item, PermissionsResponse())
                }
            }
        }

    }

    companion object {
        /**
         * Seven types are sent for non-personal timelines. allTimelineTypes adds "story-post" and
         * "insights-survey" for nine, and is used when loadTimeline's type is "personal".
         */
        val timelineTypes = listOf("post", "activity", "blog", "event", "page", "wiki", "workspace")
        val allTimelineTypes = timelineTypes + listOf("story-post", "insights-survey")
    }
}

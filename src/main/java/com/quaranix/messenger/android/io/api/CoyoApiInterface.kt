/*
 * A Retrofit service interface: each method's annotation gives the HTTP verb and a path relative
 * to the base URL of the Retrofit instance it is created on, with {name} placeholders filled from
 * @Path arguments (URL-encoded unless marked encoded), @Query arguments appended to the URL, and
 * any @Body serialized by the instance's converter. Suspend methods return a Response, which
 * carries the status and body even for an HTTP error and throws only when the request itself
 * fails. Single and Observable methods make the call on subscription and emit that Response once,
 * while Call methods do nothing until executed or enqueued. Several paths are served by two
 * methods, one per calling style or per argument set.
 */
package com.quaranix.messenger.android.io.api

import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import com.quaranix.messenger.android.io.model.receive.*
import com.quaranix.messenger.android.io.model.send.*
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.quaranix.messenger.android.io.persistence.data.Subscription
import app.sync2.FetchDirection
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The main backend API, built by AppModule.provideCoyoApi on the authenticated HttpClient. Each
 * method is one call the repositories, sync jobs and workers make; suspend methods serve the
 * coroutine callers, the RxJava ones the chains that subscribe on the network scheduler.
 */
interface CoyoApiInterface {

    // ---- Session and user ----

    @GET("api/users/me")
    suspend fun me(): Response<ContactResponse>

    /**
     * Same endpoint as me, for RxJava chains: each subscription makes a fresh request and emits
     * the Response, so a 401 or 500 arrives as a Response with isSuccessful false rather than as
     * an error signal.
     */
    @GET("api/users/me")
    fun myContact(): Single<Response<ContactResponse>>

    /**
     * Registers this device for the user; the RxJava twin of registerDeviceAsync, with the same
     * path and body.
     */
    @POST("api/users/{userId}/devices")
    fun registerDevice(
        @Path("userId") userId: String,
        @Body deviceModel: RegisterDeviceRequest
    ): Single<Response<Unit>>

    /**
     * Suspend form of registerDevice; Unit as the body type means only the status of the Response
     * matters.
     */
    @POST("api/users/{userId}/devices")
    suspend fun registerDeviceAsync(
        @Path("userId") userId: String,
        @Body deviceModel: RegisterDeviceRequest
    ): Response<Unit>

    /**
     * A Void body type makes body() null even on success, so callers can only read the status code
     * and headers.
     */
    @PUT("api/users/{userId}/password")
    fun changePassword(
        @Path("userId") userId: String,
        @Body request: ChangePasswordRequest
    ): Single<Response<Void>>

    /**
     * A POST with no body; it ends the web session, while tokenLogout posts to the plain logout
     * path.
     */
    @POST("api/logout/web")
    fun webLogout(): Single<Response<Void>>

    /**
     * Also a POST without body; the two logout calls differ only in path, and nothing here orders
     * them.
     */
    @POST("api/logout")
    fun tokenLogout(): Single<Response<Void>>

    /**
     * The terms text the user is asked to accept or decline with the two calls that follow.
     */
    @GET("api/terms")
    fun terms(): Single<Response<TermsResponse>>

    /**
     * The language goes in the query string, e.g. acceptTermsOfUse("u1", "de") requests
     * api/users/u1/terms/accept?language=de.
     */
    @POST("api/users/{userId}/terms/accept")
    suspend fun acceptTermsOfUse(@Path("userId") userId: String, @Query("language") language: String): Response<Unit>

    /**
     * Same shape as acceptTermsOfUse, on the decline path.
     */
    @POST("api/users/{userId}/terms/decline")
    suspend fun declineTermsOfUse(@Path("userId") userId: String, @Query("language") language: String): Response<Unit>

    /**
     * The settings, capabilities and features calls take no arguments, so every call requests the
     * same URL.
     */
    @GET("api/settings")
    suspend fun settings(): Response<SettingsResponse>

    /**
     * No parameters; the result type alone tells the converter how to read the body.
     */
    @GET("api/capabilities")
    suspend fun capabilities(): Response<CapabilitiesResponse>

    /**
     * Like capabilities, a fixed GET read into one response model.
     */
    @GET("api/features")
    suspend fun getFeatures(): Response<FeaturesResponse>

    /**
     * All profile fields, grouped in sections, as opposed to userProfileFields, which returns the
     * current user's flat list.
     */
    @GET("api/profile-fields")
    suspend fun profileFields(): Response<List<SectionResponse>>

    /**
     * The current user's own field values, read from the users/me subtree.
     */
    @GET("api/users/me/profile-fields")
    suspend fun userProfileFields(): Response<List<FieldResponse>>

    /**
     * An Observable here emits the single Response and then completes; it does not poll the
     * endpoint repeatedly.
     */
    @GET("api/maintenance")
    fun maintenanceStatus(): Observable<Response<MaintenanceResponse>>

    /**
     * A token handed out for the session the HTTP client already carries.
     */
    @GET("api/jwt")
    suspend fun getJWTToken(): Response<JwtResponse>

    /**
     * Another token for the current session, read as a TokenResponse.
     */
    @GET("api/magic-link")
    suspend fun getMagicLinkToken(): Response<TokenResponse>

    /**
     * The user's language is sent as a JSON body, not a query parameter as the terms calls do.
     */
    @PUT("api/users/{userId}/language")
    suspend fun updateUsersLanguage(
        @Path("userId") userId: String,
        @Body request: UserLanguageRequest
    ): Response<Unit>

    /** A part of the user's profile (the contact details' save: "name", with first and last name). */
    @PUT("api/users/{userId}/{property}")
    fun updateUserByPut(
        @Path("userId") userId: String,
        @Path("property") property: String,
        @Body values: Map<String, String?>
    ): Single<Response<ContactResponse>>

    /** A part of the user's profile (the contact details' save: "email", "profile/fields"). */
    @POST("api/users/{userId}/{property}")
    fun updateUserByPost(
        @Path("userId") userId: String,
        @Path("property", encoded = true) property: String,
        @Body values: Map<String, String?>
    ): Single<Response<Void>>

    /** The user's new avatar or cover ([imageType] "avatar" or "cover"), a multipart body with its file (UploadJob2). */
    @POST("api/users/{userId}/{imageType}")
    suspend fun uploadAvatarOrCover(
        @Path("userId") userId: String,
        @Path("imageType") imageType: String,
        @Body payload: MultipartBody
    ): Response<AvatarCoverUploadResponse>

    /**
     * Every language the backend knows; getActiveLanguages below narrows this to the enabled ones.
     */
    @GET("api/languages")
    suspend fun getLanguages(): Response<List<LanguagesResponse>>

    /**
     * The enabled languages, read into a single ActiveLanguages object rather than a list.
     */
    @GET("api/languages/active")
    suspend fun getActiveLanguages(): Response<ActiveLanguages>

    @GET
    fun getTranslations(@Url url: String): Observable<Response<List<TranslationResponse>>>

    /**
     * Both query parameters are non-null, so both are always sent, e.g. language=fr&fallback=en.
     */
    @GET("api/translations/custom")
    suspend fun getCustomTranslations(
        @Query("language") language: String,
        @Query("fallback") fallbackLanguage: String
    ): Response<Map<String, String>>

    /** The languages of the fields (e.g. "message") of contents of a [target] type, by content id, as the JIT translation reads them. */
    @GET("api/languages/mapping/{target}")
    suspend fun getLanguagesMapping(
        @Path("target") target: String,
        @Query("type") type: List<String>
    ): Response<Map<String, LanguageMapping>>

    /**
     * Each element of type becomes its own type= parameter; the body maps story ids to a language
     * that may be null.
     */
    @GET("api/languages/mapping/stories")
    suspend fun getStoryLanguagesMapping(@Query("type") type: List<String>): Response<Map<String, String?>>

    /**
     * The whole translation request travels in the JSON body.
     */
    @POST("api/translate")
    suspend fun translate(@Body request: TranslateRequest): Response<TranslationResponse>

    /**
     * An overload of translate on another path: text and target go in the URL, URL-encoded,
     * alongside the JSON body, so long texts lengthen the request line.
     */
    @POST("api/translate/text")
    suspend fun translate(
        @Query("text") text: String,
        @Query("target") target: String,
        @Body request: TranslateRequest
    ): Response<TranslationResponse>

    /**
     * The platform is a required query value, e.g. platform=android.
     */
    @GET("api/landing-pages")
    suspend fun getLandingPages(@Query("platform") platform: String): Response<List<LandingPage>>

    // ---- Contacts, senders, subscriptions ----

    @GET("api/contacts")
    suspend fun getContacts(@Query("ids") userIds: List<String>): Response<List<ContactResponse>>

    /**
     * Overload of getContacts: Retrofit leaves out null query values, so getContacts(null, 50,
     * "name", true, null, null) requests api/contacts?pageSize=50&sort=name&nullRefId=true.
     */
    @GET("api/contacts")
    suspend fun getContacts(
        @Query("filters") filters: String?,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
        @Query("nullRefId") nullRefId: Boolean,
        @Query("since") since: Long?,
        @Query("language") language: Long?
    ): Response<ContentResponse<ContactResponse>>

    /**
     * The include value is always sent; the sender id is path-encoded.
     */
    @GET("api/senders/{id}")
    suspend fun getSenderById(
        @Path("id") id: String,
        @Query("include") include: String
    ): Response<SenderItemResponse>

    /**
     * The Homepage model is named with its full package here, not imported.
     */
    @GET("api/homepage")
    suspend fun getHomepage(): Response<app.model.Homepage>

    /**
     * Each target id becomes a separate targetIds= parameter; an empty list sends none.
     */
    @GET("api/users/{userId}/subscriptions")
    suspend fun getSubscriptions(
        @Path("userId") userId: String,
        @Query("targetIds") targetIds: List<String>
    ): Response<List<SubscriptionsResponse>>

    /**
     * The same request as getSubscriptions but as a Call, which the caller must execute (blocking
     * its thread) or enqueue.
     */
    @GET("api/users/{userId}/subscriptions")
    fun getSubscriptionsSynchronously(
        @Path("userId") userId: String,
        @Query("targetIds") targetIds: List<String>
    ): Call<List<SubscriptionsResponse>>

    /**
     * The senders the user is subscribed to, paged by page and size with a required filters
     * string.
     */
    @GET("api/users/{userId}/subscriptions/senders")
    suspend fun getSubscriptionsSenders(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("filters") filters: String
    ): Response<SubscriptionsSendersResponse>

    /**
     * Posts the Subscription as the JSON body and returns the stored subscription.
     */
    @POST("api/users/{userId}/subscriptions")
    suspend fun addSubscription(
        @Path("userId") userId: String,
        @Body subscription: Subscription
    ): Response<SubscriptionsResponse>

    /**
     * Same path template and body as addSubscription; only the name of the path argument differs.
     */
    @POST("api/users/{senderId}/subscriptions")
    suspend fun subscribeToTarget(
        @Path("senderId") senderId: String,
        @Body data: Subscription
    ): Response<SubscriptionsResponse>

    /**
     * Unsubscribes the user from one target; the target id is placed in the path, not the body.
     */
    @DELETE("api/users/{userId}/subscriptions/{targetId}")
    suspend fun deleteSubscription(
        @Path("userId") userId: String,
        @Path("targetId") targetId: String
    ): Response<Unit>

    /**
     * Same path template as deleteSubscription, with the first segment named senderId.
     */
    @DELETE("api/users/{senderId}/subscriptions/{targetId}")
    suspend fun unsubscribeFromTarget(
        @Path("senderId") senderId: String,
        @Path("targetId") targetId: String
    ): Response<Unit>

    /**
     * A null term is dropped from the URL, so the recipients are then filtered only by filters.
     */
    @GET("api/sharing/{targetId}/recipients")
    suspend fun fetchSharingRecipients(
        @Path("targetId") targetId: String,
        @Query("size") size: Int,
        @Query("filters") filters: String,
        @Query("term") query: String?
    ): Response<ContentResponse<SharingRecipientResponse>>

    // ---- Channels and messages ----

    @GET("api/channels")
    suspend fun getChannels(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
        @Query("ignoreRestrictions") ignoreRestrictions: Boolean,
        @Query("minUpdatedId") minUpdatedId: Long?,
        @Query("maxUpdatedId") maxUpdatedId: Long?
    ): Response<List<ChannelResponse>>

    /**
     * One page of channels, as the channel list loads them page by page (ChannelLoader passes the
     * page number, ignoreRestrictions = true and null for the other two). Written from that caller.
     */
    @GET("api/channels")
    fun getChannels(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("ignoreRestrictions") ignoreRestrictions: Boolean,
        @Query("minUpdatedId") minUpdatedId: Long?
    ): Single<Response<ContentResponse<ChannelResponse>>>

    /**
     * sinceId and toId default to null and are then left out; direction is required and always
     * sent.
     */
    @GET("api/channels/mentions-and-subscribed")
    suspend fun mentionsAndSubscribedChannelsPaginated(
        @Query("sinceId") sinceId: Long? = null,
        @Query("toId") toId: Long? = null,
        @Query("direction") direction: FetchDirection
    ): Response<ContentResponse<ChannelResponse>>

    /**
     * Creates a channel from the request body and returns the created channel.
     */
    @POST("api/channels")
    fun createChannel(@Body createChannelRequest: CreateChannelRequest): Single<Response<ChannelResponse>>

    /**
     * The channel id is in the path and the changed fields in the body; the updated channel comes
     * back.
     */
    @PUT("api/channels/{channelId}")
    fun updateChannel(
        @Path("channelId") channelId: String,
        @Body request: UpdateChannelRequest
    ): Single<Response<ChannelResponse>>

    /**
     * One PUT toggles the mute state for that user; the method name covers both directions and no
     * body is sent.
     */
    @PUT("api/channels/{channelId}/mute/{userId}")
    fun muteOrUnmuteChannel(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String
    ): Single<Response<ChannelResponse>>

    /**
     * The new role travels in the body; the response is the whole channel.
     */
    @PUT("api/channels/{channelId}/members/{userId}/role")
    fun updateUserRole(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String,
        @Body request: UpdateUserRoleRequest
    ): Single<Response<ChannelResponse>>

    /**
     * Unlike its neighbours this returns an Observable, which emits the one Response and
     * completes.
     */
    @DELETE("api/channels/{channelId}/members/{userId}")
    fun removeUser(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String
    ): Observable<Response<ChannelResponse>>

    /**
     * Only channelId, size and sort are required; id, timePeriod and the two updated-id bounds
     * default to null and are then omitted from the query.
     */
    @GET("api/channels/{channelId}/messages")
    suspend fun getMessages(
        @Path("channelId") channelId: String,
        @Query("id") id: String? = null,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("timePeriod") timePeriod: String? = null,
        @Query("afterUpdatedId") afterUpdatedId: Long? = null,
        @Query("beforeUpdatedId") beforeUpdatedId: Long? = null
    ): Response<ContentResponse<MessageResponse>>

    /**
     * Sends one message as JSON and returns it as the server stored it.
     */
    @POST("api/channels/{channelId}/messages")
    suspend fun postSingleMessage(
        @Path("channelId") channelId: String,
        @Body request: SendMessageRequest
    ): Response<MessageResponse>

    /** Marks the channel as read by the user (the read markers PrefetchingSource sends in batches). */
    @PUT("api/channels/{channelId}/read/{userId}")
    fun markChannelRead(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String
    ): Single<Response<Unit>>

    /** Deletes one of the user's own chat messages (DeleteChatMessageAction; ChannelViewModel.deleteMessage passes the user id). */
    @DELETE("api/users/{userId}/messages/{messageId}")
    suspend fun deleteChatMessage(
        @Path("userId") userId: String,
        @Path("messageId") messageId: String
    ): Response<Unit>

    /**
     * Channel attachments, one page per call; only the page number is passed.
     */
    @GET("api/channels/{channelId}/attachments")
    suspend fun getAttachments(
        @Path("channelId") channelId: String,
        @Query("page") page: Int
    ): Response<ContentResponse<AttachmentResponse>>

    /**
     * Polls the state of a preview request by its request id within the channel.
     */
    @GET("api/channels/{channelId}/previews/{requestId}")
    fun getAttachmentPreviewStatus(
        @Path("channelId") channelId: String,
        @Path("requestId") requestId: String
    ): Single<Response<PreviewStatusResponse>>

    /**
     * An image's preview state; the key query value is required.
     */
    @GET("api/images/{uuid}/preview-status")
    fun getImagesPreviewStatus(
        @Path("uuid") uuid: String,
        @Query("key") key: String
    ): Single<Response<PreviewStatusResponse>>

    // ---- Files ----

    @POST("api/uploads")
    suspend fun uploadFile(@Body payload: MultipartBody): Response<UploadResponse>

    /**
     * A file's details in a sender's documents; the _permissions text is sent as a query
     * parameter.
     */
    @GET("api/senders/{senderId}/documents/{fileId}")
    suspend fun getFileDetails(
        @Path("senderId") senderId: String,
        @Path("fileId") fileId: String,
        @Query("_permissions") permissions: String
    ): Response<FileDetailsResponse>

    /**
     * Keyed by item id; the ids list is expanded to one ids= parameter per element.
     */
    @GET("api/likes/{targetType}/{senderId}/details")
    suspend fun fetchFileDetails(
        @Path("targetType") targetType: String,
        @Path("senderId") senderId: String,
        @Query("ids") ids: List<String>
    ): Response<Map<String, LikeDetailsResponse>>

    /**
     * Every query value here is non-null, so all seven are always sent.
     */
    @GET("api/channels/{channelId}/files")
    suspend fun getFiles(
        @Path("channelId") channelId: String,
        @Query("sort") sort: String,
        @Query("sortField") sortField: String,
        @Query("page") page: Int,
        @Query("token") token: String,
        @Query("_permissions") permissions: String,
        @Query("size") size: Int
    ): Response<ContentResponse<FileResponse>>

    /**
     * Metadata of a file by id, read as an ExternalFileMetaDataResponse.
     */
    @GET("api/files/{fileId}/external-metadata")
    suspend fun getExternalFileMetadata(@Path("fileId") fileId: String): Response<ExternalFileMetaDataResponse>

    @GET("api/senders/{senderId}/apps/{appId}/files/authors")
    suspend fun getAuthors(
        @Path("senderId") senderId: String?,
        @Path("appId") appId: String?,
        @Query("fileIds") fileIds: List<String>
    ): Response<Map<String, SenderItemResponse>>

    /** A page of a wiki app's articles, the children of parentId when it is given (WikiArticleDataSourceFactory). */
    @GET("api/senders/{senderId}/apps/{appId}/wiki/articles")
    suspend fun getWikiArticles(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("parentId") parentId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ContentResponse<WikiArticleResponse>>

    /**
     * The map returned holds the presigned data as plain string pairs; both query values are
     * required.
     */
    @GET("api/media/presign")
    suspend fun preSignMediaUrl(
        @Query("objectKey") objectKey: String,
        @Query("mimeType") mimeType: String
    ): Response<Map<String, String>>

    // ---- Timeline ----

    @GET("api/timeline/{senderId}")
    suspend fun getTimeline(
        @Path("senderId") senderId: String,
        @Query("type") type: String,
        @Query("settings") settings: String,
        @Query("timelineTypes") timelineTypes: List<String>,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("since") since: Int?,
        @Query("_permissions") permissions: String
    ): Response<ContentResponse<TimelineItemResponse>>

    /**
     * Like getTimeline but on the new subpath, adding lastUpdate, which is dropped when null, as
     * are offset, limit and since.
     */
    @GET("api/timeline/{senderId}/new")
    suspend fun getNewTimelineItems(
        @Path("senderId") senderId: String,
        @Query("type") type: String,
        @Query("settings") settings: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("since") since: Int?,
        @Query("lastUpdate") lastUpdate: String?,
        @Query("_permissions") permissions: String
    ): Response<ContentResponse<TimelineItemResponse>>

    /**
     * Only the count of new items for the sender, wrapped in NewTimelineItemsResponse with an Int.
     */
    @GET("api/timeline/{senderId}/new/count")
    suspend fun getNewTimelineItemsCount(@Path("senderId") senderId: String): Response<NewTimelineItemsResponse<Int>>

    /**
     * One item of a timeline, addressed by the timeline's id and the item's remote id.
     */
    @GET("api/timeline/{timelineId}/items/{remoteId}")
    suspend fun getTimelineItem(
        @Path("timelineId") timelineId: String,
        @Path("remoteId") remoteId: String,
        @Query("type") type: String,
        @Query("_permissions") permissions: String
    ): Response<TimelineItemResponse>

    /**
     * One item by its own id, with no sender in the path.
     */
    @GET("api/timeline/items/{id}")
    suspend fun readTimelineItem(@Path("id") timelineItemId: String): Response<TimelineItemResponse>

    /**
     * Reads a shared item on the shares path with the same response model as readTimelineItem.
     */
    @GET("api/timeline/shares/{id}")
    suspend fun readShareTimelineItem(@Path("id") timelineItemId: String): Response<TimelineItemResponse>

    /**
     * The body is read as a single string, the timeline item id for the given content id.
     */
    @GET("api/timeline/items/resolve/{contentId}")
    suspend fun resolveTimelineItemId(@Path("contentId") contentId: String): Response<String>

    /**
     * Unit body: the caller learns the permission only from the status code of the Response.
     */
    @GET("api/{senderType}/{itemId}/permissions")
    suspend fun getTimelineItemPermission(
        @Path("senderType") senderType: String,
        @Path("itemId") itemId: String
    ): Response<Unit>

    /**
     * The eTag is sent as an If-Match header next to the JSON request.
     */
    @POST("api/timeline/items")
    suspend fun createTimelineItem(
        @Body request: CreateTimelinePostRequest,
        @Header("If-Match") eTag: String
    ): Response<TimelineItemResponse>

    /**
     * Deletes by the item's remote id; only the status is returned.
     */
    @DELETE("api/timeline/items/{id}")
    suspend fun deletePost(@Path("id") remoteId: String): Response<Unit>

    /**
     * The report is entirely in the JSON body; only the status comes back.
     */
    @POST("api/reports")
    suspend fun reportItem(@Body request: ReportItemRequest): Response<Unit>

    /**
     * Shares into the space named in the path and returns the share's result.
     */
    @POST("api/senders/{spaceId}/shares")
    suspend fun shareItem(
        @Path("spaceId") spaceId: String,
        @Body request: ShareItemRequest
    ): Response<PostSharedResponse>

    /**
     * Null elements of ids are skipped when Retrofit builds the query, so listOf("a", null) sends
     * only ids=a.
     */
    @GET("api/read-confirmations")
    suspend fun getReadConfirmation(@Query("ids") ids: List<String?>): Response<Map<String, Boolean>>

    /**
     * Marks one timeline item as read-confirmed; no body is sent.
     */
    @POST("api/read-confirmations/{id}")
    suspend fun postReadConfirmation(@Path("id") timelineItemId: String): Response<Unit>

    /**
     * As with getReadConfirmation, null ids in the list are left out of the URL.
     */
    @GET("api/stories/targets")
    suspend fun getStoryTarget(@Query("ids") ids: List<String?>): Response<List<StoryTargetItemResponse>>

    /**
     * A null term is omitted; page, size, type and sort are always sent.
     */
    @GET("api/stories/target-audience")
    suspend fun selectTargetAudience(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: String,
        @Query("sort") sort: String,
        @Query("term") term: String?
    ): Response<ContentResponse<StoryRecipientResponse>>

    /**
     * The whole story is the JSON body; success is judged by the status alone.
     */
    @POST("api/stories")
    suspend fun publishStory(@Body body: StoryCreationRequestBody): Response<Unit>

    /**
     * The URL to preview is passed as a query value, URL-encoded by Retrofit.
     */
    @GET("api/link-previews")
    suspend fun getLinkPreviewData(@Query("url") url: String): Response<LinkPreviewDataResponse>

    /**
     * Posts several links at once and returns one preview response per generated preview.
     */
    @POST("api/link-previews")
    suspend fun generateLinkPreviews(@Body body: LinkPreviewsPostRequest): Response<List<VideoPreviewResponse>>

    // ---- Bookmarks ----

    @GET("api/bookmarks")
    suspend fun getBookmark(@Query("targetId") targetIds: List<String>): Response<ContentResponse<BookmarkResponse>>

    /**
     * The page argument is a String here; passing null drops page from the query.
     */
    @GET("api/bookmarks/saved")
    suspend fun getSavedBookmark(
        @Query("page") currentTitle: String?,
        @Query("size") size: String,
        @Query("sort") sort: String
    ): Response<SavedBookmarksResponse>

    /**
     * Creates a bookmark from the BookmarkHeader body.
     */
    @POST("api/bookmarks")
    suspend fun bookmarkToTarget(@Body data: BookmarkHeader): Response<BookmarkResponse>

    /**
     * The bookmark id is in the path; targetId and targetType are also required as query values.
     */
    @DELETE("api/bookmarks/{bookmarkId}")
    suspend fun unsubscribeBookMark(
        @Path("bookmarkId") bookmarkId: String,
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String
    ): Response<Unit>

    // ---- Comments and likes ----

    @GET("api/comments/{id}")
    suspend fun getSingleComment(
        @Path("id") id: String,
        @Query("_permissions") permissions: String
    ): Response<CommentResponse>

    /**
     * Comment counts per item id for a target type and sender.
     */
    @GET("api/comments/{targetType}/{senderId}/counts")
    suspend fun getComments(
        @Path("targetType") targetType: String,
        @Path("senderId") senderId: String,
        @Query("ids") itemIds: List<String>
    ): Response<Map<String, CommentsResponse>>

    /**
     * Paged from start for size items; the map is keyed by the ids asked for.
     */
    @GET("api/comments/{targetType}/{targetId}")
    suspend fun loadContentPage(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        // The ids of the items whose comments are asked for (the path holds the user or sender).
        @Query("ids") actions: List<String>,
        @Query("start") start: Int,
        @Query("size") pageSize: Int
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * Sub-comments for several parent comments in one call, paged like loadContentPage.
     */
    @GET("api/comments/sub-comments")
    suspend fun getSubComments(
        @Query("ids") comments: List<String>,
        @Query("start") start: Int,
        @Query("size") pageSize: Int,
        @Query("_permissions") actions: String
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * The permissions text goes in the query and the comment in the body.
     */
    @POST("api/comments")
    suspend fun postComment(
        @Query("_permissions") actions: String,
        @Body request: PostCommentRequest
    ): Response<CommentResponse>

    /**
     * Deletion is conditional on the If-Match eTag; Void means body() is null.
     */
    @DELETE("api/comments/{id}")
    suspend fun deleteComment(
        @Path("id") commentId: String,
        @Header("If-Match") eTag: String
    ): Response<Void>

    /**
     * Like counts per item id; an overload of getLikes below lists the likers of one target
     * instead.
     */
    @GET("api/likes/{targetType}/{senderId}")
    suspend fun getLikes(
        @Path("targetType") targetType: String,
        @Path("senderId") senderId: String,
        @Query("ids") likeItemIds: List<String>
    ): Response<Map<String, LikeCountResponse>>

    /**
     * This overload sends offset, limit and page together; all four query values are required.
     */
    @GET("api/likes/{targetType}/{targetId}/list")
    suspend fun getLikes(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): Response<ContentResponse<LikeItemResponse>>

    /**
     * Likes a target with a secondary target id; the fresh count comes back.
     */
    @POST("api/likes/{targetType}/{targetId}/{secondaryTargetId}")
    suspend fun likeItem(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        @Path("secondaryTargetId") secondaryTargetId: String
    ): Response<LikeCountResponse>

    /**
     * Same path as likeItem with DELETE, returning the count after the unlike.
     */
    @DELETE("api/likes/{targetType}/{targetId}/{secondaryTargetId}")
    suspend fun dislikeItem(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        @Path("secondaryTargetId") secondaryTargetId: String
    ): Response<LikeCountResponse>

    // ---- Articles, feeds, pages ----

    @GET("api/{itemType}/{id}/apps/{actorId}/articles/{groupId}")
    suspend fun getArticleDetails(
        @Path("itemType") itemType: String,
        @Path("id") id: String?,
        @Path("actorId") actorId: String?,
        @Path("groupId") groupId: String?,
        @Query("_permissions") type: String
    ): Response<BlogItemDetailResponse>

    /** One article of a wiki app (type "wiki"), in the language asked for (WikiArticleDetailsFetcher). */
    @GET("api/{type}/{appOrPageId}/articles/{articleId}")
    suspend fun getWikiArticleDetails(
        @Path("type") type: String,
        @Path("appOrPageId") appOrPageId: String,
        @Path("articleId") articleId: String,
        @Query("language") language: String?,
        @Query("_permissions") permissions: String
    ): Response<WikiArticleResponse>

    @GET("api/{type}/{senderId}/articles")
    suspend fun getArticles(
        @Path("type") type: String,
        @Path("senderId") senderId: String?,
        @Query("filter") filter: String?,
        @Query("sortByDate") sortByDate: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sortByEngagement") sortByEngagement: String,
        @Query("includeDrafts") includeDrafts: Boolean,
        @Query("includeScheduled") includeScheduled: Boolean
    ): Response<ContentResponse<BlogItemResponse>>

    /**
     * The news feed, paged and sorted by the two sort strings, with no sender in the path.
     */
    @GET("api/news-feed")
    suspend fun getNewsFeed(
        @Query("sortByDate") sortByDate: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sortByEngagement") sortByEngagement: String
    ): Response<ContentResponse<BlogItemResponse>>

    /**
     * A POST even though it reads: the selection is sent as a JSON body.
     */
    @POST("api/blog/latest")
    suspend fun getLatestBlogArticles(@Body request: LatestBlogArticleListRequest): Response<List<LatestBlogArticleResponse>>

    /**
     * trendingDays sets the window over which articles are ranked, alongside sort and limit.
     */
    @GET("api/blog/trending")
    suspend fun getTrendingArticles(
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("trendingDays") trendingDays: Int
    ): Response<List<TrendingArticleResponse>>

    /**
     * No parameters; the featured posts as a flat list.
     */
    @GET("api/featured-posts")
    suspend fun getFeaturedPosts(): Response<List<FeaturedPostResponse>>

    /**
     * One page by id, with the permissions text as a query value.
     */
    @GET("api/pages/{id}")
    suspend fun getPage(
        @Path("id") pageId: String,
        @Query("_permissions") permissions: String
    ): Response<PageItemResponse>

    /**
     * Several pages by id in one call, one ids= parameter per id.
     */
    @GET("api/pages")
    suspend fun fetchPagesByIds(@Query("ids") pageIds: List<String>): Response<List<PageItemResponse>>

    /**
     * Every query value except _permissions and sort may be null and is then omitted; this
     * overload returns PageItemResponse.
     */
    @GET("api/pages")
    suspend fun getPageFeed(
        @Query("page") page: Int?,
        @Query("offset") offset: Int?,
        @Query("size") pageSize: Int?,
        @Query("filters") status: String?,
        @Query("_permissions") permissions: String,
        @Query("sort") sort: String
    ): Response<ContentResponse<PageItemResponse>>

    /**
     * Second getPageFeed overload, told apart by its parameter types; it adds term and
     * searchFields and returns SenderItemResponse.
     */
    @GET("api/pages")
    suspend fun getPageFeed(
        @Query("page") page: Int,
        @Query("offset") offset: Int?,
        @Query("filters") filters: String,
        @Query("size") pageSize: Int,
        @Query("searchFields") searchFields: String,
        @Query("term") term: String?,
        @Query("sort") sort: String
    ): Response<ContentResponse<SenderItemResponse>>

    /**
     * The apps of one sender, filtered by the permissions text.
     */
    @GET("api/senders/{senderId}/apps")
    suspend fun getApps(
        @Path("senderId") senderId: String,
        @Query("_permissions") permissions: String
    ): Response<List<AppResponse>>

    /**
     * Nullable path values are accepted by the signature but rejected by Retrofit at call time if
     * null.
     */
    @GET("api/senders/{senderId}/apps/{appKey}")
    suspend fun getApp(
        @Path("senderId") appId: String?,
        @Path("appKey") appKey: String?,
        @Query("_permissions") permissions: String
    ): Response<AppResponse>

    // ---- Communities ----

    @GET("api/workspaces")
    suspend fun getCommunities(
        @Query("page") page: Int?,
        @Query("pageIndex") pageIndex: Int,
        @Query("sort") sort: String,
        @Query("size") size: Int,
        @Query("aggregations") aggregations: String,
        @Query("searchFields") searchFields: String,
        @Query("filters") filters: String?,
        @Query("_permissions") permissions: String,
        @Query("withSubscription") withSubscription: Boolean
    ): Response<ContentResponse<CommunityItemResponse>>

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it; null query
     * values are dropped.
     */
    @GET("api/workspaces")
    fun getCommunityFeed(
        @Query("page") page: Int?,
        @Query("offset") offset: Int?,
        @Query("sort") sort: String,
        @Query("size") size: Int?,
        @Query("aggregations") aggregations: String,
        @Query("searchFields") searchFields: String,
        @Query("filters") filters: String?,
        @Query("_permissions") permissions: String,
        @Query("withSubscription") withSubscription: Boolean?,
        @Query("term") term: String?
    ): Call<ContentResponse<CommunityItemResponse>>

    /**
     * Communities by id, with filters and permissions always sent.
     */
    @GET("api/workspaces/by-ids")
    suspend fun getCommunitiesByIds(
        @Query("ids") ids: List<String>,
        @Query("filters") filters: String,
        @Query("_permissions") permissions: String
    ): Response<List<CommunityItemResponse>>

    /**
     * One community by its id or its slug, both placed in the same path segment.
     */
    @GET("api/workspaces/{idOrSlug}")
    suspend fun getCommunity(
        @Path("idOrSlug") communityIdOrSlug: String,
        @Query("_permissions") permissions: String
    ): Response<CommunityItemResponse>

    /**
     * A null page or term is omitted; size is always sent.
     */
    @GET("api/workspaces/{id}/members")
    suspend fun getCommunityMembers(
        @Path("id") communityId: String,
        @Query("page") page: Int?,
        @Query("term") term: String?,
        @Query("size") size: Int
    ): Response<ContentResponse<CommunityMembersResponse>>

    /**
     * The membership created by the join comes back as the body.
     */
    @POST("api/workspaces/{id}/join")
    suspend fun joinCommunity(@Path("id") communityId: String): Response<CommunityMembershipResponse>

    /**
     * Leaving uses DELETE on the leave path and returns no body.
     */
    @DELETE("api/workspaces/{id}/leave")
    suspend fun leaveCommunity(@Path("id") communityId: String): Response<Unit>

    // ---- Events ----

    @GET("api/events")
    suspend fun fetchEvents(
        @Query("page") page: Int,
        @Query("filters") filters: String?,
        @Query("size") size: Int,
        @Query("from") from: String
    ): Response<ContentResponse<EventResponse>>

    /**
     * A null id or slug makes Retrofit throw before any request, despite the nullable type.
     */
    @GET("api/events/{idOrSlug}")
    suspend fun getEventDetails(@Path("idOrSlug") eventIdOrSlug: String?): Response<EventDetailsResponse>

    /**
     * searchFields receives the userSearchString argument; page and size are dropped when null.
     */
    @GET("api/events/{id}/participants")
    suspend fun getEventParticipants(
        @Path("id") id: String,
        @Query("sort") sort: String,
        @Query("searchFields") userSearchString: String,
        @Query("term") term: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("filters") filters: String
    ): Response<ContentResponse<EventsParticipantsResponse>>

    /**
     * The new participation status is sent as a JSON body.
     */
    @PUT("api/events/{id}/status")
    suspend fun updateEventStatus(
        @Path("id") id: String,
        @Body body: EventStatusRequest
    ): Response<Unit>

    // ---- Notifications ----

    @GET("api/notifications/status")
    suspend fun getNotificationsStatus(): Response<NotificationStatusResponse>

    /**
     * Each type becomes its own types= parameter; sort receives orderBy.
     */
    @GET("api/notifications")
    suspend fun getNotifications(
        @Query("types") notificationTypes: List<String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") orderBy: String
    ): Response<ContentResponse<NotificationResponse>>

    /**
     * Marks all notifications of the given types clicked; the status is the only result.
     */
    @POST("api/notifications/clicked")
    suspend fun markAllNotificationsAsClicked(@Query("types") notificationTypes: List<String>): Response<Unit>

    /**
     * Unlike the clicked call, this one returns the updated notification status.
     */
    @POST("api/notifications/seen")
    suspend fun markAllNotificationsAsSeen(@Query("types") notificationTypes: List<String>): Response<NotificationStatusResponse>

    /**
     * Marks one notification clicked by key, with a request body, and returns the updated
     * notification.
     */
    @PUT("api/notifications/{key}/clicked")
    suspend fun markSingleNotificationAsClicked(
        @Path("key") notificationKey: String,
        @Body request: NotificationClickedRequest
    ): Response<NotificationResponse>

    // ---- Widgets, plugins, launchpad ----

    @GET("api/widget-layouts/{layoutId}")
    suspend fun getWidgetLayout(
        @Path("layoutId") layoutId: String,
        @Query("parentId") parentId: String?,
        @Query("withWidgets") withWidgets: Boolean,
        @Query("parentType") parentType: String?
    ): Response<WidgetLayoutResponse>

    /**
     * Reads one plugin's definition by its id.
     */
    @GET("api/plugins/{pluginId}")
    suspend fun getPlugin(@Path("pluginId") pluginId: String): Response<PluginResponse>

    /**
     * The settings body is a raw RequestBody, sent as given without the converter; a null jti is
     * omitted from the query.
     */
    @POST("api/plugins/{pluginId}/init")
    suspend fun initPlugin(
        @Path("pluginId") pluginId: String,
        @Query("iss") iss: String,
        @Query("jti") jti: String?,
        @Body settings: RequestBody
    ): Response<InitPluginResponse>

    /**
     * A null article id makes Retrofit throw before sending.
     */
    @GET("api/widgets/blog/{articleId}")
    suspend fun getBlogArticleForWidget(@Path("articleId") articleId: String?): Response<LatestBlogArticleResponse>

    /**
     * Same rule on the nullable path value as getBlogArticleForWidget.
     */
    @GET("api/widgets/wiki/{articleId}")
    suspend fun getWikiArticleForWidget(@Path("articleId") articleId: String?): Response<WikiArticleWidgetDataResponse>

    /**
     * Both query values are dropped when null, leaving the server's defaults.
     */
    @GET("api/widgets/wiki/latest")
    suspend fun getLatestWikiArticles(
        @Query("appId") appId: String?,
        @Query("size") size: Int?
    ): Response<List<WikiArticleWidgetDataResponse>>

    /**
     * Same optional appId and size as getLatestWikiArticles.
     */
    @GET("api/widgets/files/latest")
    suspend fun getLatestFiles(
        @Query("appId") appId: String?,
        @Query("size") size: Int?
    ): Response<LatestFilesResponse>

    /**
     * The download list of one widget, read by the widget's id.
     */
    @GET("api/widgets/{widgetId}/downloads")
    suspend fun getDownloadFiles(@Path("widgetId") widgetId: String): Response<DownloadWidgetDataResponse>

    /**
     * size is omitted when null; page and sort are always sent.
     */
    @GET("api/widgets/blog/recommended")
    suspend fun getRecommendedBlogArticles(
        @Query("size") size: Int?,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): Response<RecommendedBlogArticleContentResponse>

    /**
     * A null topicId makes Retrofit throw rather than build a path.
     */
    @GET("api/teasers/{topicId}")
    suspend fun getHeroTeaser(@Path("topicId") topicId: String?): Response<HeroTeaserResponse>

    /**
     * The vote counts per answer of a poll widget.
     */
    @GET("api/widgets/{widgetId}/poll/votes")
    suspend fun getPollWidgetVotes(@Path("widgetId") widgetId: String): Response<List<PollVotesCountResponse>>

    /**
     * The answers the current user has selected in that poll.
     */
    @GET("api/widgets/{widgetId}/poll/selected")
    suspend fun getPollWidgetSelectedAnswers(@Path("widgetId") widgetId: String): Response<List<PollVotesSelectedAnswersResponse>>

    /**
     * Selects an answer; the request body names it, and the updated selection is returned.
     */
    @POST("api/widgets/{widgetId}/poll/selected")
    suspend fun updatePollWidgetSelectedAnswers(
        @Path("widgetId") widgetId: String,
        @Body request: PollVotesSelectedAnswerRequest
    ): Response<PollVotesSelectedAnswersResponse>

    /**
     * Removes one selected answer, named in the path.
     */
    @DELETE("api/widgets/{widgetId}/poll/selected/{answerId}")
    suspend fun deletePollWidgetSelectedAnswers(
        @Path("widgetId") widgetId: String,
        @Path("answerId") answerId: String
    ): Response<Unit>

    /**
     * A raw ResponseBody, not converted; the caller reads and closes it, and size is passed as a
     * String.
     */
    @GET("api/launchpad/categories")
    suspend fun getLaunchpadCategories(@Query("size") size: String): Response<ResponseBody>

    /**
     * Adds a launchpad entry to the favorites by its key.
     */
    @PUT("api/launchpad/favorites/{key}")
    suspend fun putFavoriteLaunchpad(@Path("key") key: String): Response<Unit>

    /**
     * Removes a launchpad favorite by key, the inverse of putFavoriteLaunchpad.
     */
    @DELETE("api/launchpad/favorites/{key}")
    suspend fun deleteFavoriteLaunchpad(@Path("key") key: String): Response<Unit>

    /**
     * The search filters offered for one type.
     */
    @GET("api/search/filters/{type}")
    suspend fun getFilters(@Path("type") type: String): Response<List<SearchFilterResponse>>

    /** One page of the global search's results of one type ("type=event"); GlobalSearchDataSource asks for it. */
    @GET("api/search")
    fun searchContent(
        @Query("page") page: Int?,
        @Query("term") term: String,
        @Query("filters") filters: String
    ): Call<ContentResponse<SearchResultEntityResponse>>

    /** The global search's results grouped by type, with a count per type; GlobalSearchViewModel.getResults asks for it. */
    @GET("api/search/grouped")
    suspend fun getGroupedGlobalSearchResult(
        @Query("aggregations") source: String,
        @Query("term") query: String,
        @Query("sort") sort: String
    ): Response<com.quaranix.messenger.android.io.model.receive.GlobalSearchGroupedResultResponse>

    // ---- Advocacy ----

    @GET("api/advocacy/preview/{accessCode}")
    suspend fun getAdvocacyPreview(@Path("accessCode") accessCode: String): Response<AdvocacyPreviewPostResponse>

    /**
     * The advocacy network settings, with no parameters.
     */
    @GET("api/advocacy/networks")
    suspend fun getAdvocacyNetworkConfig(): Response<AdvocacyNetworkConfigResponse>

    /**
     * The current advocacy session, read with no parameters.
     */
    @GET("api/advocacy/session")
    suspend fun getAdvocacySession(): Response<AdvocacySessionResponse>

    /**
     * Overloaded with the media call below: Kotlin picks by the body type, and the two go to
     * different paths.
     */
    @POST("api/advocacy/shares")
    suspend fun shareToNetworkAdvocacy(@Body request: SharePostResponse): Response<PostSharedResponse>

    /** The media of a share already made (Facebook), by the share's id. */
    @POST("api/advocacy/shares/media")
    suspend fun shareToNetworkAdvocacy(@Body request: SharePostMediaResponse): Response<Unit>

    // ---- Analytics and time tracking ----

    @POST("api/analytics/{entityType}/visited")
    suspend fun analyticsEntityVisited(
        @Path("entityType") entityType: String,
        @Body entityIds: List<String>
    ): Response<Void>

    /**
     * A list of requests is sent as one JSON array body; Void means only the status is available.
     */
    @POST("api/analytics/{entityType}/reached")
    suspend fun analyticsUserReached(
        @Path("entityType") entityType: String,
        @Body requests: List<AnalyticsSendRequest>
    ): Response<Void>

    /**
     * A null token leaves out the Authorization header for this request.
     */
    @POST("api/time-tracking")
    suspend fun postTimeTrackingEntries(
        @Header("Authorization") token: String?,
        @Body request: TimeEntryRequest
    ): Response<Unit>

    /**
     * The user's time-tracking entries go in the body, the user id in the path.
     */
    @POST("api/users/{userId}/time-tracking")
    suspend fun saveTimeTracking(
        @Path("userId") userId: String,
        @Body entries: TimeTrackingRequest
    ): Response<Unit>
}

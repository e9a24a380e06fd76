/*
 * Loads the featured posts and attaches each post's publisher, matching user publishers to
 * contacts and page publishers to pages through two batched requests. The posts are then mapped to
 * UI models for the featured section. The response objects are changed in place: loadRest sets
 * their contactResponse and page fields. The class also offers a featured post's title lookup and
 * timeline item id resolution, and it starts story publishing through PublishStoryFlow.
 */
package app.content

import app.home.FeaturedPostContentUiModel
import app.image.BaseUrlResolver
import app.mapping.toPage
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.FeaturedPostResponse
import okhttp3.OkHttpClient
import stories.creation.StoryCreationData
import kotlin.coroutines.CoroutineContext

class FeaturedPostRepository(
    val imageUrlFormatter: BaseUrlResolver,
    private val coroutineCtx: CoroutineContext,
    val okHttpClient: OkHttpClient,
    private val coyoApiInterface: CoyoApiInterface
) {
    val api: CoyoApiInterface get() = coyoApiInterface

    companion object {
        val PERM_PATH_PATTERN = Regex("^(.*?)(/perm/)")
    }

    /**
     * Publisher types are compared in lower case, so "User" and "USER" both count as users. A
     * publisher of any other type gets neither a contact nor a page. A null body gives null id
     * lists, and loadRest then returns an empty list.
     */
    suspend fun loadFeaturedPosts(): List<FeaturedPostResponse> {
        val response = coyoApiInterface.getFeaturedPosts()

        if (!response.isSuccessful) {
            return emptyList()
        }
        val featuredPostResponses = response.body()
        val userIds = featuredPostResponses?.filter { response ->
            response.publisher.type.lowercase() == "user"
        }?.map { it.publisher.id }
        val pageIds = featuredPostResponses?.filter { response ->
            response.publisher.type.lowercase() == "page"
        }?.map { it.publisher.id }

        return loadRest(featuredPostResponses, userIds, pageIds)
    }

    /**
     * The featured posts as the dashboard's featured section shows them (its cards read
     * FeaturedPostContentUiModel): title, cover image and the publisher, a user or a page.
     */
    suspend fun getFeaturedPosts(): List<FeaturedPostContentUiModel> = loadFeaturedPosts().map { post ->
        val user = post.publisher.type.lowercase() == "user"
        // The avatar is read from contactResponse whatever the publisher type. Name and initials
        // depend on the type.
        FeaturedPostContentUiModel(post.id, post.title, post.image?.url,
            if (user) post.contactResponse?.displayNameInitials else post.page?.displayNameInitials,
            if (user) post.contactResponse?.displayName else post.page?.displayName, post.contactResponse?.imageUrls?.avatar)
    }

    /**
     * Any failed contacts or pages request discards every post and returns an empty list, not the
     * posts without their publishers.
     */
    private suspend fun loadRest(
        featuredPostResponses: List<FeaturedPostResponse>?,
        userIds: List<String>?,
        pageIds: List<String>?
    ): List<FeaturedPostResponse> {
        // Contacts are requested only when at least one post has a user publisher. The id list is
        // not deduplicated, so two posts by one user send that id twice.
        if (featuredPostResponses != null && !userIds.isNullOrEmpty()) {
            val contactsResponse = coyoApiInterface.getContacts(userIds)

            if (!contactsResponse.isSuccessful) {
                return emptyList()
            }

            val contacts = contactsResponse.body()

            // Every post is visited, page posts included, and its contactResponse is overwritten
            // with the contact whose id equals the publisher id, or null. A null contacts body
            // sets them all to null.
            featuredPostResponses.forEach { response ->
                response.contactResponse = contacts?.firstOrNull {
                    it.id == response.publisher.id
                }
            }
        }

        // With no page publishers, the posts are returned with only their contacts attached.
        if (pageIds.isNullOrEmpty()) {
            return featuredPostResponses ?: emptyList()
        }

        val pagesResponse = coyoApiInterface.fetchPagesByIds(pageIds)

        if (!pagesResponse.isSuccessful) {
            return emptyList()
        }

        val pages = pagesResponse.body()

        // As with contacts, every post's page is overwritten, with null where no page matched.
        featuredPostResponses?.forEach { response ->
            response.page = pages?.firstOrNull {
                it.id == response.publisher.id
            }?.toPage()
        }
        return featuredPostResponses ?: emptyList()
    }

    /**
     * The title of the featured story post with this id, for a link preview; null when the request
     * fails or no featured post has that id.
     */
    suspend fun fetchStoryPostById(id: String): String? {
        // The whole featured list is fetched again on each call and searched for the id.
        val response = coyoApiInterface.getFeaturedPosts()

        if (!response.isSuccessful) {
            return null
        }
        return response.body()?.firstOrNull { it.id == id }?.title
    }

    /**
     * Null on a failed request. On success the body is returned as it is, so it may also be null.
     */
    suspend fun resolveTimelineItemId(contentId: String): String? {
        val response = coyoApiInterface.resolveTimelineItemId(contentId)

        if (!response.isSuccessful) {
            return null
        }
        return response.body()
    }

    /**
     * Publishes the story; the flow's first value is an empty ExceptionResult, then the request's
     * success or error (as PublishStoryFlow builds it).
     */
    fun publishStory(storyDraft: StoryCreationData) = PublishStoryFlow(storyDraft, this).flow()

}

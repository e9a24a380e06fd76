/*
 * Loads the featured posts from the view model's stories repository, then calls
 * showLoading.i(false). A non-empty result is mapped into the events state as UI models, with
 * isLoading set to false. An empty result removes the section whose order is 4 from the sections
 * state.
 */
package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel

import kotlinx.coroutines.flow.update

suspend fun loadFeaturedPosts(ui: DashboardViewModel) {
    val posts = ui.storiesRepository.loadFeaturedPosts()
    ui.showLoading.i(false)
    if (posts.isNotEmpty()) {
        ui.eventsMutableState.update { state ->
            state.copy(
                data =
                posts.map { post ->
                    FeaturedPostContentUiModel(
                        id = post.id,
                        title = post.title,
                        coverImageUrl = post.image?.url,
                        initials =
                        when (post.publisher.type.lowercase()) {
                            "user" -> post.contactResponse?.displayNameInitials
                            else -> post.page?.displayNameInitials
                        },
                        name =
                        when (post.publisher.type.lowercase()) {
                            "user" -> post.contactResponse?.displayName
                            else -> post.page?.displayName
                        },
                        avatarUrl = post.contactResponse?.imageUrls?.url,
                    )
                },
                isLoading = false,
            )
        }
    } else {
        // No featured posts: drop their section from the dashboard.
        ui.sectionsMutableState.emit(ui.sectionsMutableState.value.filter { it.order != 4 })
    }
}

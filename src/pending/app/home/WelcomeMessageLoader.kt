/*
 * Builds the home screen's text in one pass: a greeting from the current user's first name, plus
 * the empty-state titles and messages and the link labels. All strings are resolved first, then
 * written into profileMutableState in a single update.
 */
package app.home

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

class WelcomeMessageLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val currentUserId = viewModel.sharedPrefsStorage.currentUserId()
        // With no stored contact or no first name, the chain yields null and orEmpty turns the
        // greeting into an empty string.
        val welcomeMessage = viewModel.contactRepository.contactDao.findById(currentUserId)
            ?.firstName
            ?.let { firstName ->
                // Greet with the first word of the name, ignoring leading whitespace
                val trimmed = firstName.trimStart()
                // Only a plain space splits the name: "  Anna Maria" trims to "Anna Maria" and
                // yields "Anna", "Anna\tMaria" stays whole, and a blank name passes an empty
                // string into the greeting format.
                viewModel.formatString(
                    R.string.home_hello_user,
                    if (trimmed.isBlank()) "" else trimmed.substringBefore(' ')
                )
            }
            .orEmpty()
        // The page strings land in the noPages fields even though their locals are named after
        // articles.
        val noCommunities = viewModel.formatString(R.string.home_no_communities_message)
        val noCommunityTitle = viewModel.formatString(R.string.home_no_communities_title)
        val noArticles = viewModel.formatString(R.string.home_no_pages_message)
        val noArticlesTitle = viewModel.formatString(R.string.home_no_pages_title)
        val showMore = viewModel.formatString(R.string.shared_more_links)
        val viewAll = viewModel.formatString(R.string.home_view_all)
        viewModel.profileMutableState.update {
            HomeTranslationsUiModel(
                welcomeMessage = welcomeMessage,
                noPagesTitle = noArticlesTitle,
                noCommunitiesTitle = noCommunityTitle,
                noPagesMessage = noArticles,
                noCommunitiesMessage = noCommunities,
                moreLinks = showMore,
                viewAll = viewAll
            )
        }
    }
}

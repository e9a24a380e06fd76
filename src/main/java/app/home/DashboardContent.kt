package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel

/**
 * The dashboard's content: the themed header and sections that [HomeSectionClickLambda]'s
 * composable kind draws for this fragment, whose [dashboardViewModel] and [launchpadViewModel]
 * they read.
 */
@Composable
fun DashboardFragment.DashboardContent(dashboardViewModel: DashboardViewModel, launchpadViewModel: LaunchpadViewModel) {
    HomeSectionClickLambda(this, 7).invoke(currentComposer, 0)
}

/** The dashboard's top line: the welcome message of [translations], as the fragment's section header. */
@Composable
fun DashboardHeader(fragment: DashboardFragment, translations: HomeTranslationsUiModel) {
    fragment.SectionHeader(translations.welcomeMessage ?: "")
}

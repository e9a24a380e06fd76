/*
 * Hosts a Compose screen that shows a translated message and one link button for the view model's
 * non-native app. The text and button label come from the view model's translations flow, which is
 * collected as state so the screen redraws on each emission. Tapping the button passes the view
 * model's current app, if any, to onAppClick. There, apps whose key is one of the feed tabs open
 * inside the shared apps view model, and all other apps have their URL resolved by the shared view
 * model and handed to the deep-link router.
 */
package app.activitybase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.apps.NonNativeAppsViewModel
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import app.theme.AppTypography
import app.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow
import app.activitybase.NonNativeAppTranslationsUiModel
import app.activitybase.AppClickHandler
import app.activitybase.SwitchedHiltFragment
import app.ui.compose.LinkButton

class NonNativeAppsFragment : SwitchedHiltFragment(0, 1), AppClickHandler {
    val viewModel: NonNativeAppsViewModel by viewModels()

    override fun onAppClick(app: AppResponse) {
        // A key listed in the feed tabs opens as an in-app feed; any other key is treated as a
        // link and routed by URL.
        if (FeedsViewModel.FEED_TABS.contains(app.key)) {
            sharedAppsViewModel().openFeedApp(app)
        } else {
            deepLinkRouter().route(url = sharedAppsViewModel().getAppUrl(app))
        }
    }

    @Composable
    fun NonNativeAppsContent(uiTranslationsState: StateFlow<NonNativeAppTranslationsUiModel>) {
        // Reading through the delegate subscribes this composable, so each new translations value
        // redraws both the text and the button label.
        val uiTranslations by uiTranslationsState.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.n15))
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = uiTranslations.nonNativeText,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.titleSmall.copy(fontSize = 17.sp, lineHeight = 22.sp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The click is ignored while the view model has no non-native app.
            LinkButton(
                modifier = Modifier.fillMaxWidth(),
                text = uiTranslations.buttonLabel,
                style = AppTypography.bodyMedium.copy(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
                onClick = { viewModel.nonNativeApp?.let(::onAppClick) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is released when the fragment's view lifecycle ends, not the fragment's,
        // so a recreated view starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            AppTheme { NonNativeAppsContent(viewModel.appStateFlow) }
        }
    }
}

package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.BaseUrlResolver
import app.model.Event
import app.model.LaunchpadCategory
import coil.compose.AsyncImage
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import feature.image.ImageLoader
import kotlinx.coroutines.flow.StateFlow

/*
 * The dashboard's sections, written from their caller (the dashboard's column, one call per
 * section of the home layout): each shows its section's name with a "view all" link, then its
 * items in a row that scrolls; a click on an item goes to the section's click callback with the
 * item's id and position.
 */

/** A section's name and, when [onViewAll] is given, the "view all" link. */
@Composable
fun DashboardSectionTitle(title: String, viewAll: String, onViewAll: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1,
            overflow = TextOverflow.Ellipsis)
        if (onViewAll != null) {
            Text(viewAll, Modifier.clickable { onViewAll() }, color = colorResource(R.color.action_color))
        }
    }
}

/** One item card: its image (from [imageUrl], resolved by [urlFormatter]), name and caption. */
@Composable
private fun DashboardCard(imageUrl: String?, name: String, caption: String?, urlFormatter: BaseUrlResolver, onClick: () -> Unit) {
    Column(Modifier.width(140.dp).clickable { onClick() }) {
        AsyncImage(imageUrl?.let { urlFormatter.resolveUrl(it) }, name, Modifier.size(140.dp, 90.dp),
            contentScale = ContentScale.Crop)
        Text(name, Modifier.padding(top = 4.dp), fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (!caption.isNullOrEmpty()) {
            Text(caption, color = colorResource(R.color.n400), fontSize = 12.sp, maxLines = 1)
        }
    }
}

/** The items of [state] (a [SectionUiState] whose data is a list) as cards in a row that scrolls. */
@Composable
private fun <T> DashboardRow(state: StateFlow<SectionUiState>, card: @Composable (Int, T) -> Unit) {
    val section by state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val items = section.data as? List<T>
    if (!section.isLoading && !items.isNullOrEmpty()) {
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            itemsIndexed(items) { index, item -> card(index, item) }
        }
    }
}

/** The communities section: their cover, name and member count ([memberCount] words it). */
@Composable
fun CommunitiesSection(section: HomeSection, state: StateFlow<SectionUiState>, imageLoader: () -> ImageLoader,
                       urlFormatter: () -> BaseUrlResolver, onItemClick: (String, Int) -> Unit, onViewAll: () -> Unit,
                       memberCount: (Int) -> String, translations: StateFlow<HomeTranslationsUiModel>) {
    val labels by translations.collectAsState()
    Column {
        DashboardSectionTitle(section.name ?: "", labels.viewAll ?: "", onViewAll)
        DashboardRow<Community>(state) { index, community ->
            DashboardCard(community.imageUrls?.cover ?: community.imageUrls?.avatar, community.displayName,
                memberCount(community.memberCount), urlFormatter()) { onItemClick(community.id, index) }
        }
    }
}

/** The pages section: their cover, name and subscriber count ([subscriberCount] words it). */
@Composable
fun PagesSection(section: HomeSection, state: StateFlow<SectionUiState>, imageLoader: () -> ImageLoader,
                 urlFormatter: () -> BaseUrlResolver, onItemClick: (String, Int) -> Unit, onViewAll: () -> Unit,
                 subscriberCount: (Int) -> String, translations: StateFlow<HomeTranslationsUiModel>) {
    val labels by translations.collectAsState()
    Column {
        DashboardSectionTitle(section.name ?: "", labels.viewAll ?: "", onViewAll)
        DashboardRow<Page>(state) { index, page ->
            DashboardCard(page.imageUrls?.cover ?: page.imageUrls?.avatar, page.displayName,
                subscriberCount((page.userSubscriptionsCount ?: 0L).toInt()), urlFormatter()) { onItemClick(page.pageId, index) }
        }
    }
}

/** The events section: their cover, name and start date. */
@Composable
fun EventsSection(translations: StateFlow<HomeTranslationsUiModel>, section: HomeSection, state: StateFlow<SectionUiState>,
                  urlFormatter: () -> BaseUrlResolver, onItemClick: (String, Int) -> Unit, imageLoader: () -> ImageLoader,
                  onViewAll: () -> Unit) {
    val labels by translations.collectAsState()
    Column {
        DashboardSectionTitle(section.name ?: "", labels.viewAll ?: "", onViewAll)
        DashboardRow<Event>(state) { index, event ->
            DashboardCard(event.imageUrls?.cover, event.displayName, event.startDate, urlFormatter()) { onItemClick(event.id, index) }
        }
    }
}

/**
 * The launchpad section: the links of the launchpad's categories with their icons; a click on one
 * goes to [onLinkClick] with the link and its position, and "more links" opens the launchpad.
 */
@Composable
fun LaunchpadSection(onOpenLaunchpad: () -> Unit, onLinkClick: (LaunchpadLink, Int) -> Unit, imageLoader: () -> ImageLoader,
                     urlFormatter: () -> BaseUrlResolver, viewModel: DashboardViewModel, refreshing: Boolean) {
    val labels by viewModel.profileState.collectAsState()
    val section by viewModel.launchpadState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val links = (section.data as? List<LaunchpadCategory>).orEmpty().flatMap { it.content?.content.orEmpty() }
    Column {
        DashboardSectionTitle("", labels.moreLinks ?: "", onOpenLaunchpad)
        if (!refreshing && links.isNotEmpty()) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                itemsIndexed(links) { index, link ->
                    DashboardCard(link.getIconUrl(), link.name ?: "", null, urlFormatter()) { onLinkClick(link, index) }
                }
            }
        }
    }
}

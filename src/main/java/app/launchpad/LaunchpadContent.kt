package app.launchpad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.image.BaseUrlResolver
import app.model.LaunchpadCategory
import coil.ImageLoader
import coil.compose.AsyncImage
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink
import kotlinx.coroutines.flow.StateFlow

/**
 * The launchpad's list, written from its caller (the launchpad screen's column under the top bar):
 * each category of [state] by name, then its links with their icons; a click on a link goes to
 * [onLinkClick] with the link and its category's name. The icon URLs are resolved through
 * [urlResolver] and loaded with [imageLoader].
 */
@Composable
fun LaunchpadContent(modifier: Modifier, viewModel: LaunchpadViewModel, imageLoader: () -> ImageLoader,
                     state: StateFlow<List<LaunchpadCategory>>, onLinkClick: (LaunchpadLink, String) -> Unit,
                     urlResolver: () -> BaseUrlResolver) {
    val categories by state.collectAsState()
    LazyColumn(modifier) {
        categories.forEach { category ->
            item(key = "category-" + category.id) {
                Text(category.name ?: "", Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
                    fontWeight = FontWeight.Bold)
            }
            items(category.content?.content.orEmpty()) { link -> LaunchpadLinkRow(link, category.name ?: "", imageLoader, urlResolver, onLinkClick) }
        }
    }
}

@Composable
private fun LaunchpadLinkRow(link: LaunchpadLink, category: String, imageLoader: () -> ImageLoader,
                             urlResolver: () -> BaseUrlResolver, onLinkClick: (LaunchpadLink, String) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onLinkClick(link, category) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        val icon = link.getIconUrl()
        if (icon != null) {
            AsyncImage(urlResolver().resolveUrl(icon), link.name, imageLoader(), Modifier.size(32.dp))
        }
        Text(link.name ?: link.url ?: "", Modifier.padding(start = 12.dp))
    }
}

package timeline2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.timeline.details.imageModel
import coil.compose.AsyncImage
import com.quaranix.messenger.android.io.persistence.data.ImageSource

/** An image loaded from [model] (a URL, file or image source) by Coil's own loader. */
@Composable
fun AsyncImage2(model: Any?, modifier: Modifier = Modifier) {
    AsyncImage(if (model is ImageSource) model.imageModel() else model, null, modifier, contentScale = ContentScale.Crop)
}

/**
 * A timeline post's images, written from its caller (the post's compose view): one page per image
 * of [imageSources]; the page shown goes to [onImageChanged] with its index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageGalleryCompose(imageSources: List<ImageSource>, onImageChanged: (Int) -> Unit) {
    val pagerState = rememberPagerState { imageSources.size }
    LaunchedEffect(pagerState.currentPage) { onImageChanged(pagerState.currentPage) }
    HorizontalPager(pagerState, Modifier.fillMaxWidth().height(250.dp)) { page ->
        AsyncImage2(imageSources[page], Modifier.fillMaxWidth().height(250.dp))
    }
}

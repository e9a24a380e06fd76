package timeline2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.database.converter.TimelineUIListItem
import app.model.TimelineItem
import com.quaranix.hhla.engage.android.R

/**
 * A timeline story's text for its compose view, written from its caller (the story card): the
 * story's title and excerpt (their translations while shown), then the [readMore] and [translate]
 * labels.
 */
fun timelineContentLambda(story: TimelineItem, readMore: String, translate: String,
                          timelineItem: TimelineUIListItem?): @Composable () -> Unit = {
    val data = story.data
    val translated = data?.isTranslationDisplayed == true
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val title = if (translated) data?.titleTranslation ?: data?.title else data?.title
        if (!title.isNullOrEmpty()) {
            Text(title, fontWeight = FontWeight.Bold)
        }
        val excerpt = if (translated) data?.excerptTranslation ?: data?.excerpt else data?.excerpt
        if (!excerpt.isNullOrEmpty()) {
            Text(excerpt, maxLines = 5)
        }
        Text(readMore, color = colorResource(R.color.action_color))
        if (story.isTranslatable) {
            Text(translate, color = colorResource(R.color.n400))
        }
    }
}

/*
 * Shows an event's info tab. Labels come from the view model's state flow. The event sits in local
 * state, seeded from statusMessage and kept current by an observer tied to the screen's lifecycle;
 * a load is started only if nothing has been loaded yet. Links in the description are found with
 * the platform's web-URL pattern, then underlined and annotated, and a tap on one hands its text
 * on. Section draws each titled block.
 */
package app.events

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.channel.details.TextCallback
import app.model.Event
import app.theme.AppTypography
import com.quaranix.messenger.android.feature.events.EventDetailViewModel

/**
 * The info tab of an event: private notice, dates, location, description (its links open through
 * [textCallback]), host and participants, under the view model's translated labels. The event is
 * the one the view model loads (statusMessage); nothing shows until it has arrived.
 */
@Composable
fun EventInfoBlock(viewModel: EventDetailViewModel, textCallback: TextCallback) {
    // Each new emission recomposes the tab with the new labels.
    val labels by viewModel.eventState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeding with the current value lets an event that is already loaded show on the first frame,
    // before the observer has run.
    var event by remember { mutableStateOf<Event?>(viewModel.statusMessage.value) }
    // Keyed on the view model and the owner: if either changes, the old observer is removed before
    // a new one is added, so updates are never delivered twice.
    DisposableEffect(viewModel, lifecycleOwner) {
        val observer = Observer<Event> { event = it }
        viewModel.statusMessage.observe(lifecycleOwner, observer)
        onDispose { viewModel.statusMessage.removeObserver(observer) }
    }
    // Runs once per view model; when an event is already present, no second request is made.
    LaunchedEffect(viewModel) {
        if (viewModel.statusMessage.value == null) viewModel.loadEventDetails()
    }
    // Until an event arrives the composable returns here and draws nothing.
    val shown = event ?: return

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (!shown.isPublic) {
            Section(labels.labelPrivate, labels.labelPrivateInfo)
        }
        // The date range is always shown, and with a null title Section draws only the body.
        Section(null, shown.formatDateRange())
        if (!shown.place.isNullOrBlank()) {
            Section(labels.labelLocation, shown.place)
        }
        if (!shown.description.isNullOrBlank()) {
            Text(text = labels.labelAbout, style = AppTypography.titleSmall.copy(fontWeight = FontWeight.SemiBold))
            val description = shown.description
            // Each match gets an underline and a "url" annotation over the same range, so what
            // looks like a link is exactly what can be tapped.
            val text = buildAnnotatedString {
                append(description)
                val matcher = Patterns.WEB_URL.matcher(description)
                while (matcher.find()) {
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                    // The matched text is stored as written, so a link typed without a scheme
                    // reaches textCallback without one.
                    addStringAnnotation("url", matcher.group(), matcher.start(), matcher.end())
                }
            }
            // The tap offset is looked up as a zero-width range; a tap outside every link finds no
            // annotation and does nothing.
            ClickableText(text = text, style = AppTypography.bodyMedium) { offset ->
                text.getStringAnnotations("url", offset, offset).firstOrNull()?.let { textCallback.onResult(it.item) }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Shown only when both the host and its display name are non-null.
        shown.host?.displayName?.let { Section(labels.labelHostedBy, it) }
        if (shown.showParticipants) {
            Section(labels.labelParticipants, shown.attendingCount.toString())
        }
    }
}

/**
 * A null or empty title is skipped. The body is always drawn and followed by a 16 dp gap.
 */
@Composable
private fun Section(title: String?, body: String) {
    if (!title.isNullOrEmpty()) {
        Text(text = title, style = AppTypography.titleSmall.copy(fontWeight = FontWeight.SemiBold))
    }
    Text(text = body, style = AppTypography.bodyMedium)
    Spacer(modifier = Modifier.height(16.dp))
}

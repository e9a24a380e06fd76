/*
 * Tests that the story creation dialog's view model replaces its empty labels with strings from
 * its FeedDataSource. A Mockito mock answers getFormatted from a map keyed by resource id; the
 * test checks one label before loadStoryState and all four after it.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog

import app.community.FeedDataSource
import com.quaranix.hhla.engage.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.ArgumentMatchers.anyInt
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

/** Job 18: the story creation dialog shows its labels from the domain's translations. */
class CreateStoryBottomDialogViewModelTest {

    @Test
    fun loadStoryStateReplacesTheEmptyLabelsWithTheTranslatedOnes() = runBlocking {
        val translations = mock(FeedDataSource::class.java)
        val labels = mapOf(
            R.string.stories_creation_start_with to "What do you want to share?",
            R.string.stories_creation_post to "Post",
            R.string.stories_creation_media to "Media",
            R.string.stories_creation_camera to "Camera",
        )
        // The answer looks up the id that was passed in; getValue throws for any id missing from
        // the map, so an unexpected lookup fails the test.
        `when`(translations.getFormatted(anyInt())).thenAnswer { labels.getValue(it.getArgument(0)) }
        val viewModel = CreateStoryBottomDialogViewModel(translations)
        // Before loading, the label is the empty string.
        assertEquals("", viewModel.uiStateFlow.value.whatToShare)

        viewModel.loadStoryState()

        val state = viewModel.uiStateFlow.value
        // The four labels are compared as one list, so a failure shows all of them at once.
        assertEquals(
            listOf("What do you want to share?", "Post", "Media", "Camera"),
            listOf(state.whatToShare, state.post, state.media, state.camera),
        )
    }
}

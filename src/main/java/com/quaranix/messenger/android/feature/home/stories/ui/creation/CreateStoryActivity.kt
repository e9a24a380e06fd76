package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import advocacy.ui.HiltBaseActivity
import app.actions2.IntentNavigator
import app.content.FeaturedPostRepository
import app.di.ActivityNavigator
import app.di.HomeNavigatorFactory
import app.image.BaseUrlResolver
import coil.ImageLoader
import kotlinx.coroutines.launch
import stories.creation.CreateStoryContent
import stories.creation.StoryPublishCoroutine

/**
 * The story creation screen. Its content (CreateStoryContent) reads the image loader, URL formatter
 * and view model from here; its submit action publishes the story.
 */
class CreateStoryActivity : HiltBaseActivity(2) {

    lateinit var navigator: ActivityNavigator

    lateinit var imageLoader: ImageLoader

    lateinit var storyRepository: FeaturedPostRepository

    lateinit var navigatorFactory: HomeNavigatorFactory

    lateinit var imageUrlFormatter: BaseUrlResolver

    val viewModel: CreateStoryViewModel by viewModels()

    /**
     * The home navigator, built on first use, once the injected factory is set.
     */
    val contentLazy: Lazy<IntentNavigator> = lazy { navigatorFactory.createHomeNavigator(this) }

    /** Shows the creation screen: CreateStoryContent kind 1 puts the app's theme around the screen (kind 0). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CreateStoryContent(this, 1).invoke(currentComposer, 0) }
    }

    /**
     * The camera's picture (request code 2, as CreateStoryAction starts it; the result's data its URI) goes up
     * through the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == 2 && resultCode == RESULT_OK && uri != null) {
            viewModel.pendingUri = uri.toString()
            viewModel.uploadSelectedMedia()
        }
    }

    /**
     * Publishes the story in the activity's scope; StoryPublishCoroutine reads the form from the
     * view model and reports the result back to it.
     */
    fun submit() {
        lifecycleScope.launch {
            StoryPublishCoroutine(viewModel)()
        }
    }

    /**
     * A null message shows nothing.
     */
    fun onErrorMessage(message: String?) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }
}

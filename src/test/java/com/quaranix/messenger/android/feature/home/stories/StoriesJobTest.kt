package com.quaranix.messenger.android.feature.home.stories

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Range
import android.util.Size
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quaranix.hhla.engage.android.R
import app.start.AppStart
import app.start.AppStartRunner
import app.start.composeTexts
import app.start.texts
import app.start.clickComposeText
import app.start.composeNodes
import app.start.scrollDown
import app.stories.creation.CreateStoryDialog
import app.timeline.details.TimelineDetailsPostFragment
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File

/**
 * Stories (job 18): the stand-in's story shows in the dashboard's featured posts and opens as a story in the details
 * screen, which loads it; a story made from the home button's creation sheet (its camera option) in the creation screen
 * (its camera button starts the camera screen, which binds CameraX's preview and still capture to a camera added to the
 * platform's camera manager, and whose picture comes back as its result, as a device's camera gives it; title and text typed in its
 * fields; its audience step, a colleague picked; the review's publish action) is uploaded, published to the stand-in
 * with its audience and then shown on the dashboard.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesJobTest {

    /** Scrolls the dashboard down a little, as a swipe does, until [text] shows. */
    private fun dashboardShows(root: View, text: String) = AppStart.waitFor {
        composeTexts(root).takeIf { text in it } ?: null.also { scrollDown(root) }
    }

    @Test
    fun theFeaturedStoryOpensAndANewStoryIsPublished() {
        val home = AppStart.signedInHome()
        val root = home.window.decorView
        assertNotNull(composeTexts(root).toString(), dashboardShows(root, "New crane fleet"))
        assertEquals(true, clickComposeText(root, "New crane fleet"))
        val opened = shadowOf(home).nextStartedActivity!!
        assertEquals(TimelineDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("p3", opened.getStringExtra("timelineItemId"))
        assertEquals(true, opened.getBooleanExtra("isStory", false))
        // The details screen loads the story from the stand-in into its store and follows it there; its content
        // fragment (ShareItemFragment), placed by TimelineDetailsCallback, shows the story's header with its author
        // and its share-to-network card below the story's text.
        val (story, _) = AppStart.launch(TimelineDetailsActivity::class.java, opened)
        val loaded = AppStart.waitFor { story.viewModel.timelineItemState.value?.timelineItem }!!
        assertEquals(listOf("p3", "New crane fleet", "Our new crane fleet is live at the terminal."), listOf(loaded.id, loaded.data?.title, loaded.data?.message))
        fun shown(v: View) = texts(v) + composeTexts(v)
        val content = AppStart.waitFor { story.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer)?.view }!!
        assertNotNull(shown(content).toString(), AppStart.waitFor { shown(content).takeIf { t -> t.containsAll(listOf("Dirk Olsen", story.getString(R.string.advocacy_share_to_network))) } })
        assertNotNull(shown(content).toString(), AppStart.waitFor { shown(content).takeIf { "Our new crane fleet is live at the terminal." in it } })
        AppStart.screenshot(story, java.io.File("target/screens/stories.png"))
        // The story asks for a read confirmation (its readConfirmation): the confirm button confirms it at the stand-in,
        // and the screen then shows it confirmed.
        val confirm = AppStart.waitFor { content.findViewById<View>(R.id.confirmButton)!!.takeIf { it.visibility == View.VISIBLE } }!!
        confirm.performClick()
        assertNotNull(AppStart.waitFor { runBlocking { AppStart.api().getReadConfirmation(listOf("adv-crane-fleet")).body()?.get("adv-crane-fleet") }?.takeIf { it } })
        assertNotNull(AppStart.waitFor { story.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer)?.view?.takeIf { v ->
            v.findViewById<View>(R.id.confirmedLabel)!!.visibility == View.VISIBLE && v.findViewById<View>(R.id.confirmButton)!!.visibility == View.GONE } })

        // The home button opens the creation sheet; its camera option opens the creation screen.
        home.binding.fab.performClick()
        val sheet = AppStart.waitFor { home.supportFragmentManager.findFragmentByTag("StoryCreationDialogSheet") as CreateStoryDialog? }!!
        val camera = AppStart.waitFor { sheet.viewModel.uiStateFlow.value.camera.takeIf { it.isNotEmpty() && it in composeTexts(sheet.requireView()) } }!!
        assertEquals(true, clickComposeText(sheet.requireView(), camera))
        val start = AppStart.waitFor { shadowOf(home).nextStartedActivity }!!
        assertEquals("keyStartWithCamera", start.getStringExtra("keyInitialStoryAction"))
        val (create, _) = AppStart.launch(CreateStoryActivity::class.java, start)

        // The creation screen (CreateStoryContent) shows the draft's new post bar; its camera button starts the camera.
        val screen = create.window.decorView
        val model = create.viewModel
        val draft = AppStart.waitFor { model.draft.value.takeIf { it.publishNow.isNotEmpty() && it.newPostTitle in composeTexts(screen) } }!!
        val cameraLabel = create.getString(R.string.stories_creation_camera)
        var cameraButton = composeNodes(screen).firstOrNull { cameraLabel in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (cameraButton != null && cameraButton.config.getOrNull(SemanticsActions.OnClick) == null) cameraButton = cameraButton.parent
        cameraButton!!.config[SemanticsActions.OnClick].action!!.invoke()
        val cameraStart = shadowOf(create).nextStartedActivityForResult!!
        assertEquals(listOf(CameraActivity::class.java.name, 2), listOf(cameraStart.intent.component!!.className, cameraStart.requestCode))
        // The camera screen, on a back camera added to the platform's camera manager (its outputs in the internal formats:
        // JPEG's blob 0x21, the preview's 0x22, YUV 0x23; 320x240 fits the preview's bound, the display): CameraX binds its
        // preview and still capture to it (CameraBinder kind 0); its close button closes it. No photo can be taken here
        // (its preview's SurfaceView gets no surface under Robolectric, so the capture session never opens: README).
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
            val outputs = StreamConfigurationMapBuilder.newBuilder()
            for (format in 0x21..0x23) for (size in listOf(Size(1920, 1080), Size(640, 480), Size(320, 240))) outputs.addOutputSize(format, size)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build())
        }
        shadowOf(create.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        val cameraScreen = Robolectric.buildActivity(CameraActivity::class.java, cameraStart.intent).setup().get()
        val cameraProvider = ProcessCameraProvider.getInstance(cameraScreen).get()
        assertNotNull(AppStart.waitFor { cameraScreen.imageCapture?.takeIf { cameraProvider.isBound(it) } })
        cameraScreen._binding!!.closeButton.performClick()
        assertEquals(true, cameraScreen.isFinishing)

        // The picture the camera hands back (its result, as a device's camera gives it: a photo's URI) is uploaded to its
        // presigned place (the screen says when it is done); title and text typed in the screen's fields.
        val picture = File(create.cacheDir, "IMG_20260101_120000.jpg")
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(create).receiveResult(cameraStart.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertNotNull(AppStart.waitFor { model.form.value.mediaStorageUrl?.takeIf { it.isNotEmpty() } })
        val done = create.getString(R.string.stories_creation_done)
        assertNotNull(composeTexts(screen).toString(), AppStart.waitFor { composeTexts(screen).takeIf { done in it } })
        fun fields() = composeNodes(screen).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val (title, text) = AppStart.waitFor { fields().takeIf { it.size == 2 } }!!
        title.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Open day at pier 4"))
        text.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Families welcome on Saturday."))
        assertNotNull(AppStart.waitFor { model.form.value.takeIf { it.title == "Open day at pier 4" && it.content == "Families welcome on Saturday." } })
        // Next leads to the audience step: its overview's "selected recipients" opens the selection (none chosen yet),
        // whose people tab lists the stand-in's colleagues; Ben Kohl ticked and next take him back to the overview,
        // which lists him; next opens the review, whose publish action publishes the story to him.
        assertEquals(true, clickComposeText(screen, draft.nextCaption))
        assertEquals(true, AppStart.waitFor { clickComposeText(screen, draft.targetAudienceOptionSelectedRecipients).takeIf { it } })
        assertEquals(true, AppStart.waitFor { clickComposeText(screen, draft.tabPeople).takeIf { it } })
        assertEquals(true, AppStart.waitFor { clickComposeText(screen, "Ben Kohl").takeIf { it } })
        assertNotNull(AppStart.waitFor { model.selectedChannels.firstOrNull { it.checked && it.recipient.recipientName == "Ben Kohl" } })
        assertEquals(true, clickComposeText(screen, draft.nextCaption))
        assertNotNull(composeTexts(screen).toString(), AppStart.waitFor { composeTexts(screen).takeIf { draft.targetAudienceQuestion in it && "Ben Kohl" in it && draft.tabPeople !in it } })
        assertEquals(true, clickComposeText(screen, draft.nextCaption))
        assertEquals(true, AppStart.waitFor { clickComposeText(screen, draft.publishNow).takeIf { it } })
        assertEquals(true, AppStart.waitFor { model.hasResult.value.takeIf { it } })
        // The stand-in holds the story with its audience (its story targets): Ben Kohl.
        val client = AppStart.component().loaderRepository()
        val id = AppStart.waitFor {
            val posted = JSONArray(client.newCall(Request.Builder().url("https://127.0.0.1/api/featured-posts").build()).execute().body!!.string())
            (0 until posted.length()).map { posted.getJSONObject(it) }.firstOrNull { it.getString("title") == "Open day at pier 4" }?.getString("id")
        }!!
        val targets = runBlocking { AppStart.api().getStoryTarget(listOf("story-" + id.removePrefix("p"))).body() }!!
        assertEquals(listOf("Ben Kohl"), targets.single().segments!!.map { it.name })

        val again = AppStart.signedInHome().window.decorView
        assertNotNull(composeTexts(again).toString(), dashboardShows(again, "Open day at pier 4"))
    }

    /**
     * Story expiry: a post opened as a story, as the featured posts open one, shows its sticky header only while its
     * sticky expiry (the stand-in's stickyExpiry) lies ahead: Ben's welcome post is sticky for a day, Dirk's post no more.
     */
    @Test
    fun aStorysStickyHeaderShowsOnlyUntilItsExpiry() {
        val home = AppStart.signedInHome()
        fun headerShown(id: String, text: String): Boolean {
            val intent = Intent(home, TimelineDetailsActivity::class.java).putExtra("timelineItemId", id).putExtra("isStory", true)
            val (story, _) = AppStart.launch(TimelineDetailsActivity::class.java, intent)
            val post = AppStart.waitFor { (story.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer) as? TimelineDetailsPostFragment)
                ?.takeIf { it.view != null && texts(it.requireView()).any { t -> text in t } } }!!
            return post.binding.headerBinding.root.visibility == View.VISIBLE
        }
        assertEquals(true, headerShown("p1", "Welcome to the new intranet!"))
        assertEquals(false, headerShown("p2", "Our terminal moved 1,000 containers today."))
    }
}


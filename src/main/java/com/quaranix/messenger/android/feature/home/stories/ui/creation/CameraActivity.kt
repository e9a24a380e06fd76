package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import app.databinding.ActivityCameraBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import stories.creation.CameraBinder
import stories.creation.CameraClickHandler

/**
 * The story camera, written from its callers in stories/creation (no file holds this screen): CameraBinder binds the
 * preview with still capture (photo mode) or video capture (video mode) on CameraX, CameraClickHandler's kinds are its
 * buttons (0 photo mode, 1 video mode, 2 close, 3 switch camera, 4 capture or record), and CameraActivityHolder hands
 * back the saved photo. The creation screen's camera button (CreateStoryAction kind 3) starts it for a result (request
 * code 2): the photo (or the finished video) is the result's data (RESULT_OK), which CreateStoryActivity uploads.
 */
class CameraActivity : ComponentActivity() {

    @JvmField
    var _binding: ActivityCameraBinding? = null

    @JvmField
    var imageCapture: ImageCapture? = null

    @JvmField
    var videoCapture: VideoCapture<Recorder>? = null

    /** The recording in progress (CameraClickHandler's capture tap starts it, the next tap stops it). */
    @JvmField
    var preview: Recording? = null

    /** The executor the photo's saved callback runs on. */
    @JvmField
    var cameraExecutor: ExecutorService? = null

    @JvmField
    val photoMode = "photo"

    @JvmField
    val videoMode = "video"

    @JvmField
    var captureMode = photoMode

    @JvmField
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCameraBinding.inflate(layoutInflater)
        _binding = binding
        setContentView(binding.root)
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.photoButton.setOnClickListener(CameraClickHandler(this, 0))
        binding.videoButton.setOnClickListener(CameraClickHandler(this, 1))
        binding.closeButton.setOnClickListener(CameraClickHandler(this, 2))
        binding.switchCameraButton.setOnClickListener(CameraClickHandler(this, 3))
        binding.captureButton.setOnClickListener(CameraClickHandler(this, 4))
        bindPhotoMode(cameraSelector)
    }

    /** Binds the preview and still capture once the camera provider is there (CameraBinder kind 0). */
    fun bindPhotoMode(selector: CameraSelector) {
        val provider = ProcessCameraProvider.getInstance(this)
        provider.addListener(CameraBinder(provider, this, selector, 0), ContextCompat.getMainExecutor(this))
    }

    /** Binds the preview and video capture once the camera provider is there (CameraBinder kind 1). */
    fun bindVideoMode(selector: CameraSelector) {
        val provider = ProcessCameraProvider.getInstance(this)
        provider.addListener(CameraBinder(provider, this, selector, 1), ContextCompat.getMainExecutor(this))
    }

    /** The recording's events: the capture button is on again once it started or ended; a finished video is the result. */
    fun onRecordEvent(event: VideoRecordEvent) {
        if (event is VideoRecordEvent.Start || event is VideoRecordEvent.Finalize) {
            _binding?.captureButton?.isEnabled = true
        }
        if (event is VideoRecordEvent.Finalize && !event.hasError()) {
            finishWith(event.outputResults.outputUri)
        }
    }

    /** Hands [uri] (the photo or video taken) back to the creation screen and closes. */
    fun finishWith(uri: Uri?) {
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
    }

    companion object {

        const val DEFAULT_ZOOM = 0
    }
}

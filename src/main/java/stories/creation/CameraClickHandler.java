/*
 * Handles taps on the camera screen's controls, with one listener class serving five actions
 * chosen by kind: switch to photo mode, switch to video mode, finish the activity, flip between
 * back and front cameras, and capture. The actions read and change state held on the
 * CameraActivity (captureMode, cameraSelector, imageCapture, videoCapture, preview, _binding,
 * cameraExecutor) and rebind the camera through its bindPhotoMode or bindVideoMode. In photo mode,
 * capture saves a JPEG into the MediaStore image collection. In video mode, one capture tap starts
 * an MP4 recording into the video collection and the next tap stops it.
 */
package stories.creation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;




import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity;


import app.databinding.ActivityCameraBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import kotlin.jvm.internal.Intrinsics;






public final class CameraClickHandler implements View.OnClickListener {
    /**
     * Selects the action: 0 is photo mode, 1 is video mode, 2 is finish, 3 is camera flip, and any
     * other value is capture.
     */
    public final int kind;
    /**
     * The activity whose fields and methods each action uses.
     */
    public final CameraActivity this$0;

    public CameraClickHandler(CameraActivity cameraActivity, int kind) {
        this.kind = kind;
        this.this$0 = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultZoom = CameraActivity.DEFAULT_ZOOM;
                CameraActivity this$0 = this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String currentMode = this$0.captureMode;
                String photoMode = this$0.photoMode;
                // Rebinds only when the mode really changes, so a repeated tap on the photo button
                // does not call bindPhotoMode again; captureMode is set to photoMode either way.
                if (!Intrinsics.areEqual(currentMode, photoMode)) {
                    this$0.bindPhotoMode(this$0.cameraSelector);
                }
                this$0.captureMode = photoMode;
                return;
            }
            case 1: {
                int defaultZoom = CameraActivity.DEFAULT_ZOOM;
                CameraActivity this$0 = this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String currentMode = this$0.captureMode;
                String videoMode = this$0.videoMode;
                // As in the photo case, bindVideoMode runs only on a real change of mode, and
                // captureMode ends as videoMode in both branches.
                if (!Intrinsics.areEqual(currentMode, videoMode)) {
                    this$0.bindVideoMode(this$0.cameraSelector);
                }
                this$0.captureMode = videoMode;
                return;
            }
            case 2: {
                int defaultZoom = CameraActivity.DEFAULT_ZOOM;
                CameraActivity this$0 = this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            case 3: {
                int defaultZoom = CameraActivity.DEFAULT_ZOOM;
                CameraActivity this$0 = this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getClass();
                // Starts the rotate_effect animation on the switch button; the flip below goes
                // ahead at once and does not wait for the animation to end.
                Animation loadAnimation = AnimationUtils.loadAnimation(this$0, R.anim.rotate_effect);
                ActivityCameraBinding cameraBinding = this$0._binding;
                // _binding is null until the view binding is set; the Kotlin intrinsic then
                // throws, so the null assignment after it is never reached.
                if (cameraBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    cameraBinding = null;
                }
                cameraBinding.switchCameraButton.startAnimation(loadAnimation);
                // Toggles the camera: back becomes front, and any other selector, front included,
                // becomes back. Starting on DEFAULT_BACK_CAMERA gives DEFAULT_FRONT_CAMERA, and a
                // second tap returns to back.
                CameraSelector currentSelector = this$0.cameraSelector;
                CameraSelector nextSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                if (Intrinsics.areEqual(currentSelector, nextSelector)) {
                    nextSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                    Intrinsics.checkNotNull(nextSelector);
                } else {
                    Intrinsics.checkNotNull(nextSelector);
                }
                // The new selector is stored before rebinding because both bind methods are passed
                // the field; the current mode then picks which use cases are bound, so the mode
                // survives the flip.
                this$0.cameraSelector = nextSelector;
                if (Intrinsics.areEqual(this$0.captureMode, this$0.videoMode)) {
                    this$0.bindVideoMode(this$0.cameraSelector);
                    return;
                } else {
                    this$0.bindPhotoMode(this$0.cameraSelector);
                    return;
                }
            }
            default: {
                CameraActivity this$0 = this.this$0;
                int defaultZoom = CameraActivity.DEFAULT_ZOOM;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The photo path is taken for every captureMode other than videoMode, including a
                // value that matches neither mode string.
                if (!Intrinsics.areEqual(this$0.captureMode, this$0.videoMode)) {
                    ImageCapture imageCapture = this$0.imageCapture;
                    // Without a bound ImageCapture the tap does nothing.
                    if (imageCapture != null) {
                        Locale locale = Locale.US;
                        // The name is a timestamp to the second (year, month, day, underscore,
                        // hour, minute, second). Locale.US keeps the digits ASCII on any device
                        // locale, and two captures within one second get the same display name.
                        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(Long.valueOf(System.currentTimeMillis()));
                        ContentValues contentValues = new ContentValues();
                        // _display_name and mime_type are the MediaStore column keys for the saved
                        // item's name and type.
                        contentValues.put("_display_name", "IMG_".concat(format));
                        contentValues.put("mime_type", "image/jpeg");
                        ContentResolver contentResolver = this$0.getContentResolver();
                        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(contentResolver, collection, contentValues).build();
                        Intrinsics.checkNotNullExpressionValue(outputFileOptions, "build(...)");
                        ExecutorService executorService = this$0.cameraExecutor;
                        if (executorService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                            executorService = null;
                        }
                        // The image is written on cameraExecutor, and the outcome goes to the
                        // CameraActivityHolder callback built for this activity.
                        imageCapture.takePicture(outputFileOptions, executorService, new CameraActivityHolder(this$0));
                        return;
                    }
                    return;
                }
                // Video mode uses one tap to both start and stop, depending on whether preview
                // already holds a Recording.
                VideoCapture videoCapture = this$0.videoCapture;
                if (videoCapture != null) {
                    ActivityCameraBinding cameraBinding = this$0._binding;
                    if (cameraBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        cameraBinding = null;
                    }
                    int errorCode = 0;
                    // The capture button is disabled on every video tap, starting or stopping;
                    // nothing in this method enables it again.
                    cameraBinding.captureButton.setEnabled(false);
                    // preview holds the running Recording. Closing it ends the recording, and
                    // clearing the field makes the next tap start a new one instead of closing it
                    // again.
                    Recording activeRecording = this$0.preview;
                    if (activeRecording != null) {
                        activeRecording.close();
                        this$0.preview = null;
                        return;
                    }
                    Locale locale = Locale.US;
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(Long.valueOf(System.currentTimeMillis()));
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", "VID_".concat(format));
                    contentValues.put("mime_type", "video/mp4");
                    ContentResolver contentResolver = this$0.getContentResolver();
                    Uri EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                    // Unlike the photo path, the content values are set on the builder rather than
                    // passed to its constructor.
                    MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions.Builder(contentResolver, EXTERNAL_CONTENT_URI).setContentValues(contentValues).build();
                    Intrinsics.checkNotNullExpressionValue(outputOptions, "build(...)");

                    // The cast relies on this VideoCapture having been built around a Recorder.
                    Recorder recorder = (Recorder) videoCapture.getOutput();
                    PendingRecording pendingRecording = recorder.prepareRecording(this$0, outputOptions);
                    // Audio is recorded only when RECORD_AUDIO is granted. Recording events reach the
                    // activity (onRecordEvent) on the main thread.
                    if (PermissionChecker.checkSelfPermission(this$0, "android.permission.RECORD_AUDIO") == 0) {
                        pendingRecording.withAudioEnabled();
                    }
                    // Storing the started Recording is what lets the next capture tap find and
                    // stop it.
                    this$0.preview = pendingRecording.start(ContextCompat.getMainExecutor(this$0), this$0::onRecordEvent);
                    return;
                }
                return;
            }
        }
    }
}

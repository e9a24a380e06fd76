/*
 * Sets up the camera for CameraActivity when run. It waits for the ProcessCameraProvider future
 * and builds a Preview drawn into the activity's previewView. It then binds that preview to the
 * activity's lifecycle together with either a still ImageCapture (kind 0) or a VideoCapture backed
 * by a Recorder (any other kind). The capture use case is stored on the activity, as imageCapture
 * or videoCapture, before binding, so other code reads it from there. Binding failures are logged
 * and swallowed, while failures of the provider future or of the null checks escape from run().
 */
package stories.creation;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;



import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity;

import app.databinding.ActivityCameraBinding;


import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.video.QualitySelector;
import androidx.camera.video.FallbackStrategy;



import androidx.camera.video.Quality;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;


/**
 * As a Runnable, the thread it runs on is chosen by whoever schedules it, and future.get() below
 * blocks that thread until the provider is ready.
 */
public final class CameraBinder implements Runnable {
    /**
     * 0 selects photo mode; every other value selects video mode.
     */
    public final int kind;
    public final ListenableFuture provider;
    public final CameraActivity activity;
    public final CameraSelector cameraSelector;

    public CameraBinder(ListenableFuture provider, CameraActivity activity, CameraSelector cameraSelector, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.activity = activity;
        this.cameraSelector = cameraSelector;
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            CameraSelector cameraSelector = this.cameraSelector;
            CameraActivity activity = this.activity;
            Future future = provider;
            switch (kind) {
                case 0:
                    {
                        // Preview plus still image capture
                        int stable = CameraActivity.$stable;
                        // Each check throws if its value is null; the string is only the name
                        // shown in the error message.
                        Intrinsics.checkNotNullParameter(future, "$provider");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                        // Blocks until the provider future completes; an ExecutionException or
                        // InterruptedException from here is rethrown by the outer catch.
                        Object object = future.get();
                        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) object;
                        Preview preview = new Preview.Builder().build();
                        ActivityCameraBinding binding = activity._binding;
                        // The activity's view binding must be set before this runs: if it is null
                        // the call below throws, so the null assignment after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            binding = null;
                        }
                        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                        Intrinsics.checkNotNullExpressionValue(preview, "also(...)");
                        ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
                        Integer mode = 1;
                        captureBuilder.setCaptureMode(mode);
                        // Stored on the activity before binding so the capture path can reach it;
                        // it is assigned even if binding then fails.
                        activity.imageCapture = captureBuilder.build();
                        try {
                            // Unbinding first clears the use cases of an earlier run, for example
                            // when switching from video to photo, so the new set replaces the old
                            // one instead of adding to it.
                            cameraProvider.unbindAll();
                            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture);
                        } catch (Exception e2) {
                            Log.e("CameraBinder", "Binding preview and image capture failed", e2);
                        }
                        return;
                    }
                default:
                    {
                        // Preview plus video capture
                        int stable = CameraActivity.$stable;
                        Intrinsics.checkNotNullParameter(future, "$provider");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                        Object object = future.get();
                        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) object;
                        Preview preview = new Preview.Builder().build();
                        ActivityCameraBinding binding = activity._binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            binding = null;
                        }
                        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                        Intrinsics.checkNotNullExpressionValue(preview, "also(...)");
                        // The recorder records in HD, or in the next quality up or down that the camera offers (SD at least).
                        Recorder recorder = new Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HD, FallbackStrategy.higherQualityOrLowerThan(Quality.SD))).build();
                        Intrinsics.checkNotNullExpressionValue(recorder, "build(...)");
                        // Stored on the activity in the same way imageCapture is in photo mode.
                        activity.videoCapture = VideoCapture.withOutput(recorder);
                        try {
                            cameraProvider.unbindAll();
                            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.videoCapture);
                        } catch (Exception e3) {
                            Log.e("CameraBinder", "Binding preview and video capture failed", e3);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so this line compiles as a
            // throw; it actually rethrows the original Throwable, checked or not, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Future.get() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

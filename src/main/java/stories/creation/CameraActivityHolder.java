package stories.creation;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity;

/**
 * Keeps a reference to the camera activity; the photo's saved callback of its capture (CameraClickHandler), which
 * hands the saved photo back to the creation screen as the camera's result.
 */
public final class CameraActivityHolder implements ImageCapture.OnImageSavedCallback {

    public final CameraActivity activity;

    public CameraActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults results) {
        activity.runOnUiThread(() -> activity.finishWith(results.getSavedUri()));
    }

    @Override
    public void onError(ImageCaptureException exception) {
        timber.log.Timber.e(exception, "Photo capture failed");
    }
}

package stories.creation;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity;

/**
 * Keeps a reference to the camera activity.
 */
public final class CameraActivityHolder {

    public final CameraActivity activity;

    public CameraActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }
}

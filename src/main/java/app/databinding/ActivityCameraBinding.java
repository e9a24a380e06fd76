/*
 * Looks up the camera screen's preview and five buttons once, by id, from the activity_camera
 * layout. inflate is the only way to build it, and getRoot returns the inflated root to be set as
 * content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * The story camera's view binding (activity_camera; no file holds it): the preview that CameraBinder binds, and the
 * buttons whose listeners are CameraClickHandler's kinds.
 */
public final class ActivityCameraBinding implements ViewBinding {
    public final View root;
    public final PreviewView previewView;
    public final Button photoButton;
    public final Button videoButton;
    public final Button closeButton;
    public final Button switchCameraButton;
    public final Button captureButton;

    private ActivityCameraBinding(View root) {
        this.root = root;
        // findViewById returns null when the id is missing from the layout, and the null would be
        // stored without complaint.
        this.previewView = root.findViewById(R.id.previewView);
        this.photoButton = root.findViewById(R.id.photoButton);
        this.videoButton = root.findViewById(R.id.videoButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.switchCameraButton = root.findViewById(R.id.switchCameraButton);
        this.captureButton = root.findViewById(R.id.captureButton);
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the layout's root are not applied.
        return new ActivityCameraBinding(inflater.inflate(R.layout.activity_camera, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

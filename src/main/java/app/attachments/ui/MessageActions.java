/*
 * Callbacks for camera, gallery and file choices, and for a picked Uri.
 */
package app.attachments.ui;

import android.net.Uri;

public interface MessageActions {

    void onCameraClick();

    void onGalleryClick();

    void onUriPicked(Uri uri);

    void onFileClick();
}

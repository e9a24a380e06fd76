/*
 * Handles a WebView's file-chooser requests by asking RxPermissions, through the held fragment,
 * for image-read and camera permissions. The result is handed to a UiCallbackDispatcher built with
 * this client and the WebView's callback. The fragment is held weakly so the client does not keep
 * it alive, and once it has been collected no request is made. createImageFile makes a uniquely
 * named JPEG temp file in the public Pictures directory.
 */
package db;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;


import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;



import app.di.FormatUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PhotoChooserClient extends WebChromeClient {

    public final WeakReference<Fragment> fragment;
    public String cameraPhotoPath;
    public ValueCallback<Uri[]> filePathCallback;

    public PhotoChooserClient(WeakReference<Fragment> fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The dispatcher bundles this client with the WebView's callback and receives the
        // permission result as a Boolean through BooleanCallbackHandler.
        UiCallbackDispatcher resume = new UiCallbackDispatcher(0, this, filePathCallback);

        Fragment fragment = this.fragment.get();
        if (fragment != null) {
            final String readStorageAccess;
            // From API 33, image access uses READ_MEDIA_IMAGES in place of the broader
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33)
                readStorageAccess = "android.permission.READ_MEDIA_IMAGES";
            else
                readStorageAccess = "android.permission.READ_EXTERNAL_STORAGE";

            // Request read-storage and camera permissions; the result goes to the callback.
            String[] requested = {readStorageAccess, "android.permission.CAMERA"};
            BooleanCallbackHandler onResult = new BooleanCallbackHandler(resume);
            // RxPermissions.request emits one Boolean, which is true only if every requested
            // permission is granted.
            new RxPermissions(fragment).request(requested).subscribe(onResult);
            // Returning true claims the chooser; with no fragment it returns false so the
            // WebView's default handling applies.
            return true;
        }
        return false;
    }

    public static File createImageFile() throws IOException {
        // The timestamp follows the pattern yyyyMMdd_HHmmss in the device's locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = FormatUtils.concat3Strings("JPEG_", timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random characters between the prefix and .jpg, so two calls in the
        // same second still get distinct files; it throws IOException when the directory cannot be
        // written.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }
}

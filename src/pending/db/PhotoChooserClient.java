package db;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.stories.ui2.e_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import jp.d_2;
import jp.h_2;
import jp.m_2;

import mi.l_2;

import app.di.FormatUtils;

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
        // The chooser's callback is captured here so the permission result can answer it later.
        PermissionResultCallback resume = new PermissionResultCallback(0, this, filePathCallback);

        Fragment fragment = this.fragment.get();
        if (fragment != null) {
            final String readStorageAccess;
            // From API 33 image reads need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33)
                readStorageAccess = "android.permission.READ_MEDIA_IMAGES";
            else
                readStorageAccess = "android.permission.READ_EXTERNAL_STORAGE";

            // Request read-storage and camera permissions; the result goes to the callback.
            gn.b_2 permissions = new gn.b_2();
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            permissions.a = new yl.a_2(permissions, fragmentManager);
            String[] requested = {readStorageAccess, "android.permission.CAMERA"};
            Object trigger = gn.b_2.b;
            cp.b_2 triggerSource = cp.b_2.c(trigger);
            l_2 resultMapper = new l_2(0, 0, 0);
            int i = 0;
            cp.b_2 pendingSource;
            // Scans both requested permissions; the first one missing from g1 stops the scan and
            // selects h_2.e as the second source.
            while (true) {
                // Every permission was found in g1, so the second source is the trigger again.
                if (i >= 2) {
                    pendingSource = cp.b_2.c(trigger);
                    break;
                }
                String permission = requested[i];
                if (!((gn.c_2) permissions.a.e()).g1.containsKey(permission)) {
                    pendingSource = h_2.e;
                    break;
                }
                i++;
            }
            Objects.requireNonNull(pendingSource, "source2 is null");
            cp.c_2[] sources = {triggerSource, pendingSource};
            // Both sources are merged and each emission is mapped through e_2 with the requested
            // permissions.
            cp.b_2 requests = new m_2(sources, 0).b(hp.b_2.a, 2).b(new e_2(23, permissions, requested), Integer.MAX_VALUE);
            hp.b_2.a(2, "count");
            hp.b_2.a(2, "skip");
            // Emissions are buffered in pairs, skip 2, so one grouped result comes per request.
            cp.b_2 granted = new d_2(requests, 2, 2).b(new dl.c_2(resultMapper, 8), Integer.MAX_VALUE);
            BooleanCallbackHandler onResult = new BooleanCallbackHandler(resume);
            granted.d(new ip.b_2(onResult));
            // Returning true claims the chooser; with no fragment it still returns true and the
            // callback is never answered.
            return true;
        }
        return true;
    }

    public static File createImageFile() throws IOException {
        // Second-resolution timestamp; uniqueness comes from createTempFile, which appends random
        // digits before ".jpg".
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = FormatUtils.concat3Strings("JPEG_", timeStamp, "_");
        // Writes into the shared public Pictures directory, not app-private storage.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }
}

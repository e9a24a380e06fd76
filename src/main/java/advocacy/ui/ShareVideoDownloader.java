/*
 * Coroutine body that downloads a video from a URL into a timestamp-named .mp4 file in the view
 * model's cache directory and stores a file URI for it in the result state. The network type and
 * image URIs of the current NetworkMediaData are kept, and only the video URI is replaced. If the
 * download fails, the stack trace is printed and a null URI is stored instead, so the state is
 * updated either way.
 */
package advocacy.ui;

import android.net.Uri;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;
import com.quaranix.messenger.android.io.model.SocialNetworkType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareVideoDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final ShareToExternalNetworkViewModel viewModel;

    public ShareVideoDownloader(ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        viewModel = shareToExternalNetworkViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String videoUrl = this.url;
        return new ShareVideoDownloader(viewModel, videoUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ShareVideoDownloader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ShareToExternalNetworkViewModel shareToExternalNetworkViewModel = viewModel;
        String cacheDirectory = shareToExternalNetworkViewModel.getCacheDir();
        // The name is "video_" followed by the current time in milliseconds and ".mp4", so calls
        // made at different milliseconds get different names.
        String fileName = "video_" + System.currentTimeMillis() + ".mp4";
        String videoUrl = this.url;
        Uri uri = null;
        File file;
        // Copies the remote video into a cache file; on any failure no file is used.
        try {
            InputStream openStream = new URL(videoUrl).openStream();
            try {
            // The output file is only opened once the remote stream has been opened, so a failed
            // connection creates no file.
            file = new File(cacheDirectory, fileName);
            FileOutputStream output = new FileOutputStream(file);
            try {
                // The copy moves 4096-byte chunks until read returns -1 at end of stream. Each
                // write uses the count actually read, so a short final chunk writes only its own
                // bytes.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = openStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } catch (Throwable t) {
                CloseableKt.closeFinally(output, t);
                throw t;
            }
            CloseableKt.closeFinally(output, null);
            } finally {
                // The input stream is closed on both paths, and a failure while closing also lands
                // in the outer catch, which nulls the file.
                openStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        if (file != null) {
            uri = Uri.fromFile(file);
        }
        MutableStateFlow resultState = (MutableStateFlow) shareToExternalNetworkViewModel.getResultState();
        Object current;
        SocialNetworkType networkType;
        List imageUris;
        do {
            current = resultState.getValue();
            NetworkMediaData networkMediaData = (NetworkMediaData) current;
            networkType = networkMediaData.networkType;
            imageUris = networkMediaData.imageUris;
        } while (!resultState.compareAndSet(current, new NetworkMediaData(networkType, imageUris, uri)));
        return Unit.INSTANCE;
    }
}

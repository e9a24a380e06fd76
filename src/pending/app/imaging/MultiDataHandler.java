/*
 * One class fills many roles, and kind picks the branch wherever behaviour differs. For kind 1,
 * encode writes a ByteBuffer to a file; for other kinds it writes a GIF resource's raw data. For
 * kind 4, initializeRetriever reads from a ByteBuffer; for other kinds it reads from a file
 * descriptor. The other interface methods do the same thing for every kind, and some of them do
 * nothing at all. The class also holds two static helpers.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.activitybase.ImageType;
import app.article.ArticleFragment;
import app.bitmap.BitmapPool;
import app.decode.DecodeCallbacks;
import app.encoding.Encoder;
import app.encoding.ResourceEncoder;
import app.encoding.TransformContext;
import app.fileio.FileWriter;
import app.gif.GifDrawable;
import app.gifdecoder.StandardGifDecoder;
import app.intrinsics.KotlinIntrinsics;
import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleHook;
import app.lifecycle.LifecycleListener;
import app.loader.ByteBufferDataSource;
import app.loader.FileOpener;
import app.loader.MediaInitializer;
import app.model.Message;
import app.resource.Resource;
import app.ui.ViewBindings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

import org.joda.time.DateTime;

public final class MultiDataHandler implements ErrorHandler, Encoder, ArticleFragment, FileOpener, MediaInitializer, ResourceEncoder, Lifecycle, LifecycleHook, DecodeCallbacks {
    /**
     * Read only by encode and initializeRetriever; any value other than 1 or 4 takes their default
     * branch.
     */
    public int kind;
    /**
     * Scans ImageType.entries in order and returns the first entry whose key equals the string, or
     * null when none match or the list is empty.
     */
    public static ImageType findByName(String string) {
        KotlinIntrinsics.checkNotNullParameter(string, "string");
        Iterator iterator = ImageType.entries.iterator();
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                if (!KotlinIntrinsics.areEqual(((ImageType) item).key, string)) continue;
            } else {
                item = null;
            }
            return (ImageType) item;
        }
    }

    public static boolean isSameRecord(Message message, Message message2) {
        return message.syncingState == message2.syncingState && !ViewBindings.isSameDay(new DateTime(message.created), new DateTime(message2.created));
    }

    public MultiDataHandler(int n2) {
        this.kind = n2;
    }

    /**
     * kind depends on n10 alone. It becomes n10 when n10 is 14 through 29, and 13 otherwise; e.g.
     * (20, 0) gives 20 and (5, 7) gives 13.
     */
    public MultiDataHandler(int n10, int n11) {
        this.kind = n10;

        switch (n10) {
            case 14: {
                this.kind = 14;
                break;
            }
            case 15: {
                this.kind = 15;
                break;
            }
            case 16: {
                this.kind = 16;
                break;
            }
            case 17: {
                this.kind = 17;
                break;
            }
            case 18: {
                this.kind = 18;
                break;
            }
            case 19: {
                this.kind = 19;
                break;
            }
            case 20: {
                this.kind = 20;
                break;
            }
            case 21: {
                this.kind = 21;
                break;
            }
            case 22: {
                this.kind = 22;
                break;
            }
            case 23: {
                this.kind = 23;
                break;
            }
            case 24: {
                this.kind = 24;
                break;
            }
            case 25: {
                this.kind = 25;
                break;
            }
            case 26: {
                this.kind = 26;
                break;
            }
            case 27: {
                this.kind = 27;
                break;
            }
            case 28: {
                this.kind = 28;
                break;
            }
            case 29: {
                this.kind = 29;
                break;
            }
            default: {
                this.kind = 13;
                break;
            }
        }
    }

    @Override
    public final Class getDataClass() {
        // Matches open, which returns a FileInputStream, and close, which expects an InputStream.
        return InputStream.class;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Level 6 is Log.ERROR, so nothing is logged unless the tag is enabled at error level.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }

    @Override
    public final boolean encode(Object object, File file, TransformContext kInterface) {
        switch(this.kind) {
            case 1: {
                // For kind 1, an object that is not a ByteBuffer throws ClassCastException instead
                // of returning false.
                ByteBuffer byteBuffer = (ByteBuffer)object;
                try {
                    FileWriter.write(byteBuffer, file);
                }
                catch (IOException iOException) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", iOException);
                    }
                    // Write failures are reported as false and logged only when the tag allows
                    // debug level, 3.
                    return false;
                }
                return true;
            }
        }
        // Every other kind expects a Resource that wraps a GifDrawable with a StandardGifDecoder;
        // any other type throws ClassCastException.
        GifDrawable gifDrawable = (GifDrawable)((Resource)object).get();
        try {
            // asReadOnlyBuffer shares the bytes but has its own position, so writing neither moves
            // the decoder's buffer nor lets the writer change the data.
            FileWriter.write(((StandardGifDecoder)gifDrawable.state.frameLoader.gifDecoder).rawData.asReadOnlyBuffer(), file);
        }
        catch (IOException iOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", iOException);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onObtainBounds() {
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        switch (this.kind) {
            case 4: {
                ByteBuffer byteBuffer = (ByteBuffer)object;
                // Wraps the buffer so the retriever reads the media from memory rather than from a
                // file.
                mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
                return;
            }
        }
        // Every other kind expects a ParcelFileDescriptor, and the descriptor is not closed here.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)object).getFileDescriptor());
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        // The listener is told at once that it has started and is not stored, so removeListener
        // has nothing to undo.
        listener.onStart();
    }

    @Override
    public final int getEncodeStrategy(TransformContext TransformContext) {
        return 1;
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void close(Object object) throws IOException {
        ((InputStream)object).close();
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
    }
}

/*
 * Packs several unrelated roles into one object whose kind, size and data fields are set by the
 * constructors. Depending on kind, data holds a growable long or short array, a byte holder for
 * reading variable-length integers, a SparseArray of view wrappers, a bitmap format, a
 * BottomSheetBehavior, a cached codec list, a Mode or a fixed-size object array. The methods that
 * read data cast it to the type they expect, so calling one on an object built for another kind
 * fails with a ClassCastException. size likewise means element count, bytes consumed, compression
 * quality, the value passed to K or a codec-list kind.
 */
package app.media2;

import app.adapter.NetworkHint;
import app.adapter.TranslationsRepository;
import app.adapter.ViewFactory;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import app.mapping.Transformer;
import app.stories.ui2.StoryViewHolder;
import app.ui.compose.ComposeState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.view.ViewStateHandler;

import app.transform.TransformContext;

import app.resource.ResourceHandle;

import app.bytes.ByteArrayResource;

import app.state.ChannelDataHolder;

import app.entity.EntityDao;

import app.io.DataReader;

import app.intrinsics.KotlinIntrinsics;

import app.snapshot.Mode;
import app.snapshot.Snapshot;

import app.codec.CodecLookup;

import app.buffer.ByteArrayHolder;

import app.node.Node;

import unnamed.LangUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

// Multi-purpose holder; kind selects what size and data mean.
public final class MediaBuffer implements
        ViewStateHandler, ViewFactory, Transformer, CodecLookup {
    /**
     * Records which constructor path ran; the one-argument constructor rewrites unknown kinds to
     * 4.
     */
    public int kind;
    public int size;
    public Object data;

    /**
     * Kind 16 gets a short array and every other kind a long array of the given capacity, with
     * size starting at 0; unlike the one-argument constructor, kind is stored unchanged.
     */
    public MediaBuffer(int initialCapacity, int kind) {

        this.kind = kind;
        switch (kind) {
            case 16:
                data = new short[initialCapacity];
                return;
            default:
                data = new long[initialCapacity];
        }
    }

    public MediaBuffer(int size, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.size = size;
    }

    /**
     * The array is stored as given and initialCapacity becomes size directly rather than spare
     * room.
     */
    public MediaBuffer(int initialCapacity, int kind, Object[] values) {
        this.kind = kind;
        this.size = initialCapacity;
        this.data = values;
    }

    public MediaBuffer(Node node, int capacity) {
        kind = 2;
        KotlinIntrinsics.checkNotNullParameter(node, "node");
        this.data = node;
        this.size = capacity;
    }

    /**
     * Uses kind 5 with size 0 only when both flags are false and 1 otherwise; data stays null.
     */
    public MediaBuffer(boolean kind, boolean debounce) {
        this.kind = 5;
        this.size = !kind && !debounce ? 0 : 1;
    }

    public MediaBuffer(ChannelDataHolder state) {
        kind = 1;
        KotlinIntrinsics.checkNotNullParameter(state, "state");
        this.data = state;
        size = 100;
    }

    /**
     * Unlisted kinds fall to the default, which resets kind to 4 and allocates long[32] for
     * append2 and valueAt; kinds 17 and 22 leave data null.
     */
    public MediaBuffer(int kind) {

        this.kind = kind;
        switch (kind) {
            case 6:
                data = new ByteArrayHolder(8);
                return;
            case 7:
                data = new SparseArray<>();
                size = 0;
                return;
            case 8:
                size = 100;
                data = Bitmap.CompressFormat.JPEG;
                return;
            case 9:
                data = ComposeState.SUCCESS;
                return;
            case 11:
                data = Mode.DEFAULT;
                return;

            case 13:
                data = new char[128];
                return;
            case 14:
                // toString reads this array as a stack from index size-1 down; size starts at 0
                // and slots stay null until filled.
                data = new  EntityDao[10];

                return;
            case 15:
                // Each of the ten slots is filled with a fresh instance, so none of them starts
                // null.
                data = new  org.apache.xerces.xni.b_2[10];
                for (int i = 0; i < ((org.apache.xerces.xni.b_2[]) data).length; i++) {
                    ((org.apache.xerces.xni.b_2[]) data)[i] = new org.apache.xerces.xni.b_2();
                }
                return;
            case 17:
                return;
            case 22:
                size = 0;
                data = null;
                return;
            default:
                this.kind = 4;
                data = new long[32];
        }

    }

    /**
     * Kind 11 stores Mode.DEFAULT, which build later passes to Snapshot together with size.
     */
    public static MediaBuffer create() {
        return new MediaBuffer(11);
    }

    /**
     * Doubles capacity when full: at size 32 with length 32 the array is copied to length 64
     * before the write at index 32.
     */
    public void append2(long value) {
        if (size == ((long[]) data).length) {
            data = Arrays.copyOf(((long[]) data), size * 2);
        }
        ((long[]) data)[size++] = value;
    }

    public Snapshot build() {
        return (new Snapshot(size, (Mode) data));
    }

    public int getCount() {
        switch (kind) {
            case 4:
            default:
                return size;
        }
    }

    public long valueAt(int index) {
        // Checks against size rather than array length, so unused capacity past size is never
        // returned.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(LangUtils.builderOf("Invalid index ", index, ", size is ").append(size).toString());
        }
        return ((long[]) data)[index];
    }

    // Reads a variable-length integer whose length is given by the leading bit of the first byte.
    public long readVarLong(DataReader input)
            throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException,
            EOFException,
            InterruptedIOException {
        byte[] buffer = ((ByteArrayHolder) data).data;
        input.readFully(buffer, 0, 1);
        int firstByte = buffer[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned as a sentinel and
        // size is not advanced.
        if (firstByte == 0) {
            return -9223372036854775808L;
        }
        int mask = 128;
        int length = 0;
        // Counts the zero bits before the first set bit; that count is the number of extra bytes,
        // from 0 for 1xxxxxxx up to 7 for 00000001.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            ++length;
        }
        // Clears the marker so only payload bits remain; bytes 0x41 0x02 give length 1, first
        // payload 1, and a result of 1*256+2 = 258.
        firstByte &= ~mask;
        long value = firstByte;
        // Extra bytes land at offsets 1 to length, after the first byte already held at offset 0.
        input.readFully(((ByteArrayHolder) data).data, 1, length);
        for (int i = 0; i < length; ++i) {
            // The value is built in a long, so every supported length fits without overflow.
            value <<= 8;
            value += ((ByteArrayHolder) data).data[i + 1] & 255;
        }
        // size accumulates the total bytes consumed across calls, 2 for the example above.
        this.size += length + 1;
        return value;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 14:
                StringBuilder sb = new StringBuilder("InfoStack(");
                // The highest index prints first and an empty stack prints InfoStack(); other
                // kinds fall through to Object.toString.
                for (int i = size-1; i >= 0; --i) {
                    sb.append(((EntityDao[]) data)[i]);
                    if (i != 0) {
                        sb.append(", ");
                    }
                }
                sb.append(")");
                return sb.toString();
        }
        return super.toString();
    }

    @Override
    public boolean applyState(View view) {
        BottomSheetBehavior behavior = (BottomSheetBehavior) data;
        // data must be a BottomSheetBehavior and size is the value handed to K; the result is true
        // on every call.
        behavior.K(size);
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int getCodecCount() {
        // The codec list is fetched on first use, with size as the MediaCodecList kind, and cached
        // in data for later calls; data must be null or a MediaCodecInfo array here.
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }


    @Override
    public android.media.MediaCodecInfo getCodecInfo(int index) {
        // Same lazy fill as getCodecCount, so either method may be called first; an index outside
        // the array throws.
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data)[index];
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, android.media.MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, android.media.MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public ResourceHandle apply(ResourceHandle bitmapResource, TransformContext options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) bitmapResource.get();
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) data;
        // Compresses with the format in data and the quality in size, JPEG at 100 for kind 8; the
        // source resource is recycled only after its bitmap has been written to the stream.
        bitmap.compress(format, size, outputStream);
        bitmapResource.recycle();
        return new ByteArrayResource(outputStream.toByteArray());
    }

    @Override
    public TranslationsRepository createHolder(NetworkHint wrapper) {
        // Each call makes a new holder pointing back to this buffer, with its own one-entry
        // SparseIntArrays and the given wrapper.
        StoryViewHolder viewHolder = new StoryViewHolder();
        viewHolder.owner = this;

        viewHolder.typeCounts = new SparseIntArray(1);
        viewHolder.spanCounts = new SparseIntArray(1);
        viewHolder.hint = wrapper;

        return viewHolder;
    }

    @Override
    public NetworkHint getWrapper(int globalType) {
        // Looks the wrapper up in the kind 7 SparseArray; an unregistered type throws instead of
        // returning null.
        NetworkHint wrapper = (NetworkHint) ((SparseArray) data).get(globalType);
        if (wrapper == null) {
            throw new IllegalArgumentException(LangUtils.concat("Cannot find the wrapper for global view type ", globalType));
        }
        return wrapper;
    }
}

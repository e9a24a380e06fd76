/*
 * Value holder for the media to share to one network. It holds an optional network type, a list of
 * image URIs and an optional video URI. Two convenience constructors fill in defaults from a
 * bitmask. Equality, hashing and the text form cover all three fields.
 */
package advocacy.ui;

import android.net.Uri;

import com.quaranix.messenger.android.io.model.SocialNetworkType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMediaData {
    public final List imageUris;
    public final SocialNetworkType networkType;
    public final Uri videoUrl;

    /**
     * Only the image list is null-checked. networkType and videoUrl may be null.
     */
    public NetworkMediaData(SocialNetworkType socialNetworkType, List list, Uri uri) {
        Intrinsics.checkNotNullParameter(list, "imageUris");
        this.networkType = socialNetworkType;
        this.imageUris = list;
        this.videoUrl = uri;
    }

    public NetworkMediaData() {
        // Mask 3 sets both default bits, giving a null network, an empty image list and no video.
        this(null, null, 3);
    }

    public NetworkMediaData(SocialNetworkType socialNetworkType, ArrayList arrayList, int i) {
        // Bit 1 replaces the network with null, and bit 2 replaces the list with an empty list.
        // The video is always null on this path. For example, mask 2 with FACEBOOK gives
        // (FACEBOOK, [], null). Mask 0 with a null list fails the null check in the main
        // constructor.
        this((i & 1) != 0 ? null : socialNetworkType, (i & 2) != 0 ? CollectionsKt.emptyList() : arrayList, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMediaData)) {
            return false;
        }
        NetworkMediaData networkMediaData = (NetworkMediaData) obj;
        if (this.networkType != networkMediaData.networkType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUris, networkMediaData.imageUris)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, networkMediaData.videoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        SocialNetworkType socialNetworkType = this.networkType;
        // networkType may be null here, so a missing type counts as 0 rather than throwing.
        if (socialNetworkType == null) {
            i = 0;
        } else {
            i = socialNetworkType.hashCode();
        }
        int hashCode = app.media2.HashUtils.combine(this.imageUris, i * 31, 31);
        Uri uri = this.videoUrl;
        // A missing video URI adds 0, and the URI hash is added last without another multiply.
        return hashCode + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkMediaData(networkType=").append(this.networkType).append(", imageUris=").append(this.imageUris).append(", videoUrl=").append(this.videoUrl).append(')');
        return sb.toString();
    }
}

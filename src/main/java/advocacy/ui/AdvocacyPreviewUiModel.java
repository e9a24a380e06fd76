/*
 * Immutable value for a post preview that is handed to the share action. It holds the post type,
 * link, title, body, a list of image entries, and an optional video URL and thumbnail. Equality,
 * hashing and the text form all cover the seven fields in constructor order. copy$default builds a
 * changed instance, with a bitmask choosing which fields to keep from the source.
 */
package advocacy.ui;

import com.quaranix.messenger.android.io.model.PostType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdvocacyPreviewUiModel {
    public final String body;
    public final List<ImagePreviewUiModel> imageUrls;
    public final String originalVideoUrl;
    public final String title;
    public final PostType type;
    public final String url;
    public final String videoThumbnail;

    /**
     * type, url, title, body and the image list must not be null. A null fails here with the
     * parameter's name. The video URL and thumbnail may be null and are stored as given.
     */
    public AdvocacyPreviewUiModel(PostType types, String str, String str2, String str3, List<ImagePreviewUiModel> list, String str4, String str5) {
        PostType types2 = types;
        String str6 = str;
        String str7 = str2;
        String str8 = str3;
        String str9 = str4;
        Intrinsics.checkNotNullParameter(types2, "type");
        Intrinsics.checkNotNullParameter(str6, "url");
        Intrinsics.checkNotNullParameter(str7, "title");
        Intrinsics.checkNotNullParameter(str8, "body");
        Intrinsics.checkNotNullParameter(list, "imageUrlList");
        this.type = types2;
        this.url = str6;
        this.title = str7;
        this.body = str8;
        this.imageUrls = list;
        this.originalVideoUrl = str9;
        this.videoThumbnail = str5;
    }

    // Fields whose bit is not set in the mask are taken from the arguments; type, url, title and body have no argument and become null.
    public static AdvocacyPreviewUiModel copy$default(AdvocacyPreviewUiModel advocacyPreviewUiModel, List list, String str4, String str5, int i) {
        PostType types = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        // The low four bits must all be set, because those fields have no argument and the
        // constructor rejects null for them. For example, mask 15 keeps type, url, title and body,
        // and takes the list and both video strings from the arguments.
        if ((i & 1) != 0) {
            types = advocacyPreviewUiModel.type;
        }
        if ((i & 2) != 0) {
            str = advocacyPreviewUiModel.url;
        }
        if ((i & 4) != 0) {
            str2 = advocacyPreviewUiModel.title;
        }
        if ((i & 8) != 0) {
            str3 = advocacyPreviewUiModel.body;
        }
        if ((i & 16) != 0) {
            list = advocacyPreviewUiModel.imageUrls;
        }
        if ((i & 32) != 0) {
            str4 = advocacyPreviewUiModel.originalVideoUrl;
        }
        if ((i & 64) != 0) {
            str5 = advocacyPreviewUiModel.videoThumbnail;
        }
        return new AdvocacyPreviewUiModel(types, str, str2, str3, list, str4, str5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvocacyPreviewUiModel)) {
            return false;
        }
        AdvocacyPreviewUiModel advocacyPreviewUiModel = (AdvocacyPreviewUiModel) obj;
        // PostType is an enum, so comparing by identity is enough here.
        if (this.type != advocacyPreviewUiModel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, advocacyPreviewUiModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, advocacyPreviewUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, advocacyPreviewUiModel.body)) {
            return false;
        }
        // List equality compares the entries in order, so the same images in a different order
        // count as unequal.
        if (!Intrinsics.areEqual(this.imageUrls, advocacyPreviewUiModel.imageUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalVideoUrl, advocacyPreviewUiModel.originalVideoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoThumbnail, advocacyPreviewUiModel.videoThumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type can never be null after the constructor check, so its hashCode is called directly.
        // The running value is then carried through each following field in constructor order.
        int hashCode = this.type.hashCode() * 31;
        int urlHash = app.media2.HashUtils.combine(this.url, hashCode, 31);
        int titleHash = app.media2.HashUtils.combine(this.title, urlHash, 31);
        int bodyHash = app.media2.HashUtils.combine(this.body, titleHash, 31);
        int imageUrlsHash = app.media2.HashUtils.combine(this.imageUrls, bodyHash, 31);
        String str = this.originalVideoUrl;
        // Both video strings may be null, and a null one adds 0. The thumbnail is added last
        // without another multiply by 31.
        int i2 = (imageUrlsHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.videoThumbnail;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The list field is labelled imageUrlList here, the same name the constructor uses in its
        // null check.
        return app.text.StringBuilderUtils.appendToString(new StringBuilder("AdvocacyPreviewUiModel(type=").append(this.type).append(", url=").append(this.url)
                .append(", title=").append(this.title).append(", body=").append(this.body).append(", imageUrlList=").append(this.imageUrls)
                .append(", originalVideoUrl=").append(this.originalVideoUrl).append(", videoThumbnail="), this.videoThumbnail, ")");
    }
}

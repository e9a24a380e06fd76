/*
 * Holds eleven non-null strings as one immutable value with field-by-field equality. The
 * constructor rejects any null, which lets hashCode call hashCode on each field without a guard.
 * copy builds a new instance from a source model and replacement strings, choosing per field by a
 * bit mask, and then checks every chosen value again. equals, hashCode and toString all visit the
 * fields in declaration order.
 */
package advocacy.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ShareToExternalNetworkUiModel {
    /**
     * All fields are final and set only in the constructor, so an instance never changes after it
     * is built; copy is the way to obtain a variant.
     */
    public final String shareTo;
    public final String selectNetwork;
    public final String notConnected;
    public final String messageForNetwork;
    public final String shareToNetwork;
    public final String typeContentPlaceholder;
    public final String share;
    public final String selectImagesPreview;
    public final String selectedImages;
    public final String facebookNotInstalled;
    public final String instagramNotInstalled;

    public ShareToExternalNetworkUiModel(String shareTo, String selectNetwork, String notConnected, String messageForNetwork, String shareToNetwork, String typeContentPlaceholder, String share, String selectImagesPreview, String selectedImages, String facebookNotInstalled, String instagramNotInstalled) {
        // Each check throws NullPointerException naming the parameter, so a null string fails here
        // and no partly built model is returned.
        Intrinsics.checkNotNullParameter(shareTo, "shareTo");
        Intrinsics.checkNotNullParameter(selectNetwork, "selectNetwork");
        Intrinsics.checkNotNullParameter(notConnected, "notConnected");
        Intrinsics.checkNotNullParameter(messageForNetwork, "messageForNetwork");
        Intrinsics.checkNotNullParameter(shareToNetwork, "shareToNetwork");
        Intrinsics.checkNotNullParameter(typeContentPlaceholder, "typeContentPlaceholder");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(selectImagesPreview, "selectImagesPreview");
        Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
        Intrinsics.checkNotNullParameter(facebookNotInstalled, "facebookNotInstalled");
        Intrinsics.checkNotNullParameter(instagramNotInstalled, "instagramNotInstalled");
        this.shareTo = shareTo;
        this.selectNetwork = selectNetwork;
        this.notConnected = notConnected;
        this.messageForNetwork = messageForNetwork;
        this.shareToNetwork = shareToNetwork;
        this.typeContentPlaceholder = typeContentPlaceholder;
        this.share = share;
        this.selectImagesPreview = selectImagesPreview;
        this.selectedImages = selectedImages;
        this.facebookNotInstalled = facebookNotInstalled;
        this.instagramNotInstalled = instagramNotInstalled;
    }

    /**
     * Bit k of i, counting from 0 in parameter order, keeps the source model's value for that
     * field, while a clear bit takes the matching str argument. For example, i = 5 (bits 0 and 2)
     * keeps shareTo and notConnected from the source and takes str2 and str4 through str11 for the
     * rest; i = 2047 sets all eleven bits and copies the source unchanged.
     */
    public static ShareToExternalNetworkUiModel copy(ShareToExternalNetworkUiModel shareToExternalNetworkUiModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, int i) {
        String shareTo = (i & 1) != 0 ? shareToExternalNetworkUiModel.shareTo : str;
        String selectNetwork = (i & 2) != 0 ? shareToExternalNetworkUiModel.selectNetwork : str2;
        String notConnected = (i & 4) != 0 ? shareToExternalNetworkUiModel.notConnected : str3;
        String messageForNetwork = (i & 8) != 0 ? shareToExternalNetworkUiModel.messageForNetwork : str4;
        String shareToNetwork = (i & 16) != 0 ? shareToExternalNetworkUiModel.shareToNetwork : str5;
        String typeContentPlaceholder = (i & 32) != 0 ? shareToExternalNetworkUiModel.typeContentPlaceholder : str6;
        String share = (i & 64) != 0 ? shareToExternalNetworkUiModel.share : str7;
        String selectImagesPreview = (i & 128) != 0 ? shareToExternalNetworkUiModel.selectImagesPreview : str8;
        String selectedImages = (i & 256) != 0 ? shareToExternalNetworkUiModel.selectedImages : str9;
        String facebookNotInstalled = (i & 512) != 0 ? shareToExternalNetworkUiModel.facebookNotInstalled : str10;
        String instagramNotInstalled = (i & 1024) != 0 ? shareToExternalNetworkUiModel.instagramNotInstalled : str11;
        // Dereferencing the source makes a null model throw NullPointerException even when i is 0
        // and no field was read from it.
        shareToExternalNetworkUiModel.getClass();
        // A clear bit paired with a null argument fails here rather than producing a model with a
        // null field.
        Intrinsics.checkNotNullParameter(shareTo, "shareTo");
        Intrinsics.checkNotNullParameter(selectNetwork, "selectNetwork");
        Intrinsics.checkNotNullParameter(notConnected, "notConnected");
        Intrinsics.checkNotNullParameter(messageForNetwork, "messageForNetwork");
        Intrinsics.checkNotNullParameter(shareToNetwork, "shareToNetwork");
        Intrinsics.checkNotNullParameter(typeContentPlaceholder, "typeContentPlaceholder");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(selectImagesPreview, "selectImagesPreview");
        Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
        Intrinsics.checkNotNullParameter(facebookNotInstalled, "facebookNotInstalled");
        Intrinsics.checkNotNullParameter(instagramNotInstalled, "instagramNotInstalled");
        return new ShareToExternalNetworkUiModel(shareTo, selectNetwork, notConnected, messageForNetwork, shareToNetwork, typeContentPlaceholder, share, selectImagesPreview, selectedImages, facebookNotInstalled, instagramNotInstalled);
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference equality short-cuts comparing a model with itself.
        if (this == obj) {
            return true;
        }
        // The class is final, so this admits only instances of this exact type; any other object,
        // including null, is unequal.
        if (!(obj instanceof ShareToExternalNetworkUiModel)) {
            return false;
        }
        ShareToExternalNetworkUiModel shareToExternalNetworkUiModel = (ShareToExternalNetworkUiModel) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.shareTo, shareToExternalNetworkUiModel.shareTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectNetwork, shareToExternalNetworkUiModel.selectNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notConnected, shareToExternalNetworkUiModel.notConnected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageForNetwork, shareToExternalNetworkUiModel.messageForNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareToNetwork, shareToExternalNetworkUiModel.shareToNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeContentPlaceholder, shareToExternalNetworkUiModel.typeContentPlaceholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.share, shareToExternalNetworkUiModel.share)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectImagesPreview, shareToExternalNetworkUiModel.selectImagesPreview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedImages, shareToExternalNetworkUiModel.selectedImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facebookNotInstalled, shareToExternalNetworkUiModel.facebookNotInstalled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instagramNotInstalled, shareToExternalNetworkUiModel.instagramNotInstalled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts at shareTo.hashCode() * 31, and each later field from
        // selectNetwork through facebookNotInstalled is folded in with HashUtils.combine and a
        // factor of 31; instagramNotInstalled's hash is then added. Every field takes part, so
        // models that are equal under equals hash from the same inputs.
        return this.instagramNotInstalled.hashCode() + app.media2.HashUtils.combine(this.facebookNotInstalled, app.media2.HashUtils.combine(this.selectedImages, app.media2.HashUtils.combine(this.selectImagesPreview, app.media2.HashUtils.combine(this.share, app.media2.HashUtils.combine(this.typeContentPlaceholder, app.media2.HashUtils.combine(this.shareToNetwork, app.media2.HashUtils.combine(this.messageForNetwork, app.media2.HashUtils.combine(this.notConnected, app.media2.HashUtils.combine(this.selectNetwork, this.shareTo.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text lists each field as name=value in declaration order; the last field and the
        // closing parenthesis are handed to appendToString together with the builder.
        return app.text.StringBuilderUtils.appendToString(new StringBuilder("ShareToExternalNetworkUiModel(shareTo=").append(this.shareTo)
                .append(", selectNetwork=").append(this.selectNetwork).append(", notConnected=").append(this.notConnected).append(", messageForNetwork=")
                .append(this.messageForNetwork).append(", shareToNetwork=").append(this.shareToNetwork).append(", typeContentPlaceholder=").append(this.typeContentPlaceholder)
                .append(", share=").append(this.share).append(", selectImagesPreview=").append(this.selectImagesPreview).append(", selectedImages=")
                .append(this.selectedImages).append(", facebookNotInstalled=").append(this.facebookNotInstalled).append(", instagramNotInstalled="), this.instagramNotInstalled, ")");
    }
}

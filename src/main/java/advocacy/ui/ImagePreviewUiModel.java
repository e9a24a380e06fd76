/*
 * Immutable pair of an image URL and a selection flag. Equality, hashing and a readable text form
 * all cover both fields.
 */
package advocacy.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewUiModel {
    public final String imageUrl;
    public final boolean isSelected;

    /**
     * The URL must not be null and is checked up front; the flag is stored as given.
     */
    public ImagePreviewUiModel(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        this.imageUrl = str;
        this.isSelected = z;
    }

    /**
     * Returns a new instance with the source's URL and the given flag, and leaves the source
     * unchanged.
     */
    public static ImagePreviewUiModel copy$default(ImagePreviewUiModel imagePreviewUiModel, boolean z) {
        String str = imagePreviewUiModel.imageUrl;
        return new ImagePreviewUiModel(str, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePreviewUiModel)) {
            return false;
        }
        ImagePreviewUiModel imagePreviewUiModel = (ImagePreviewUiModel) obj;
        if (!Intrinsics.areEqual(this.imageUrl, imagePreviewUiModel.imageUrl)) {
            return false;
        }
        if (this.isSelected != imagePreviewUiModel.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The URL is never null after the constructor check. The result is url.hashCode() * 31
        // plus the Boolean hash of the flag.
        int hashCode = (this.imageUrl.hashCode()) * 31;
        return Boolean.hashCode(this.isSelected) + hashCode;
    }

    @Override
    public final String toString() {
        return "ImagePreviewUiModel(imageUrl=" + this.imageUrl + ", isSelected=" + this.isSelected + ")";
    }
}

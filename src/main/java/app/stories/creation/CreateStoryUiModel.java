/*
 * Immutable value holding the four labels of the create-story dialog: the heading plus the post,
 * media and camera options. It rejects nulls and implements equals, hashCode and toString from all
 * four fields, so state flows comparing models treat two models with the same text as the same
 * state.
 */
package app.stories.creation;

import app.media2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class CreateStoryUiModel {
    public final String whatToShare;
    public final String post;
    public final String media;
    public final String camera;

    public CreateStoryUiModel(final String whatToShare,
                              final String post,
                              final String media,
                              final String camera) {
        // Each argument is checked in order, and a null throws with that parameter's name, so
        // every field is non-null after construction.
        Intrinsics.checkNotNullParameter(whatToShare, "whatToShare");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.whatToShare = whatToShare;
        this.post = post;
        this.media = media;
        this.camera = camera;
    }

    @Override
    public final boolean equals(final Object object) {
        boolean equal = false;
        if (this == object) {
            return true;
        }
        if (object instanceof final CreateStoryUiModel createStoryBottomDialogUiModel) {
            // All four strings must match by equals; identity is only the quick path above.
            if (Intrinsics.areEqual(this.whatToShare, createStoryBottomDialogUiModel.whatToShare) && Intrinsics.areEqual(post, createStoryBottomDialogUiModel.post) && Intrinsics.areEqual(media, createStoryBottomDialogUiModel.media) && Intrinsics.areEqual(camera, createStoryBottomDialogUiModel.camera)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Starts from whatToShare's hash times 31, folds in post and media through
        // HashUtils.accumulateHash with factor 31, and adds camera's hash last with no multiply;
        // it uses only field values, so equal models hash equally.
        int result = whatToShare.hashCode() * 31;
        int postHash = HashUtils.accumulateHash(post, result, 31);
        int mediaHash = HashUtils.accumulateHash(media, postHash, 31);
        return camera.hashCode() + mediaHash;
    }

    @Override
    public final String toString() {
        // The text opens with "CreateStoryBottomDialogUiModel(", so logs show that name and not
        // this class's name.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("CreateStoryBottomDialogUiModel(whatToShare=").append(whatToShare).append(", post=")
                .append(this.post).append(", media=").append(this.media).append(", camera="), this.camera, ")");
    }
}

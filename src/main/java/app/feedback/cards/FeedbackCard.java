/*
 * Immutable value that pairs a card's display title with the image file name it is loaded from.
 * equals, hashCode and toString all use both fields, so two cards with the same title and file are
 * interchangeable, for example in list comparisons.
 */
package app.feedback.cards;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.text.StringBuilderUtils;

public final class FeedbackCard {
    @NotNull
    public final String title;

    @NotNull
    public final String imageFileName;

    public FeedbackCard(@NotNull String title, @NotNull String imageFileName) {
        // checkNotNullParameter throws a NullPointerException before any field is set, so both
        // fields are never null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageFileName, "imageFileName");
        this.title = title;
        this.imageFileName = imageFileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackCard)) {
            return false;
        }
        FeedbackCard feedbackCard = (FeedbackCard) other;
        if (!Intrinsics.areEqual(this.title, feedbackCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageFileName, feedbackCard.imageFileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes title hash × 31 + file hash to match equals on both fields; for example, hashes
        // 1 and 2 give 33.
        return this.imageFileName.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FeedbackCard(title=");
        sb2.append(this.title);
        sb2.append(", imageFileName=");
        return StringBuilderUtils.appendAndBuild(sb2, this.imageFileName, ")");
    }
}

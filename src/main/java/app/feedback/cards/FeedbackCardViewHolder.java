/*
 * Holds one inflated card view together with the image loader, image directory and click listener
 * that the adapter passes in, so binding code can reach everything through the holder. The
 * binding's root becomes the holder's itemView, and every field is final and set once.
 */
package app.feedback.cards;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeedbackCardBinding;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FeedbackCardViewHolder extends RecyclerView.ViewHolder {

    public static final int $stable = 0;
    @NotNull
    public final ImageLoader imageLoader;
    @NotNull
    public final FeedbackCardClickListener feedbackCardClickListener;
    @NotNull
    public final String cacheDir;
    @NotNull
    public final FeedbackCardBinding binding;

    public FeedbackCardViewHolder(@NotNull FeedbackCardBinding binding, @NotNull ImageLoader imageLoader, @NotNull String cacheDir, @NotNull FeedbackCardClickListener feedbackCardClickListener) {
        // Java requires super to run first, so a null binding fails in getRoot() before the
        // parameter checks below run.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(feedbackCardClickListener, "feedbackCardClickListener");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.cacheDir = cacheDir;
        this.feedbackCardClickListener = feedbackCardClickListener;
    }
}

package app.feed.adapter;

import androidx.databinding.i_2;
import kotlin.jvm.internal.Intrinsics;
import selvonex.PollWidget;
import recycler.BaseViewHolder;

/**
 * Base holder for poll widget rows; subclasses fill the shared binding in bind.
 */
public abstract class StoryViewHolder extends BaseViewHolder {
    public final i_2 binding;

    public StoryViewHolder(i_2 binding) {
        // The binding's root view is passed to super before the null check, so a null binding
        // throws there first.
        super(binding.d);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public abstract void bind(PollWidget pollWidget, int position);

    /**
     * Does nothing by default; subclasses override it to release per-item state.
     */
    public void unbind() {
    }
}

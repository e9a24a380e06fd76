/*
 * RecyclerView holder keeping a data binding whose root is the item view; subclasses fill it from
 * a PollWidget for each position.
 */
package app.feed.adapter;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import selvonex.PollWidget;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StoryViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public StoryViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public abstract void bind(PollWidget pollWidget, int position);

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void unbind() {
    }
}

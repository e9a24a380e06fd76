/*
 * ViewHolder that keeps a SubWikiArticlesBinding and its WikiClickListener; its item view is the
 * binding's rootView field.
 */
package app.wiki;

import app.databinding.SubWikiArticlesBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class WikiItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final SubWikiArticlesBinding binding;
    public final WikiClickListener onClickWiki;

    static {
        VIEW_TYPE = 0;
    }

    public WikiItemViewHolder(SubWikiArticlesBinding binding, WikiClickListener onClickWiki) {
        // binding is read here, ahead of the null check below, so a null binding fails on this
        // line instead.
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onClickWiki, "onClickWiki");
        this.binding = binding;
        this.onClickWiki = onClickWiki;
    }
}

/*
 * ViewHolder for one wiki list row that keeps its WikiArticleItemBinding2, the ListAdapterHelper
 * it belongs to and the WikiClickListener it is given; it has no binding logic of its own.
 */
package app.wiki;

import app.databinding.WikiArticleItemBinding2;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class WikiGroupViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ListAdapterHelper parent;
    public final WikiArticleItemBinding2 binding;
    public final WikiClickListener onClickWiki;

    static {
        VIEW_TYPE = 0;
    }

    public WikiGroupViewHolder(ListAdapterHelper parent, WikiArticleItemBinding2 binding, WikiClickListener wikiClickListener) {
        // The root view goes to super before the checks run, as Java requires, so a null binding
        // fails on getRoot rather than at the check; parent is stored without any null check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(wikiClickListener, "onClickWiki");
        this.parent = parent;
        this.binding = binding;
        this.onClickWiki = wikiClickListener;
    }
}

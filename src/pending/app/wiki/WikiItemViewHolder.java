package app.wiki;

import app.databinding.SubWikiArticlesBinding;
import app.diff.BaseViewHolder;
import app.kotlin.internal.KotlinIntrinsics;

/**
 * View holder for a wiki article row; it keeps the binding and the click callback.
 */
public final class WikiItemViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final SubWikiArticlesBinding binding;
    public final WikiClickListener onClickWiki;

    static {
        VIEW_TYPE = 0;
    }

    public WikiItemViewHolder(SubWikiArticlesBinding binding, WikiClickListener onClickWiki) {
        KotlinIntrinsics.checkNotNullParameter(binding, "binding");
        KotlinIntrinsics.checkNotNullParameter(onClickWiki, "onClickWiki");
        // The root view is handed to the holder; null arguments fail in the checks above.
        super(binding.rootView);
        this.binding = binding;
        this.onClickWiki = onClickWiki;
    }
}

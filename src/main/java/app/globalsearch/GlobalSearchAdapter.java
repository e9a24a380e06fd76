/*
 * Shows global search results in a RecyclerView list whose rows are headers, footers or one of
 * several entity kinds. getItemViewType maps each item's class to a layout id. onCreateViewHolder
 * switches on that same id to inflate the matching binding and choose a holder, and
 * onBindViewHolder hands the item to the holder's bind. Click listeners are attached once, when a
 * holder is created, and each gets this adapter and the holder.
 */
package app.globalsearch;

import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activitybase.DispatchingClickListener;
import app.attachments.ui.ViewExtensionsKt;
import app.chat.ui.AvatarRowHolder;
import app.chat.ui.BaseUiHolder;
import app.chat.ui.CountLabelHolder;
import app.chat.ui.DetailRowHolder;
import app.chat.ui.IconRowHolder;
import app.chat.ui.RecipientViewHolder;
import app.chat.ui.ShowAllHolder;
import app.chat.ui.ThumbnailRowHolder;
import app.community.FeedDataSource;
import app.databinding.AdapterItemGlobalSearchEventBinding;
import app.databinding.AdapterItemGlobalSearchFooterBinding;
import app.databinding.AdapterItemGlobalSearchSenderBinding;
import app.databinding.GlobalSearchArticleBinding;
import app.databinding.GlobalSearchFileBinding;
import app.databinding.GlobalSearchHeaderBinding;
import app.databinding.GlobalSearchTimelinePostBinding;
import app.wiki.ItemDiffCallback;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import search2.GlobalSearchEntityUiModel;
import search2.SearchBlogArticleEntity;
import search2.SearchEventEntity;
import search2.SearchFileEntity;
import search2.SearchFooterItem;
import search2.SearchHeaderItem;
import search2.SearchSenderEntity;
import search2.SearchTimelinePostEntity;
import search2.SearchWikiArticleEntity;

import com.quaranix.hhla.engage.android.R;

public final class GlobalSearchAdapter extends ListAdapter {
    /**
     * Static, so every adapter instance shares a single diff callback.
     */
    public static final ItemDiffCallback ITEM_COMPARATOR = new ItemDiffCallback(3);
    /**
     * Passed only to the header and footer holders.
     */
    public final FeedDataSource translationsRepository;
    /**
     * Passed to the sender, event, file and timeline post holders; the article holder takes none.
     */
    public final ImageLoader imageLoader;
    /**
     * No method of this class reads this field. The click listeners receive this adapter, so they
     * can reach it and onClickSearchResult.
     */
    public final SearchHost onClickShowAll;
    public final LabelProvider onClickSearchResult;

    /**
     * The fragment is accepted as onClickShowAll and stored under the SearchHost type. Every
     * argument is null-checked before any field is set, so a null throws and leaves the adapter
     * unbuilt.
     */
    public GlobalSearchAdapter(FeedDataSource translationsRepository, ImageLoader imageLoader, GlobalSearchFragment onClickShowAll, LabelProvider onClickSearchResult) {
        super(ITEM_COMPARATOR);
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickShowAll, "onClickShowAll");
        Intrinsics.checkNotNullParameter(onClickSearchResult, "onClickSearchResult");
        this.translationsRepository = translationsRepository;
        this.imageLoader = imageLoader;
        this.onClickShowAll = onClickShowAll;
        this.onClickSearchResult = onClickSearchResult;
    }

    @Override
    public final int getItemViewType(int i10) {
        GlobalSearchEntityUiModel item = (GlobalSearchEntityUiModel) getItem(i10);
        int defaultLayout = R.layout.adapter_item_global_search_header;
        // The layout resource id doubles as the view type, so onCreateViewHolder can switch on the
        // same ids. Blog and wiki articles share the article layout. An item of any other class
        // gets the header layout. So does a null item, because instanceof is false for null.
        return (item instanceof SearchHeaderItem) ? R.layout.adapter_item_global_search_header : (item instanceof SearchFooterItem) ? R.layout.adapter_item_global_search_footer : item instanceof SearchSenderEntity ? R.layout.adapter_item_global_search_sender : item instanceof SearchEventEntity ? R.layout.adapter_item_global_search_event : ((item instanceof SearchBlogArticleEntity) || (item instanceof SearchWikiArticleEntity)) ? R.layout.adapter_item_global_search_article : item instanceof SearchFileEntity ? R.layout.adapter_item_global_search_file : item instanceof SearchTimelinePostEntity ? R.layout.adapter_item_global_search_timeline_post : defaultLayout;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GlobalSearchEntityUiModel entity = (GlobalSearchEntityUiModel) getItem(i10);
        // A null item, or a holder that is not a BaseUiHolder, is left unbound. Every holder built
        // below is a BaseUiHolder.
        if (entity != null && (holder instanceof BaseUiHolder)) {
            ((BaseUiHolder) holder).bind(entity);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i10) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FeedDataSource feedDataSource = this.translationsRepository;
        ImageLoader imageLoader = this.imageLoader;
        BaseUiHolder viewHolder;

        // Only the footer and header bindings get a lifecycle owner, which is looked up from the
        // parent's view tree.
        switch (i10) {
            case R.layout.adapter_item_global_search_footer -> {
                AdapterItemGlobalSearchFooterBinding inflate = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                inflate.setLifecycleOwner(androidx.lifecycle.ViewTreeLifecycleOwner.get(parent));
                ShowAllHolder showAllHolder = new ShowAllHolder(inflate, feedDataSource);
                viewHolder = showAllHolder;
                View root = showAllHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The footer listener gets code 0 here. The default branch builds the same footer
                // holder but passes 1.
                ViewExtensionsKt.setOnClickListenerSafe(new GlobalSearchFooterClickListener(this, showAllHolder, 0), root);
            }
            case R.layout.adapter_item_global_search_header -> {
                GlobalSearchHeaderBinding inflate = GlobalSearchHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                inflate.setLifecycleOwner(androidx.lifecycle.ViewTreeLifecycleOwner.get(parent));
                viewHolder = new CountLabelHolder(inflate, feedDataSource);
            }
            case R.layout.adapter_item_global_search_sender -> {
                AdapterItemGlobalSearchSenderBinding inflate = AdapterItemGlobalSearchSenderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ThumbnailRowHolder thumbnailRowHolder = new ThumbnailRowHolder(inflate, imageLoader);
                viewHolder = thumbnailRowHolder;
                View root = thumbnailRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Each entity row pairs its DispatchingClickListener with its own code: 17 sender,
                // 18 event, 19 article, 20 timeline post, 21 file.
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(17, this, viewHolder), root);
            }
            case R.layout.adapter_item_global_search_event -> {
                AdapterItemGlobalSearchEventBinding inflate = AdapterItemGlobalSearchEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                AvatarRowHolder avatarRowHolder = new AvatarRowHolder(inflate, imageLoader);
                viewHolder = avatarRowHolder;
                View root = avatarRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(18, this, viewHolder), root);
            }
            case R.layout.adapter_item_global_search_article -> {
                GlobalSearchArticleBinding inflate = GlobalSearchArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                // Unlike the other entity rows, the article holder is built from the binding
                // alone.
                DetailRowHolder detailRowHolder = new DetailRowHolder(inflate);
                viewHolder = detailRowHolder;
                View root = detailRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(19, this, viewHolder), root);
            }
            case R.layout.adapter_item_global_search_file -> {
                GlobalSearchFileBinding inflate = GlobalSearchFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                IconRowHolder iconRowHolder = new IconRowHolder(inflate, imageLoader);
                viewHolder = iconRowHolder;
                View root = iconRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(21, this, viewHolder), root);
            }
            case R.layout.adapter_item_global_search_timeline_post -> {
                GlobalSearchTimelinePostBinding inflate = GlobalSearchTimelinePostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                RecipientViewHolder recipientViewHolder = new RecipientViewHolder(inflate, imageLoader);
                viewHolder = recipientViewHolder;
                View root = recipientViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(20, this, viewHolder), root);
            }
            // getItemViewType returns only the ids listed above, so this branch runs only if the
            // two methods get out of step.
            default -> {
                AdapterItemGlobalSearchFooterBinding inflate = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ShowAllHolder showAllHolder = new ShowAllHolder(inflate, feedDataSource);
                viewHolder = showAllHolder;
                View root = showAllHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new GlobalSearchFooterClickListener(this, showAllHolder, 1), root);
            }
        }
        return viewHolder;
    }
}

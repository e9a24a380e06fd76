/*
 * Supplies a RecyclerView with global search results held in a list of GlobalSearchEntityUiModel
 * items. getItemViewType maps each item's concrete class to a layout resource id.
 * onCreateViewHolder inflates the matching binding and wraps it in a holder, attaching a click
 * listener that receives the adapter and holder for most types. onBindViewHolder hands the item at
 * the position to the holder's bind. The layout id serves as the view type, so these two methods
 * must stay in step when a new item class is added.
 */
package app.globalsearch;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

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

import com.quaranix.hhla.engage.android.R;

import feature.image.ImageLoader;

import java.util.ArrayList;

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

import android.view.ViewGroup;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    /**
     * Callback object handed in at construction and kept unchanged; all four constructor arguments
     * are null-checked before any field is set.
     */
    public final LabelProvider onClickSearchResult;
    /**
     * Typed as SearchHost although the constructor takes a GlobalSearchFragment, so
     * GlobalSearchFragment must be assignable to SearchHost.
     */
    public final SearchHost onClickShowAll;
    public final ImageLoader imageLoader;
    /**
     * Passed only to the header and footer holders; the image loader goes to the event, file,
     * sender and timeline-post holders.
     */
    public final FeedDataSource translationsRepository;
    /**
     * Backing list, empty on construction. getItemCount reports its size and the other methods
     * index into it, so positions must stay within its range.
     */
    public final ArrayList items;

    public SearchResultsAdapter(FeedDataSource translationsRepository, ImageLoader imageLoader, GlobalSearchFragment onClickShowAll, LabelProvider onClickSearchResult) {
        super();
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickShowAll, "onClickShowAll");
        Intrinsics.checkNotNullParameter(onClickSearchResult, "onClickSearchResult");
        this.translationsRepository = translationsRepository;
        this.imageLoader = imageLoader;
        this.onClickShowAll = onClickShowAll;
        this.onClickSearchResult = onClickSearchResult;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every element must be a GlobalSearchEntityUiModel or this cast fails, and a position
        // outside the list throws from ArrayList.get.
        GlobalSearchEntityUiModel item = (GlobalSearchEntityUiModel) this.items.get(position);
        // Blog and wiki articles share the article layout. Any other model class yields 0, which
        // onCreateViewHolder has no case for, so it builds a footer holder in its default branch.
        return item instanceof SearchHeaderItem ? R.layout.adapter_item_global_search_header :
               item instanceof SearchFooterItem ? R.layout.adapter_item_global_search_footer :
               item instanceof SearchSenderEntity ? R.layout.adapter_item_global_search_sender :
               item instanceof SearchEventEntity ? R.layout.adapter_item_global_search_event :
                       (item instanceof SearchBlogArticleEntity || item instanceof SearchWikiArticleEntity) ? R.layout.adapter_item_global_search_article :
                               item instanceof SearchFileEntity ? R.layout.adapter_item_global_search_file :
                                       item instanceof SearchTimelinePostEntity ? R.layout.adapter_item_global_search_timeline_post : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int position) {
        // Every holder returned by onCreateViewHolder has to be a BaseUiHolder for this cast to
        // succeed.
        BaseUiHolder baseUiHolder = (BaseUiHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(baseUiHolder, "holder");
        // The model is looked up by position at bind time, so the list contents at that moment
        // decide what the reused holder shows.
        baseUiHolder.bind((GlobalSearchEntityUiModel) this.items.get(position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Pulled into locals so each case can pass them to the holder it builds.
        FeedDataSource feedDataSource = this.translationsRepository;
        ImageLoader imageLoader = this.imageLoader;
        switch (viewType) {
            case R.layout.adapter_item_global_search_article:
                // Inflated with attachToParent false because RecyclerView adds the item view to
                // the parent itself.
                GlobalSearchArticleBinding inflate = GlobalSearchArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                DetailRowHolder detailRowHolder = new DetailRowHolder(inflate);
                View view = detailRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // The listener gets the adapter and holder plus a kind number: articles use 25,
                // events 24, files 27, senders 23 and timeline posts 26.
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(25, this, detailRowHolder), view);
                return detailRowHolder;
            case R.layout.adapter_item_global_search_event:
                AdapterItemGlobalSearchEventBinding inflate2 = AdapterItemGlobalSearchEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                AvatarRowHolder avatarRowHolder = new AvatarRowHolder(inflate2, imageLoader);
                View view2 = avatarRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(24, this, avatarRowHolder), view2);
                return avatarRowHolder;
            case R.layout.adapter_item_global_search_file:
                GlobalSearchFileBinding inflate3 = GlobalSearchFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                IconRowHolder iconRowHolder = new IconRowHolder(inflate3, imageLoader);
                View view3 = iconRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view3, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(27, this, iconRowHolder), view3);
                return iconRowHolder;
            case R.layout.adapter_item_global_search_footer:
                AdapterItemGlobalSearchFooterBinding inflate4 = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                // Footer and header bindings take the lifecycle owner found on the parent's view
                // tree, which is null if none is set there.
                inflate4.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                ShowAllHolder showAllHolder = new ShowAllHolder(inflate4, feedDataSource);
                View view4 = showAllHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view4, "getRoot(...)");
                // Footer clicks go to a FooterClickListener built from this adapter and the
                // holder, not to a DispatchingClickListener.
                ViewExtensionsKt.setOnClickListenerSafe(new FooterClickListener(this, showAllHolder), view4);
                return showAllHolder;
            case R.layout.adapter_item_global_search_header:
                GlobalSearchHeaderBinding inflate5 = GlobalSearchHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                inflate5.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                // Headers get no click listener.
                return new CountLabelHolder(inflate5, feedDataSource);
            case R.layout.adapter_item_global_search_sender:
                AdapterItemGlobalSearchSenderBinding inflate6 = AdapterItemGlobalSearchSenderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(...)");
                ThumbnailRowHolder thumbnailRowHolder = new ThumbnailRowHolder(inflate6, imageLoader);
                View view5 = thumbnailRowHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view5, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(23, this, thumbnailRowHolder), view5);
                return thumbnailRowHolder;
            case R.layout.adapter_item_global_search_timeline_post:
                GlobalSearchTimelinePostBinding inflate7 = GlobalSearchTimelinePostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(...)");
                RecipientViewHolder recipientViewHolder = new RecipientViewHolder(inflate7, imageLoader);
                View view6 = recipientViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view6, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new DispatchingClickListener(26, this, recipientViewHolder), view6);
                return recipientViewHolder;
            default:
                // Reached for view type 0 from getItemViewType and for any other unknown id. It
                // builds a footer holder like the footer case, but sets no lifecycle owner on the
                // binding and passes the holder before the adapter to FooterClickListener.
                AdapterItemGlobalSearchFooterBinding inflate8 = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(...)");
                ShowAllHolder showAllHolder2 = new ShowAllHolder(inflate8, feedDataSource);
                View view7 = showAllHolder2.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view7, "getRoot(...)");
                ViewExtensionsKt.setOnClickListenerSafe(new FooterClickListener(showAllHolder2, this), view7);
                return showAllHolder2;
        }
    }
}

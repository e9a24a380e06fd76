/*
 * RecyclerView adapter that shows a list of widgets, each read as a PollWidget, with a separate
 * layout binding and view holder for each widget type. The type's ordinal serves as the view type:
 * getItemViewType reports it, onCreateViewHolder switches on it to inflate a binding and build a
 * holder from the collaborators handed to the constructor, onBindViewHolder passes the widget and
 * its position to the holder's bind, and onViewRecycled calls unbind. replaceWidgets swaps the
 * whole list and updateWidget replaces one entry, each followed by the matching notify call.
 * submitHeroTeasers refills a second list, heroTeasers. The three mutators are synchronized on the
 * adapter instance.
 */
package app.feed.adapter;

import kotlinx.coroutines.CoroutineDispatcher;
import io.noties.markwon.Markwon;
import androidx.lifecycle.LifecycleOwner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.squareup.moshi.Moshi;

import app.community.FeedDataSource;


import app.databinding.HomepageWidgetTeaserBinding;
import app.databinding.HomepageWidgetTextBinding;
import app.databinding.UserProfileWidgetBinding;
import app.databinding.AdapterItemHomepageWidgetVideoBinding;
import app.databinding.WikiArticleWidgetBinding;
import app.databinding.BlogArticleWidgetBinding;
import app.databinding.BookmarkingWidgetBinding;
import app.databinding.HomepageWidgetButtonBinding;
import app.databinding.DownloadsWidgetBindingBase;
import app.databinding.HomepageWidgetCalloutBinding;
import app.databinding.AdapterItemWidgetLatestFilesBinding;
import app.databinding.HomepageWidgetDividerBinding;
import app.databinding.LatestWikisItemBinding;
import app.databinding.HomepageWidgetHeadlineBinding;
import app.databinding.WidgetMediaItemBinding;
import app.databinding.HomepageWidgetImageBinding;
import app.databinding.HomepageWidgetWebViewBinding;
import app.databinding.HomepageWidgetLatestBlogBinding;
import app.databinding.PollMessageBaseBinding;
import app.databinding.RecommendedBlogArticleBinding;
import app.databinding.WidgetRteBinding;
import app.databinding.WidgetSingleFileBinding;

import java.util.ArrayList;
import java.util.List;

import selvonex.PollWidget;

import app.poll.PollVoteListener;
import app.poll.PollWidgetViewHolder;

import feature.image.ImageLoader;


import app.actions2.IntentNavigator;
import app.actions2.DeepLinkRouter;

import app.widget.SingleFileWidgetViewHolder;
import app.widget.UserProfileWidgetViewHolder;
import app.widget.VideoWidgetViewHolder;
import app.widget.ButtonWidgetViewHolder;
import app.widget.CalloutWidgetViewHolder;
import app.widget.DownloadsWidgetViewHolder;
import app.widget.HeadlineWidgetViewHolder;
import app.widget.IFrameWidgetViewHolder;
import app.widget.LatestBlogArticleWidgetViewHolder;
import app.widget.LatestFilesWidgetViewHolder;
import app.widget.PluginWidgetViewHolder;
import app.widget.RichTextWidgetViewHolder;
import app.widget.RecommendedArticlesViewHolder;
import app.widget.LatestArticlesViewHolder;
import app.widget.WikiArticleViewHolder;
import app.widget.LatestWikiArticlesWidgetViewHolder;
import app.widget.TextWidgetViewHolder;
import app.widget.BookmarkingWidgetViewHolder;
import app.widget.ImageWidgetViewHolder;
import app.widget.DividerWidgetViewHolder;
import app.widget.MediaWidgetViewHolder;
import app.widget.CodeWidgetViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.image.BaseUrlResolver;

import app.sync2.PreviewStatusRepository;

import app.channel.details.TextCallback;

import app.database.converter.SessionPreferences;

import app.intents.IntentHandler;

import app.listing.GridSpacingItemDecoration;

import app.content.ui.HiltBaseFragment;

import app.web.BaseWebViewActivity;

import db.PhotoChooserClient;

import app.gallery.TeaserWidgetHolder;

import app.model.WidgetParentType;

import layout.LayoutParamsFactory;


/**
 * Declared against the raw RecyclerView.Adapter, so each override receives a plain
 * RecyclerView.ViewHolder and casts it to StoryViewHolder. Every branch of onCreateViewHolder
 * assigns to a StoryViewHolder variable, so those casts hold for holders this adapter created.
 */
public final class WidgetAdapter extends RecyclerView.Adapter {
    public final ImageLoader imageLoader;
    public final DeepLinkRouter urlNavigator;
    public final IntentNavigator navigator;
    public final SessionPreferences sharedPrefsStorage;
    public final Markwon markwon;
    public final Moshi moshi;
    public final CoyoApiInterface coyoApiInterface;
    /**
     * Handed only to the teaser holder (view type 0) and the video holder (view type 9).
     */
    public final CoroutineDispatcher mainDispatcher;
    public final FeedDataSource translationRepository;
    public final coil.ImageLoader coilImageLoader;
    public final PreviewStatusRepository previewManager;
    public final BaseUrlResolver imageUrlFormatter;
    /**
     * Passed to the teaser, latest blog, image, video, divider, callout, button and recommended
     * article holders, which receive it at creation and not per bind.
     */
    public final WidgetAppType widgetAppType;
    public final IntentHandler intentHandler;
    /**
     * Reaches only the media holder (view type 17).
     */
    public final TextCallback linkMessageClickedHandler;
    /**
     * Stored as a plain ItemDecoration even though the constructor asks for a
     * GridSpacingItemDecoration. The same instance is given to every media holder and every poll
     * holder.
     */
    public final RecyclerView.ItemDecoration spacingItemDecoration;
    /**
     * Typed as BaseWebViewActivity while the constructor takes a HiltBaseFragment, so that
     * fragment type must be assignable to it. Only the rich text holder (view type 18) receives
     * it.
     */
    public final BaseWebViewActivity fragment;
    /**
     * Given to each poll holder (view type 20).
     */
    public final PollVoteListener onPollVoteUpdateListener;
    /**
     * The one collaborator the constructor does not null-check, so it may be null. Only the plugin
     * holder (view type 21) receives it.
     */
    public final PhotoChooserClient database;
    /**
     * Set as the lifecycle owner of the bookmarking, downloads and recommended article bindings,
     * and passed to the teaser, latest blog, latest articles, image and recommended article
     * holders.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * Raw list whose index is the adapter position; each read casts its element to PollWidget, so
     * anything else placed here fails at getItemId, getItemViewType or onBindViewHolder.
     */
    public final ArrayList widgets;

    /**
     * Everything except database is null-checked before any field is set, so a missing
     * collaborator fails construction instead of surfacing later inside a view holder.
     */
    public WidgetAdapter(ImageLoader imageLoader, DeepLinkRouter urlNavigator, IntentNavigator navigator, SessionPreferences sharedPrefsStorage, Markwon markwon, Moshi moshi, CoyoApiInterface coyoApiInterface, CoroutineDispatcher mainDispatcher, FeedDataSource translationRepository, coil.ImageLoader coilImageLoader, PreviewStatusRepository previewManager, BaseUrlResolver imageUrlFormatter, WidgetAppType widgetAppType, IntentHandler intentHandler, TextCallback linkMessageClickedHandler, GridSpacingItemDecoration spacingItemDecoration, HiltBaseFragment fragment, PollVoteListener onPollVoteUpdateListener, PhotoChooserClient database, HiltBaseFragment lifecycleOwner) {
        super();
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(urlNavigator, "urlNavigator");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(translationRepository, "translationRepository");
        Intrinsics.checkNotNullParameter(coilImageLoader, "coilImageLoader");
        Intrinsics.checkNotNullParameter(previewManager, "previewManager");
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(widgetAppType, "widgetAppType");
        Intrinsics.checkNotNullParameter(intentHandler, "intentHandler");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(spacingItemDecoration, "spacingItemDecoration");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onPollVoteUpdateListener, "onPollVoteUpdateListener");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.imageLoader = imageLoader;
        this.urlNavigator = urlNavigator;
        this.navigator = navigator;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.markwon = markwon;
        this.moshi = moshi;
        this.coyoApiInterface = coyoApiInterface;
        this.mainDispatcher = mainDispatcher;
        this.translationRepository = translationRepository;
        this.coilImageLoader = coilImageLoader;
        this.previewManager = previewManager;
        this.imageUrlFormatter = imageUrlFormatter;
        this.widgetAppType = widgetAppType;
        this.intentHandler = intentHandler;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.spacingItemDecoration = spacingItemDecoration;
        this.fragment = fragment;
        this.onPollVoteUpdateListener = onPollVoteUpdateListener;
        this.database = database;
        this.lifecycleOwner = lifecycleOwner;
        // Starts empty, so the adapter reports no items until replaceWidgets or direct use of this
        // public list fills it.
        widgets = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Counts widgets only; heroTeasers adds no rows.
        return widgets.size();
    }

    @Override
    public final long getItemId(int position) {
        // The item id is the hash of the widget's id, so two widgets whose ids share a hash get
        // the same item id.
        return ((PollWidget) widgets.get(position)).getId().hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type's ordinal doubles as the view type, so reordering that enum's constants changes
        // which case of onCreateViewHolder handles each widget.
        return ((PollWidget) widgets.get(position)).getType().ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The null check comes after the cast because casting null succeeds; a null holder is then
        // rejected by the check.
        StoryViewHolder holder = (StoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder receives the position as well as the widget, in case its content depends on
        // where the item sits.
        holder.bind((PollWidget) widgets.get(position), position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Assigned in every case below; a view type without a case throws instead of returning.
        StoryViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Looking up values()[viewType] and taking its ordinal gives back viewType itself, so the
        // line only adds a range check: a view type outside the enum throws
        // ArrayIndexOutOfBoundsException, and one inside the enum but above 23 reaches the default
        // case.
        int ordinal = WidgetParentType.values()[viewType].ordinal();
        // These local copies serve the shorter cases, while others read the fields again; both
        // give the same objects because the fields are final.
        Markwon markwonLocal = markwon;
        WidgetAppType widgetAppTypeLocal = widgetAppType;
        DeepLinkRouter urlNavigatorLocal = urlNavigator;
        IntentNavigator navigatorLocal = navigator;
        SessionPreferences sharedPrefsStorageLocal = sharedPrefsStorage;
        FeedDataSource translationRepositoryLocal = translationRepository;
        // Each widget type gets its own binding and view holder.
        switch (ordinal) {
            case 0:
                // Inflated with attachToParent false: the parent only supplies layout params, and
                // RecyclerView attaches the view itself.
                HomepageWidgetTeaserBinding inflate = HomepageWidgetTeaserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ImageLoader imageLoader = this.imageLoader;
                DeepLinkRouter urlNavigator = this.urlNavigator;
                SessionPreferences sharedPrefsStorage = this.sharedPrefsStorage;
                CoroutineDispatcher mainDispatcher = this.mainDispatcher;
                WidgetAppType widgetAppType = this.widgetAppType;
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                holder = new TeaserWidgetHolder(inflate, imageLoader, urlNavigator, sharedPrefsStorage, mainDispatcher, widgetAppType, lifecycleOwner);
                break;
            case 1:
                HomepageWidgetLatestBlogBinding inflate2 = HomepageWidgetLatestBlogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                IntentNavigator navigator = this.navigator;
                ImageLoader imageLoader2 = this.imageLoader;
                WidgetAppType widgetAppType2 = this.widgetAppType;
                LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
                holder = new LatestBlogArticleWidgetViewHolder(inflate2, navigator, imageLoader2, widgetAppType2, lifecycleOwner2);
                break;
            case 2:
                BlogArticleWidgetBinding inflate3 = BlogArticleWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Replaces the layout params that inflate derived from the parent with those from
                // LayoutParamsFactory; the same step recurs for view types 3, 4, 7, 12 and 14 to
                // 20.
                inflate3.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                // The label reads apply(...) because the binding's root was changed between
                // inflating and this check.
                Intrinsics.checkNotNullExpressionValue(inflate3, "apply(...)");
                IntentNavigator navigator2 = this.navigator;
                FeedDataSource translationRepository = this.translationRepository;
                ImageLoader imageLoader3 = this.imageLoader;
                LifecycleOwner lifecycleOwner3 = this.lifecycleOwner;
                holder = new LatestArticlesViewHolder(inflate3, navigator2, translationRepository, imageLoader3, lifecycleOwner3);
                break;
            case 3:
                WikiArticleWidgetBinding inflate4 = WikiArticleWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate4.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate4, "apply(...)");
                // Wiki article holders get only navigation and the data source, through the cached
                // locals.
                holder = new WikiArticleViewHolder(inflate4, navigatorLocal, translationRepositoryLocal);
                break;
            case 4:
                LatestWikisItemBinding inflate5 = LatestWikisItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate5.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate5, "apply(...)");
                holder = new LatestWikiArticlesWidgetViewHolder(inflate5, navigatorLocal, translationRepositoryLocal);
                break;
            case 5:
                HomepageWidgetTextBinding inflate6 = HomepageWidgetTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(...)");
                holder = new TextWidgetViewHolder(inflate6, markwonLocal, urlNavigatorLocal);
                break;
            case 6:
                HomepageWidgetHeadlineBinding inflate7 = HomepageWidgetHeadlineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(...)");
                // A second null check of the same binding, under the name binding, before the
                // headline holder, which takes nothing else.
                Intrinsics.checkNotNullParameter(inflate7, "binding");
                holder = new HeadlineWidgetViewHolder(inflate7);
                break;
            case 7:
                BookmarkingWidgetBinding inflate8 = BookmarkingWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Giving the binding a lifecycle owner lets data-binding expressions that observe
                // LiveData update the views while that owner is active; view types 15 and 19 do
                // the same.
                inflate8.setLifecycleOwner(this.lifecycleOwner);
                inflate8.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate8, "apply(...)");
                holder = new BookmarkingWidgetViewHolder(inflate8, urlNavigatorLocal, sharedPrefsStorageLocal, translationRepositoryLocal);
                break;
            case 8:
                HomepageWidgetImageBinding inflate9 = HomepageWidgetImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate9, "inflate(...)");
                ImageLoader imageLoader4 = this.imageLoader;
                DeepLinkRouter urlNavigator2 = this.urlNavigator;
                IntentNavigator navigator3 = this.navigator;
                WidgetAppType widgetAppType3 = this.widgetAppType;
                PreviewStatusRepository previewManager = this.previewManager;
                LifecycleOwner lifecycleOwner4 = this.lifecycleOwner;
                // Only the image holder gets previewManager.
                holder = new ImageWidgetViewHolder(inflate9, imageLoader4, urlNavigator2, navigator3, widgetAppType3, previewManager, lifecycleOwner4);
                break;
            case 9:
                AdapterItemHomepageWidgetVideoBinding inflate10 = AdapterItemHomepageWidgetVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate10, "inflate(...)");
                IntentNavigator navigator4 = this.navigator;
                ImageLoader imageLoader5 = this.imageLoader;
                CoroutineDispatcher mainDispatcher2 = this.mainDispatcher;
                WidgetAppType widgetAppType4 = this.widgetAppType;
                // The video holder receives no lifecycle owner, unlike the teaser holder that
                // shares the main dispatcher with it.
                holder = new VideoWidgetViewHolder(inflate10, navigator4, imageLoader5, mainDispatcher2, widgetAppType4);
                break;
            case 10:
                HomepageWidgetDividerBinding inflate11 = HomepageWidgetDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate11, "inflate(...)");
                // The divider holder needs only the app type, with no navigation or data.
                holder = new DividerWidgetViewHolder(inflate11, widgetAppTypeLocal);
                break;
            case 11:
                HomepageWidgetCalloutBinding inflate12 = HomepageWidgetCalloutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate12, "inflate(...)");
                // Callouts render Markdown through Markwon and route links through the deep-link
                // router, as text widgets do, and also receive the app type.
                holder = new CalloutWidgetViewHolder(inflate12, markwonLocal, urlNavigatorLocal, widgetAppTypeLocal);
                break;
            case 12:
                AdapterItemWidgetLatestFilesBinding inflate13 = AdapterItemWidgetLatestFilesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate13.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate13, "apply(...)");
                ImageLoader imageLoader6 = this.imageLoader;
                // The latest files holder receives imageLoader, which the wiki and downloads
                // holders built the same way do not.
                holder = new LatestFilesWidgetViewHolder(inflate13, navigatorLocal, translationRepositoryLocal, imageLoader6);
                break;
            case 13:
                HomepageWidgetButtonBinding inflate14 = HomepageWidgetButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate14, "inflate(...)");
                // The domain is read once when the holder is created, so a recycled button holder
                // keeps the domain stored at that moment and does not see later changes.
                String domain = sharedPrefsStorageLocal.getDomain();
                holder = new ButtonWidgetViewHolder(inflate14, urlNavigatorLocal, domain, widgetAppTypeLocal);
                break;
            case 14:
                UserProfileWidgetBinding inflate15 = UserProfileWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate15.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate15, "apply(...)");
                DeepLinkRouter urlNavigator3 = this.urlNavigator;
                IntentNavigator navigator5 = this.navigator;
                IntentHandler intentHandler = this.intentHandler;
                ImageLoader imageLoader7 = this.imageLoader;
                FeedDataSource translationRepository2 = this.translationRepository;
                // The user profile and single file holders (view types 14 and 16) receive the same
                // five collaborators in the same order, differing only in binding and holder
                // class.
                holder = new UserProfileWidgetViewHolder(inflate15, urlNavigator3, navigator5, intentHandler, imageLoader7, translationRepository2);
                break;
            case 15:
                DownloadsWidgetBindingBase inflate16 = DownloadsWidgetBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate16.setLifecycleOwner(this.lifecycleOwner);
                inflate16.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate16, "apply(...)");
                holder = new DownloadsWidgetViewHolder(inflate16, navigatorLocal, translationRepositoryLocal);
                break;
            case 16:
                WidgetSingleFileBinding inflate17 = WidgetSingleFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate17.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate17, "apply(...)");
                DeepLinkRouter urlNavigator4 = this.urlNavigator;
                IntentNavigator navigator6 = this.navigator;
                IntentHandler intentHandler2 = this.intentHandler;
                ImageLoader imageLoader8 = this.imageLoader;
                FeedDataSource translationRepository3 = this.translationRepository;
                holder = new SingleFileWidgetViewHolder(inflate17, urlNavigator4, navigator6, intentHandler2, imageLoader8, translationRepository3);
                break;
            case 17:
                WidgetMediaItemBinding inflate18 = WidgetMediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate18.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate18, "apply(...)");
                Markwon markwon = this.markwon;
                DeepLinkRouter urlNavigator5 = this.urlNavigator;
                ImageLoader imageLoader9 = this.imageLoader;
                TextCallback linkMessageClickedHandler = this.linkMessageClickedHandler;
                RecyclerView.ItemDecoration spacingItemDecoration = this.spacingItemDecoration;
                IntentNavigator navigator7 = this.navigator;
                FeedDataSource translationRepository4 = this.translationRepository;
                coil.ImageLoader coilImageLoader = this.coilImageLoader;
                BaseUrlResolver imageUrlFormatter = this.imageUrlFormatter;
                // The media holder takes the most collaborators, including both image loaders and
                // the image URL formatter.
                holder = new MediaWidgetViewHolder(inflate18, markwon, urlNavigator5, imageLoader9, linkMessageClickedHandler, spacingItemDecoration, navigator7, translationRepository4, coilImageLoader, imageUrlFormatter);
                break;
            case 18:
                WidgetRteBinding inflate19 = WidgetRteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate19.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate19, "apply(...)");
                DeepLinkRouter urlNavigator6 = this.urlNavigator;
                IntentNavigator navigator8 = this.navigator;
                IntentHandler intentHandler3 = this.intentHandler;
                ImageLoader imageLoader10 = this.imageLoader;
                FeedDataSource translationRepository5 = this.translationRepository;
                BaseWebViewActivity fragment = this.fragment;
                SessionPreferences sharedPrefsStorage2 = this.sharedPrefsStorage;
                // Rich text is the only holder given the fragment, alongside the session
                // preferences.
                holder = new RichTextWidgetViewHolder(inflate19, urlNavigator6, navigator8, intentHandler3, imageLoader10, translationRepository5, fragment, sharedPrefsStorage2);
                break;
            case 19:
                RecommendedBlogArticleBinding inflate20 = RecommendedBlogArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate20.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                // Here the lifecycle owner is set after the layout params; for the bookmarking and
                // downloads bindings it is set before, and neither step depends on the other.
                inflate20.setLifecycleOwner(this.lifecycleOwner);
                Intrinsics.checkNotNullExpressionValue(inflate20, "apply(...)");
                IntentNavigator navigator9 = this.navigator;
                ImageLoader imageLoader11 = this.imageLoader;
                FeedDataSource translationRepository6 = this.translationRepository;
                WidgetAppType widgetAppType5 = this.widgetAppType;
                LifecycleOwner lifecycleOwner5 = this.lifecycleOwner;
                holder = new RecommendedArticlesViewHolder(inflate20, navigator9, imageLoader11, translationRepository6, widgetAppType5, lifecycleOwner5);
                break;
            case 20:
                PollMessageBaseBinding inflate21 = PollMessageBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                inflate21.getRoot().setLayoutParams(LayoutParamsFactory.forParent(parent));
                Intrinsics.checkNotNullExpressionValue(inflate21, "apply(...)");
                Markwon markwon2 = this.markwon;
                DeepLinkRouter urlNavigator7 = this.urlNavigator;
                RecyclerView.ItemDecoration spacingItemDecoration2 = this.spacingItemDecoration;
                PollVoteListener onPollVoteUpdateListener = this.onPollVoteUpdateListener;
                // Poll holders receive onPollVoteUpdateListener; updateWidget is the adapter's way
                // to put a changed widget back at its position.
                holder = new PollWidgetViewHolder(inflate21, markwon2, urlNavigator7, spacingItemDecoration2, onPollVoteUpdateListener);
                break;
            case 21:
                HomepageWidgetWebViewBinding inflate22 = HomepageWidgetWebViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate22, "inflate(...)");
                SessionPreferences sharedPrefsStorage3 = this.sharedPrefsStorage;
                Moshi moshi = this.moshi;
                CoyoApiInterface coyoApiInterface = this.coyoApiInterface;
                PhotoChooserClient database = this.database;
                // Plugin, code and iframe widgets (view types 21 to 23) inflate the same web view
                // layout, but as separate view types they sit in separate recycle pools, so a
                // holder of one kind is never rebound to another.
                holder = new PluginWidgetViewHolder(inflate22, sharedPrefsStorage3, moshi, coyoApiInterface, database);
                break;
            case 22:
                HomepageWidgetWebViewBinding inflate23 = HomepageWidgetWebViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate23, "inflate(...)");
                // The code widget and iframe holders are built identically, differing only in
                // holder class.
                holder = new CodeWidgetViewHolder(inflate23, sharedPrefsStorageLocal);
                break;
            case 23:
                HomepageWidgetWebViewBinding inflate24 = HomepageWidgetWebViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate24, "inflate(...)");
                holder = new IFrameWidgetViewHolder(inflate24, sharedPrefsStorageLocal);
                break;
            default:
                // Reached for a view type that passed the values() lookup but has no case; the
                // exception carries no message.
                throw new IllegalStateException();
        }
        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Same cast-then-check order as onBindViewHolder.
        StoryViewHolder holder = (StoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // unbind runs each time RecyclerView recycles a holder, before it can be bound to another
        // position, so per-item state set in bind can be released here.
        holder.unbind();
    }

    /**
     * Synchronized on the adapter, the same lock as replaceWidgets and submitHeroTeasers; notify
     * calls are expected on the main thread, as RecyclerView requires.
     */
    public final synchronized void updateWidget(PollWidget widget, int position) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Position must be in [0, size); otherwise remove throws IndexOutOfBoundsException before
        // anything changes. Removing then inserting at the same index leaves every other element
        // where it was, so for a 5-item list and position 2 only index 2 holds a new widget.
        widgets.remove(position);
        widgets.add(position, widget);
        // Only this row is rebound; the item count is unchanged, so no insert or remove
        // notification is needed.
        notifyItemChanged(position);
    }

    /** The hero teaser slides last published for the homepage (HomepageViewModel's runHeroTeaserLoad). */
    public final ArrayList heroTeasers = new ArrayList();

    /**
     * Takes the hero teaser slides in their given order (top teaser first) in place of the
     * previous ones and redraws the widgets.
     */
    public final synchronized void submitHeroTeasers(List slides) {
        // Clearing first means a null or empty argument leaves no teasers rather than keeping the
        // old ones.
        heroTeasers.clear();
        if (slides != null) {
            // addAll copies the elements present at this moment, so later changes to the caller's
            // list do not reach heroTeasers.
            heroTeasers.addAll(slides);
        }
        // A full data-set change rebinds every visible widget row even though widgets itself is
        // untouched.
        notifyDataSetChanged();
    }

    public final synchronized void replaceWidgets(List list) {
        // The old contents are dropped before the new ones are added, so passing null empties the
        // adapter.
        widgets.clear();
        if (list != null) {
            // Elements are copied into the adapter's own list, so the caller may reuse or change
            // its list afterwards; each element still has to be a PollWidget for the reads above.
            widgets.addAll(list);
        }
        // A full refresh without per-item animations; every visible row is rebound through
        // onBindViewHolder, and holders whose view type no longer appears can be recycled through
        // onViewRecycled.
        notifyDataSetChanged();
    }
}

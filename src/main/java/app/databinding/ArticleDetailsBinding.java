/*
 * Finds and holds every view of the blog article screen under an inflated root. Both inflate
 * methods inflate the layout unattached, attach it only when asked and pass it to bind. bind looks
 * up 23 ids in a fixed order and throws at the first one missing. It then casts each found view by
 * its index and wraps the author and page avatars in their own ViewAvatarBinding, so the array
 * order and the constructor's argument order must stay in step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.hhla.engage.android.R;

/**
 * View binding of the blog article screen (fragment_blog_article_details): the toolbar, the article's
 * scrolling content (teaser image, date, title, author and page rows, teaser, translate button,
 * widget list), the bottom bar and the comments bottom sheet. Written from BlogArticleDetailsFragment
 * and ArticleDetailsUpdate, which read these views.
 */
public final class ArticleDetailsBinding implements ViewBinding {
    /**
     * The layout's root as passed to bind; it is not looked up by id, and getRoot returns it with
     * its own CoordinatorLayout type.
     */
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final NestedScrollView contentScroll;
    public final ImageView articleTeaserImage;
    public final TextView dateText;
    public final TextView titleText;
    /**
     * Each included avatar layout is held as its own binding, built from the found view, not as a
     * plain view.
     */
    public final ViewAvatarBinding authorAvatar;
    public final TextView authorName;
    public final View authorClickable;
    public final ViewAvatarBinding pageAvatar;
    public final TextView pageTitleText;
    /**
     * Setting visibility on this ConstraintLayout Group applies it to every view the group
     * references.
     */
    public final Group pageCommunityGroup;
    public final TextView teaserLabel;
    public final TextView teaserText;
    public final LinearLayout translateContainer;
    public final TextView translateButton;
    public final RecyclerView recyclerView;
    public final View accessibilityHiddenView;
    public final FrameLayout bottomBar;
    public final ImageView actionView;
    public final FrameLayout commentsSheet;
    public final FrameLayout commentsContainer;
    public final FrameLayout progressContainer;
    public final ProgressBar loadingView;

    public ArticleDetailsBinding(CoordinatorLayout root, Toolbar toolbar, NestedScrollView contentScroll, ImageView articleTeaserImage, TextView dateText, TextView titleText, ViewAvatarBinding authorAvatar, TextView authorName, View authorClickable, ViewAvatarBinding pageAvatar, TextView pageTitleText, Group pageCommunityGroup, TextView teaserLabel, TextView teaserText, LinearLayout translateContainer, TextView translateButton, RecyclerView recyclerView, View accessibilityHiddenView, FrameLayout bottomBar, ImageView actionView, FrameLayout commentsSheet, FrameLayout commentsContainer, FrameLayout progressContainer, ProgressBar loadingView) {
        this.root = root;
        this.toolbar = toolbar;
        this.contentScroll = contentScroll;
        this.articleTeaserImage = articleTeaserImage;
        this.dateText = dateText;
        this.titleText = titleText;
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.authorClickable = authorClickable;
        this.pageAvatar = pageAvatar;
        this.pageTitleText = pageTitleText;
        this.pageCommunityGroup = pageCommunityGroup;
        this.teaserLabel = teaserLabel;
        this.teaserText = teaserText;
        this.translateContainer = translateContainer;
        this.translateButton = translateButton;
        this.recyclerView = recyclerView;
        this.accessibilityHiddenView = accessibilityHiddenView;
        this.bottomBar = bottomBar;
        this.actionView = actionView;
        this.commentsSheet = commentsSheet;
        this.commentsContainer = commentsContainer;
        this.progressContainer = progressContainer;
        this.loadingView = loadingView;
    }

    public static ArticleDetailsBinding bind(View view) {
        // Index i here is index i in views and in the casts below; for example, index 5
        // (authorAvatar) and index 8 (pageAvatar) are the views handed to ViewAvatarBinding.bind.
        int[] ids = {R.id.toolbar, R.id.contentScroll, R.id.articleTeaserImage, R.id.dateText, R.id.titleText, R.id.authorAvatar, R.id.authorName, R.id.authorClickable, R.id.pageAvatar, R.id.pageTitleText, R.id.pageCommunityGroup, R.id.teaserLabel, R.id.teaserText, R.id.translateContainer, R.id.translateButton, R.id.recyclerView, R.id.accessibilityHiddenView, R.id.bottomBar, R.id.actionView, R.id.commentsSheet, R.id.commentsContainer, R.id.progressContainer, R.id.loadingView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Lookups run in array order, so when several ids are missing only the earliest is
            // named, such as toolbar ahead of loadingView.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts require the root to be a CoordinatorLayout and each found view to have the
        // listed type; a mismatch throws ClassCastException.
        return new ArticleDetailsBinding((CoordinatorLayout) view,
                (Toolbar) views[0],
                (NestedScrollView) views[1],
                (ImageView) views[2],
                (TextView) views[3],
                (TextView) views[4],
                ViewAvatarBinding.bind(views[5]),
                (TextView) views[6],
                (View) views[7],
                ViewAvatarBinding.bind(views[8]),
                (TextView) views[9],
                (Group) views[10],
                (TextView) views[11],
                (TextView) views[12],
                (LinearLayout) views[13],
                (TextView) views[14],
                (RecyclerView) views[15],
                (View) views[16],
                (FrameLayout) views[17],
                (ImageView) views[18],
                (FrameLayout) views[19],
                (FrameLayout) views[20],
                (FrameLayout) views[21],
                (ProgressBar) views[22]);
    }

    public static ArticleDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout's own root, which bind casts to
        // CoordinatorLayout; attaching is done separately afterwards.
        View view = layoutInflater.inflate(R.layout.fragment_blog_article_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ArticleDetailsBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout params are not applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}

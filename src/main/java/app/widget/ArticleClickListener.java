/*
 * Handles taps inside a latest-article widget row. Each instance keeps one article, the view
 * holder whose navigator it uses, and an action code fixed at construction. Action codes 1 and 2
 * open the article through the navigator's openBlog. Code 0 and every other code open the
 * article's sender, which is built only when its target params carry both an id and a slug. The
 * two constructors differ only in parameter order and store the same three fields.
 */
package app.widget;

import android.view.View;

import app.actions2.IntentNavigator;
import app.model.LatestBlogArticle;
import app.model.News;
import app.model.Sender;

import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; LatestArticlesViewHolder passes 0 and 3 for the sender
     * links and 1 and 2 for the article links.
     */
    public final int action;
    public final LatestArticlesViewHolder viewHolder;
    public final LatestBlogArticle blog;

    public ArticleClickListener(LatestArticlesViewHolder latestArticlesViewHolder, LatestBlogArticle latestBlogArticle, int action) {
        this.action = action;
        this.viewHolder = latestArticlesViewHolder;
        this.blog = latestBlogArticle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatestArticlesViewHolder viewHolder = this.viewHolder;
        LatestBlogArticle blog = this.blog;
        switch (this.action) {
            case 0:
                {
                    // Throws if the listener was built with a null article or holder; each branch
                    // starts with the same guard.
                    Intrinsics.checkNotNullParameter(blog, "$blog");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    // Sender navigation needs params, an id and a slug, and a null at any level
                    // makes the click do nothing. For example, params with an id but a null slug
                    // go straight to return.
                    ArticleTarget senderTarget = blog.senderTarget;
                    ArticleParams articleParams = senderTarget.params;
                    if (articleParams != null) {
                        String id = articleParams.id;
                        if (id != null) {
                            String slug = articleParams.slug;
                            if (slug != null) {
                                // The sender passed on is Sender.EMPTY copied with the target's
                                // id, slug and name, zeroed numeric fields and EMPTY's own image
                                // URLs.
                                viewHolder.navigator.openSender(Sender.EMPTY.copy(id, slug, 0L, 0L, null, null, null, false, Sender.EMPTY.imageUrls, senderTarget.name, null));
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(blog, "$blog");
                    IntentNavigator intentNavigator = viewHolder.navigator;
                    String articleId = blog.articleId;
                    ArticleParams appParams = blog.appTarget.params;
                    // Missing app or sender params do not block navigation; the matching id passed
                    // to News.forArticle is null instead.
                    String appId = appParams != null ? appParams.id : null;
                    ArticleParams senderParams = blog.senderTarget.params;
                    String senderId = senderParams != null ? senderParams.id : null;
                    intentNavigator.openBlog(News.forArticle(articleId, appId, senderId));
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(blog, "$blog");
                    IntentNavigator intentNavigator = viewHolder.navigator;
                    String articleId = blog.articleId;
                    ArticleParams appParams = blog.appTarget.params;
                    String appId = appParams != null ? appParams.id : null;
                    ArticleParams senderParams = blog.senderTarget.params;
                    String senderId = senderParams != null ? senderParams.id : null;
                    intentNavigator.openBlog(News.forArticle(articleId, appId, senderId));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(blog, "$blog");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    ArticleTarget senderTarget = blog.senderTarget;
                    ArticleParams articleParams = senderTarget.params;
                    if (articleParams != null) {
                        String id = articleParams.id;
                        if (id != null) {
                            String slug = articleParams.slug;
                            if (slug != null) {
                                viewHolder.navigator.openSender(Sender.EMPTY.copy(id, slug, 0L, 0L, null, null, null, false, Sender.EMPTY.imageUrls, senderTarget.name, null));
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Stores the same fields as the first constructor but takes the article first; bind uses this
     * form for actions 0 and 3.
     */
    public ArticleClickListener(LatestBlogArticle latestBlogArticle, LatestArticlesViewHolder latestArticlesViewHolder, int action) {
        this.action = action;
        this.blog = latestBlogArticle;
        this.viewHolder = latestArticlesViewHolder;
    }
}

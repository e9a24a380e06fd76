/*
 * Long-click handler whose behaviour is chosen by an integer type given at construction, with
 * target cast to the matching owner. Type 0 opens the likes of the shown wiki article and type 2
 * the likes of the shown blog article. Every other type, 1 included, hands the long click to a
 * ChatMessageView. Nothing is kept beyond the two constructor values.
 */
package app.wiki;

import android.view.View;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.attachments.ui.ChatMessageView;
import app.database.converter.NewsItem;
import app.model.News;
import app.actions2.IntentNavigator;
import app.news.BlogArticleDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LongClickCopyListener implements View.OnLongClickListener {
    public final Object target;

    public LongClickCopyListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Returns true for both likes branches. The chat branch returns whatever performLongClick
     * reports, so the event counts as consumed only if that view handled it.
     */
    public final boolean onLongClick(View view) {
        String str = "";
        String str2 = null;
        boolean bl = true;
        switch (this.type) {
            case 0: {
                WikiDetailFragment fragment = (WikiDetailFragment) this.target;
                KProperty[] kPropertyArr = WikiDetailFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                IntentNavigator navigator = fragment.getNavigator();
                TargetTypeEnum likeItemId = TargetTypeEnum.WIKI_ARTICLE;
                WikiArticle wikiArticle = fragment.article;
                if (wikiArticle != null) {
                    str2 = wikiArticle.getId();
                }

                // With no article loaded, or an article without an id, the likes screen still
                // opens, with an empty id string.
                if (str2 == null) {
                    str2 = str;
                }

                // getClass() only dereferences the navigator, so a null navigator fails with
                // NullPointerException before the static call.
                navigator.getClass();
                IntentNavigator.showLikesFromFragment(fragment, likeItemId, str2);
                bl = true;
                break;
            }
            case 2: {
                BlogArticleDetailsFragment blogFragment = (BlogArticleDetailsFragment) this.target;
                int n = BlogArticleDetailsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(blogFragment, "this$0");
                IntentNavigator blogNavigator = blogFragment.getNavigator();
                TargetTypeEnum targetTypeEnum2 = TargetTypeEnum.BLOG_ARTICLE;
                NewsItem newsItem = blogFragment.getArticleState();
                // Both the article state and its news may be null. Either gap leaves str2 null,
                // which the next check turns into an empty id.
                if (newsItem != null) {
                    News news = newsItem.news;
                    if (news != null) {
                        str2 = news.getId();
                    }
                }

                if (str2 == null) {
                    str2 = str;
                }

                blogNavigator.getClass();
                IntentNavigator.showLikesFromFragment(blogFragment, targetTypeEnum2, str2);
                bl = true;
                break;
            }
            default: {
                ChatMessageView attachmentView = (ChatMessageView) this.target;
                int style = ChatMessageView.STABLE;
                Intrinsics.checkNotNullParameter(attachmentView, "this$0");
                bl = attachmentView.performLongClick();
                break;
            }
        }

        return bl;
    }

    public final int type;
}

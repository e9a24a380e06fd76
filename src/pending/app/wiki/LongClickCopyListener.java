package app.wiki;

import android.view.View;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.attachments.ui.AttachmentItemView;
import app.community.Result;
import app.database.converter.NewsItem;
import app.model.News;
import app.navigation.Navigator;
import app.news.BlogArticleDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Long-click handler whose behaviour depends on type: 0 wiki likes, 1 file likes, 2 blog likes,
 * other values pass the click to an attachment view.
 */
public final class LongClickCopyListener implements View.OnLongClickListener {
    public final Object target;

    public LongClickCopyListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final boolean onLongClick(View view) {
        String str = "";
        String str2 = null;
        boolean bl = true;
        switch (this.type) {
            case 0: {
                WikiDetailFragment fragment = (WikiDetailFragment) this.target;
                KProperty[] kPropertyArr = WikiDetailFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Navigator navigator = fragment.getNavigator();
                TargetTypeEnum likeItemId = TargetTypeEnum.WIKI_ARTICLE;
                WikiArticle wikiArticle = fragment.article;
                // A missing article or id falls back to an empty string, so the likes screen still
                // opens.
                if (wikiArticle != null) {
                    str2 = wikiArticle.getId();
                }

                if (str2 == null) {
                    str2 = str;
                }

                navigator.getClass();
                Navigator.showLikesFromFragment(fragment, likeItemId, str2);
                bl = true;
                break;
            }
            case 1: {
                FileDetailsActivity activity = (FileDetailsActivity) this.target;
                KProperty[] kPropertyArr = FileDetailsActivity.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Result fileResult = (Result) activity.getViewModel().fileLiveData.d();
                if (fileResult != null) {
                    FileDetails file = (FileDetails) fileResult.getValue();
                    if (file != null) {
                        Navigator activityNavigator = activity.getNavigator();
                        TargetTypeEnum targetTypeEnum = TargetTypeEnum.FILE;
                        String id2 = file.getId();
                        activityNavigator.getClass();
                        Navigator.showLikesFromActivity(activity, targetTypeEnum, id2);
                        break;
                    }
                }
                // Returns false when no file is loaded, so the event is not consumed; the break
                // above skips this and keeps true.
                bl = false;
                break;
            }
            case 2: {
                BlogArticleDetailsFragment blogFragment = (BlogArticleDetailsFragment) this.target;
                int n = BlogArticleDetailsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(blogFragment, "this$0");
                Navigator blogNavigator = blogFragment.getNavigator();
                TargetTypeEnum targetTypeEnum2 = TargetTypeEnum.BLOG_ARTICLE;
                NewsItem newsItem = blogFragment.articleState;
                if (newsItem != null) {
                    News news = newsItem.news;
                    if (news != null) {
                        str2 = news.id;
                    }
                }

                // Missing blog state or news id falls back to an empty string, as in the wiki
                // case.
                if (str2 == null) {
                    str2 = str;
                }

                blogNavigator.getClass();
                Navigator.showLikesFromFragment(blogFragment, targetTypeEnum2, str2);
                bl = true;
                break;
            }
            default: {
                AttachmentItemView attachmentView = (AttachmentItemView) this.target;
                int style = AttachmentItemView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(attachmentView, "this$0");
                // Consumed only if the attachment view itself handles the long click.
                bl = attachmentView.performLongClick();
                break;
            }
        }

        return bl;
    }

    public final int type;
}

/*
 * Handles clicks on a wiki article row. $r8$classId 0 opens the article's sender using the
 * senderTarget params, and any other value opens the article in its wiki app using the
 * articleTarget params. In both cases navigation happens only when both required params are
 * present; otherwise the click does nothing.
 */
package wiki;

import android.view.View;

import app.actions2.IntentNavigator;

import app.model.Sender;

import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final WikiArticleWidget widget;
    public final WikiArticleViewHolder holder;

    public /* synthetic */ WikiArticleClickListener(WikiArticleWidget wikiArticleWidget, WikiArticleViewHolder wikiArticleViewHolder, int i) {
        this.$r8$classId = i;
        this.widget = wikiArticleWidget;
        this.holder = wikiArticleViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        WikiArticleViewHolder wikiArticleViewHolder = this.holder;
        WikiArticleWidget wikiArticleWidget = this.widget;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(wikiArticleWidget, "$wikiArticle");
                Intrinsics.checkNotNullParameter(wikiArticleViewHolder, "this$0");
                // A missing target and missing params both leave id and slug null, so the single
                // check below covers all three cases.
                ArticleTarget senderTarget = wikiArticleWidget.getSenderTarget();
                ArticleParams params = senderTarget != null ? senderTarget.params : null;
                boolean z = false;
                String id = params != null ? params.id : null;
                String slug = params != null ? params.slug : null;
                if (id != null) {
                    z = true;
                }
                if (z && slug != null) {
                    // The Sender starts from Sender.EMPTY and sets the id, the slug, EMPTY's image
                    // URLs and the target's name; the remaining arguments are 0, null or false.
                    // getSenderTarget() is non-null here because its params supplied a non-null
                    // id.
                    wikiArticleViewHolder.navigator.openSender(Sender.EMPTY.copy(id, slug, 0L, 0L, null, null, null, false, Sender.EMPTY.imageUrls, wikiArticleWidget.getSenderTarget().name, null));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(wikiArticleWidget, "$wikiArticle");
                Intrinsics.checkNotNullParameter(wikiArticleViewHolder, "this$0");
                ArticleTarget articleTarget = wikiArticleWidget.getArticleTarget();
                ArticleParams params2 = articleTarget != null ? articleTarget.params : null;
                boolean z2 = false;
                String appId = params2 != null ? params2.appId : null;
                String senderId = params2 != null ? params2.senderId : null;
                if (appId != null) {
                    z2 = true;
                }
                if (z2 && senderId != null) {
                    // As an example, appId "a" with a null senderId skips this call; both must be
                    // set, and the article id is passed along with them.
                    wikiArticleViewHolder.navigator.openWikiApp(wikiArticleWidget.getArticleId(), appId, senderId);
                    return;
                }
                return;
        }
    }
}

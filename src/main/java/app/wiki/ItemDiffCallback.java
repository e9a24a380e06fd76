/*
 * DiffUtil item callback for several RecyclerView lists, with the constructor's type choosing the
 * item class: 0 and 1 compare WikiArticle, 2 Attachment, and anything else
 * GlobalSearchEntityUiModel. areItemsTheSame decides identity, by id for articles and attachments,
 * while areContentsTheSame compares whole objects with null-safe equals.
 */
package app.wiki;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import search2.GlobalSearchEntityUiModel;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Must match the list's item class; a mismatch makes the casts throw ClassCastException on the
     * first diff.
     */
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    /**
     * Null-safe equality of the two ids; both branches do the same, and each argument is checked
     * for null first, which throws if a null item is passed.
     */
    public final boolean areArticleIdsEqual(WikiArticle wikiArticle, WikiArticle wikiArticle2) {
        switch (type) {
            case 0: Intrinsics.checkNotNullParameter(wikiArticle, "oldItem");
            Intrinsics.checkNotNullParameter(wikiArticle2, "newItem");
            return Intrinsics.areEqual(wikiArticle.getId(), wikiArticle2.getId());
            default: Intrinsics.checkNotNullParameter(wikiArticle, "oldItem");
            Intrinsics.checkNotNullParameter(wikiArticle2, "newItem");
            return Intrinsics.areEqual(wikiArticle.getId(), wikiArticle2.getId());
        }

    }

    @Override
    public boolean areContentsTheSame(Object object, Object object2) {
        switch (type) {
            case 0: WikiArticle wikiArticle = (WikiArticle) object;
            WikiArticle wikiArticle2 = (WikiArticle) object2;
            switch (type) {
                case 0: Intrinsics.checkNotNullParameter(wikiArticle, "oldItem");
                Intrinsics.checkNotNullParameter(wikiArticle2, "newItem");
                return Intrinsics.areEqual(wikiArticle, wikiArticle2);
                default: Intrinsics.checkNotNullParameter(wikiArticle, "oldItem");
                Intrinsics.checkNotNullParameter(wikiArticle2, "newItem");
                return Intrinsics.areEqual(wikiArticle, wikiArticle2);
            }

            case 1: wikiArticle = (WikiArticle) object;
            wikiArticle2 = (WikiArticle) object2;
            switch (type) {
                case 0: Intrinsics.checkNotNullParameter(wikiArticle, "oldItem");
                Intrinsics.checkNotNullParameter(wikiArticle2, "newItem");
                return Intrinsics.areEqual(wikiArticle, wikiArticle2);

                default: Intrinsics.checkNotNullParameter(wikiArticle, "oldItem");
                Intrinsics.checkNotNullParameter(wikiArticle2, "newItem");
                return Intrinsics.areEqual(wikiArticle, wikiArticle2);
            }

            case 2: Attachment attachment = (Attachment) object;
            Attachment attachment2 = (Attachment) object2;
            Intrinsics.checkNotNullParameter(attachment, "oldItem");
            Intrinsics.checkNotNullParameter(attachment2, "newItem");
            return Intrinsics.areEqual(attachment, attachment2);

            default: GlobalSearchEntityUiModel globalSearchEntityUiModel = (GlobalSearchEntityUiModel) object;
            GlobalSearchEntityUiModel globalSearchEntityUiModel2 = (GlobalSearchEntityUiModel) object2;
            Intrinsics.checkNotNullParameter(globalSearchEntityUiModel, "oldItem");
            Intrinsics.checkNotNullParameter(globalSearchEntityUiModel2, "newItem");
            return Intrinsics.areEqual(globalSearchEntityUiModel, globalSearchEntityUiModel2);
        }

    }

    @Override
    public boolean areItemsTheSame(Object object, Object object2) {
        switch (type) {
            case 0: return this.areArticleIdsEqual((WikiArticle) object, (WikiArticle) object2);
            case 1: return this.areArticleIdsEqual((WikiArticle) object, (WikiArticle) object2);
            case 2: Attachment attachment = (Attachment) object;
            Attachment attachment2 = (Attachment) object2;
            Intrinsics.checkNotNullParameter(attachment, "oldItem");
            Intrinsics.checkNotNullParameter(attachment2, "newItem");
            // Attachments are matched by their id field alone.
            return Intrinsics.areEqual(attachment.id, attachment2.id);

            // Search results have no id comparison: identity is full equality, so a result whose
            // content changes counts as a different item and is removed and inserted rather than
            // updated.
            default: GlobalSearchEntityUiModel globalSearchEntityUiModel = (GlobalSearchEntityUiModel) object;
            GlobalSearchEntityUiModel globalSearchEntityUiModel2 = (GlobalSearchEntityUiModel) object2;
            Intrinsics.checkNotNullParameter(globalSearchEntityUiModel, "oldItem");
            Intrinsics.checkNotNullParameter(globalSearchEntityUiModel2, "newItem");
            return Intrinsics.areEqual(globalSearchEntityUiModel, globalSearchEntityUiModel2);
        }

    }
}

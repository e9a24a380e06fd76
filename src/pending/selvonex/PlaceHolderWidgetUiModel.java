package selvonex;

import androidx.lifecycle.k_2;
import androidx.lifecycle.o0_2;

import kotlinjvm.KotlinIntrinsics;

import textutil.StringBuilderUtils;

/**
 * Placeholder widget content. The title must be non-null, and every id field may be null.
 */
public final class PlaceHolderWidgetUiModel extends WidgetContent {
    public final String appId;
    public final String articleId;
    public final String senderId;
    public final String senderType;
    public final o0_2 title;

    /**
     * The title is declared as k_2 but stored as o0_2, so k_2 must be assignable to o0_2.
     */
    public PlaceHolderWidgetUiModel(String senderId, String senderType, k_2 title, String articleId, String appId) {
        KotlinIntrinsics.checkNotNullParameter(title, "title");
        this.senderId = senderId;
        this.senderType = senderType;
        this.title = title;
        this.articleId = articleId;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceHolderWidgetUiModel)) {
            return false;
        }
        PlaceHolderWidgetUiModel placeHolderWidgetUiModel = (PlaceHolderWidgetUiModel) obj;
        // All five fields take part in equality, in the same order as the hash uses them.
        if (KotlinIntrinsics.areEqual(this.senderId, placeHolderWidgetUiModel.senderId) && KotlinIntrinsics.areEqual(this.senderType, placeHolderWidgetUiModel.senderType) && KotlinIntrinsics.areEqual(this.title, placeHolderWidgetUiModel.title) && KotlinIntrinsics.areEqual(this.articleId, placeHolderWidgetUiModel.articleId) && KotlinIntrinsics.areEqual(this.appId, placeHolderWidgetUiModel.appId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String senderId = this.senderId;
        // This is the usual 31-multiplier hash over the fields in order: senderId, senderType,
        // title, articleId, appId. Null fields add 0, and the title is never null here.
        int hashCode = (senderId == null ? 0 : senderId.hashCode()) * 31;
        String senderType = this.senderType;
        int hashCode2 = (this.title.hashCode() + ((hashCode + (senderType == null ? 0 : senderType.hashCode())) * 31)) * 31;
        String articleId = this.articleId;
        int hashCode3 = (hashCode2 + (articleId == null ? 0 : articleId.hashCode())) * 31;
        String appId = this.appId;
        return hashCode3 + (appId != null ? appId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaceHolderWidgetUiModel(senderId=");
        builder.append(this.senderId);
        builder.append(", senderType=");
        builder.append(this.senderType);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", articleId=");
        builder.append(this.articleId);
        builder.append(", appId=");
        return StringBuilderUtils.appendEnd(builder, this.appId, ")");
    }
}

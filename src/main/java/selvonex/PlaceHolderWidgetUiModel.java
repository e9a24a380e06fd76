/*
 * Placeholder widget model carrying sender, article and app identifiers plus an observable title.
 * Any of the strings may be null, while the constructor checks that the title is not null. equals,
 * hashCode and toString use all five fields in the order senderId, senderType, title, articleId,
 * appId.
 */
package selvonex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class PlaceHolderWidgetUiModel extends WidgetContent {
    public final String appId;
    public final String articleId;
    public final String senderId;
    public final String senderType;
    public final LiveData title;

    /**
     * The title is declared as k_2 but stored as LiveData, so k_2 must be assignable to LiveData.
     */
    public PlaceHolderWidgetUiModel(String senderId, String senderType, LiveData title, String articleId, String appId) {
        Intrinsics.checkNotNullParameter(title, "title");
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
        // Every field must match. The title is compared with its own equals rather than by its
        // current value.
        if (Intrinsics.areEqual(this.senderId, placeHolderWidgetUiModel.senderId) && Intrinsics.areEqual(this.senderType, placeHolderWidgetUiModel.senderType) && Intrinsics.areEqual(this.title, placeHolderWidgetUiModel.title) && Intrinsics.areEqual(this.articleId, placeHolderWidgetUiModel.articleId) && Intrinsics.areEqual(this.appId, placeHolderWidgetUiModel.appId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String senderId = this.senderId;
        int hashCode = (senderId == null ? 0 : senderId.hashCode()) * 31;
        String senderType = this.senderType;
        // A standard chain with 31 as multiplier, where null strings count as 0. Example: all
        // strings null and a title hash h give ((0·31+0)·31+h)·31·31, which is 961 times h.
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
        // The last field and the closing parenthesis are passed to StringBuilderUtils.appendEnd,
        // which produces the final string.
        return StringBuilderUtils.appendEnd(builder, this.appId, ")");
    }
}

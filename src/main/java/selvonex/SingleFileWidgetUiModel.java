/*
 * Model for a widget that shows one file: its id, parent id, display name, type, date, author name
 * and sender. Everything except the long date may be null, and the constructor checks nothing.
 * equals, hashCode and toString cover all seven fields in the same order.
 */
package selvonex;

import app.di.FormatUtils;

import app.model.Sender;

import kotlin.jvm.internal.Intrinsics;

public final class SingleFileWidgetUiModel extends WidgetContent {

    public final String id;

    public final String parentId;

    public final String displayName;

    public final String fileType;

    public final long fileDate;

    public final String authorName;

    public final Sender sender;

    /**
     * The fileId argument becomes the id field; every other argument is stored under its own name.
     */
    public SingleFileWidgetUiModel(String fileId, String parentId, String displayName, String fileType, long fileDate, String authorName, Sender sender) {
        this.id = fileId;
        this.parentId = parentId;
        this.displayName = displayName;
        this.fileType = fileType;
        this.fileDate = fileDate;
        this.authorName = authorName;
        this.sender = sender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleFileWidgetUiModel)) {
            return false;
        }
        SingleFileWidgetUiModel singleFileWidgetUiModel = (SingleFileWidgetUiModel) obj;
        // fileDate is compared with ==; the other fields are compared null-safely.
        if (Intrinsics.areEqual(this.id, singleFileWidgetUiModel.id) && Intrinsics.areEqual(this.parentId, singleFileWidgetUiModel.parentId) && Intrinsics.areEqual(this.displayName, singleFileWidgetUiModel.displayName) && Intrinsics.areEqual(this.fileType, singleFileWidgetUiModel.fileType) && this.fileDate == singleFileWidgetUiModel.fileDate && Intrinsics.areEqual(this.authorName, singleFileWidgetUiModel.authorName) && Intrinsics.areEqual(this.sender, singleFileWidgetUiModel.sender)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String parentId = this.parentId;
        int hashCode2 = (hashCode + (parentId == null ? 0 : parentId.hashCode())) * 31;
        String displayName = this.displayName;
        int hashCode3 = (hashCode2 + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String fileType = this.fileType;
        int hashCode4 = (hashCode3 + (fileType == null ? 0 : fileType.hashCode())) * 31;
        // The date is folded in through FormatUtils.hashLong, together with the running hash and
        // 31. Null strings and a null sender add 0, so a model with only fileDate set gets a hash
        // that depends on the date alone.
        int hashLong = FormatUtils.hashLong(this.fileDate, hashCode4, 31);
        String authorName = this.authorName;
        int hashCode5 = (hashLong + (authorName == null ? 0 : authorName.hashCode())) * 31;
        Sender sender = this.sender;
        return hashCode5 + (sender != null ? sender.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SingleFileWidgetUiModel(id=" + this.id + ", parentId=" + this.parentId + ", displayName=" + this.displayName + ", fileType=" + this.fileType + ", fileDate=" + this.fileDate + ", authorName=" + this.authorName + ", sender=" + this.sender + ")";
    }
}

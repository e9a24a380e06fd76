package app.model;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

/**
 * Upload record for one attachment in a channel. id and channelId are required, while attachmentId
 * may be null and then counts as 0 in the hash.
 */
public final class AttachmentUpload {
    public static final Lazy lazyHolder = LazyKt.lazy(DefaultObjectFactory.EMPTY_DATA_DEFAULTS);
    public final String channelId;
    public final String id;
    public final String attachmentId;

    public AttachmentUpload(String id, String attachmentId, String channelId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.id = id;
        this.attachmentId = attachmentId;
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentUpload)) {
            return false;
        }
        AttachmentUpload attachmentUpload = (AttachmentUpload) obj;
        if (!Intrinsics.areEqual(this.id, attachmentUpload.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentId, attachmentUpload.attachmentId)) {
            return false;
        }
        return Intrinsics.areEqual(this.channelId, attachmentUpload.channelId);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order id, attachmentId, channelId, each step multiplied by
        // 31, for example (h(id)*31 + h(attachmentId))*31 + h(channelId).
        return this.channelId.hashCode() + (((this.id.hashCode() * 31) + (this.attachmentId == null ? 0 : this.attachmentId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AttachmentUpload(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", attachmentId=");
        stringBuilder.append(this.attachmentId);
        stringBuilder.append(", channelId=");
        return StringBuilderUtils.appendStringAndBuild(stringBuilder, this.channelId, ")");
    }
}

package app.model;

import com.quaranix.messenger.android.io.model.NotificationType;

import app.di.FormatUtils;
import app.media2.HashUtils;
import app.sync2.Updatable;
import runtime.KotlinIntrinsics;

/**
 * Immutable message row; equality and hash cover all thirteen fields, so two copies that differ
 * only in sync state are not equal.
 */
public final class Message implements Updatable {
    /**
     * Sentinel message with an empty channel and the lowest possible updatedId. Mask 6522 sets
     * bits 2, 8, 0x100 and 0x400, so the message body and contact become null and the state
     * becomes SENDING, overriding the DELIVERED passed in.
     */
    public static final Message EMPTY = new Message("", "", null, Long.MIN_VALUE, null, DeliveryState.DELIVERED, 6522);
    public final String channelId;
    public final long created;
    public final String id;
    public final String message;
    public final String notificationArg1;
    public final String notificationArg2;
    public final NotificationType notificationType;
    public final String contact;
    public final String serverId;
    public final DeliveryState syncingState;
    public final long updatedId;
    public final Boolean hasAttachments;
    public final boolean deleted;

    /**
     * Only id, channelId and syncingState are checked for null; every other reference field may be
     * null.
     */
    public Message(String id, String serverId, String channelId, String message, NotificationType notificationType, String notificationArg1, String notificationArg2, long created, String contact, long updatedId, DeliveryState syncingState, Boolean hasAttachments, boolean deleted) {
        KotlinIntrinsics.checkNotNullParameter(id, "id");
        KotlinIntrinsics.checkNotNullParameter(channelId, "channelId");
        KotlinIntrinsics.checkNotNullParameter(syncingState, "syncingState");
        this.id = id;
        this.serverId = serverId;
        this.channelId = channelId;
        this.message = message;
        this.notificationType = notificationType;
        this.notificationArg1 = notificationArg1;
        this.notificationArg2 = notificationArg2;
        this.created = created;
        this.contact = contact;
        this.updatedId = updatedId;
        this.syncingState = syncingState;
        this.hasAttachments = hasAttachments;
        this.deleted = deleted;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public Message(String id, String channelId, String message, long created, String contact, DeliveryState syncingState, int defaultsMask) {
        // Bit 1 replaces id with "-1", 8 clears message, 0x100 clears contact and 0x400 forces
        // SENDING. serverId, the notification fields and hasAttachments are always null, updatedId
        // is always Long.MIN_VALUE and deleted is always false.
        this((defaultsMask & 1) != 0 ? "-1" : id, null, channelId, (defaultsMask & 8) != 0 ? null : message, null, null, null, created,
                (defaultsMask & 0x100) != 0 ? null : contact, Long.MIN_VALUE, (defaultsMask & 0x400) != 0 ? DeliveryState.SENDING : syncingState, null, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        if (!KotlinIntrinsics.areEqual(this.id, message.id)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.serverId, message.serverId)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.channelId, message.channelId)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.message, message.message)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.notificationType, message.notificationType)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.notificationArg1, message.notificationArg1)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.notificationArg2, message.notificationArg2)) {
            return false;
        }
        if (this.created != message.created) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.contact, message.contact)) {
            return false;
        }
        if (this.updatedId != message.updatedId) {
            return false;
        }
        if (this.syncingState != message.syncingState) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.hasAttachments, message.hasAttachments)) {
            return false;
        }
        return this.deleted == message.deleted;
    }

    @Override
    public final long getUpdatedId() {
        return this.updatedId;
    }

    @Override
    public final int hashCode() {
        // Field order here matches equals; reordering changes hash values but keeps them
        // consistent with equals.
        int hashCode = this.id.hashCode() * 31;
        hashCode = (hashCode + (this.serverId == null ? 0 : this.serverId.hashCode())) * 31;
        hashCode = HashUtils.addStringHash(this.channelId, hashCode, 31);
        hashCode = (hashCode + (this.message == null ? 0 : this.message.hashCode())) * 31;
        hashCode = (hashCode + (this.notificationType == null ? 0 : this.notificationType.hashCode())) * 31;
        hashCode = (hashCode + (this.notificationArg1 == null ? 0 : this.notificationArg1.hashCode())) * 31;
        hashCode = (hashCode + (this.notificationArg2 == null ? 0 : this.notificationArg2.hashCode())) * 31;
        hashCode = FormatUtils.addLongHash(this.created, hashCode, 31);
        hashCode = (hashCode + (this.contact == null ? 0 : this.contact.hashCode())) * 31;
        hashCode = FormatUtils.addLongHash(this.updatedId, hashCode, 31);
        // The enum hash is identity-based, so it may differ between runs and should not be stored.
        hashCode = (this.syncingState.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.hasAttachments == null ? 0 : this.hasAttachments.hashCode())) * 31;
        return Boolean.hashCode(this.deleted) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Message(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", serverId=");
        stringBuilder.append(this.serverId);
        stringBuilder.append(", channelId=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", notificationType=");
        stringBuilder.append(this.notificationType);
        stringBuilder.append(", notificationArg1=");
        stringBuilder.append(this.notificationArg1);
        stringBuilder.append(", notificationArg2=");
        stringBuilder.append(this.notificationArg2);
        stringBuilder.append(", created=");
        stringBuilder.append(this.created);
        stringBuilder.append(", contact=");
        stringBuilder.append(this.contact);
        stringBuilder.append(", updatedId=");
        stringBuilder.append(this.updatedId);
        stringBuilder.append(", syncingState=");
        stringBuilder.append(this.syncingState);
        stringBuilder.append(", hasAttachments=");
        stringBuilder.append(this.hasAttachments);
        stringBuilder.append(", deleted=");
        return FormatUtils.appendBooleanAndBuild(stringBuilder, this.deleted, ")");
    }
}

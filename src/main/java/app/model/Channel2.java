/*
 * Immutable channel record that can be passed as a Parcelable and reports its sync version through
 * getUpdatedId. writeToParcel writes the fields in a fixed order that
 * ChannelCreator.createFromParcel reads back in the same order, so the two must change together.
 * Only id is required; every other reference field may be null and counts as 0 in hashCode. A
 * static comparator orders channels by their updated value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import java.util.List;

import app.di.FormatUtils;
import app.sync2.Updatable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class Channel2 implements Parcelable, Updatable {
    /**
     * Android looks up this field by the name CREATOR when it reads a Channel2 from a Parcel.
     */
    public static final ChannelCreator CREATOR = new ChannelCreator();
    /**
     * Lazily built default channel from DefaultObjectFactory.EMPTY_USER_DEFAULTS, created on the
     * first getValue; ChannelCreator.getDefaultChannel reads it.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(DefaultObjectFactory.EMPTY_USER_DEFAULTS);
    public final List<String> admins;
    public final Boolean deleted;
    public final String id;
    public final String message;
    public final Boolean muted;
    public final String name;
    public final ChannelType type;
    /**
     * Nullable value that the comparator sorts by; unlike updatedId it may be absent.
     */
    public final Long updated;
    /**
     * Primitive, so it is never null; getUpdatedId returns it for the Updatable contract.
     */
    public final long updatedId;

    public Channel2(String id, ChannelType type, String name, Long updated, long updatedId, String message, List<String> admins, Boolean deleted, Boolean muted) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.type = type;
        this.name = name;
        this.updated = updated;
        this.updatedId = updatedId;
        this.message = message;
        this.admins = admins;
        this.deleted = deleted;
        this.muted = muted;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel2)) {
            return false;
        }
        Channel2 channel = (Channel2) obj;
        if (!Intrinsics.areEqual(this.id, channel.id)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough, and two null types
        // compare equal.
        if (this.type != channel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, channel.updated)) {
            return false;
        }
        if (this.updatedId != channel.updatedId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, channel.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.admins, channel.admins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleted, channel.deleted)) {
            return false;
        }
        return Intrinsics.areEqual(this.muted, channel.muted);
    }

    @Override
    public final long getUpdatedId() {
        return this.updatedId;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        ChannelType channelType = this.type;
        int hashCode2 = (hashCode + (channelType == null ? 0 : channelType.hashCode())) * 31;
        String name = this.name;
        hashCode2 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        Long updated = this.updated;
        hashCode2 = (hashCode2 + (updated == null ? 0 : updated.hashCode())) * 31;
        // Folds updatedId into the running hash through FormatUtils.hashLong, with the same
        // multiplier 31 used for the other fields.
        hashCode2 = FormatUtils.hashLong(this.updatedId, hashCode2, 31);
        String message = this.message;
        hashCode2 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        List list = this.admins;
        hashCode2 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        int i = 0;
        Boolean deleted = this.deleted;
        hashCode2 = (hashCode2 + (deleted == null ? 0 : deleted.hashCode())) * 31;
        Boolean muted = this.muted;
        if (muted != null) {
            i = muted.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The text form starts with Channel( rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("Channel(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", updated=");
        stringBuilder.append(this.updated);
        stringBuilder.append(", updatedId=");
        stringBuilder.append(this.updatedId);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", admins=");
        stringBuilder.append(this.admins);
        stringBuilder.append(", deleted=");
        stringBuilder.append(this.deleted);
        stringBuilder.append(", muted=");
        stringBuilder.append(this.muted);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        // The enum is written by its constant name, or as null, and read back with valueOf; a name
        // with no matching constant makes reading fail.
        parcel.writeString(this.type != null ? this.type.name() : null);
        parcel.writeString(this.name);
        // Boxed fields go through writeValue, which records a type tag, so a null value survives
        // the round trip.
        parcel.writeValue(this.updated);
        parcel.writeLong(this.updatedId);
        parcel.writeString(this.message);
        // A null admins list round-trips as null through createStringArrayList.
        parcel.writeStringList(this.admins);
        parcel.writeValue(this.deleted);
        parcel.writeValue(this.muted);
    }

    /** The channel list's order: the most recently updated channel first, channels never updated last. */
    public static java.util.Comparator<Channel2> comparator() {
        // Sorts by updated with nulls placed first, then reverses the whole order, which puts
        // nulls last and larger values first; for updated values 5, null and 9 the result is 9, 5,
        // null.
        return java.util.Comparator.comparing((Channel2 channel) -> channel.updated,
            java.util.Comparator.nullsFirst(java.util.Comparator.<Long>naturalOrder())).reversed();
    }
}

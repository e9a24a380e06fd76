/*
 * Rebuilds Channel2 objects from a Parcel by reading the fields in exactly the order
 * Channel2.writeToParcel writes them, and exposes the lazily built default channel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCreator implements Parcelable.Creator {

    public static Channel2 getDefaultChannel() {
        // Casts the shared lazy value, so it fails if the default factory yields something other
        // than a Channel2.
        return (Channel2) Channel2.lazyHolder.getValue();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readId = parcel.readString();
        // A missing id becomes the empty string, because Channel2 requires a non-null id.
        String id = readId == null ? "" : readId;
        String typeName = parcel.readString();
        ChannelType type = typeName != null ? ChannelType.valueOf(typeName) : null;
        String name = parcel.readString();
        // Primitive classes report a null class loader; the instanceof check then turns a null or
        // any non-Long value into null.
        Object updatedValue = parcel.readValue(long.class.getClassLoader());
        Long updated = updatedValue instanceof Long ? (Long) updatedValue : null;
        long updatedId = parcel.readLong();
        String message = parcel.readString();
        ArrayList<String> admins = parcel.createStringArrayList();
        Class<Boolean> booleanClass = boolean.class;
        Object deletedValue = parcel.readValue(booleanClass.getClassLoader());
        Boolean deleted = deletedValue instanceof Boolean ? (Boolean) deletedValue : null;
        Object mutedValue = parcel.readValue(booleanClass.getClassLoader());
        Boolean muted = mutedValue instanceof Boolean ? (Boolean) mutedValue : null;
        return new Channel2(id, type, name, updated, updatedId, message, admins, deleted, muted);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a Channel2 array of the requested size for Parcel's array reading.
        return new Channel2[i];
    }
}

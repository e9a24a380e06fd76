/*
 * Immutable pair of a contact list and a ChannelSyncMarker, with equality, hash code and text form
 * built from both fields. Neither field may be null.
 */
package app.contact.sync;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import syncmarker.ChannelSyncMarker;

public final class ContactsWithSyncMarker {
    public final List contacts;
    public final ChannelSyncMarker marker;

    /**
     * Both arguments are checked for null. The list is kept as passed, so later changes to it show
     * through.
     */
    public ContactsWithSyncMarker(ArrayList contacts,
        ChannelSyncMarker marker) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.contacts = contacts;
        this.marker = marker;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsWithSyncMarker)) {
            return false;
        }
        ContactsWithSyncMarker contactsWithSyncMarker = (ContactsWithSyncMarker) other;
        if (!Intrinsics.areEqual(contacts, contactsWithSyncMarker.contacts)) {
            return false;
        }
        return Intrinsics.areEqual(marker, contactsWithSyncMarker.marker);
    }

    @Override
    public final int hashCode() {
        // The hash is contacts hash × 31 + marker hash. For example, hashes 3 and 4 give 97.
        return marker.hashCode() + (contacts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContactsWithSyncMarker(contacts=" + contacts + ", marker=" + marker + ")";
    }
}

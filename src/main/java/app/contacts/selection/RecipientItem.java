/*
 * A value object holding one recipient with two flags, checked and committed; equality and hashing
 * cover all three fields. copy builds a new item and takes fields from an existing one according
 * to a bit mask. committed is the only mutable field, so changing it alters the hash of an item
 * already stored in a hashed collection.
 */
package app.contacts.selection;

import kotlin.jvm.internal.Intrinsics;

import app.model.Recipient;

import app.di.FormatUtils;

public final class RecipientItem {

    public final boolean checked;
    public boolean committed;
    public final Recipient recipient;

    public RecipientItem(boolean checked, boolean committed, Recipient recipient) {
        this.checked = checked;
        this.committed = committed;

        // The null check runs after both flags are assigned and rejects a null recipient.
        Intrinsics.checkNotNullParameter(recipient, "recipient");

        this.recipient = recipient;
    }

    // Bits in mask select which fields are taken over from item.
    public static RecipientItem copy(RecipientItem item, boolean checked, int mask) {
        // Bit 1 keeps item.checked in place of the checked argument; with bit 2 clear, committed
        // resets to false, and with bit 4 clear, recipient becomes null and the constructor
        // throws. Mask 7 copies all three fields, while mask 6 uses the given checked value.
        if ((mask & 1) != 0) {
            checked = item.checked;
        }
        boolean committed = (mask & 2) != 0 ? item.committed : false;
        Recipient recipient = (mask & 4) != 0 ? item.recipient : null;
        return new RecipientItem(checked, committed, recipient);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof RecipientItem))
            return false;

        RecipientItem recipientItem = (RecipientItem) o;

        if (checked != recipientItem.checked)
            return false;

        if (committed != recipientItem.committed)
            return false;

        if (!Intrinsics.areEqual(recipient, recipientItem.recipient))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from checked times 31, folds committed in through FormatUtils.hashBoolean with
        // the same multiplier, then adds the recipient's hash.
        int hash = Boolean.hashCode(checked) * 31;
        return recipient.hashCode() + FormatUtils.hashBoolean(committed, hash, 31);
    }

    @Override
    public final String toString() {
        return "RecipientItem(checked=" + checked + ", comitted=" + committed + ", recipient=" + recipient + ")";
    }
}

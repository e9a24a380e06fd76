/*
 * Immutable triple of a channel, a contact and an optional pin state, with equals, hashCode and
 * toString based on those values. Channel and contact are required and checked on construction,
 * while channelPinned may be null.
 */
package channel;

import app.model.Channel2;
import app.model.ChannelPinned;
import app.model.Contact;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class ChannelWithContact {
    public final Channel2 channel;
    public final ChannelPinned channelPinned;
    public final Contact contact;

    static {
        // Creating the Lazy does not call ChannelWithContactProvider.invoke; Kotlin's lazy runs it
        // only on the first getValue of the returned object.
        LazyKt.lazy(ChannelWithContactProvider.INSTANCE);
    }

    /**
     * Fails immediately if channel or contact is null; channelPinned is stored as given.
     */
    public ChannelWithContact(Channel2 channel, Contact contact, ChannelPinned channelPinned) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.channel = channel;
        this.contact = contact;
        this.channelPinned = channelPinned;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelWithContact)) {
            return false;
        }
        ChannelWithContact channelWithContact = (ChannelWithContact) obj;
        if (!Intrinsics.areEqual(this.channel, channelWithContact.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, channelWithContact.contact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelPinned, channelWithContact.channelPinned)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Channel and contact are dereferenced without checks because the constructor guarantees
        // them. Example: a channel hash of 2, a contact hash of 3 and no pin give (3 + 62)·31 + 0
        // = 2015.
        int hashCode = (this.contact.hashCode() + (this.channel.hashCode() * 31)) * 31;
        ChannelPinned channelPinned = this.channelPinned;
        return hashCode + (channelPinned == null ? 0 : channelPinned.hashCode());
    }

    public final String toString() {
        return "ChannelWithContact(channel=" + this.channel + ", contact=" + this.contact + ", channelPinned=" + this.channelPinned + ")";
    }
}

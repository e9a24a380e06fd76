/*
 * Zero-argument function that builds a placeholder ChannelWithContact from the default channel,
 * Contact.EMPTY and no pin state, creating a new object on each invoke.
 */
package channel;

import app.model.Channel2;
import app.model.ChannelCreator;
import app.model.ChannelPinned;
import app.model.Contact;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChannelWithContactProvider extends Lambda implements Function0 {
    /**
     * Shared stateless instance; the arity of 0 matches Function0.
     */
    public static final ChannelWithContactProvider INSTANCE = new ChannelWithContactProvider(0);

    public final Object invoke() {
        Channel2 defaultChannel = ChannelCreator.getDefaultChannel();
        return new ChannelWithContact(defaultChannel, Contact.EMPTY, (ChannelPinned) null);
    }

    public ChannelWithContactProvider(int arity) {
        super(arity);
    }
}

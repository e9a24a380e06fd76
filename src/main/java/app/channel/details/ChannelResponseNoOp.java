/*
 * A stateless one-argument callback that accepts a ChannelResponse and ignores it, returning Unit.
 * The single shared INSTANCE serves every caller.
 */
package app.channel.details;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelResponseNoOp extends Lambda implements Function1 {
    public static final ChannelResponseNoOp INSTANCE = new ChannelResponseNoOp(1);

    public ChannelResponseNoOp(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException for any argument that is not a ChannelResponse.
        ChannelResponse response = (ChannelResponse) obj;
        return Unit.INSTANCE;
    }
}

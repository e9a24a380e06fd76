/*
 * Two shared function objects over Channel2 values, both created once in the static block and
 * reused. With caseId 0 the function returns Unit for any channel; any other caseId returns
 * Boolean true exactly when the channel differs from ChannelCreator's default channel.
 */
package app.error;

import app.model.ChannelCreator;
import app.model.Channel2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// IGNORE accepts any channel; NOT_DEFAULT tells whether a channel differs from the default one.
public final class ValueFilter extends Lambda implements Function1 {
    public static final ValueFilter IGNORE;
    public static final ValueFilter NOT_DEFAULT;

    public final int caseId;

    static {
        ValueFilter valueFilter = new ValueFilter(0);
        IGNORE = valueFilter;
        NOT_DEFAULT = new ValueFilter(1);
    }

    public ValueFilter(int caseId) {
        super(1);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so even IGNORE throws ClassCastException for an
        // argument that is not a Channel2; null passes the cast.
        Channel2 channel2 = (Channel2) obj;
        switch (caseId) {
            case 0:
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(channel2, "it");
                Channel2.CREATOR.getClass();
                // Intrinsics.areEqual is null-safe and otherwise uses equals, so a channel equal
                // to the default gives false and any other channel gives true.
                return Boolean.valueOf(!Intrinsics.areEqual(channel2, ChannelCreator.getDefaultChannel()));
        }
    }
}

/*
 * Captures a full set of TitleCard arguments and passes them to BlogApiCalls.TitleCard along with
 * the composer when invoked. Every stored field is passed unchanged, except that changed has its
 * low bit set and goes through t0.
 */
package app.ui.screens;

import app.blog.BlogApiCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l2.o0_2;

public final class AppBarWrapper extends Lambda implements Function2 {
    public final g2.p_2 modifier;
    public final float elevation;
    public final String title;
    public final String subtitle;
    public final o0_2 shape;
    public final long timestamp;
    public final int flags;
    public final int padding;
    public final Function0 onClick;
    public final int changed;
    public final int extra;

    /**
     * Each argument is stored in the field of the same position, without checks.
     */
    public AppBarWrapper(g2.p_2 composeModifier, float f2, String str, String str2, o0_2 shape, long j10, int i, int i2, Function0 clickAction, int i5, int i7) {
        super(2);
        this.modifier = composeModifier;
        this.elevation = f2;
        this.title = str;
        this.subtitle = str2;
        this.shape = shape;
        this.timestamp = j10;
        this.flags = i;
        this.padding = i2;
        this.onClick = clickAction;
        this.changed = i5;
        this.extra = i7;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        u1.l_2 composer = (u1.l_2) obj;
        ((Number) obj2).intValue();
        // Arguments keep the constructor order, with the composer placed before the two trailing
        // flag values.
        BlogApiCalls.TitleCard(this.modifier, this.elevation, this.title, this.subtitle, this.shape, this.timestamp, this.flags, this.padding, this.onClick, composer, com.bumptech.glide.c_2.t0(this.changed | 1), this.extra);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments for StoryUiKt.iconButton and calls it with the given composer when invoked.
 */
package app.ui.screens;

import app.stories.ui2.StoryUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends Lambda implements Function2 {
    public final g2.p_2 modifier;
    public final int arg0;
    public final int arg1;
    public final int changed;
    public final int extra;

    /**
     * Fields do not follow the parameter names: the fourth argument is stored as changed and the
     * fifth as extra, and they are passed as the two trailing flag values.
     */
    public ContentWrapper(g2.p_2 modifier, int storyId, int storyType, int bitmapWidth, int bitmapHeight) {
        super(2);
        this.modifier = modifier;
        this.arg0 = storyId;
        this.arg1 = storyType;
        this.changed = bitmapWidth;
        this.extra = bitmapHeight;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        u1.l_2 composer = (u1.l_2) obj;
        ((Number) obj2).intValue();
        // changed has its low bit set and goes through t0, while extra is passed unchanged.
        StoryUiKt.iconButton(this.modifier, this.arg0, this.arg1, composer, com.bumptech.glide.c_2.t0(this.changed | 1), this.extra);
        return Unit.INSTANCE;
    }
}

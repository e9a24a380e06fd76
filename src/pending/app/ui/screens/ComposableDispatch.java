/*
 * Stores arguments for one of three composables and calls it when invoked: kind 0 calls
 * AttachmentIcon, kind 1 calls FeedList and any other kind calls ListButton. invoke casts the
 * composer and forwards to renderContent, which casts arg0 and arg2 to the types the chosen
 * composable needs.
 */
package app.ui.screens;

import java.util.List;

import app.attachments.AttachmentIcons;
import app.content.FeedMappersKt;
import app.flow.FlowUtils;

import k1.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableDispatch extends Lambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg2;
    public final int arg1;
    public final int changed;
    public final int extra;

    /**
     * Parameter order differs from the fields: the fourth value is the kind, the first becomes
     * arg1, the second changed and the third extra.
     */
    public ComposableDispatch(int i, int i2, int i5, int i7, Object obj, Object obj2) {
        super(2);
        this.kind = i7;
        this.arg0 = obj;
        this.arg1 = i;
        this.arg2 = obj2;
        this.changed = i2;
        this.extra = i5;
    }

    /**
     * Always builds kind 0, so arg0 must be the modifier and arg2 a Function0 for AttachmentIcon.
     */
    public ComposableDispatch(g2.p_2 modifier, Function0 action, int threshold, int startStoryId, int viewHeight) {
        super(2);
        this.kind = 0;
        this.arg0 = modifier;
        this.arg2 = action;
        this.arg1 = threshold;
        this.changed = startStoryId;
        this.extra = viewHeight;
    }

    public final void renderContent(u1.l_2 composer, int i) {
        int i2 = this.kind;
        int i5 = this.changed;
        Object obj = this.arg2;
        Object obj2 = this.arg0;
        switch (i2) {
            case 0:
                // changed has its low bit set and goes through t0 before being passed; extra is
                // passed unchanged as the last value.
                AttachmentIcons.AttachmentIcon((g2.p_2) obj2, (Function0) obj, this.arg1, composer, com.bumptech.glide.c_2.t0(i5 | 1), this.extra);
                return;
            case 1:
                // Kind 1 needs arg2 to be a List; an object of any other type fails the cast with
                // ClassCastException.
                FeedMappersKt.FeedList((g2.p_2) obj2, this.arg1, (List) obj, composer, com.bumptech.glide.c_2.t0(i5 | 1), this.extra);
                return;
            default:
                // Any kind other than 0 and 1 lands here and needs arg0 to be a d0_2 and arg2 a
                // Function0.
                FlowUtils.ListButton((d0_2) obj2, this.arg1, (Function0) obj, composer, com.bumptech.glide.c_2.t0(i5 | 1), this.extra);
                return;
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        renderContent((u1.l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Replays a TranslationsRow call with stored translations, an action callback and flags. kind 0
 * calls zj.BlogApiCalls.TranslationsRow, and any other kind calls
 * app.ui.compose.ViewAttachUtils.TranslationsRow. The outer and inner switches test the same
 * field, so only the matching inner branch runs. The flags passed on are the stored flags with bit
 * 1 set, put through c_2.t0.
 */
package app.stories.ui3;

import oq.Lambda;

import app.home.HomeTranslationsUiModel;

import zp.Unit;

public final class DelegatingComposable extends Lambda implements nq.Function2 {
    public final int kind;
    public final HomeTranslationsUiModel data;
    public final nq.Function0 action;
    public final int flags;

    /**
     * The constructor takes flags before kind, unlike the field order, so positional callers must
     * match this order.
     */
    public DelegatingComposable(HomeTranslationsUiModel data, nq.Function0 action, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.data = data;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both outer branches have the same body, and the inner switch alone picks the target
        // class.
        switch (this.kind) {
            case 0: {
                u1.l_2 holder = (u1.l_2) arg1;
                ((Number) arg2).intValue();
                switch (this.kind) {
                    case 0:
                        zj.BlogApiCalls.TranslationsRow(this.data, this.action, holder, com.bumptech.glide.c_2.t0(this.flags | 1));
                        break;
                    default:
                        app.ui.compose.ViewAttachUtils.TranslationsRow(this.data, this.action, holder, com.bumptech.glide.c_2.t0(this.flags | 1));
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                u1.l_2 holder = (u1.l_2) arg1;
                ((Number) arg2).intValue();
                switch (this.kind) {
                    case 0:
                        zj.BlogApiCalls.TranslationsRow(this.data, this.action, holder, com.bumptech.glide.c_2.t0(this.flags | 1));
                        break;
                    default:
                        app.ui.compose.ViewAttachUtils.TranslationsRow(this.data, this.action, holder, com.bumptech.glide.c_2.t0(this.flags | 1));
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

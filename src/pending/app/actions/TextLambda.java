/*
 * Wraps one text-rendering call as a two-argument function. invoke casts its arguments to a
 * ComposeContentHolder and a Number and forwards them to render. render then picks the primary,
 * secondary or tertiary AppComposables text function by $r8$classId. The id, the text and
 * $$changed are all fixed at construction and never change afterwards.
 */
package app.actions;

import app.runtime.ComposeContentHolder;

import app.screens.AppComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Renders $text through the primary (id 0), secondary (id 1) or tertiary (any other id) text
 * composable.
 */
public final class TextLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final String $text;
    public final int $r8$classId;

    /**
     * Argument order differs from field order: i becomes $$changed and i2 becomes the id that
     * selects the text style.
     */
    public TextLambda(String str, int i, int i2) {
        super(2);
        this.$r8$classId = i2;
        this.$text = str;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the same way and delegates to render, which makes the actual choice by
        // id.
        switch (this.$r8$classId) {
            case 0:
                render((ComposeContentHolder) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                render((ComposeContentHolder) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((ComposeContentHolder) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is not read here; the output depends only on the id, text and $$changed
     * captured at construction.
     */
    public final void render(ComposeContentHolder composeContentHolder, int i) {
        switch (this.$r8$classId) {
            case 0:
                // $$changed | 1 sets the lowest bit before the value is passed on along with the
                // holder and text; the same expression feeds every branch.
                AppComposables.primaryText(com.bumptech.glide.c_2.t0(this.$$changed | 1), composeContentHolder, this.$text);
                break;
            case 1:
                AppComposables.secondaryText(com.bumptech.glide.c_2.t0(this.$$changed | 1), composeContentHolder, this.$text);
                break;
            default:
                AppComposables.tertiaryText(com.bumptech.glide.c_2.t0(this.$$changed | 1), composeContentHolder, this.$text);
                break;
        }
    }
}

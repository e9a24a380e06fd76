/*
 * Function1 that wraps a Like in a new LikeUIItem.
 */
package likes;

import app.model.Like;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeUIItemFactory extends Lambda implements Function1 {
    public static final LikeUIItemFactory INSTANCE = new LikeUIItemFactory(1);

    /**
     * The argument is cast to Like first, so a non-Like value throws ClassCastException, and a
     * null passes the cast but fails the not-null check.
     */
    public final Object invoke(Object obj) {
        Like like = (Like) obj;
        Intrinsics.checkNotNullParameter(like, "it");
        return new LikeUIItem(like);
    }

    public LikeUIItemFactory(int arity) {
        super(arity);
    }
}

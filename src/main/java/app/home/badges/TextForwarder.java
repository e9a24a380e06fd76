package app.home.badges;

import app.actions2.ArticleFragmentBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a string to the given fragment's setTitle, treating the fragment as HomeCallbacks.
 */
public final class TextForwarder extends Lambda implements Function1 {
    public final int classId;
    public final ArticleFragmentBase fragment;

    public TextForwarder(ArticleFragmentBase articleFragmentBase, int i) {
        super(1);
        // Chooses a switch branch, but both branches do the same cast, check and call.
        this.classId = i;
        this.fragment = articleFragmentBase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ArticleFragmentBase articleFragmentBase = this.fragment;
        String str = (String) obj;
        switch (this.classId) {
            case 0: {
                // The cast throws ClassCastException when the fragment does not implement
                // HomeCallbacks, and a null string fails the non-null check.
                HomeCallbacks callbacks = (HomeCallbacks) articleFragmentBase;
                Intrinsics.checkNotNull(str);
                callbacks.setTitle(str);
                return unit;
            }
            default: {
                HomeCallbacks callbacks = (HomeCallbacks) articleFragmentBase;
                Intrinsics.checkNotNull(str);
                callbacks.setTitle(str);
                return unit;
            }
        }
    }
}

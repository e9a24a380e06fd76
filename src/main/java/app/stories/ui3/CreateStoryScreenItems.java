/*
 * Wraps a four-argument callback around a call to BlogApiCalls.CreateStoryScreen. The constructor
 * stores a view model, two zero-argument callbacks and a NavHostController, and invoke passes them
 * on together with the Composer it receives. The kind field is stored, but the switch has only a
 * default case, so every value reaches the same call.
 */
package app.stories.ui3;

import androidx.navigation.compose.NavControllerAction;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import share.BlogApiCalls;

public final class CreateStoryScreenItems extends Lambda implements Function4 {
    public final int kind;
    public final Object data;
    public final Function0 fn0;
    public final Function0 fn1;
    public final Object extra;

    /**
     * The data argument must be a CreateStoryViewModel and extra a NavHostController. Otherwise
     * the casts in invoke throw ClassCastException when invoke runs, not when the object is built.
     */
    public CreateStoryScreenItems(Object data, Function0 fn0, Function0 fn1, Object extra, int kind) {
        super(4);
        this.kind = kind;
        this.data = data;
        this.fn0 = fn0;
        this.fn1 = fn1;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            default: {
                AnimatedContentScope $this$composable = (AnimatedContentScope) arg1;
                NavBackStackEntry it = (NavBackStackEntry) arg2;
                Composer context = (Composer) arg3;
                ((Number) arg4).intValue();

                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");

                // The controller is wrapped in a NavControllerAction with the constant 7, and the
                // literal 64 goes in as the last argument. The incoming fourth argument does not
                // feed into it.
                BlogApiCalls.CreateStoryScreen(new NavControllerAction((NavHostController) this.extra, 7), (CreateStoryViewModel) this.data, this.fn0, this.fn1, context, 64);
                return Unit.INSTANCE;
            }
        }
    }
}

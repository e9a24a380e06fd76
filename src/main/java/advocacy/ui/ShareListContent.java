/*
 * Navigation destination body with the four arguments of a composable route (animated scope,
 * back-stack entry, composer, change flags) that renders the story creation screen from values
 * captured at construction. The field names do not describe what the fields hold. items is cast to
 * the Modifier and selection to the CreateStoryViewModel. target, action, callback and holder are
 * each cast to Function0, and extra is cast to the NavHostController.
 */
package advocacy.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavControllerAction;






import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;






import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;







import screens.ComposeScreens;




import kotlin.Function;
import kotlin.Unit;

public final class ShareListContent extends Lambda implements Function4 {
    public final int variant;
    public final Object items;
    public final Object selection;
    public final Object target;
    public final Object action;
    public final Object callback;
    public final Object holder;
    public final Object extra;

    /**
     * Every argument is stored untyped. invoke casts each one back, so a value of the wrong type
     * fails with a ClassCastException only when the destination is composed, not here.
     */
    public ShareListContent(Object items, Object selection, Object target, Object action, Function callback, Object holder, Object extra, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.selection = selection;
        this.target = target;
        this.action = action;
        this.callback = callback;
        this.holder = holder;
        this.extra = extra;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        // There is only a default branch, so every variant value renders the same screen.
        switch(this.variant) {
            default: {
                AnimatedContentScope animatedScope = (AnimatedContentScope)obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry)obj2;
                Composer composer = (Composer)obj3;
                ((Number)obj4).intValue();
                // The change flags above are unboxed but not used. These checks reject a null
                // scope or back-stack entry before anything is drawn.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // The NavHostController is wrapped, together with the int 3, in a
                // NavControllerAction and passed as the screen's last callback. The four Function0
                // values are passed in field order.
                ComposeScreens.createStoryScreen((Modifier)this.items, (CreateStoryViewModel)this.selection, (Function0)this.target, (Function0)this.action, (Function0)this.callback, (Function0)this.holder, new NavControllerAction((NavHostController)this.extra, 3), composer, 64);
                return unit;
            }
        }
    }
}

package advocacy.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share screens' back action: pops the share navigation's back stack one entry.
 */
public final class NavigateBackAction implements Function0<Unit> {
    public final NavHostController navController;

    public NavigateBackAction(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public Unit invoke() {
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps three AppBarComposables instances as ComposableLambda values at class load. appBarLambdaA
 * holds BACK_BUTTON_ALT, which AppBarContent uses for kinds other than 0, and appBarLambdaB holds
 * SEARCH_ICON_BAR.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppBarLambdaHolderAlt {
    public static final ComposableLambda appBarLambdaA;
    public static final ComposableLambda appBarLambdaB;

    static {
        AppBarComposables appBarComposables = AppBarComposables.BACK_BUTTON_ALT;
        // Each wrapper is given its own fixed key, and the static block runs once, so these fields
        // are shared.
        appBarLambdaA = ComposableLambdaKt.composableLambdaInstance(-994272904, false, appBarComposables);
        AppBarComposables appBarComposables2 = AppBarComposables.SEARCH_ICON_BAR;
        appBarLambdaB = ComposableLambdaKt.composableLambdaInstance(1227558045, false, appBarComposables2);
        AppBarComposables appBarComposables3 = AppBarComposables.SEARCH_FIELD_BAR;
        ComposableLambdaKt.composableLambdaInstance(1774620370, false, appBarComposables3);
    }
}

/*
 * Wraps three AppBarComposables instances as ComposableLambda values when the class loads. The
 * BACK_BUTTON wrapper is kept in appBarLambda, which AppBarContent kind 0 uses as its IconButton
 * content.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppBarLambdaHolder {
    public static final ComposableLambda appBarLambda;

    static {
        AppBarComposables appBarComposables = AppBarComposables.BACK_BUTTON;
        // Each wrapper gets its own fixed key and is built once, so every use shares one instance.
        appBarLambda = ComposableLambdaKt.composableLambdaInstance(24261838, false, appBarComposables);
        AppBarComposables appBarComposables2 = AppBarComposables.TITLE_BAR;
        ComposableLambdaKt.composableLambdaInstance(15892510, false, appBarComposables2);
        AppBarComposables appBarComposables3 = AppBarComposables.EVENTS_BAR;
        ComposableLambdaKt.composableLambdaInstance(-2014080515, false, appBarComposables3);
    }
}

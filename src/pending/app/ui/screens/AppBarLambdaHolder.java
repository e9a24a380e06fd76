package app.ui.screens;

import app.community.ui.c_2;

/**
 * Caches the composable lambdas under fixed keys; only the back-button lambda is kept in a field.
 */
public abstract class AppBarLambdaHolder {
    public static final c_2 appBarLambda;

    static {
        AppBarComposables appBarComposables = AppBarComposables.BACK_BUTTON;
        // The key number has to stay the same between compositions so that remembered state still
        // matches.
        appBarLambda = com.bumptech.glide.e_2.m(appBarComposables, false, 24261838);
        AppBarComposables appBarComposables2 = AppBarComposables.TITLE_BAR;
        com.bumptech.glide.e_2.m(appBarComposables2, false, 15892510);
        AppBarComposables appBarComposables3 = AppBarComposables.EVENTS_BAR;
        com.bumptech.glide.e_2.m(appBarComposables3, false, -2014080515);
    }
}

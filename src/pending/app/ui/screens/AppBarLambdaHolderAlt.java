package app.ui.screens;

import app.community.ui.c_2;

/**
 * Holds the alternate app-bar lambdas; the search-field lambda is created but not stored in any
 * field.
 */
public abstract class AppBarLambdaHolderAlt {
    public static final c_2 appBarLambdaA;
    public static final c_2 appBarLambdaB;

    static {
        AppBarComposables appBarComposables = AppBarComposables.BACK_BUTTON_ALT;
        // A stable key ties this lambda to its place in the composition.
        appBarLambdaA = com.bumptech.glide.e_2.m(appBarComposables, false, -994272904);
        AppBarComposables appBarComposables2 = AppBarComposables.SEARCH_ICON_BAR;
        appBarLambdaB = com.bumptech.glide.e_2.m(appBarComposables2, false, 1227558045);
        AppBarComposables appBarComposables3 = AppBarComposables.SEARCH_FIELD_BAR;
        com.bumptech.glide.e_2.m(appBarComposables3, false, 1774620370);
    }
}

package app.attachments.ui;

import android.view.MenuItem;

/**
 * Set-up of the overflow items that MenuExtensionsKt adds, plain or coloured: they stay in the
 * overflow menu.
 */
public final class MenuItemSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MenuItemSetup plainItem = new MenuItemSetup(0);
    public static final MenuItemSetup coloredItem = new MenuItemSetup(1);
    public final int kind;

    public MenuItemSetup(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        ((MenuItem) item).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Adds items to Android menus using a shared static counter for ordering. Each added item takes
 * the next order value, so items sort in the order they were added, across all menus. The counter
 * is created lazily from SwitchLambda's provider on first use, starting at 0.
 */
package app.attachments.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MenuExtensionsKt {
    public static final kotlin.Lazy menuIdCounter;

    static {
        menuIdCounter = kotlin.LazyKt.lazy(SwitchLambda.atomicIntegerProvider);
    }

    public static final MenuItem addMenuItem(final Menu menu, final int n, final int n2, final kotlin.jvm.functions.Function1<? super MenuItem, kotlin.Unit> function1) {
        // Group 0, item id n, the next order from the counter and a title from string resource n2;
        // the setup callback runs on the new item before it is returned.
        final MenuItem add = menu.add(0, n, ((AtomicInteger) MenuExtensionsKt.menuIdCounter.getValue()).getAndIncrement(), n2);
        function1.invoke(add);
        return add;
    }

    public static void addPlainMenuItem(final Menu menu, final int n, final int n2) {
        addMenuItem(menu, n, n2, MenuItemSetup.plainItem);
    }

    public static void addColoredMenuItem(final Menu menu, final int n, final String title, final int color) {
        final MenuItemSetup init = MenuItemSetup.coloredItem;
        final int order = ((AtomicInteger) MenuExtensionsKt.menuIdCounter.getValue()).getAndIncrement();
        final SpannableString string = new SpannableString(title);
        // The span runs from 0 to the title's length, so every character takes the given color.
        string.setSpan(new ForegroundColorSpan(color), 0, string.length(), 33);
        final MenuItem add = menu.add(0, n, order, string);
        init.invoke(add);
    }
}

/*
 * Sets the accessibility content description of one bottom-navigation menu item, picked by
 * classId. Kinds 0 to 3 map to item ids 100 to 103, and every other value maps to 104. invoke
 * hands its string argument to setDescription and returns Unit.
 */
package app.home.badges;

import android.view.Menu;
import android.view.MenuItem;

import app.databinding.HomeActivityBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuDescriptionSetter extends Lambda implements Function1 {
    /**
     * For example, 2 targets id 102, while 4 or any larger or negative value falls to the default
     * branch and targets 104.
     */
    public final int classId;
    public final HomeActivityBinding2 binding;

    public MenuDescriptionSetter(HomeActivityBinding2 activityHomeBinding, int i) {
        super(1);
        this.classId = i;
        this.binding = activityHomeBinding;
    }

    // The bottom navigation tabs use the menu item ids 100 to 104
    public final void setDescription(String str) {
        MenuItem findItem;
        HomeActivityBinding2 activityHomeBinding = this.binding;
        switch (this.classId) {
            case 0:
                Menu menu = activityHomeBinding.bottomNavigation.getMenu();
                findItem = menu.findItem(100);
                // findItem returns null when the menu has no item with that id; the description is
                // then left unset. Each branch handles this the same way.
                if (findItem != null) {
                    findItem.setContentDescription(str);
                }
                return;
            case 1:
                Menu menu2 = activityHomeBinding.bottomNavigation.getMenu();
                findItem = menu2.findItem(101);
                if (findItem != null) {
                    findItem.setContentDescription(str);
                }
                return;
            case 2:
                Menu menu3 = activityHomeBinding.bottomNavigation.getMenu();
                findItem = menu3.findItem(102);
                if (findItem != null) {
                    findItem.setContentDescription(str);
                }
                return;
            case 3:
                Menu menu4 = activityHomeBinding.bottomNavigation.getMenu();
                findItem = menu4.findItem(103);
                if (findItem != null) {
                    findItem.setContentDescription(str);
                }
                return;
            default:
                Menu menu5 = activityHomeBinding.bottomNavigation.getMenu();
                findItem = menu5.findItem(104);
                if (findItem != null) {
                    findItem.setContentDescription(str);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The cast lets null through unchanged, so a null string reaches setContentDescription as
        // is.
        setDescription((String) obj);
        return unit;
    }
}

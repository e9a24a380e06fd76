/*
 * Wires nine included bindings of the menu screen into one tree; it has no expressions of its own.
 * The static block tells mapBindings which included layouts sit inside which container views and
 * which slot each child binding fills, and the constructor makes each child a contained binding.
 * executeBindings, hasPendingBindings and invalidateAll then fan out to the children in a fixed
 * order, while onFieldChange turns changes on local fields 0 to 7 into bits 1 to 128.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;


import com.quaranix.hhla.engage.android.R;

public final class MenuScreenBinding extends MenuNavigationsBinding {
    /**
     * The 15 slots cover the root, the container views, the included bindings and the setting
     * layout mapped by id.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit pending until the first executeBindings; bits 1 to 128 come from
     * onFieldChange, and 256 comes from invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Held here rather than in the superclass; it is the menu_screen_bottom_view_content binding
     * from slot 13.
     */
    public final MenuScreenBottomViewContentBinding bottomContent;

    static {
        String[] strArr = {"user_details_header_view_content", "menu_screen_item_view_content",
                "menu_screen_bottom_view_content"};
        // The view in slot 1 contains three includes: the user details header goes in slot 5, a
        // menu item in slot 12 and the bottom content in slot 13. Names, slots and layout ids must
        // stay aligned by index across the three arrays.
        includedLayouts.setIncludes(1, strArr, new int[]{5, 12, 13},
                new int[]{R.layout.user_details_header_view_content, R.layout.menu_screen_item_view_content,
                R.layout.menu_screen_bottom_view_content});
        strArr = new String[]{"burger_menu_item_view_content", "burger_menu_item_view_content"};
        // Slot 2 holds two burger menu items in slots 6 and 7; the next call puts two more inside
        // slot 3, at 8 and 9.
        includedLayouts.setIncludes(2, strArr, new int[]{6, 7},
                new int[]{R.layout.burger_menu_item_view_content, R.layout.burger_menu_item_view_content});
        strArr = new String[]{"burger_menu_item_view_content", "burger_menu_item_view_content"};
        includedLayouts.setIncludes(3, strArr, new int[]{8, 9},
                new int[]{R.layout.burger_menu_item_view_content, R.layout.burger_menu_item_view_content});
        strArr = new String[]{"menu_screen_item_view_content", "menu_screen_item_view_content"};
        // Slot 4 holds two more menu item views, in slots 10 and 11.
        includedLayouts.setIncludes(4, strArr, new int[]{10, 11},
                new int[]{R.layout.menu_screen_item_view_content, R.layout.menu_screen_item_view_content});
        sViewsWithIds = new SparseIntArray();
        // Only the setting layout is found by id, in slot 14; every other view is reached through
        // its binding tag or an include.
        sViewsWithIds.put(R.id.settingLayout, 14);
    }

    public MenuScreenBinding(View view) {
        this(view, mapBindings(null, view, 15, includedLayouts, sViewsWithIds));
    }

    private MenuScreenBinding(View view, Object[] bindings) {
        // Included bindings come out of mapBindings as ViewDataBinding objects and are cast by
        // slot: 5 is the header, 6 to 9 are burger items, and 10 to 12 are menu items.
        super(null, view, (ConstraintLayout) bindings[3], (BurgerMenuItemContentBinding) bindings[8], (MenuScreenItemViewBinding) bindings[11],
                (BurgerMenuItemContentBinding) bindings[7], (BurgerMenuItemContentBinding) bindings[6], (NestedScrollView) bindings[0],
                (MenuScreenItemViewBinding) bindings[10], (MenuScreenItemViewBinding) bindings[12], (BurgerMenuItemContentBinding) bindings[9],
                (ConstraintLayout) bindings[2], (UserDetailsHeaderBinding) bindings[5]);
        CardView settingCard = (CardView) bindings[14];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.bottomContent = (MenuScreenBottomViewContentBinding) bindings[13];
        if (this.bottomContent != null) {
            // setContainedBinding makes the child part of this binding, so it picks up this
            // binding's lifecycle owner and its rebind requests are routed through here.
            setContainedBinding(this.bottomContent);
        }
        ((LinearLayout) bindings[4]).setTag(null);
        ViewDataBinding profileItem = this.profileItem;
        if (profileItem != null) {
            setContainedBinding(profileItem);
        }
        ViewDataBinding settingsItem = this.settingsItem;
        if (settingsItem != null) {
            setContainedBinding(settingsItem);
        }
        ViewDataBinding helpItem = this.helpItem;
        if (helpItem != null) {
            setContainedBinding(helpItem);
        }
        ViewDataBinding logoutItem = this.logoutItem;
        if (logoutItem != null) {
            setContainedBinding(logoutItem);
        }
        this.scrollView.setTag(null);
        ViewDataBinding logoutItemButtonBinding = this.headerItem;
        if (logoutItemButtonBinding != null) {
            setContainedBinding(logoutItemButtonBinding);
        }
        ViewDataBinding helpItemButtonBinding = this.footerItem;
        if (helpItemButtonBinding != null) {
            setContainedBinding(helpItemButtonBinding);
        }
        ViewDataBinding settingsItemLayoutBinding = this.navItem;
        if (settingsItemLayoutBinding != null) {
            setContainedBinding(settingsItemLayoutBinding);
        }
        this.contentLayout.setTag(null);
        ViewDataBinding header = this.footerSection;
        if (header != null) {
            setContainedBinding(header);
        }
        view.setTag(R.id.dataBinding, this);
        // invalidateAll also invalidates every child, so the first pass binds the whole tree.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; with no expressions here, the pass consists only of
            // running each child's pending bindings in the order below.
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn asks the child to execute its pending bindings, so a child with
        // nothing pending does little.
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.logoutItem);
        executeBindingsOn(this.helpItem);
        executeBindingsOn(this.profileItem);
        executeBindingsOn(this.navItem);
        executeBindingsOn(this.headerItem);
        executeBindingsOn(this.settingsItem);
        executeBindingsOn(this.footerItem);
        executeBindingsOn(this.bottomContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Each child is dereferenced without a null check, so every included binding must be
        // present by now; the first child with pending work ends the scan.
        if (this.footerSection.hasPendingBindings()) {
            return true;
        } else if (this.logoutItem.hasPendingBindings()) {
            return true;
        } else if (this.helpItem.hasPendingBindings()) {
            return true;
        } else if (this.profileItem.hasPendingBindings()) {
            return true;
        } else if (this.navItem.hasPendingBindings()) {
            return true;
        } else if (this.headerItem.hasPendingBindings()) {
            return true;
        } else if (this.settingsItem.hasPendingBindings()) {
            return true;
        } else if (this.footerItem.hasPendingBindings()) {
            return true;
        } else if (this.bottomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is the bit above the eight field bits and marks a full invalidate; assigning it
            // drops the field bits, which a full pass covers anyway.
            this.dirtyFlags = 256L;
        }
        // Every child is invalidated too, so a full rebind reaches the included layouts as well as
        // this binding.
        this.footerSection.invalidateAll();
        this.logoutItem.invalidateAll();
        this.helpItem.invalidateAll();
        this.profileItem.invalidateAll();
        this.navItem.invalidateAll();
        this.headerItem.invalidateAll();
        this.settingsItem.invalidateAll();
        this.footerItem.invalidateAll();
        this.bottomContent.invalidateAll();
        // Called last, after every child is marked, so the scheduled pass finds them all dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // z starts true and is cleared when the field id is not 0, so each case returns whether it
        // marked a bit.
        boolean z = true;
        switch (localFieldId) {
            case 0:
                BurgerMenuItemContentBinding logoutItemLayout = (BurgerMenuItemContentBinding) object;
                // Field id 0 is the BR._all change. Local field n sets bit 1 << n; for example,
                // local field 5 sets 32.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                MenuScreenItemViewBinding logoutItemButton = (MenuScreenItemViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                BurgerMenuItemContentBinding helpItemLayout = (BurgerMenuItemContentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                BurgerMenuItemContentBinding profileItemLayout = (BurgerMenuItemContentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 4:
                BurgerMenuItemContentBinding settingsItemLayout = (BurgerMenuItemContentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 5:
                UserDetailsHeaderBinding userDetailsHeader = (UserDetailsHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 6:
                MenuScreenItemViewBinding settingsItemButton = (MenuScreenItemViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 7:
                MenuScreenItemViewBinding helpItemButton = (MenuScreenItemViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                // Indexes above 7 have no bit, so they report no change.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no layout variables.
        return false;
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.stories.ui2.IncludedLayouts;

import com.quaranix.hhla.engage.android.R;

/**
 * Menu screen binding made almost entirely of included sub-layouts; its own work is to drive each
 * child binding.
 */
public final class MenuScreenBinding extends MenuNavigationsBinding {
    /**
     * 15 is the total number of binding slots, which must equal the count passed to V in the
     * constructor.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final MenuScreenBottomViewContentBinding bottomContent;

    static {
        String[] strArr = {"user_details_header_view_content", "menu_screen_item_view_content",
                "menu_screen_bottom_view_content"};
        // Included layouts under parent slot 1 go into slots 5, 12 and 13, pairing positionally
        // with the layout ids and names that follow; the three arrays must keep the same order and
        // length.
        includedLayouts.setIncludes(1, new int[]{5, 12, 13},
                new int[]{R.layout.user_details_header_view_content, R.layout.menu_screen_item_view_content,
                R.layout.menu_screen_bottom_view_content}, strArr);
        strArr = new String[]{"burger_menu_item_view_content", "burger_menu_item_view_content"};
        // Slots 6 to 11 hold the four burger items and two menu items, split across parents 2, 3
        // and 4.
        includedLayouts.setIncludes(2, new int[]{6, 7},
                new int[]{R.layout.burger_menu_item_view_content, R.layout.burger_menu_item_view_content}, strArr);
        strArr = new String[]{"burger_menu_item_view_content", "burger_menu_item_view_content"};
        includedLayouts.setIncludes(3, new int[]{8, 9},
                new int[]{R.layout.burger_menu_item_view_content, R.layout.burger_menu_item_view_content}, strArr);
        strArr = new String[]{"menu_screen_item_view_content", "menu_screen_item_view_content"};
        includedLayouts.setIncludes(4, new int[]{10, 11},
                new int[]{R.layout.menu_screen_item_view_content, R.layout.menu_screen_item_view_content}, strArr);
        sViewsWithIds = new SparseIntArray();
        // Slot 14 is the only plain view looked up by id; everything else is reached through tags
        // or includes.
        sViewsWithIds.put(R.id.settingLayout, 14);
    }

    public MenuScreenBinding(View view) {
        Object[] bindings = ViewDataBinding.V(view, 15, includedLayouts, sViewsWithIds);
        ConstraintLayout imageGroupLayout = (ConstraintLayout) bindings[3];
        BurgerMenuItemContentBinding profileLayout = (BurgerMenuItemContentBinding) bindings[8];
        MenuScreenItemViewBinding settingsButton = (MenuScreenItemViewBinding) bindings[11];
        BurgerMenuItemContentBinding helpLayout = (BurgerMenuItemContentBinding) bindings[7];
        BurgerMenuItemContentBinding logoutLayout = (BurgerMenuItemContentBinding) bindings[6];
        NestedScrollView rootScrollView = (NestedScrollView) bindings[0];
        MenuScreenItemViewBinding logoutButton = (MenuScreenItemViewBinding) bindings[10];
        MenuScreenItemViewBinding helpButton = (MenuScreenItemViewBinding) bindings[12];
        BurgerMenuItemContentBinding settingsLayout = (BurgerMenuItemContentBinding) bindings[9];
        ConstraintLayout groupLayout = (ConstraintLayout) bindings[2];
        CardView settingCard = (CardView) bindings[14];
        // The header in slot 5 is passed last and held by the parent as userDetailsHeader.
        super(null, view, imageGroupLayout, profileLayout, settingsButton, helpLayout, logoutLayout, rootScrollView,
                logoutButton, helpButton, settingsLayout, groupLayout, (UserDetailsHeaderBinding) bindings[5]);
        this.imageGroupMenuItem.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.bottomContent = (MenuScreenBottomViewContentBinding) bindings[13];
        // Each child is linked back to this binding as its containing binding, so that a rebind of
        // the child is routed through this parent.
        if (this.bottomContent != null) {
            this.bottomContent.mContainingBinding = this;
        }
        ((LinearLayout) bindings[4]).setTag(null);
        ViewDataBinding profileItem = this.profileItemLayout;
        if (profileItem != null) {
            profileItem.mContainingBinding = this;
        }
        ViewDataBinding settingsItem = this.settingsItemButton;
        if (settingsItem != null) {
            settingsItem.mContainingBinding = this;
        }
        ViewDataBinding helpItem = this.helpItemLayout;
        if (helpItem != null) {
            helpItem.mContainingBinding = this;
        }
        ViewDataBinding logoutItem = this.logoutItemLayout;
        if (logoutItem != null) {
            logoutItem.mContainingBinding = this;
        }
        this.scrollContainer.setTag(null);
        ViewDataBinding logoutItemButtonBinding = this.logoutItemButton;
        if (logoutItemButtonBinding != null) {
            logoutItemButtonBinding.mContainingBinding = this;
        }
        ViewDataBinding helpItemButtonBinding = this.helpItemButton;
        if (helpItemButtonBinding != null) {
            helpItemButtonBinding.mContainingBinding = this;
        }
        ViewDataBinding settingsItemLayoutBinding = this.settingsItemLayout;
        if (settingsItemLayoutBinding != null) {
            settingsItemLayoutBinding.mContainingBinding = this;
        }
        this.menuItemGroup.setTag(null);
        ViewDataBinding header = this.userDetailsHeader;
        if (header != null) {
            header.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // All flags are cleared first and every child is then told to execute its own pending
        // bindings; this class binds no values itself.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The calls rely on every child being non-null, although the constructor checks them for
        // null.
        this.userDetailsHeader.P();
        this.logoutItemLayout.P();
        this.helpItemLayout.P();
        this.profileItemLayout.P();
        this.settingsItemLayout.P();
        this.logoutItemButton.P();
        this.settingsItemButton.P();
        this.helpItemButton.P();
        this.bottomContent.P();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means either this binding's own flags or any child with pending work; the first
        // hit returns early.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.userDetailsHeader.hasPendingBindings()) {
            return true;
        } else if (this.logoutItemLayout.hasPendingBindings()) {
            return true;
        } else if (this.helpItemLayout.hasPendingBindings()) {
            return true;
        } else if (this.profileItemLayout.hasPendingBindings()) {
            return true;
        } else if (this.settingsItemLayout.hasPendingBindings()) {
            return true;
        } else if (this.logoutItemButton.hasPendingBindings()) {
            return true;
        } else if (this.settingsItemButton.hasPendingBindings()) {
            return true;
        } else if (this.helpItemButton.hasPendingBindings()) {
            return true;
        } else if (this.bottomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is one bit above the eight per-child bits 1 to 128 that X sets, marking a full
            // refresh of this binding.
            this.dirtyFlags = 256L;
        }
        // Children are invalidated too, so a full refresh reaches every included layout.
        this.userDetailsHeader.invalidateAll();
        this.logoutItemLayout.invalidateAll();
        this.helpItemLayout.invalidateAll();
        this.profileItemLayout.invalidateAll();
        this.settingsItemLayout.invalidateAll();
        this.logoutItemButton.invalidateAll();
        this.settingsItemButton.invalidateAll();
        this.helpItemButton.invalidateAll();
        this.bottomContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        boolean z = true;
        switch (localFieldId) {
            case 0:
                BurgerMenuItemContentBinding logoutItemLayout = (BurgerMenuItemContentBinding) object;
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
                return false;
        }
    }
}

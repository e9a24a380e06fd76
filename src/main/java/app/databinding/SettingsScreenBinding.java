/*
 * Binds the settings screen. It maps a toolbar, two texts and six included setting rows, each of
 * which has its own binding. Three view model LiveData strings feed the toolbar title and the two
 * texts. A change to any LiveData or row marks a bit in mDirtyFlags, and executeBindings refreshes
 * only the views whose mask matches before running every row binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass on to the six rows, so the screen and its
 * rows are invalidated, checked and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;

public final class SettingsScreenBinding extends SettingsBinding {
    /**
     * Fourteen slots, the same count that mapBindings receives below.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);
    public static final SparseIntArray VIEW_IDS;

    // bits 0-8 follow the local field ids, 0x400 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        String[] includedLayoutNames = {"setting_screen_item_view_content", "setting_screen_item_view_content",
                "setting_screen_item_view_content", "setting_screen_item_view_content",
                "setting_screen_item_view_content"};
        // The LinearLayout in slot 3 contains five includes of setting_screen_item_view_content,
        // and their bindings go to slots 6 to 10.
        INCLUDES.setIncludes(3, includedLayoutNames, new int[]{6, 7, 8, 9, 10},
                new int[]{R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content,
                R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content,
                R.layout.setting_screen_item_view_content});
        String[] includedLayoutNames1 = {"setting_screen_item_view_content"};
        // The CardView in slot 5 contains one more include of the same layout, whose binding goes
        // to slot 11.
        INCLUDES.setIncludes(5, includedLayoutNames1, new int[]{11}, new int[]{R.layout.setting_screen_item_view_content});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.settingAppBar, 12);
        // Slots 12 and 13 are found by id and are not kept by the base class.
        VIEW_IDS.put(R.id.settingsScrollView, 13);
    }

    public SettingsScreenBinding(View rootView) {
        // Passing INCLUDES makes mapBindings build a binding for each included row instead of
        // returning its bare view.
        this(rootView, mapBindings(null, rootView, 14, INCLUDES, VIEW_IDS));
    }

    private SettingsScreenBinding(View root, Object[] bindings) {
        // Slots 2 and 4 are text views and slot 1 is the toolbar; slots 6 to 11 are included row
        // bindings, passed in the order the base class constructor expects.
        super(null, root, (TextView) bindings[4], (TextView) bindings[2], (SettingItemBinding) bindings[7],
                (SettingItemBinding) bindings[11], (SettingItemBinding) bindings[10],
                (SettingItemBinding) bindings[6], (SettingItemBinding) bindings[8],
                (SettingItemBinding) bindings[9], (Toolbar) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        LinearLayout mboundView3 = (LinearLayout) bindings[3];
        CardView settingsList = (CardView) bindings[5];
        // Clearing the tags that mapBindings used leaves only the R.id.dataBinding tag set on the
        // root below.
        mboundView0.setTag(null);
        mboundView3.setTag(null);
        settingsList.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        // link the included rows back to this binding
        ViewDataBinding notificationsRow = this.notificationsRow;
        if (notificationsRow != null) {
            // Each row is linked only if its include was found; a row that is null is skipped.
            setContainedBinding(notificationsRow);
        }
        ViewDataBinding privacyRow = this.privacyRow;
        if (privacyRow != null) {
            setContainedBinding(privacyRow);
        }
        ViewDataBinding securityRow = this.securityRow;
        if (securityRow != null) {
            setContainedBinding(securityRow);
        }
        ViewDataBinding languageRow = this.languageRow;
        if (languageRow != null) {
            setContainedBinding(languageRow);
        }
        ViewDataBinding aboutRow = this.aboutRow;
        if (aboutRow != null) {
            setContainedBinding(aboutRow);
        }
        ViewDataBinding logoutRow = this.logoutRow;
        if (logoutRow != null) {
            setContainedBinding(logoutRow);
        }
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every row has been linked, because invalidateAll calls into each row.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings (0x645, 0x601, 0x604, 0x640), so a
            // full invalidation refreshes all three texts.
            mDirtyFlags = 0x400L;
        }
        // Calls each row directly with no null check, so this depends on all six rows being
        // present.
        languageRow.invalidateAll();
        notificationsRow.invalidateAll();
        aboutRow.invalidateAll();
        logoutRow.invalidateAll();
        securityRow.invalidateAll();
        privacyRow.invalidateAll();
        // The rebind is requested after the rows are invalidated, so the coming pass finds them
        // dirty as well.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and returns as soon as anything is pending, so the rows
            // are asked only when this binding is clean.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (languageRow.hasPendingBindings()) {
            return true;
        }
        if (notificationsRow.hasPendingBindings()) {
            return true;
        }
        if (aboutRow.hasPendingBindings()) {
            return true;
        }
        if (logoutRow.hasPendingBindings()) {
            return true;
        }
        if (securityRow.hasPendingBindings()) {
            return true;
        }
        if (privacyRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // local field ids 0, 2 and 6 are the view model's live data, the others are the included rows
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 shifted by the local field id, for example id 6 sets 0x40, but only
        // for fieldId 0, the whole-value change. Any other fieldId, and any id above 8, returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next one.
            mDirtyFlags = 0L;
        }
        String viewModelGeneralSettingsTitleGet = null;
        String viewModelAdvancedSettingsTitleGet = null;
        SettingsViewModel viewModel = this.viewModel;
        String viewModelTitleTextGet = null;

        // 0x645 is the union of the three masks below, so the view model is read only when at
        // least one text is stale.
        if ((dirtyFlags & 0x645L) != 0L) {
            // 0x601 is bit 0 combined with 0x200 and 0x400.
            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.LiveData viewModelGeneralSettingsTitle = null;
                if (viewModel != null) {
                    viewModelGeneralSettingsTitle = viewModel.generalSettingsTitle;
                }
                // Re-registering with the current LiveData, or with null when there is no view
                // model, makes later changes arrive as onFieldChange with local field 0.
                updateLiveDataRegistration(0, viewModelGeneralSettingsTitle);
                if (viewModelGeneralSettingsTitle != null) {
                    viewModelGeneralSettingsTitleGet = (String) viewModelGeneralSettingsTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.lifecycle.LiveData viewModelAdvancedSettingsTitle = null;
                if (viewModel != null) {
                    viewModelAdvancedSettingsTitle = viewModel.advancedSettingsTitle;
                }
                // Registered under local field 2, which onFieldChange turns into 0x4.
                updateLiveDataRegistration(2, viewModelAdvancedSettingsTitle);
                if (viewModelAdvancedSettingsTitle != null) {
                    viewModelAdvancedSettingsTitleGet = (String) viewModelAdvancedSettingsTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.lifecycle.LiveData viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                }
                // Example: a titleText change arrives as local field 6 and sets 0x40. 0x40 & 0x640
                // is nonzero while 0x40 & 0x601 and 0x40 & 0x604 are zero, so only the toolbar
                // title is read and written.
                updateLiveDataRegistration(6, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = (String) viewModelTitleText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // The advanced-settings title goes into titleText; when the view model is null, null
            // text is written.
            BindingAdapters.setText(this.titleText, viewModelAdvancedSettingsTitleGet);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The general-settings title goes into versionText.
            BindingAdapters.setText(this.versionText, viewModelGeneralSettingsTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.toolbar.setTitle(viewModelTitleTextGet);
        }
        // Every row binding runs on every pass, whatever this binding's flags are.
        executeBindingsOn(languageRow);
        executeBindingsOn(notificationsRow);
        executeBindingsOn(aboutRow);
        executeBindingsOn(logoutRow);
        executeBindingsOn(securityRow);
        executeBindingsOn(privacyRow);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Each row gets the same owner, so LiveData in the rows is observed for the same lifecycle
        // as this screen.
        super.setLifecycleOwner(owner);
        languageRow.setLifecycleOwner(owner);
        notificationsRow.setLifecycleOwner(owner);
        aboutRow.setLifecycleOwner(owner);
        logoutRow.setLifecycleOwner(owner);
        securityRow.setLifecycleOwner(owner);
        privacyRow.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so the view model cannot be set through generic setVariable
        // calls.
        return false;
    }
}

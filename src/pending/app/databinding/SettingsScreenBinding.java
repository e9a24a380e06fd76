package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import app.content.BindingAdapters;
import app.stories.ui2.IncludedLayouts;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;

/**
 * Binds the settings screen: three view model strings feed the title text, version text and
 * toolbar, and six included setting rows are bound alongside this binding.
 */
public final class SettingsScreenBinding extends SettingsBinding {
    /**
     * Fourteen slots in the bindings array, indices 0 to 13, matching the count passed in the
     * constructor.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);
    public static final SparseIntArray VIEW_IDS;

    // bits 0-8 follow the local field ids, 0x400 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        String[] includedLayoutNames = {"setting_screen_item_view_content", "setting_screen_item_view_content",
                "setting_screen_item_view_content", "setting_screen_item_view_content",
                "setting_screen_item_view_content"};
        // Slot 3 holds five included rows at indices 6 to 10, and slot 5 holds one more at index
        // 11, so six rows in all.
        INCLUDES.S(3, new int[]{6, 7, 8, 9, 10},
                new int[]{R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content,
                R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content,
                R.layout.setting_screen_item_view_content}, includedLayoutNames);
        String[] includedLayoutNames1 = {"setting_screen_item_view_content"};
        INCLUDES.S(5, new int[]{11}, new int[]{R.layout.setting_screen_item_view_content}, includedLayoutNames1);
        VIEW_IDS = new SparseIntArray();
        // Views with ids but no binding expression go in slots 12 and 13, after the included rows.
        VIEW_IDS.put(R.ViewIds.settingAppBar, 12);
        VIEW_IDS.put(R.ViewIds.settingsScrollView, 13);
    }

    public SettingsScreenBinding(View rootView) {
        this(rootView, i_2.V(rootView, 14, INCLUDES, VIEW_IDS));
    }

    private SettingsScreenBinding(View root, Object[] bindings) {
        // The casts depend on the slot order set up above; moving an include or a view in the
        // layout changes which index holds which view.
        super(null, root, (TextView) bindings[4], (TextView) bindings[2], (SettingItemBinding) bindings[7],
                (SettingItemBinding) bindings[11], (SettingItemBinding) bindings[10],
                (SettingItemBinding) bindings[6], (SettingItemBinding) bindings[8],
                (SettingItemBinding) bindings[9], (Toolbar) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        LinearLayout mboundView3 = (LinearLayout) bindings[3];
        CardView settingsList = (CardView) bindings[5];
        // Clearing the tags stops these views from being taken for binding roots later.
        mboundView0.setTag(null);
        mboundView3.setTag(null);
        settingsList.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        // link the included rows back to this binding
        i_2 notificationsRow = this.notificationsRow;
        if (notificationsRow != null) {
            notificationsRow.i = this;
        }
        i_2 privacyRow = this.privacyRow;
        if (privacyRow != null) {
            privacyRow.i = this;
        }
        i_2 securityRow = this.securityRow;
        if (securityRow != null) {
            securityRow.i = this;
        }
        i_2 languageRow = this.languageRow;
        if (languageRow != null) {
            languageRow.i = this;
        }
        i_2 aboutRow = this.aboutRow;
        if (aboutRow != null) {
            aboutRow.i = this;
        }
        i_2 logoutRow = this.logoutRow;
        if (logoutRow != null) {
            logoutRow.i = this;
        }
        this.toolbar.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.ViewIds.dataBinding, this);
        // Requests a full first bind before any live data has reported a change.
        T();
    }

    @Override
    public final void T() {
        synchronized (this) {
            // 0x400 marks a full rebind; every mask in O() includes it, so all three texts are
            // refreshed.
            mDirtyFlags = 0x400L;
        }
        // The included rows are invalidated too, because they rebind on their own.
        languageRow.T();
        notificationsRow.T();
        aboutRow.T();
        logoutRow.T();
        securityRow.T();
        privacyRow.T();
        Z();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            // Pending changes here are enough; the rows are only asked when this binding is clean.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (languageRow.R()) {
            return true;
        }
        if (notificationsRow.R()) {
            return true;
        }
        if (aboutRow.R()) {
            return true;
        }
        if (logoutRow.R()) {
            return true;
        }
        if (securityRow.R()) {
            return true;
        }
        if (privacyRow.R()) {
            return true;
        }
        return false;
    }

    // local field ids 0, 2 and 6 are the view model's live data, the others are the included rows
    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // Only field id 0, the whole-value change, sets a bit; any other field id is ignored and
        // false is returned.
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
    public final void O() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change arriving during the
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelGeneralSettingsTitleGet = null;
        String viewModelAdvancedSettingsTitleGet = null;
        SettingsViewModel viewModel = this.mViewModel;
        String viewModelTitleTextGet = null;

        // 0x645 is the union of the three masks below; it skips every lookup when only row bits
        // are set.
        if ((dirtyFlags & 0x645L) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                // Each mask pairs one live data bit with the full-rebind bits, so 0x601 reacts to
                // bit 0 or to a full rebind.
                androidx.lifecycle.o0_2 viewModelGeneralSettingsTitle = null;
                if (viewModel != null) {
                    viewModelGeneralSettingsTitle = viewModel.generalSettingsTitle;
                }
                // Registers the live data under local id 0 even when it is null, so X() gets its
                // later changes.
                c0(0, viewModelGeneralSettingsTitle);
                if (viewModelGeneralSettingsTitle != null) {
                    viewModelGeneralSettingsTitleGet = (String) viewModelGeneralSettingsTitle.d();
                }
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.lifecycle.o0_2 viewModelAdvancedSettingsTitle = null;
                if (viewModel != null) {
                    viewModelAdvancedSettingsTitle = viewModel.advancedSettingsTitle;
                }
                c0(2, viewModelAdvancedSettingsTitle);
                if (viewModelAdvancedSettingsTitle != null) {
                    viewModelAdvancedSettingsTitleGet = (String) viewModelAdvancedSettingsTitle.d();
                }
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.lifecycle.o0_2 viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                }
                c0(6, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = (String) viewModelTitleText.d();
                }
            }
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // The advanced settings title goes into titleText and the general settings title into
            // versionText; the names do not line up.
            BindingAdapters.setText(this.titleText, viewModelAdvancedSettingsTitleGet);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdapters.setText(this.versionText, viewModelGeneralSettingsTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.toolbar.setTitle(viewModelTitleTextGet);
        }
        // Rows are executed after this binding's own views are set.
        languageRow.P();
        notificationsRow.P();
        aboutRow.P();
        logoutRow.P();
        securityRow.P();
        privacyRow.P();
    }

    @Override
    public final void a0(androidx.lifecycle.g0_2 owner) {
        // The lifecycle owner is passed to every row so their live data observes the same
        // lifecycle.
        super.a0(owner);
        languageRow.a0(owner);
        notificationsRow.a0(owner);
        aboutRow.a0(owner);
        logoutRow.a0(owner);
        securityRow.a0(owner);
        privacyRow.a0(owner);
    }
}

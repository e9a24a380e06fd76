/*
 * Abstract binding for activity_settings, holding the toolbar, the title and version texts, six
 * SettingItemBinding rows, and a nullable SettingsViewModel field. Instances come from inflate or
 * bind, which obtain the layout's binding from the data binding mapper and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final SettingItemBinding aboutRow;

    @NonNull
    public final SettingItemBinding languageRow;

    @NonNull
    public final SettingItemBinding logoutRow;

    @NonNull
    public final SettingItemBinding notificationsRow;

    @NonNull
    public final SettingItemBinding privacyRow;

    @NonNull
    public final SettingItemBinding securityRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView versionText;

    /**
     * This class never sets the field, so it stays null until assigned elsewhere.
     */
    @Nullable
    public SettingsViewModel viewModel;

    public SettingsBinding(Object _bindingComponent,  View _root
        , TextView titleText
        , TextView versionText
        , SettingItemBinding notificationsRow
        , SettingItemBinding privacyRow
        , SettingItemBinding securityRow
        , SettingItemBinding languageRow
        , SettingItemBinding aboutRow
        , SettingItemBinding logoutRow
        , Toolbar toolbar
    ) {
        // Reserves nine local field slots, which are the ids that onFieldChange receives.
        super(_bindingComponent, _root, 9);
        // The six row bindings are stored as passed; this constructor does not register them as
        // contained bindings.
        this.titleText = titleText;
        this.versionText = versionText;
        this.notificationsRow = notificationsRow;
        this.privacyRow = privacyRow;
        this.securityRow = securityRow;
        this.languageRow = languageRow;
        this.aboutRow = aboutRow;
        this.logoutRow = logoutRow;
        this.toolbar = toolbar;
    }

  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters. The cast fails if the mapper
    // returns a different type.
    return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, null);
  }

  public static SettingsBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be inflated from activity_settings; the layout id selects the binding the
    // mapper builds.
    return (SettingsBinding) ViewDataBinding.bind(null, view, R.layout.activity_settings);
  }
}

/*
 * Abstract data-binding class for the activity_about layout. It holds a toolbar and eight rows,
 * each row itself an included binding, plus a view model field that can be reassigned. The static
 * bind and inflate methods ask ViewDataBinding for the concrete subclass built for activity_about
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AboutBinding extends ViewDataBinding {
    public final AboutScreenItemBinding profileRow;
    public final AboutScreenItemBinding aboutRow;
    public final AboutScreenItemViewSwitchBinding versionRow;
    public final AboutScreenItemViewSwitchBinding legalRow;
    public final AboutScreenItemBinding privacyRow;
    public final AboutScreenItemBinding termsRow;
    public final AboutScreenItemBinding licensesRow;
    public final AboutScreenItemBinding contactRow;
    public final Toolbar toolbar;

    /**
     * The screen's view model, set by AboutActivity; the layout reads no value from it yet.
     */
    public com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel viewModel;

    public AboutBinding(Object obj, View view, AboutScreenItemBinding profileRow, AboutScreenItemBinding aboutRow, AboutScreenItemViewSwitchBinding versionRow, AboutScreenItemViewSwitchBinding legalRow, AboutScreenItemBinding privacyRow, AboutScreenItemBinding termsRow, AboutScreenItemBinding licensesRow, AboutScreenItemBinding contactRow, Toolbar toolbar) {
        // The third argument is the local observer slot count; 8 is the same count as the eight
        // row bindings passed in.
        super(obj, view, 8);
        this.profileRow = profileRow;
        this.aboutRow = aboutRow;
        this.versionRow = versionRow;
        this.legalRow = legalRow;
        this.privacyRow = privacyRow;
        this.termsRow = termsRow;
        this.licensesRow = licensesRow;
        this.contactRow = contactRow;
        this.toolbar = toolbar;
    }

    public static AboutBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Expects the root view of an already inflated activity_about layout; the cast fails if
        // the binding built for it does not extend this type.
        return (AboutBinding) ViewDataBinding.bind(null, view, R.layout.activity_about);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With attachToParent false, parent only supplies layout parameters; with true, the
        // inflated root is added to parent.
        return (AboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, parent, attachToParent, null);
    }
}

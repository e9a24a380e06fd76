/*
 * Typed view holder for the fragment_password layout, covering both a password text field and a
 * PIN entry, plus title, description, error label and two buttons. The constructor stores the
 * password layout and PIN view under two names each and looks the error label up by id. inflate or
 * bind create the binding through the data binding library. The abstract setViewModel is
 * implemented by the concrete binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chaos.view.PinView;
import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.passwordsettings.PasswordUiModel;

public abstract class PasswordBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextInputLayout passwordLayout;

    public final PinView pinView;

    public final PinView inputPin;

    public final TextInputLayout inputPassword;

    public final TextView errorText;

    public final ConstraintLayout container;

    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    /**
     * Zero observed local fields, so the binding never watches this model for changes by itself.
     */
    public PasswordUiModel mViewModel;

    /** Sets the labels of the confirm and cancel buttons, and rebinds. */
    public abstract void setViewModel(PasswordUiModel viewModel);

    public PasswordBinding(Object _bindingComponent, View _root, TextView titleText, TextView descriptionText, TextInputLayout passwordLayout, PinView pinView, ConstraintLayout container, MaterialButton confirmButton, MaterialButton cancelButton) {
        // The superclass gets a local field count of 0; the view arguments are only stored.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.passwordLayout = passwordLayout;
        this.pinView = pinView;
        // inputPin and inputPassword are the same objects as pinView and passwordLayout, so code
        // using either name acts on one view.
        this.inputPin = pinView;
        this.inputPassword = passwordLayout;
        // Null when the inflated layout has no errorLabel view; a view of another type under that
        // id makes construction throw ClassCastException.
        this.errorText = _root.findViewById(R.id.errorLabel);
        this.container = container;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Inflates fragment_password with a null binding component and casts the library's result to
     * this type.
     */
    public static PasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (PasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, null);
    }

    /**
     * Wraps an already inflated password view.
     */
    public static PasswordBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (PasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_password);
    }
}

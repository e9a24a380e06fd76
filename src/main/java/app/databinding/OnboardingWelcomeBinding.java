package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base data binding for the onboarding welcome screen, with title, subtitle and primary and
 * secondary buttons.
 */
public abstract class OnboardingWelcomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    /**
     * The secondary button is nullable, so callers must check it before use.
     */
    @Nullable
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    public OnboardingViewModel mViewModel;

    public OnboardingWelcomeBinding(Object obj, View view, MaterialButton materialButton, MaterialTextView materialTextView, MaterialButton materialButton2, MaterialTextView materialTextView2) {
        // Four local fields are observed for this layout's bindings.
        super(obj, view, 4);
        this.primaryButton = materialButton;
        // Parameters alternate button and text, so the two same-typed pairs must be passed in this
        // order.
        this.titleText = materialTextView;
        this.secondaryButton = materialButton2;
        this.subtitleText = materialTextView2;
    }

    public static OnboardingWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (OnboardingWelcomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_on_boarding_welcome, viewGroup, z, null);
    }

    public static OnboardingWelcomeBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (OnboardingWelcomeBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_on_boarding_welcome);
    }
}

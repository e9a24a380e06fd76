/*
 * Deferred UI step for the change-password fragment. It shows or hides one text view and, when
 * given a nonzero id, binds that view's text to a LiveData from the view model. Construction
 * captures every input, so run can be posted and executed later.
 */
package app.onboard;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.attachments.ui.ViewExtensionsKt;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import timeline2.PluralTextUpdate;

public final class VisibilityRunnable implements Runnable {
    public final MaterialTextView view;
    public final boolean visible;
    public final int stepId;
    public final ChangePasswordFragment fragment;

    public VisibilityRunnable(MaterialTextView materialTextView, boolean z, int i, ChangePasswordFragment changePasswordFragment) {
        this.view = materialTextView;
        this.visible = z;
        this.stepId = i;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void run() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        ChangePasswordFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        view.setVisibility(ViewExtensionsKt.booleanToVisibility(this.visible));
        int i = this.stepId;
        // Zero means visibility only. Any other id registers a new observer on each run, tied to
        // the fragment's view lifecycle so it is dropped when that view is destroyed.
        if (i != 0) {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel) fragment.getViewModel();
            LiveData liveDataPlurals = onboardingViewModel.liveString(i);
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            PluralTextUpdate action = new PluralTextUpdate(view);
            liveDataPlurals.observe(viewLifecycleOwner, new FunctionDelegateWrapper(1, action));
        }
    }
}

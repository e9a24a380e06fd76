/*
 * Makes the Done key on the onboarding domain input act like a tap on its submit button. Only kind
 * 1 has behaviour, and every other kind returns false, leaving the editor action to the text
 * view's default handling.
 */
package app.channel2;

import android.view.KeyEvent;
import android.widget.TextView;


import app.databinding.OnboardingDomainInputFragmentBinding;

import app.onboard.DomainInputFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Its type depends on `kind`; for kind 1 it must be an `OnboardingDomainInputFragmentBinding`,
     * or the cast throws.
     */
    public final Object target;

    public EditorActionListener(Object target, int i10) {
        this.kind = i10;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 1:
                OnboardingDomainInputFragmentBinding this_apply = (OnboardingDomainInputFragmentBinding) this.target;
                KProperty[] kPropertyArr2 = DomainInputFragment.bindingProperties;
                // 6 is `EditorInfo.IME_ACTION_DONE`. Returning true consumes the action, while
                // other actions, such as Next, return false.
                if (actionId == 6) {
                    this_apply.submitButton.performClick();
                    return true;
                }
                return false;
        }
        return false;
    }
}

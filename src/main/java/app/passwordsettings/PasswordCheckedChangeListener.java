/*
 * Switch listener for the security screen. With action 0 it stores the new biometric-unlock choice
 * in SessionPreferences. Only when the switch was turned on does it also push a PasswordFragment
 * in AUTH_BIOMETRIC state onto the back stack. Other action codes do nothing.
 */
package app.passwordsettings;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import app.database.converter.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PasswordCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * Held untyped and cast per action, so action 0 requires a SecurityFragment here or the cast
     * fails.
     */
    public final Object target;

    public PasswordCheckedChangeListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                SecurityFragment securityFragment = (SecurityFragment) obj;
                KProperty[] kPropertyArr = SecurityFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                SessionPreferences sessionPreferences = securityFragment.sharedPrefsStorage;
                // Throws UninitializedPropertyAccessException when sharedPrefsStorage was never
                // set, so the preference write below never receives null.
                if (sessionPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    sessionPreferences = null;
                }
                // The flag is written before any navigation, so the stored value follows the
                // switch even when it was turned off and no screen opens.
                sessionPreferences.setBiometricUnlockEnabled(z);
                if (z) {
                    FragmentManager parentFragmentManager = securityFragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    PasswordFragment passwordFragment = new PasswordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_password_state", PasswordType.AUTH_BIOMETRIC.name());
                    passwordFragment.setArguments(bundle);
                    // Replaces R.id.container and adds the transaction to the back stack, so
                    // pressing back returns to the security screen.
                    backStackRecord.replace(R.id.container, passwordFragment);
                    backStackRecord.addToBackStack("");
                    backStackRecord.commit();
                    return;
                }
                return;
        }
    }
}

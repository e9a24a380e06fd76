/*
 * Click handler for a SecurityFragment that opens a new PasswordFragment through the parent
 * fragment manager, in one of two modes picked by the action code given at construction. Action 0
 * opens the password screen in a state read from the view model. Any other action opens it to set
 * a password, with a change flag added to its arguments. Both branches replace the R.id.container
 * view and add the transaction to the back stack, so pressing back returns to the security screen.
 */
package app.passwordsettings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AddPasswordClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 opens the screen in a state-dependent mode, and every other
     * value opens it in change-password mode.
     */
    public final int action;
    public final SecurityFragment securityFragment;

    public AddPasswordClickListener(SecurityFragment securityFragment, int i) {
        this.action = i;
        this.securityFragment = securityFragment;
    }

    @Override
    public final void onClick(View view) {
        SecurityFragment securityFragment = this.securityFragment;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = SecurityFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                FragmentManager parentFragmentManager = securityFragment.getParentFragmentManager();
                FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                PasswordFragment passwordFragment = new PasswordFragment();
                Bundle bundle = new Bundle();
                // The state is passed as an enum name String under key_password_state. When the
                // delegate's hasStoredLanguage() returns true the fragment gets DISABLE_PASSWORD;
                // otherwise it gets SET_PASSWORD.
                bundle.putString("key_password_state", (((SecurityViewModel) securityFragment.getViewModel()).getAppLockTimeOutDelegate().hasStoredLanguage() ? PasswordType.DISABLE_PASSWORD : PasswordType.SET_PASSWORD).name());
                passwordFragment.setArguments(bundle);
                backStackRecord.replace(R.id.container, passwordFragment);
                // Adding the transaction to the back stack, here under an empty name, lets back
                // navigation pop the password screen and restore the security screen.
                backStackRecord.addToBackStack("");
                backStackRecord.commit();
                return;
            default:
                KProperty[] kPropertyArr2 = SecurityFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                FragmentManager parentFragmentManager2 = securityFragment.getParentFragmentManager();
                FragmentTransaction backStackRecord2 = parentFragmentManager2.beginTransaction();
                PasswordFragment passwordFragment2 = new PasswordFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("key_password_state", PasswordType.SET_PASSWORD.name());
                // The state is the same SET_PASSWORD used for a first setup, so this
                // key_change_password flag is the only argument that sets this branch apart.
                bundle2.putBoolean("key_change_password", true);
                passwordFragment2.setArguments(bundle2);
                backStackRecord2.replace(R.id.container, passwordFragment2);
                backStackRecord2.addToBackStack("");
                backStackRecord2.commit();
                return;
        }
    }
}

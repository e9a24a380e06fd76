/*
 * One click handler for PasswordFragment, with behaviour chosen by an action code. Action 0
 * submits the entered password. Action 1 opens a PasswordComplexityDialog preloaded with the
 * current and the required complexity, and installs a new instance with action 2 as the dialog's
 * click handler. Any other action is reached from that dialog: it maps the clicked option's view
 * id to a LockLevel and posts it to the view model's passwordComplexity LiveData. Actions 1 and 2
 * thus form a round trip through the dialog.
 */
package app.passwordsettings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PasswordFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordFragment fragment;

    public PasswordFragmentClickListener(PasswordFragment passwordFragment, int i) {
        this.action = i;
        this.fragment = passwordFragment;
    }

    @Override
    public final void onClick(View view) {
        PasswordFragment passwordFragment = this.fragment;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = PasswordFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                passwordFragment.submitPassword();
                return;
            case 1:
                KProperty[] kPropertyArr2 = PasswordFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                FragmentManager parentFragmentManager = passwordFragment.getParentFragmentManager();
                // The current complexity name and the stored restriction are read before the
                // dialog is built, and the checks that follow require both to be non-null.
                String passwordType = passwordFragment.getPasswordComplexity().name();
                String appPasswordComplexity = passwordFragment.getSharedPrefsStorage().getAppPasswordComplexity();
                Intrinsics.checkNotNullParameter(passwordType, "passwordType");
                Intrinsics.checkNotNullParameter(appPasswordComplexity, "passwordComplexity");
                PasswordComplexityDialog lockOptionsBottomSheet = new PasswordComplexityDialog();
                // The initial capacity of 2 matches the two string arguments stored below.
                Bundle bundle = new Bundle(2);
                bundle.putString("key_password_complexity", passwordType);
                bundle.putString("key_restriction_password_complexity", appPasswordComplexity);
                lockOptionsBottomSheet.setArguments(bundle);
                Intrinsics.checkNotNull(parentFragmentManager);
                // Action 2 selects the default branch of this same class, so the dialog's option
                // clicks come back here.
                PasswordFragmentClickListener passwordFragmentClickListener = new PasswordFragmentClickListener(passwordFragment, 2);
                Intrinsics.checkNotNullParameter(parentFragmentManager, "fragmentManager");
                Intrinsics.checkNotNullParameter(passwordFragmentClickListener, "onItemClickListener");
                // show commits the dialog through a fragment transaction that executes later, so
                // the listener assigned on the next line is in place before the dialog's views
                // exist.
                lockOptionsBottomSheet.show(parentFragmentManager, "LockOptionsBottomSheet");
                lockOptionsBottomSheet.onClickListener = passwordFragmentClickListener;
                return;
            default:
                KProperty[] kPropertyArr3 = PasswordFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                MutableLiveData passwordComplexity = passwordFragment.getViewModel().passwordComplexity;
                LockLevel lockLevel;
                // For example, a click on bottomSheetAppLockPin6Digits posts MEDIUM. Any id other
                // than the three options also posts LOW, the same value as the 4-digit option.
                switch (view.getId()) {
                    case R.id.bottomSheetAppLockPin4Digits:
                        lockLevel = LockLevel.LOW;
                        break;
                    case R.id.bottomSheetAppLockPin6Digits:
                        lockLevel = LockLevel.MEDIUM;
                        break;
                    case R.id.bottomSheetAppLockPinAlphaNumeric:
                        lockLevel = LockLevel.HIGH;
                        break;
                    default:
                        lockLevel = LockLevel.LOW;
                        break;
                }
                // Observers of the view model's passwordComplexity receive the chosen level
                // through this LiveData update.
                passwordComplexity.setValue(lockLevel);
                return;
        }
    }
}

/*
 * Function1 that writes the String it receives into a view of an ActivityBiometricBlockedBinding,
 * chosen by the mode given at construction. Mode 0 sets messageText and any other mode sets
 * actionButton. It returns Unit, so it fits where a consumer of text values is expected.
 */
package app.passwordsettings;

import app.databinding.ActivityBiometricBlockedBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSetter extends Lambda implements Function1 {
    public final int mode;
    public final ActivityBiometricBlockedBinding binding;

    public TextSetter(ActivityBiometricBlockedBinding activityBiometricBlockedBinding, int i) {
        super(1);
        this.mode = i;
        this.binding = activityBiometricBlockedBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityBiometricBlockedBinding activityBiometricBlockedBinding = this.binding;
        // The target view depends only on mode. For example, with the text Retry, mode 1 puts
        // Retry on actionButton and mode 0 puts it in messageText.
        switch (this.mode) {
            case 0:
                // The argument must be a String or null; any other type fails this cast.
                String str = (String) obj;
                switch (this.mode) {
                    case 0:
                        activityBiometricBlockedBinding.messageText.setText(str);
                        break;
                    default:
                        activityBiometricBlockedBinding.actionButton.setText(str);
                        break;
                }
                return unit;
            default:
                String str2 = (String) obj;
                switch (this.mode) {
                    case 0:
                        activityBiometricBlockedBinding.messageText.setText(str2);
                        break;
                    default:
                        activityBiometricBlockedBinding.actionButton.setText(str2);
                        break;
                }
                return unit;
        }
    }
}

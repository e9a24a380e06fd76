/*
 * Immutable value holding two non-null strings, the app-lock options text and the reset button
 * text. Its equality, hash code and string form all depend on both fields.
 */
package app.passwordsettings;

import app.actions2.ContentAppUIModel;
import app.text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordUiModel implements ContentAppUIModel {
    public final String appLockOptions;
    public final String resetButton;

    public PasswordUiModel(String str, String str2) {
        // Null arguments throw here, which is why hashCode can call hashCode on both fields
        // without null checks.
        Intrinsics.checkNotNullParameter(str, "stringAppLockOptions");
        Intrinsics.checkNotNullParameter(str2, "stringResetButton");
        this.appLockOptions = str;
        this.resetButton = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordUiModel)) {
            return false;
        }
        PasswordUiModel passwordUiModel = (PasswordUiModel) obj;
        // Returns true only for another PasswordUiModel whose two strings are each equal to this
        // one's.
        if (Intrinsics.areEqual(this.appLockOptions, passwordUiModel.appLockOptions) && Intrinsics.areEqual(this.resetButton, passwordUiModel.resetButton)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31. For example, field hashes of 1 and
        // 2 give 1*31+2 = 33.
        int m = this.appLockOptions.hashCode() * 31;
        String str = this.resetButton;
        return m + str.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix and labels are written here, while the last value and the closing suffix are
        // added by StringBuilderUtils.appendSuffix.
        StringBuilder sb = new StringBuilder("PasswordFragmentUIModel(stringAppLockOptions=");
        sb.append(this.appLockOptions);
        sb.append(", stringResetButton=");
        return StringBuilderUtils.appendSuffix(sb, this.resetButton, ")");
    }
}

package app.callbacks;

import android.view.View;

import app.databinding.SettingItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the settings screen. Variant 5 shows the push-disabled message in the value text
 * of the push row while push notifications cannot reach this device, and hides it otherwise.
 * (Variant 3, the logout success callback, stands as app.session.LogoutSuccessHandler.)
 */
public final class LogoutCallbackAdapter extends Lambda implements Function1 {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public final SettingItemBinding binding;

    public final boolean pushEnabled;

    public LogoutCallbackAdapter(SettingItemBinding settingItemBinding, boolean z, int i) {
        super(1);
        this.variant = i;
        this.binding = settingItemBinding;
        this.pushEnabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        binding.valueText.setText(message);
        binding.valueText.setVisibility(pushEnabled ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}

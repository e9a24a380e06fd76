/*
 * Writes a string into the title or the subtitle of a settings row binding, choosing the target by
 * variant. It works both as a Kotlin function and as a LiveData observer of strings, and both
 * paths cast the value and call bindText.
 */
package app.settings;

import app.databinding.SettingItemBinding;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextViewBinder extends Lambda implements Function1, Observer<String> {

    // Selects which text of the row this instance updates.
    public final int variant;

    public final SettingItemBinding binding;

    public TextViewBinder(SettingItemBinding settingItemBinding, int i) {
        super(1);
        this.variant = i;
        this.binding = settingItemBinding;
    }

    public final void bindText(String str) {
        int i = this.variant;
        SettingItemBinding settingItemBinding = this.binding;
        // Variants 0, 2 and 4 set the subtitle; 1, 3 and any other value set the title. Example:
        // variant 5 reaches the default branch and updates titleText.
        switch (i) {
            case 0:
                settingItemBinding.subtitleText.setText(str);
                return;
            case 1:
                settingItemBinding.titleText.setText(str);
                return;
            case 2:
                settingItemBinding.subtitleText.setText(str);
                return;
            case 3:
                settingItemBinding.titleText.setText(str);
                return;
            case 4:
                settingItemBinding.subtitleText.setText(str);
                return;
            default:
                settingItemBinding.titleText.setText(str);
                return;
        }
    }

    // As a LiveData observer the row's text follows the observed string.
    @Override
    public final void onChanged(String str) {
        invoke(str);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-String argument fails this cast with a ClassCastException, while null
                // passes through to setText, which TextView shows as empty text.
                bindText((String) obj);
                return Unit.INSTANCE;
            case 1:
                bindText((String) obj);
                return Unit.INSTANCE;
            case 2:
                bindText((String) obj);
                return Unit.INSTANCE;
            case 3:
                bindText((String) obj);
                return Unit.INSTANCE;
            case 4:
                bindText((String) obj);
                return Unit.INSTANCE;
            default:
                bindText((String) obj);
                return Unit.INSTANCE;
        }
    }
}

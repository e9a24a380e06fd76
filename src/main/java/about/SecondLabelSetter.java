/*
 * One-argument Kotlin function that writes a string into one of the two labels of a switch-style
 * about item and returns Unit. The index picks the target: 0 and 2 write descriptionLabel, 1 and
 * every other value write titleLabel, so one class can feed both labels of several items.
 */
package about;

import app.databinding.AboutScreenItemViewSwitchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondLabelSetter extends Lambda implements Function1 {
    /**
     * 0 and 2 target descriptionLabel; 1 and any other value, for example 3 or -1, target
     * titleLabel.
     */
    public final int index;
    public final AboutScreenItemViewSwitchBinding binding;

    public SecondLabelSetter(AboutScreenItemViewSwitchBinding binding, int index) {
        super(1);
        this.index = index;
        this.binding = binding;
    }

    public final void setLabel(String string) {
        int index = this.index;
        AboutScreenItemViewSwitchBinding binding = this.binding;
        switch (index) {
            case 0: {
                binding.descriptionLabel.setText(string);
                return;
            }
            case 1: {
                binding.titleLabel.setText(string);
                return;
            }
            case 2: {
                binding.descriptionLabel.setText(string);
                return;
            }
            default: {
                binding.titleLabel.setText(string);
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (index) {
            case 0: {
                setLabel((String) value);
                return unit;
            }
            case 1: {
                setLabel((String) value);
                return unit;
            }
            case 2: {
                setLabel((String) value);
                return unit;
            }
            default: {
                setLabel((String) value);
                return unit;
            }
        }
    }
}

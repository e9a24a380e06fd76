/*
 * One-argument Kotlin function that writes a received string into the title text of an
 * about-screen item binding and returns Unit, so it can serve as a label callback. Indices 0
 * through 3 and the default branch all perform the same setText, so the index never changes the
 * outcome.
 */
package about;

import app.databinding.AboutScreenItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstLabelSetter extends Lambda implements Function1 {
    /**
     * Only chooses a switch branch; every branch writes binding.titleText.
     */
    public final int index;
    public final AboutScreenItemBinding binding;

    public FirstLabelSetter(AboutScreenItemBinding binding, int index) {
        // super(1) declares arity one to the Kotlin lambda base class.
        super(1);
        this.index = index;
        this.binding = binding;
    }

    public final void setLabel(String string) {
        int index = this.index;
        AboutScreenItemBinding binding = this.binding;
        switch (index) {
            case 0: {
                binding.titleText.setText(string);
                return;
            }
            case 1: {
                binding.titleText.setText(string);
                return;
            }
            case 2: {
                binding.titleText.setText(string);
                return;
            }
            case 3: {
                binding.titleText.setText(string);
                return;
            }
            default: {
                binding.titleText.setText(string);
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // The Unit singleton is returned after the label is set, which is the result Kotlin
        // expects from a function with no value.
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
            case 3: {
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

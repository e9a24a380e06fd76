package app.passwordsettings;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The branch of the merged PasswordCheckedChangeListener that repeats Material's Chip internals
 * (a chip's checked state handed to its group, then to its own listener): no file of the project
 * constructs this kind, and Chip does this work itself. Kept out of the build.
 */
final class ChipCheckedLibraryCase {
    public final int action;
    public final Object target;

    ChipCheckedLibraryCase(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        switch (this.action) {
            default:
                Chip chip = (Chip) obj;
                ak.g_2 internalListener = chip.t0;
                if (internalListener != null) {
                    xh.b_2 groupListener = (xh.b_2) internalListener;
                    jh.b_2 checkableGroup = (jh.b_2) groupListener.L;
                    // Checking adds the chip to the group and unchecking removes it; the group is
                    // notified only when its selection changed.
                    if (z ? checkableGroup.a(chip) : checkableGroup.e(chip, checkableGroup.b)) {
                        ((jh.b_2) groupListener.L).d();
                    }
                }
                // The user's own listener runs after the group update, so it sees the group
                // already in its new state.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.s0;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}

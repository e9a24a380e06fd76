// The kinds of app.wiki.BottomSheetListener that no file constructs (1, a bottom sheet dialog's: cancelled once hidden;
// else, a sheet fragment's: dismissed once hidden), split from it with their shrunk imports, out of the build.
import oj.b_2
import oj.f_2
import oj.g_2

            1 -> {
                // 5 = the sheet is hidden
                if (newState == 5) {
                    with(target as f_2) {
                        cancel()
                    }
                }
            }
            else -> {
                // A hidden sheet calls R0(false, false) on the target.
                if (newState == 5) {
                    (target as g_2).R0(false, false)
                }
            }

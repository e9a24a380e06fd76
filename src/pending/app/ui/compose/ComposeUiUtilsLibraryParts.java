package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;
import l2.b0_2;

import v7.e7_2;
import v7.f7_2;
import v7.g7_2;
import v7.y1_2;

/**
 * The library members that the merged ComposeUiUtils held: the paging library's load-state
 * comparison (its LoadStates, LoadState.Loading/NotLoading and LoadType under shrunk names) and the
 * material theme's default text style, colors and shapes. They stand here as they were; the
 * libraries are on the class path.
 */
final class ComposeUiUtilsLibraryParts {

    public static b0_2 defaultTextStyle;

    public static l2.p_2 defaultColors;

    public static n2.c_2 defaultShapes;

    public static final boolean isDifferentLoadState(g7_2 newLoadState, g7_2 previous, y1_2 loadType) {
        Intrinsics.checkNotNullParameter(newLoadState, "<this>");
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        // Any change when there is no previous state counts as different. Going from the f7_2 kind
        // to the e7_2 kind always counts, while going from e7_2 to f7_2 never does. Otherwise the
        // states differ if either flag c or d changed, or if the previous value for this loadType
        // is larger than the new one.
        return previous == null || previous instanceof f7_2 && newLoadState instanceof e7_2 || (!(newLoadState instanceof f7_2) || !(previous instanceof e7_2)) && (newLoadState.c != previous.c || newLoadState.d != previous.d || previous.a(loadType) > newLoadState.a(loadType));
    }
}

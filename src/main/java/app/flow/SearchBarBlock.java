/*
 * Captures the twelve inputs of one SearchTopBar call, its ten parameters plus both bitmasks, so
 * the bar can be recomposed alone. invoke casts its first argument to the Composer and reissues
 * the call with those same values.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of AppUtils.SearchTopBar: calls it again with the arguments it resolved (hint and
 * actions included) and its changed flags marked as forced.
 */
public final class SearchBarBlock extends Lambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public final String title;

    public final boolean isSearching;

    public final String searchTerm;

    public final String hint;

    public final Function1 setSearchTerm;

    public final Function0 onLeadingClick;

    public final Function0 onSearch;

    public final Function0 onTrailingClick;

    /**
     * Bitmask of the captured call; invoke alters only its lowest bit before reuse.
     */
    public final int changed;

    /**
     * Defaults bitmask, handed back unchanged.
     */
    public final int defaults;

    public SearchBarBlock(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester, String title,
            boolean isSearching, String searchTerm, String hint, Function1 setSearchTerm, Function0 onLeadingClick, Function0 onSearch,
            Function0 onTrailingClick, int changed, int defaults) {
        // Arity 2: invoke takes the composer and an int.
        super(2);
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.title = title;
        this.isSearching = isSearching;
        this.searchTerm = searchTerm;
        this.hint = hint;
        this.setSearchTerm = setSearchTerm;
        this.onLeadingClick = onLeadingClick;
        this.onSearch = onSearch;
        this.onTrailingClick = onTrailingClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The int argument invoke receives is ignored, and a first argument that is not a Composer
        // fails the cast here.
        app.util.AppUtils.SearchTopBar(modifier, focusRequester, title, isSearching, searchTerm, hint, setSearchTerm, onLeadingClick, onSearch,
                onTrailingClick, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        // Unit is returned because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}

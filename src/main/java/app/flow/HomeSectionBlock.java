/*
 * Keeps every argument of one listSection call in final fields so that section can be rerun on its
 * own. invoke takes the composer, ignores the integer it is handed, and replays the stored call.
 */
package app.flow;

import app.home.HomeSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Restart block of ComposeUiUtils.listSection: calls it again with the arguments it was given and
 * its changed flags marked as forced.
 */
public final class HomeSectionBlock extends Lambda implements Function2 {

    public final StateFlow uiTranslationsState;

    public final HomeSection homeSection;

    public final StateFlow sectionUiState;

    public final Function0 imageLoader;

    public final Function0 imageUrlFormatter;

    public final Function2 onItemClicked;

    public final Function2 onArticleClicked;

    /**
     * The bitmask the first call received; invoke sets its lowest bit before handing it on.
     */
    public final int changed;

    /**
     * The defaults bitmask of the first call, passed back untouched so the same parameters take
     * their defaults again.
     */
    public final int defaults;

    public HomeSectionBlock(StateFlow uiTranslationsState, HomeSection homeSection, StateFlow sectionUiState, Function0 imageLoader,
            Function0 imageUrlFormatter, Function2 onItemClicked, Function2 onArticleClicked, int changed, int defaults) {
        // Arity 2 declares the two arguments that invoke receives: the composer and an int.
        super(2);
        this.uiTranslationsState = uiTranslationsState;
        this.homeSection = homeSection;
        this.sectionUiState = sectionUiState;
        this.imageLoader = imageLoader;
        this.imageUrlFormatter = imageUrlFormatter;
        this.onItemClicked = onItemClicked;
        this.onArticleClicked = onArticleClicked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is never read; the flags come from the stored field, and a
        // first argument that is not a Composer fails the cast.
        app.ui.compose.ComposeUiUtils.listSection(uiTranslationsState, homeSection, sectionUiState, imageLoader, imageUrlFormatter,
                onItemClicked, onArticleClicked, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

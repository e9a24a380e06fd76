/*
 * Acts as a one-argument callback that receives a translated string and writes it into one field
 * of a GlobalSearchTranslationsUiModel. It then pushes that same model to the view model's
 * liveData so observers can redraw. The index fixed at construction chooses the field. invoke only
 * casts its argument and forwards to setTranslationField, which does the write and the publish.
 * When several setters share one model, each fills its own field, and every call republishes the
 * whole object, so observers see all fields set so far. Calls must run on the main thread, as
 * MutableLiveData.setValue requires.
 */
package app.globalsearch;

import androidx.lifecycle.MutableLiveData;

import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Stores a received translation in the field selected by the index and republishes the translations.
 */
public final class TranslationFieldSetter extends Lambda implements Function1 {
    /**
     * Selects the target field: 0 blogArticles, 1 wikiArticles, 2 zeroMatchText, 3 didYouMeanText,
     * 4 otherwiseText, 5 suggestionsText, 6 searchHint, 7 seeAll, 8 startSearch, 9 everything, 10
     * pages, 11 communities, 12 events, 13 timelinePosts, and any other value files.
     */
    public final int index;
    public final GlobalSearchViewModel viewModel;
    /**
     * The model this setter writes into is the same reference it later publishes, not a copy.
     */
    public final GlobalSearchTranslationsUiModel translations;

    public TranslationFieldSetter(final GlobalSearchViewModel model, final GlobalSearchTranslationsUiModel s_, final int i) {
        // Arity 1 tells the Kotlin runtime that this lambda takes exactly one argument.
        super(1);
        this.index = i;
        viewModel = model;
        translations = s_;
    }

    /**
     * Mutates the model in place and then sets that same reference on liveData. Because the
     * reference never changes, observers must read the fields again rather than compare the object
     * with the one they received before.
     */
    public final void setTranslationField(String it) {
        final var index1 = index;
        final var translations1 = translations;
        final var viewModel1 = viewModel;
        MutableLiveData liveData;
        switch (index1) {
            case 0:
                // A null string throws here, before any field changes or anything is published.
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.blogArticles = it;
                liveData.setValue(translations1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.wikiArticles = it;
                liveData.setValue(translations1);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                // Calling toString on a String returns the same string, so this case stores the
                // value just as the other cases do.
                translations1.zeroMatchText = it.toString();
                liveData.setValue(translations1);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.didYouMeanText = it;
                liveData.setValue(translations1);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.otherwiseText = it;
                liveData.setValue(translations1);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.suggestionsText = it;
                liveData.setValue(translations1);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.searchHint = it;
                liveData.setValue(translations1);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.seeAll = it;
                liveData.setValue(translations1);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.startSearch = it;
                liveData.setValue(translations1);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.everything = it;
                liveData.setValue(translations1);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.pages = it;
                liveData.setValue(translations1);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.communities = it;
                liveData.setValue(translations1);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.events = it;
                liveData.setValue(translations1);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.timelinePosts = it;
                liveData.setValue(translations1);
                return;
            default:
                // This branch handles every index outside 0 to 13, so 14, -1 or any other unmapped
                // value writes the files field.
                Intrinsics.checkNotNullParameter(it, "it");
                liveData = viewModel1.liveData;
                translations1.files = it;
                liveData.setValue(translations1);
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException if the argument is anything but a String. A null
        // passes the cast and then fails in setTranslationField instead.
        final var it = (String) object;
        // Unit is the result that a Kotlin function type returning Unit expects from invoke.
        final var INSTANCE = Unit.INSTANCE;
        final var index1 = index;
        // Every branch takes the same path, and the field is actually chosen inside
        // setTranslationField.
        switch (index1) {
            case 0:
                setTranslationField(it);
                return INSTANCE;
            case 1:
                setTranslationField(it);
                return INSTANCE;
            case 2:
                setTranslationField(it);
                return INSTANCE;
            case 3:
                setTranslationField(it);
                return INSTANCE;
            case 4:
                setTranslationField(it);
                return INSTANCE;
            case 5:
                setTranslationField(it);
                return INSTANCE;
            case 6:
                setTranslationField(it);
                return INSTANCE;
            case 7:
                setTranslationField(it);
                return INSTANCE;
            case 8:
                setTranslationField(it);
                return INSTANCE;
            case 9:
                setTranslationField(it);
                return INSTANCE;
            case 10:
                setTranslationField(it);
                return INSTANCE;
            case 11:
                setTranslationField(it);
                return INSTANCE;
            case 12:
                setTranslationField(it);
                return INSTANCE;
            case 13:
                setTranslationField(it);
                return INSTANCE;
            default:
                setTranslationField(it);
                return INSTANCE;
        }
    }
}

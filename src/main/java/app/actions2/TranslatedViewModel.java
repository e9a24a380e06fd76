/*
 * A base ViewModel that gives subclasses translated strings from a repository that must also be a
 * StringResolver; each method casts it, and a repository that is not one throws ClassCastException
 * on first use. It offers both LiveData and one-shot variants for formatted and plural strings.
 * Only pluralString has a fallback: it tries the translation first and on any exception reads the
 * app's own plural resources.
 */
package app.actions2;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.community.FeedDataSource;
import app.community.StringResolver;

import app.image.JsonMapConverter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class TranslatedViewModel extends ViewModel {
    public final FeedDataSource translationsRepository;

    public TranslatedViewModel(FeedDataSource translationsRepository) {
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.translationsRepository = translationsRepository;
    }

    public final LiveData<String> pluralLiveData(int resId, int quantity, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // Format arguments are passed on as a fresh copy of the varargs array.
        return ((StringResolver) this.translationsRepository).observePlural(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public final String pluralString(int resId, int quantity, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
        StringResolver stringResolver = (StringResolver) this.translationsRepository;
        String result;
        try {
            // Only a quantity of exactly 1 uses the "_one" form; 0, 2, negatives and every other
            // quantity use "_other".
            result = quantity == 1 ? stringResolver.getPlural(resId, quantity, "_one", Arrays.copyOf(args, args.length))
                    : stringResolver.getPlural(resId, quantity, "_other", Arrays.copyOf(args, args.length));
        } catch (Exception e) {
            // Falls back to the app's plural resources when the translation lookup fails
            Resources resources = stringResolver.getApplication().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Used on any exception from the translation lookup; Android plural rules then pick
            // the form from the quantity, with null as the third argument.
            result = JsonMapConverter.quantityString(resources, resId, null, quantity, Arrays.copyOf(args, args.length));
        }
        return result;
    }

    public final LiveData<String> liveString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        return ((StringResolver) this.translationsRepository).observeFormatted(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public final String formatString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // No fallback here: an exception from the resolver reaches the caller.
        return ((StringResolver) this.translationsRepository).getFormatted(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }
}

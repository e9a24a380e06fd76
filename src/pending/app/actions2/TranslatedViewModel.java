package app.actions2;

import android.content.res.Resources;

import androidx.lifecycle.k_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r1_2;

import app.community.FeedDataSource;
import app.community.StringResolver;

import app.util.ResourceStrings;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class TranslatedViewModel extends r1_2 {
    public final FeedDataSource translationsRepository;

    public TranslatedViewModel(FeedDataSource translationsRepository) {
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.translationsRepository = translationsRepository;
    }

    /**
     * The vararg array is copied before it is handed on, so the resolver never shares the caller's
     * array.
     */
    public final k_2 pluralLiveData(int resId, int quantity, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        return ((StringResolver) this.translationsRepository).pluralLiveData(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public final String pluralString(int resId, int quantity, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
        StringResolver stringResolver = (StringResolver) this.translationsRepository;
        String result;
        try {
            // Only a quantity of exactly 1 takes the "_one" key; 0, 2 and negative counts all use
            // "_other".
            result = quantity == 1 ? stringResolver.translatePlural(resId, quantity, "_one", Arrays.copyOf(args, args.length))
                    : stringResolver.translatePlural(resId, quantity, "_other", Arrays.copyOf(args, args.length));
        } catch (Exception e) {
            // Falls back to the app's plural resources when the translation lookup fails
            Resources resources = stringResolver.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            result = ResourceStrings.quantityString(resources, resId, null, quantity, Arrays.copyOf(args, args.length));
        }
        return result;
    }

    /**
     * Unlike pluralString, the live and plain-format variants have no resource fallback, so
     * failures propagate to the caller.
     */
    public final o0_2 liveString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        return ((StringResolver) this.translationsRepository).liveString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public final String formatString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        return ((StringResolver) this.translationsRepository).formatString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }
}

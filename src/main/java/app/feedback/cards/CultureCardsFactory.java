/*
 * Builds, on demand, one of three objects the culture-cards screen's list needs, chosen by the
 * kind given at construction: the card adapter, the spacing decoration or the layout manager. Each
 * instance is a zero-argument Kotlin function, so a caller can keep one per kind and call invoke
 * only when the value is first wanted. Each call to invoke creates a new object.
 */
package app.feedback.cards;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.di.ViewModelFactory;
import app.di.ChannelComponentHolder;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.attachments.ui.SeparatorDecoration;

import app.image.JsonMapConverter;

public final class CultureCardsFactory extends Lambda implements Function0 {
    public final int kind;
    public final FeedbackCultureCardsActivity activity;

    /**
     * kind chooses the branch in invoke; any value other than 0 or 1 falls through to the layout
     * manager.
     */
    public CultureCardsFactory(FeedbackCultureCardsActivity feedbackCultureCardsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = feedbackCultureCardsActivity;
    }

    // 0: the cards adapter, 1: the item decoration, otherwise: the layout manager
    @Override
    public final Object invoke() {
        FeedbackCultureCardsActivity feedbackCultureCardsActivity = activity;
        switch (kind) {
            case 0: {
                ChannelComponentHolder channelComponentHolder = feedbackCultureCardsActivity.componentHolder;
                // componentHolder is set after construction; reading it before then throws
                // UninitializedPropertyAccessException naming "factory", so the return null below
                // is never reached.
                if (channelComponentHolder != null) {
                    ViewModelFactory component = channelComponentHolder.component;
                    // The string from the component's createLocaleService provider becomes the
                    // adapter's cacheDir, the directory each card image is read from.
                    return new FeedbackCardAdapter((ImageLoader) component.component.imageLoaderProvider.get(), (String) component.component.createLocaleService.get(), feedbackCultureCardsActivity);
                }
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                return null;
            }
            case 1: {
                int spacing = JsonMapConverter.dpToPx(feedbackCultureCardsActivity, 8);
                Intrinsics.checkNotNullParameter(feedbackCultureCardsActivity, "<this>");
                int pixels = JsonMapConverter.toPixels(8);
                return new SeparatorDecoration(feedbackCultureCardsActivity, spacing, pixels, false);
            }
            default: {
                LinearLayoutManager manager;
                // 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape shows a two-column grid.
                // GridLayoutManager extends LinearLayoutManager, which lets either manager fit the
                // same variable.
                if (feedbackCultureCardsActivity.getResources().getConfiguration().orientation == 2) {
                    manager = new GridLayoutManager(feedbackCultureCardsActivity, 2);
                } else {
                    manager = new SmootherScrollingLinearLayoutManager(feedbackCultureCardsActivity, 0, false, false, 30);
                }
                return manager;
            }
        }
    }
}

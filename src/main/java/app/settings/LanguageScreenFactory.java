/*
 * Builds the language screen's list pieces on demand. Variant 0 gives an adapter with an empty
 * list, tied to the activity as its listener. Every other variant gives a vertical, non-reversed
 * LinearLayoutManager.
 */
package app.settings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.settings.LanguageActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageScreenFactory extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public final LanguageActivity activity;

    public LanguageScreenFactory(LanguageActivity languageActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Because the list starts empty, no rows show until the adapter's languages field
                // is replaced.
                return new LanguageAdapter(CollectionsKt.emptyList(), this.activity);
            default:
                return new LinearLayoutManager(this.activity, 1, false);
        }
    }
}

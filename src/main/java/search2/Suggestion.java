/*
 * Search suggestion holding one required text string. As a GlobalSearchEntityUiModel, its equality
 * and hash depend on the text alone, so two suggestions with the same text are interchangeable.
 */
package search2;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class Suggestion implements GlobalSearchEntityUiModel {
    public final String text;

    public Suggestion(String text) {
        // Rejecting null here lets hashCode call text.hashCode without a check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) obj;
        if (!Intrinsics.areEqual(this.text, suggestion.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("Suggestion(text="), this.text, ")");
    }
}

package spans;

import android.content.Context;
import android.text.style.UpdateAppearance;

/**
 * Span for ContextFactory code 1.
 * Built from the context it is shown in.
 */
public final class ContextAccentSpan implements UpdateAppearance {
    public final Context context;

    public ContextAccentSpan(Context context) {
        this.context = context;
    }
}

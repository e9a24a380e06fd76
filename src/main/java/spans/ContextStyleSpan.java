package spans;

import android.content.Context;
import android.text.style.UpdateAppearance;

/**
 * Span for ContextFactory code 0.
 * Built from the context it is shown in.
 */
public final class ContextStyleSpan implements UpdateAppearance {
    public final Context context;

    public ContextStyleSpan(Context context) {
        this.context = context;
    }
}

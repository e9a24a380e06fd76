package app.sync2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a non-null Context for later use.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

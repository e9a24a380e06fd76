/*
 * Callback contract for three load events, each handed a Drawable argument.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onLoadStarted(Drawable drawable);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);
}

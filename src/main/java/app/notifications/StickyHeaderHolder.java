/*
 * Abstract PageViewHolder subtype that adds no behaviour; subclasses supply everything beyond the
 * wrapped view.
 */
package app.notifications;

import android.view.View;

import app.contacts.PageViewHolder;

public abstract class StickyHeaderHolder extends PageViewHolder {
    public StickyHeaderHolder(View view) {
        super(view);
    }
}

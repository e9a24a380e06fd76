package app.contacts;

import androidx.paging.DataSource;

/**
 * Once its source is invalidated, drops the source's subscriptions and unhooks itself. The branch
 * of the merged OwnerSupplier (kind 12) that ContactsPagedSource uses, written as its own class.
 */
public final class SourceRelease implements DataSource.InvalidatedCallback {
    public final ContactsPagedSource source;

    public SourceRelease(ContactsPagedSource source) {
        this.source = source;
    }

    @Override
    public final void onInvalidated() {
        // Cleared before the callback is removed, not after.
        this.source.disposables.clear();
        this.source.removeInvalidatedCallback(this);
    }
}

/*
 * Adds nothing to DiffCallbackBase; all behavior comes from that parent for its T.
 */
package app.bookmark;

import app.contacts.DiffCallbackBase;

public final class ExtraFieldStub<T> extends DiffCallbackBase<T> {
}

/*
 * Holds an id with optional previous and next page numbers, either of which may be null. id is
 * required non-null, and equals, hashCode and toString each cover all three fields in the same
 * order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EventRemoteKey {
    public final String id;
    public final Integer prevPage;
    public final Integer nextPage;

    public EventRemoteKey(String id, Integer prevPage, Integer nextPage) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.prevPage = prevPage;
        this.nextPage = nextPage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventRemoteKey)) {
            return false;
        } else {
            EventRemoteKey that = (EventRemoteKey) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prevPage, that.prevPage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nextPage, that.nextPage);
            }
        }
    }

    /**
     * Null pages add 0, and nextPage, the last field, is added without a trailing multiply.
     * Example: id hash h, prevPage 2 and nextPage null give (h * 31 + 2) * 31.
     */
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        Integer page = this.prevPage;
        int pageHash;
        if (page == null) {
            pageHash = 0;
        } else {
            pageHash = page.hashCode();
        }

        result = (result + pageHash) * 31;
        page = this.nextPage;
        if (page != null) {
            result += page.hashCode();
        }

        return result;
    }

    public String toString() {
        return "EventRemoteKey(id=" + this.id + ", prevPage=" + this.prevPage + ", nextPage=" + this.nextPage + ")";
    }
}

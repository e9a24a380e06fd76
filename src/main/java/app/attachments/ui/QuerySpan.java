/*
 * Value type holding one length. equals and hashCode compare only that number, so QuerySpan(3)
 * equals any other QuerySpan(3), and toString prints QuerySpan(length=3).
 */
package app.attachments.ui;

public final class QuerySpan {
    public final int length;

    public QuerySpan(final int length) {
        this.length = length;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuerySpan)) {
            return false;
        }
        final QuerySpan querySpan = (QuerySpan)o;
        return this.length == querySpan.length;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.length);
    }

    @Override
    public final String toString() {
        return "QuerySpan(length=" + this.length + ")";
    }
}

package timeline2;

/**
 * Permissions data class for a timeline item.
 *
 * @param createTimelineItem - Flag indicating if the user can create a timeline item.
 * @param subscribeToTimelineItem - Flag indicating if the user can subscribe to a timeline item.
 * @param bookMarkTimelineItem - Flag indicating if the user can bookmark a timeline item.
 */
public final class TimelinePermissions {

    /**
     * Flag indicating if the user can create a timeline item.
     */
    public final boolean createTimelineItem;

    /**
     * Flag indicating if the user can subscribe to a timeline item.
     */
    public final boolean subscribeToTimelineItem;

    /**
     * Flag indicating if the user can bookmark a timeline item.
     */
    public final boolean bookMarkTimelineItem;

    /**
     * Constructor.
     */
    public TimelinePermissions(
            boolean createTimelineItem,
            boolean subscribeToTimelineItem,
            boolean bookMarkTimelineItem
    ) {
        // Fields are final and assigned once here, so an instance never changes after construction
        // and can be shared between view holders.
        this.createTimelineItem = createTimelineItem;
        this.subscribeToTimelineItem = subscribeToTimelineItem;
        this.bookMarkTimelineItem = bookMarkTimelineItem;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) { return true; }
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(object instanceof TimelinePermissions)) { return false; }
        TimelinePermissions other = (TimelinePermissions) object;
        // Equality compares all three flags, so two instances with the same flags are equal
        // regardless of identity.
        if (this.createTimelineItem != other.createTimelineItem) { return false; }
        if (this.subscribeToTimelineItem != other.subscribeToTimelineItem) { return false; }
        if (this.bookMarkTimelineItem != other.bookMarkTimelineItem) { return false; }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three flags that equals compares, keeping equal instances on equal hash
        // codes.
        int result = Boolean.hashCode(this.createTimelineItem);
        result = result * 31 + Boolean.hashCode(this.subscribeToTimelineItem);
        result = result * 31 + Boolean.hashCode(this.bookMarkTimelineItem);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // Output has the form TimelinePermissions(createTimelineItem=true,
        // subscribeToTimelineItem=false, bookMarkTimelineItem=true).
        sb.append("TimelinePermissions(");

        sb.append("createTimelineItem=");
        sb.append(this.createTimelineItem);
        sb.append(", ");

        sb.append("subscribeToTimelineItem=");
        sb.append(this.subscribeToTimelineItem);
        sb.append(", ");

        sb.append("bookMarkTimelineItem=");
        sb.append(this.bookMarkTimelineItem);

        sb.append(")");

        return sb.toString();
    }
}

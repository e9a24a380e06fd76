/*
 * Three distinct sentinel values with no fields, told apart only by reference identity.
 */
package app.community;

public final class LoadState {
    public static final LoadState SUCCESS = new LoadState();
    public static final LoadState REFRESH = new LoadState();
    public static final LoadState APPEND = new LoadState();
}

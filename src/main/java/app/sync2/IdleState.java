/*
 * An UploadState2 subtype used through one shared instance.
 */
package app.sync2;

public final class IdleState extends UploadState2 {
    public static final IdleState instance = new IdleState();
}

/*
 * An UploadState2 subtype offering two distinct shared instances.
 */
package app.sync2;

public final class ErrorState extends UploadState2 {
    public static final ErrorState first = new ErrorState();
    public static final ErrorState second = new ErrorState();
}

/*
 * Forwards a Throwable from an Rx subscription to the ErrorHandler of the UploadRepository it was
 * built with. Every kind does the same thing, so kind only tells the call sites apart:
 * UploadRepository passes 0 from insertUpload, 2 from uploadFile, 3 from deleteUpload and 5 from
 * updateAttachmentUpload. The generic Function1 invoke casts its argument, hands it to the typed
 * invoke and returns Unit, which is the form Rx error consumers in UploadRepository wrap.
 */
package app.contact.sync;

import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final UploadRepository this$0;

    public UploadErrorHandler(UploadRepository uploadRepository, int i) {
        super(1);
        this.kind = i;
        this.this$0 = uploadRepository;
    }

    /**
     * checkNotNull throws a NullPointerException before errorHandler is reached, so handle never
     * receives null.
     */
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                Throwable th2 = th;
                ErrorHandler errorHandler = this.this$0.errorHandler;
                Intrinsics.checkNotNull(th2);
                errorHandler.handle(th2);
                return;
            case 1:
                Throwable th3 = th;
                ErrorHandler errorHandler2 = this.this$0.errorHandler;
                Intrinsics.checkNotNull(th3);
                errorHandler2.handle(th3);
                return;
            case 2:
                Throwable th4 = th;
                ErrorHandler errorHandler3 = this.this$0.errorHandler;
                Intrinsics.checkNotNull(th4);
                errorHandler3.handle(th4);
                return;
            case 3:
                Throwable th5 = th;
                ErrorHandler errorHandler4 = this.this$0.errorHandler;
                Intrinsics.checkNotNull(th5);
                errorHandler4.handle(th5);
                return;
            case 4:
                Throwable th6 = th;
                ErrorHandler errorHandler5 = this.this$0.errorHandler;
                Intrinsics.checkNotNull(th6);
                errorHandler5.handle(th6);
                return;
            default:
                Throwable th7 = th;
                ErrorHandler errorHandler6 = this.this$0.errorHandler;
                Intrinsics.checkNotNull(th7);
                errorHandler6.handle(th7);
                return;
        }
    }

    /**
     * An argument that is not a Throwable makes the cast throw ClassCastException, and the handler
     * is never reached.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}

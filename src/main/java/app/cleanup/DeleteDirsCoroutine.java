/*
 * Deletes the app's local attachment and upload folders under the internal files directory, as a
 * coroutine body bound to a StorageCleaner. invoke builds a fresh instance through create and runs
 * its body once. The body has no suspension point, so it always finishes in that single pass.
 */
package app.cleanup;

import app.di.FormatUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import app.zip.ZipUtils;

import kotlin.io.FilesKt;

public final class DeleteDirsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StorageCleaner cleaner;

    public DeleteDirsCoroutine(StorageCleaner storageCleaner, Continuation continuation) {
        super(2, continuation);
        this.cleaner = storageCleaner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteDirsCoroutine(this.cleaner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteDirsCoroutine coroutine = (DeleteDirsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start result is rethrown here, before anything is deleted.
        ResultKt.throwOnFailure(obj);
        StorageCleaner storageCleaner = this.cleaner;
        ZipUtils ioUtils = storageCleaner.ioUtils;
        String path = storageCleaner.context.getFilesDir().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Null-checks ioUtils, whose value is otherwise unused here.
        ioUtils.getClass();
        Intrinsics.checkNotNullParameter(path, "appFilesPath");
        String separator;
        // The path joins files dir, separator and name, so /x/files becomes /x/files/attachments.
        // The same separator is reused for uploads on the next line.
        FilesKt.deleteRecursively(new File(FormatUtils.concat3(path, separator = File.separator, "attachments")));
        FilesKt.deleteRecursively(new File(FormatUtils.concat3(path, separator, "uploads")));
        return Unit.INSTANCE;
    }
}

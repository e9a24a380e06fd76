/*
 * Three library routines and an abstract accessor: a suspending wrapper that runs a block inside a
 * database transaction, a setter that installs a DTD validator factory chosen by class name, and a
 * version check against a lazily created extender. withTransaction reuses the dispatcher of an
 * enclosing transaction found in the coroutine context; otherwise it schedules a
 * TransactionRunnable on the database's transaction executor and suspends on a cancellable
 * continuation. isExtenderVersionAtLeast reads the shared static instance, creating it once under
 * a lock on AppUtils.class, and compares the extender's version with the one passed in.
 */
package app.util;

import android.util.Log;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.util.concurrent.RejectedExecutionException;
import unnamed.BuilderHelper;
import app.concurrent.TransactionRunnable;
import app.coroutines.debug.DebugProbes;
import app.coroutines.intrinsics.CoroutineInterception;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.executor.TransactionExecutor;
import app.room.Database;
import app.room.RoomTransactionBlock;
import app.room.TransactionContextElement;
import org.apache.xerces.impl.dv.DVFactoryException;

/**
 * The library members that the merged AppUtils held: Room's withTransaction, the XML parser's DTD
 * factory setter, and the camera extensions' version check with its version-info accessor. They
 * stand here as they were; the libraries themselves are on the class path.
 */
abstract class AppUtilsLibraryParts {

    /**
     * Returns either the result of withContext or the continuation's result, which is the
     * suspension marker while the runnable has not yet resumed it, so callers must treat that
     * marker as a suspension point.
     */
    public static final Object withTransaction(Database database, Function1 block, Continuation continuation) {
        TransactionExecutor executor = null;
        RoomTransactionBlock transactionBlock = new RoomTransactionBlock(database, block, null);
        TransactionContextElement element = (TransactionContextElement) continuation.getContext().get(TransactionContextElement.KEY);
        CoroutineContext transactionDispatcher;
        // No element in the context means this coroutine is not already running a transaction, so
        // the dispatcher stays null and a new transaction is started below.
        if (element != null) {
            transactionDispatcher = element.transactionDispatcher;
        } else {
            transactionDispatcher = null;
        }
        // Already inside a transaction: continue on its dispatcher
        if (transactionDispatcher != null) {
            return BuildersKt.withContext(transactionDispatcher, transactionBlock, continuation);
        }
        CoroutineContext context = continuation.getContext();
        // initCancellability attaches the continuation to the caller's Job before it is handed to
        // another thread, so cancelling the caller also cancels this wait.
        CancellableContinuationImpl impl = new CancellableContinuationImpl<>(CoroutineInterception.intercepted(continuation), 1);
        impl.initCancellability();
        try {
            TransactionExecutor transactionExecutor = database.internalTransactionExecutor;
            // throwUninitializedPropertyAccessException always throws, so execution reaches the
            // execute call only with a non-null executor.
            if (transactionExecutor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
            } else {
                executor = transactionExecutor;
            }
            executor.execute(new TransactionRunnable(context, impl, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            impl.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        Object result = impl.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final void setDtdFactory(String fqcn) {
        // Only a ClassCastException raised while creating or installing the factory is turned into
        // a DVFactoryException that names fqcn; any other failure passes through unchanged.
        try {
            BuilderHelper.setFactory(org.apache.xerces.impl.dv.b_2.d(fqcn, org.apache.xerces.impl.dv.b_2.b()));
            return;
        } catch (ClassCastException unused) {
            throw new DVFactoryException(new StringBuffer("DTD factory class ").append(fqcn).append(" does not extend from DTDDVFactory.").toString());
        }
    }

    /**
     * Double-checked locking: the unlocked read avoids the lock once instance is set. If the
     * versioning extender class cannot be loaded, the default extender is used. Example: with info
     * 1.3 and other 1.2, the majors tie, so compare(3, 2) is 1 and the result is true; with info
     * 2.0 and other 1.5, the majors alone decide and the result is true.
     */
    public static boolean isExtenderVersionAtLeast(ActiveChannel other) {
        AppUtils extender;
        if (instance != null) {
            extender = instance;
        } else {
            synchronized (AppUtils.class) {
                // Re-checked inside the lock so that two threads arriving together create only one
                // extender.
                if (instance == null) {
                    try {
                        instance = new VersionExtender();
                    } catch (NoClassDefFoundError unused) {
                        debug("ExtenderVersion", "No versioning extender found. Falling back to default.");
                        instance = new DefaultVersionExtender();
                    }
                }
            }
            extender = instance;
        }
        ActiveChannel info = extender.getVersionInfo();
        int requiredMajor = other.major;
        int requiredMinor = other.minor;
        int major = info.major;
        // Major versions first, minor versions only on a tie
        return (major == requiredMajor ? Integer.compare(info.minor, requiredMinor) : Integer.compare(major, requiredMajor)) >= 0;
    }

    /**
     * Supplies the major and minor numbers that isExtenderVersionAtLeast compares against.
     */
    public abstract ActiveChannel getVersionInfo();

}

/*
 * A coroutine body that saves one attachment through the DAO held by an AttachmentDocs view.
 * create copies the captured view and attachment into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend with Unit, which rethrows any
 * failure carried in the result before calling upsert.
 */
package app.attachments.ui;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.views.AttachmentDocs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AttachmentDaoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AttachmentDocs docs;
	public final Attachment attachment;

	public AttachmentDaoLambda(AttachmentDocs ctx, Attachment att, Continuation cont) {
		// Arity 2 matches the Function2 contract of scope plus continuation.
		super(2, cont);
		this.docs = ctx;
		this.attachment = att;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new AttachmentDaoLambda(docs, attachment, continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		return ((AttachmentDaoLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// If the coroutine was resumed with a failure, this throws, so upsert is never reached for
		// an error result.
		ResultKt.throwOnFailure(result);
		return docs.getAttachmentDao().upsert(attachment);
	}
}

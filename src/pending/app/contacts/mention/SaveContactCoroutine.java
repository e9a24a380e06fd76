/*
 * A coroutine body that saves one contact's id through the presenter's contactRepository. invoke
 * builds a fresh copy bound to the given continuation through create, then runs it at once with
 * Unit.
 */
package app.contacts.mention;

import app.model.Contact;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveContactCoroutine extends SuspendLambda implements Function2 {
    public final ContactMentionPresenter viewModel;
    public final Contact entry;

    public SaveContactCoroutine(ContactMentionPresenter contactMentionPresenter, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactMentionPresenter;
        this.entry = contact;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same presenter and contact.
        return new SaveContactCoroutine(this.viewModel, this.entry, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure delivered as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        // The save is not given a continuation, so the body finishes in one step and returns Unit.
        this.viewModel.contactRepository.save(this.entry.contactId);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that wires one like row to a contact: it installs a click listener on the row
 * container and asks the holder's ImageLoader to bind the contact to the avatar image and initials
 * views.
 */
package likes;

import app.contacts3.ClickDispatcher;

import app.databinding.ViewAvatarBinding;

import app.model.Contact;

import kotlin.coroutines.Continuation;

import feature.image.ImageLoader;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ContactClickBinder extends SuspendLambda implements Function2 {
    public final LikeViewHolder binding;
    public final Contact contact;

    public ContactClickBinder(LikeViewHolder likeViewHolder, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.binding = likeViewHolder;
        this.contact = contact;
    }

    /**
     * Builds a fresh instance for each run, carrying the same holder and contact, so each launch
     * gets its own coroutine state.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactClickBinder(this.binding, this.contact, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept, and the body then runs at once with Unit as its
        // input.
        return ((ContactClickBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        LikeViewHolder likeViewHolder = this.binding;
        // setOnClickListener replaces any earlier listener on itemContainer, so rebinding a
        // recycled row leaves only this contact's handler.
        likeViewHolder.binding.itemContainer.setOnClickListener(new ClickDispatcher(28, likeViewHolder, this.contact));
        ImageLoader imageLoader = likeViewHolder.imageLoader;
        // The avatar image view and the initials text view both come from the holder's avatar
        // binding.
        ViewAvatarBinding viewAvatarBinding = likeViewHolder.binding.avatar;
        imageLoader.bindContact(this.contact, viewAvatarBinding.avatarImage, viewAvatarBinding.initialsText);
        return Unit.INSTANCE;
    }
}

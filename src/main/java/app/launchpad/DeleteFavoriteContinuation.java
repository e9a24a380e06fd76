/*
 * Keeps the resume state of a suspended LaunchpadRepository.deleteFavorite call: the value it
 * resumes with and its state-machine label. When resumed, it stores that value and re-enters
 * deleteFavorite with itself as the continuation.
 */
package app.launchpad;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteFavoriteContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final LaunchpadRepository owner;


   public DeleteFavoriteContinuation(LaunchpadRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteFavorite(null, this);
   }
}

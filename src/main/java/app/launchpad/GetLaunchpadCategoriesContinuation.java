/*
 * Keeps the resume state of a suspended LaunchpadRepository.getLaunchpadCategories call: the value
 * it resumes with, its state-machine label and a second repository slot. When resumed, it stores
 * that value and re-enters getLaunchpadCategories with itself as the continuation.
 */
package app.launchpad;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLaunchpadCategoriesContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public LaunchpadRepository sourceOwner;
   public final LaunchpadRepository owner;


   public GetLaunchpadCategoriesContinuation(LaunchpadRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.getLaunchpadCategories(this);
   }
}

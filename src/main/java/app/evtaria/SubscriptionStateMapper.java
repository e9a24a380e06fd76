/*
 * Maps a Result holding a Page to an EvtaRiaState, checking autoSubscribe before subscribed.
 */
package app.evtaria;

import com.quaranix.messenger.android.io.persistence.data.Page;

import app.community.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStateMapper extends Lambda implements Function1 {
   public static final SubscriptionStateMapper INSTANCE = new SubscriptionStateMapper(1);

   @Override
   public final Object invoke(Object o) {
      Result result = (Result) o;
      Page page = (Page) result.getValue();
      // For example, autoSubscribe and subscribed both true give AUTOSUBSCRIBED, while a null page
      // or both flags false give UNSUBSCRIBED.
      return page != null && page.autoSubscribe ? EvtaRiaState.AUTOSUBSCRIBED
            : page != null && page.subscribed ? EvtaRiaState.SUBSCRIBED : EvtaRiaState.UNSUBSCRIBED;
   }

   public SubscriptionStateMapper(int arity) {
      super(arity);
   }
}

/*
 * Function object that calls the binding class's static bind(View). One shared instance is kept in
 * BINDING_FUNCTION, and any caller that needs a View-to-binding function can pass it.
 */
package app.timeline.details;

import android.view.View;

import app.databinding.FragmentTimelineDetailsSharedEventBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBinder extends FunctionReferenceImpl implements Function1 {
  /**
   * Arity 1, the binding class, the method name and its signature identify the referenced bind
   * function.
   */
  public static final FragmentBinder BINDING_FUNCTION = new FragmentBinder(1, FragmentTimelineDetailsSharedEventBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentTimelineDetailsSharedEventBinding;", 0);

  public FragmentBinder(int i, Class cls, String str, String str2, int i1) {
    super(i, cls, str, str2, i1);
  }

  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "p0");
    return FragmentTimelineDetailsSharedEventBinding.bind(view);
  }
}

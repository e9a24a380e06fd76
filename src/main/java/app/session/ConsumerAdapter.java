/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a lambda can serve as a doOnSuccess or
 * doOnError callback; the value is passed on untouched and the callback's return value is dropped.
 */
package app.session;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every consumed value to the wrapped {@link Function1}; {@code kind} only tells the
 * call sites that share this class apart.
 */
@SuppressWarnings("unchecked")
public final class ConsumerAdapter implements Consumer {
  public final int kind;
  public final Function1 callback;

  public ConsumerAdapter(int kind, Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    // Every case label falls through to default, so kind never changes behaviour: kind 0 and kind
    // 29 as used by LogoutManager, or any other value, all end in callback.invoke(value). An
    // exception thrown by the callback propagates out of accept.
    switch (this.kind) {
      
      
      
      case 0:
      
      case 1:
      
      case 2:
      
      case 3:
      
      case 4:
      
      
      case 5:
      
      case 6:
      
      case 7:
      
      case 8:
      
      case 9:
      
      
      case 10:
      
      case 11:
      
      case 12:
      
      
      
      
      case 13:
      
      case 14:
      
      case 15:
      
      
      case 16:
      
      case 17:
      
      case 18:
      
      
      
      case 19:
      
      case 20:
      
      
      
      
      case 21:
      
      case 22:
      
      
      case 23:
      
      case 24:
      
      case 25:
      
      
      case 26:
      
      case 27:

      
      case 28:

      default:
             callback.invoke(value);
      
            break;
    }
  }
}

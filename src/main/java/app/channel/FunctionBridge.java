/*
 * Adapts a bound receiver to Function1, with kind choosing both the reference metadata and the
 * callback that invoke calls. Kinds 0, 1, 4 and 6 pass a Contact to
 * ChannelBaseActivity.onAvatarClicked. Kinds 2 and 3 pass a Throwable to ErrorHandler.handle.
 * Kinds 5 and 7 pass a String to TextCallback.onResult. invoke always returns Unit.
 */
package app.channel;

import app.channel.details.TextCallback;
import app.error.ErrorHandler;
import app.model.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionBridge extends FunctionReferenceImpl implements Function1 {

  public final int kind;

  public FunctionBridge(Object ref, int kind) {

    // Arity 1 and flags 0. The owner class, name and signature chosen by the helpers below
    // describe the reference only; invoke does not read them.
    super(1, ref, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
    this.kind = kind;
  }

  private static Class<?> ownerOf(int kind) {
    switch (kind) {
      case 2:
      case 3:
        return ErrorHandler.class;

      case 5:
      case 7:
        return TextCallback.class;

      case 0:
      case 1:
      case 4:
      case 6:
      default:
        return ContactAvatarHandler.class;
    }
  }

  private static String nameOf(int kind) {
    switch (kind) {
      case 2:
      case 3:
        return "handle";
      case 5:
      case 7:
        return "onLinkClicked";
      case 0:
      case 1:
      case 4:
      case 6:
      default:
        return "onAvatarClicked";
    }
  }

  private static String signatureOf(int kind) {
    switch (kind) {
      case 2:
      case 3:
        return "handle(Ljava/lang/Throwable;)V";
      case 5:
      case 7:
        return "onLinkClicked(Ljava/lang/String;)V";
      case 0:
      case 1:
      case 4:
      case 6:
      default:
        return "onAvatarClicked(Lcom/quaranix/messenger/android/io/persistence/data/Contact;)V";
    }
  }

  /** Contact-typed dispatch. Always paired with ContactAvatarHandler.onAvatarClicked. */
  public final void dispatch(Contact contact) {
    ((ChannelBaseActivity) receiverAsContactHandler()).onAvatarClicked(contact);
  }

  /**
   * The bound receiver is cast on every call, so a receiver of another type throws
   * ClassCastException only when a Contact is dispatched.
   */
  private ContactAvatarHandler receiverAsContactHandler() {
    return (ContactAvatarHandler) this.receiver;
  }

  private void dispatchThrowable(Throwable throwable) {
    ErrorHandler handler = (ErrorHandler) this.receiver;
    handler.handle(throwable);
  }

  private void dispatchString(String value) {
    TextCallback cb = (TextCallback) this.receiver;
    cb.onResult(value);
  }
  @Override
  public final Object invoke(Object arg) {
    // Each branch casts arg to the type its target method takes, so an argument of the wrong type
    // throws ClassCastException before any callback runs.
    switch (kind) {
      case 0:
      case 1:
      case 4:
      case 6:
        dispatch((Contact) arg);
        break;

      case 2:
      case 3:
        dispatchThrowable((Throwable) arg);
        break;

      case 5:
      case 7:
      default:
        dispatchString((String) arg);
        break;
    }
    return Unit.INSTANCE;
  }

}

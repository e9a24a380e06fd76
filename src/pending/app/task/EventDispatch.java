/*
 * Hands one player event to a listener: kindCode 0 calls c(index) on the u5.u0_2 argument and any
 * other kindCode calls u(index, owner.l); owner and index are fixed at construction.
 */
package app.task;

public final class EventDispatch implements x5.k_2 {

  public final int kindCode;
  public final PlayerState owner;
  public final int index;

  public EventDispatch(int index, int kindCode, PlayerState owner) {
    this.kindCode = kindCode;
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void invoke(Object obj) {
    switch (kindCode) {
      case 0:
        u5.u0_2 listener = (u5.u0_2) obj;
        u5.e1_2 snapshot = owner.a;
        listener.c(index);
        break;
      default:
        ((u5.u0_2) obj).u(index, owner.l);
        break;
    }
  }
}

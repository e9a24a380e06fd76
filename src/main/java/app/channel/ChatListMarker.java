/*
 * A marker interface with no members; implementing it adds nothing but the type.
 */
package app.channel;

public interface ChatListMarker {
}

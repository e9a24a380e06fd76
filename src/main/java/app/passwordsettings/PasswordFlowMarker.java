/*
 * Interface with no members; a type carries this marker simply by implementing it.
 */
package app.passwordsettings;

public interface PasswordFlowMarker {
}

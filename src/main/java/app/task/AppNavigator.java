/*
 * Names a media3 Player subtype that adds no members of its own.
 */
package app.task;

public interface AppNavigator extends androidx.media3.common.Player {}

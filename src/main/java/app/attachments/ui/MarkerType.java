/*
 * Declares no members, so implementing it adds only a type to check against.
 */
package app.attachments.ui;

public interface MarkerType {}

/*
 * Empty final subclass of ShareMediaHelpers that adds no members of its own.
 */
package app.sync2;

import app.media.ShareMediaHelpers;

public final class DefaultViewModel extends ShareMediaHelpers {
}

/*
 * Abstract marker base with no members; Sentinel extends it.
 */
package app.model;

public abstract class BaseSentinel {
}

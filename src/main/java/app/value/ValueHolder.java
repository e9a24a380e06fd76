/*
 * Declares a single-method interface whose fetch returns an untyped value.
 */
package app.value;

public interface ValueHolder {
    Object fetch();
}

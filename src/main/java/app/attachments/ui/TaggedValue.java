/*
 * Mutable pair of any object and an int tag, without behavior.
 */
package app.attachments.ui;

public final class TaggedValue {
    public Object what;
    public int tag;
}

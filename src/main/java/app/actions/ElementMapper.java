/*
 * A one-argument Kotlin function that treats its argument as a list index. invoke unboxes the
 * Number to an int, and mapElement fetches that element of items and returns transform applied to
 * it. Every switch branch in both methods runs the same code, so kind does not change the result.
 */
package app.actions;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElementMapper extends Lambda implements Function1 {
    public final int kind;
    public final Function1 transform;
    public final List items;

    public ElementMapper(Function1 transform, List items, int kind) {
        super(1);
        this.kind = kind;
        this.transform = transform;
        this.items = items;
    }

    /**
     * An index outside 0 to items.size() - 1 makes List.get throw IndexOutOfBoundsException, and
     * the exception propagates out of invoke.
     */
    public final Object mapElement(int index) {
        switch (this.kind) {
            case 0:
                return this.transform.invoke(this.items.get(index));
            case 1:
                return this.transform.invoke(this.items.get(index));
            default:
                return this.transform.invoke(this.items.get(index));
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // intValue truncates non-integral numbers, so a value of 2.7 reads element 2, and
                // a non-Number argument throws ClassCastException.
                return this.mapElement(((Number) value).intValue());
            case 1:
                return this.mapElement(((Number) value).intValue());
            default:
                return this.mapElement(((Number) value).intValue());
        }
    }
}

/*
 * A Result with no message, whose getValue returns data, the object given to the constructor.
 */
package app.community;

public final class SuccessResult extends Result {
    public final Object data;

    public SuccessResult(Object obj) {
        super(obj, null);
        this.data = obj;
    }

    @Override
    public final Object getValue() {
        return this.data;
    }
}

package app.di;

/**
 * Returns a new sn.g_2 on every get(); any sharing comes from the wrapper that holds this
 * provider.
 */
public final class ObjectProvider implements sp.a_2 {

    @Override
    public Object get() {
        return new sn.g_2();
    }
}

/*
 * Static b returns a new options instance whose field e holds the given factory.
 */
package com.bumptech.glide;

public final class a_2 extends l_2 {
    public static a_2 b(hk.f_2 factory) {
        a_2 options = new a_2();
        options.e = factory;
        return options;
    }
}

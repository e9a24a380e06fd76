/*
 * Holds one static value, built once at class load from t_2.e.
 */
package n9;

import u1.p3_2;

public abstract class u_2 {
    public static final p3_2 a = com.bumptech.glide.d_2.e0(t_2.e);
}

package advocacy.ui;

public abstract class AdvocacyComposables {
    public static final b2.c_2 okButtonContent;
    public static final b2.c_2 emptyContent;

    static {
        // Each lambda is wrapped with a fixed key, so changing a key makes the wrapper count as a
        // different group.
        okButtonContent = com.bumptech.glide.e_2.m(OkButtonLambda.INSTANCE, false, -156050927);
        emptyContent = com.bumptech.glide.e_2.m(EmptyContentLambda.INSTANCE, false, -1946386591);
    }
}

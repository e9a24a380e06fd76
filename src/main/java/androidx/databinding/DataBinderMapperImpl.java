package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's own mapper
 * (com.quaranix.messenger.android.DataBinderMapperImpl), found by its package name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quaranix.messenger.android");
    }
}

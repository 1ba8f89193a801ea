/*
 * Registers the app's generated mapper once, in the constructor, so lookups through the merged
 * mapper reach it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the build tools generate it in an app): it merges the app's
 * com.lorrifen.DataBinderMapperImpl and, through it, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorrifen.DataBinderMapperImpl());
    }
}

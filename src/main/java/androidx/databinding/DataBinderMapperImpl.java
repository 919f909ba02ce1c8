/*
 * Builds a merged mapper whose constructor adds the package's own DataBinderMapperImpl, so binding
 * lookups by layout reach that mapper.
 */
package androidx.databinding;

/**
 * The mapper a data-binding build generates for the app module; DataBindingUtil loads it by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvolix.castar.DataBinderMapperImpl());
  }
}

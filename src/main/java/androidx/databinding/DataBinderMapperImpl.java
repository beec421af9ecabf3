/*
 * Registers the app module's generated mapper as the only child of MergedDataBinderMapper, so
 * every binding lookup goes through it.
 */
package androidx.databinding;

/**
 * The app's root mapper, as the data binding build generates it: it hands every lookup to the
 * app module's mapper, which in turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sj33333.czwfd.DataBinderMapperImpl());
  }
}

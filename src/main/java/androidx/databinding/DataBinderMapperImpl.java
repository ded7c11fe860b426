package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it merges the app's generated mapper and the
 * mappers that one lists as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welmevio.marchit.DataBinderMapperImpl());
  }
}

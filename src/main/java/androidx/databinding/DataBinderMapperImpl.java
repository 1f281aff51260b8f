package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates when it is first used. The data-binding
 * compiler writes this class into every app; here it is kept by hand. It merges the app's own
 * mapper, {@link com.norsarel.ao.core.DataBinderMapperImpl}, which in turn brings the mappers it
 * depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norsarel.ao.core.DataBinderMapperImpl());
  }
}

package android.databinding;

/**
 * The app's mapper that DataBindingUtil creates (normally generated): it merges the com.qs.main
 * mapper and, through its collectDependencies, the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qs.main.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app module's mapper, which
 * lists the mappers of the other modules in its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melbevio.pop.DataBinderMapperImpl());
    }
}

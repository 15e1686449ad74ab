// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler generates into each
// app (no Maven artifact has it; databinding-runtime's DataBindingUtil creates it): the root mapper from
// layout ids to binding classes. It merges the app's own mapper, which in turn brings in the mappers of the
// modules and libraries it lists in collectDependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new github.daldetor.android.thanos.DataBinderMapperImpl());
    }
}

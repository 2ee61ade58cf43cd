package androidx.databinding;

/**
 * The app-level mapper the data binding compiler writes: DataBindingUtil instantiates it and it
 * merges the mappers of this app's modules (here the single module com.lorrolix.main.android).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorrolix.main.android.DataBinderMapperImpl());
  }
}

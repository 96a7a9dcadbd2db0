package androidx.databinding;

/**
 * The app's merged mapper, which the data binding runtime looks up under this name: it hands the
 * runtime this module's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.MainBinderMapper());
  }
}

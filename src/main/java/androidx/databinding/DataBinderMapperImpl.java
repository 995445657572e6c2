package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks: the app's layouts and, through its dependencies,
 * the kit's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}

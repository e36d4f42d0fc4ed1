package androidx.databinding;

/**
 * The app's data-binding mapper, in the form the data binding compiler gives: DataBindingUtil asks
 * it for the binding of a layout. It merges the mappers of the modules with data-bound layouts
 * (each brings the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    addMapper(new com.renmero.tengxunim.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates; normally generated into the app. It adds
 * the app's mapper, com.zallelor.android.DataBinderMapperImpl, which adds the library's
 * baseAdapters mapper through collectDependencies. The app's mapper is added by name:
 * MergedDataBinderMapper loads it on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zallelor.android");
  }
}

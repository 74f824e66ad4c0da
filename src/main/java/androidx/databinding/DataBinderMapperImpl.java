// What the data-binding compiler generates for the app module: the mapper that DataBindingUtil
// creates, merging the app's own mapper (com.zalvaria.DataBinderMapperImpl) and, through its
// dependencies, the library mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so only code in androidx.databinding can create this
   * mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.zalvaria.DataBinderMapperImpl());
  }
}

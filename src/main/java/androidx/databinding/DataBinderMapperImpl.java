package androidx.databinding;

/**
 * The app's data-binding mapper, which the data-binding compiler writes for each app and which
 * DataBindingUtil loads by this name. It merges the mappers of the app's modules; each module
 * mapper brings the mappers it depends on (collectDependencies) with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garlano.authen.DataBinderMapperImpl());
    addMapper(new com.garlano.cart.CartScreenBinderMapper());
    addMapper(new com.garlano.chat.ChatRowsDataBinderMapper());
    addMapper(new com.garlano.common.ProductListRowsBinderMapper());
    addMapper(new com.garlano.core.DataBinderMapperImpl());
    addMapper(new com.garlano.group_buy.DataBinderMapperImpl());
    addMapper(new com.garlano.livestreambuyer.DataBinderMapperImpl());
    addMapper(new com.garlano.module.checkout.CartRowsBinderMapper());
    addMapper(new com.garlano.module.home.HomeBinderMapper());
    addMapper(new com.garlano.module.product2.ProductDetailRowsBinderMapper());
    addMapper(new com.garlano.sdds_component.DataBinderMapperImpl());
    addMapper(new com.garlano.senmall.DataBinderMapperImpl());
    addMapper(new com.garlano.user.DataBinderMapperImpl());
  }
}

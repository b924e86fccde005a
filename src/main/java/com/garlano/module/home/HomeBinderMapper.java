/*
 * Resolves data bindings for the home tab's rows and a set of other screens and rows in two
 * stages. Fifteen layouts are looked up in a static table keyed by R.layout id, and a switch
 * builds each one's binding after checking the root view's tag. For these, a missing tag or a
 * wrong tag throws. Layouts outside the table fall through to direct layout-id and tag checks.
 * Some of those throw on a wrong tag, others move on to the next check, and anything left
 * unmatched returns null. The array overload reuses the single-view path with the first view, and
 * collectDependencies adds the data-binding library's base adapters mapper.
 */
package com.garlano.module.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryFragmentV2Binding;
import unnamed.ItemFlashSaleNewHomeBinding;
import unnamed.ItemBrandNewHomeBinding;
import unnamed.ItemFlashDealNewHomeBinding;
import unnamed.ItemBannerNewHomeBinding;
import unnamed.ItemLivestreamNewHomeBinding;
import unnamed.ItemSearchTrendNewHomeBinding;
import unnamed.ItemRecommendCateNewHomeBinding;
import unnamed.ProductCardGridviewV4Binding;
import unnamed.WidgetBlankBinding;
import unnamed.WidgetMenuItemBinding;
import unnamed.WidgetOnlineGroceryDefaultBinding;
import unnamed.WidgetOnlineGroceryIconBinding;
import unnamed.WidgetOnlineGroceryMoreBinding;
import unnamed.WidgetOnlineGroceryPromotionBinding;

/**
 * The home tab's rows of the app's data-binding mapper (com.garlano.DataBinderMapperImpl, which
 * stays out of the build: it names many bindings that exist nowhere): the list's blank spacer row,
 * the online grocery widget's tiles, the recommendation feed's rows (product card, flash sale,
 * brand, daily deal, banner, live stream, search trend, recommended category), the menu widget's shortcuts and the all-categories screen, each
 * checked by its root view's layout tag as the app mapper does.
 */
public class HomeBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 with no gaps. They must stay positive because SparseIntArray.get
   * returns 0 for an absent key, and the lookup treats 0 as not in the table.
   */
  private static final int LAYOUT_WIDGETONLINEGROCERYDEFAULT = 1;

  private static final int LAYOUT_WIDGETONLINEGROCERYICON = 2;

  private static final int LAYOUT_WIDGETONLINEGROCERYMORE = 3;

  private static final int LAYOUT_WIDGETONLINEGROCERYPROMOTION = 4;

  private static final int LAYOUT_WIDGETBLANK = 5;

  private static final int LAYOUT_CATEGORYFRAGMENTV2 = 6;

  private static final int LAYOUT_PRODUCTCARDGRIDVIEWV4 = 7;

  private static final int LAYOUT_ITEMFLASHSALENEWHOME = 8;

  private static final int LAYOUT_ITEMBRANDNEWHOME = 9;

  private static final int LAYOUT_ITEMFLASHDEALNEWHOME = 10;

  private static final int LAYOUT_ITEMBANNERNEWHOME = 11;

  private static final int LAYOUT_ITEMLIVESTREAMNEWHOME = 12;

  private static final int LAYOUT_ITEMSEARCHTRENDNEWHOME = 13;

  private static final int LAYOUT_ITEMRECOMMENDCATENEWHOME = 14;

  private static final int LAYOUT_WIDGETMENUITEM = 15;

  /**
   * The capacity of 15 matches the entries put below. Adding a table layout needs a new constant,
   * a put line and a switch case together. If the case is missing, the switch matches nothing and
   * control drops to the direct checks after it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_default, LAYOUT_WIDGETONLINEGROCERYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_icon, LAYOUT_WIDGETONLINEGROCERYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_more, LAYOUT_WIDGETONLINEGROCERYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_promotion, LAYOUT_WIDGETONLINEGROCERYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_blank, LAYOUT_WIDGETBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_v2, LAYOUT_CATEGORYFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_gridview_v4, LAYOUT_PRODUCTCARDGRIDVIEWV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_sale_new_home, LAYOUT_ITEMFLASHSALENEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_new_home, LAYOUT_ITEMBRANDNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_deal_new_home, LAYOUT_ITEMFLASHDEALNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_new_home, LAYOUT_ITEMBANNERNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livestream_new_home, LAYOUT_ITEMLIVESTREAMNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_trend_new_home, LAYOUT_ITEMSEARCHTRENDNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_cate_new_home, LAYOUT_ITEMRECOMMENDCATENEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_menu_item, LAYOUT_WIDGETMENUITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in the table this is 0, so the switch is skipped and the direct checks
    // run instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only table layouts must carry a tag here. The direct checks further down read getTag()
      // without this guard.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a table layout never reaches the direct
      // checks below. For example, R.layout.widget_blank gives local id 5, and a root tagged
      // layout/widget_blank_0 yields WidgetBlankBinding. A root tagged layout/widget_blank_1
      // throws an IllegalArgumentException that quotes that tag.
      switch (localizedLayoutId) {
        case LAYOUT_WIDGETONLINEGROCERYDEFAULT: {
          if ("layout/widget_online_grocery_default_0".equals(tag)) {
            return new WidgetOnlineGroceryDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_online_grocery_default is invalid. Received: " + tag);
        }
        case LAYOUT_WIDGETONLINEGROCERYICON: {
          if ("layout/widget_online_grocery_icon_0".equals(tag)) {
            return new WidgetOnlineGroceryIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_online_grocery_icon is invalid. Received: " + tag);
        }
        case LAYOUT_WIDGETONLINEGROCERYMORE: {
          if ("layout/widget_online_grocery_more_0".equals(tag)) {
            return new WidgetOnlineGroceryMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_online_grocery_more is invalid. Received: " + tag);
        }
        case LAYOUT_WIDGETONLINEGROCERYPROMOTION: {
          if ("layout/widget_online_grocery_promotion_0".equals(tag)) {
            return new WidgetOnlineGroceryPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_online_grocery_promotion is invalid. Received: " + tag);
        }
        case LAYOUT_WIDGETBLANK: {
          if ("layout/widget_blank_0".equals(tag)) {
            return new WidgetBlankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_blank is invalid. Received: " + tag);
        }
        case LAYOUT_CATEGORYFRAGMENTV2: {
          if ("layout/category_fragment_v2_0".equals(tag)) {
            return new CategoryFragmentV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_v2 is invalid. Received: " + tag);
        }
        case LAYOUT_PRODUCTCARDGRIDVIEWV4: {
          if ("layout/product_card_gridview_v4_0".equals(tag)) {
            return new ProductCardGridviewV4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_gridview_v4 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLASHSALENEWHOME: {
          if ("layout/item_flash_sale_new_home_0".equals(tag)) {
            return new ItemFlashSaleNewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flash_sale_new_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBRANDNEWHOME: {
          if ("layout/item_brand_new_home_0".equals(tag)) {
            return new ItemBrandNewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_new_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLASHDEALNEWHOME: {
          if ("layout/item_flash_deal_new_home_0".equals(tag)) {
            return new ItemFlashDealNewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flash_deal_new_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBANNERNEWHOME: {
          if ("layout/item_banner_new_home_0".equals(tag)) {
            return new ItemBannerNewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_new_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIVESTREAMNEWHOME: {
          if ("layout/item_livestream_new_home_0".equals(tag)) {
            return new ItemLivestreamNewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livestream_new_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHTRENDNEWHOME: {
          if ("layout/item_search_trend_new_home_0".equals(tag)) {
            return new ItemSearchTrendNewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_trend_new_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECOMMENDCATENEWHOME: {
          if ("layout/item_recommend_cate_new_home_0".equals(tag)) {
            return new ItemRecommendCateNewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_cate_new_home is invalid. Received: " + tag);
        }
        case LAYOUT_WIDGETMENUITEM: {
          if ("layout/widget_menu_item_0".equals(tag)) {
            return new WidgetMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // The combo discount page (ProductDetailComboDiscountPage) and its product rows.
    if (layoutId == R.layout.product_detail_combo_discount_page || layoutId == R.layout.product_detail_combo_discount_page_item) {
      // Both combo layout ids share this block, so the tag alone chooses between the page binding
      // and the item binding. A null tag fails both equals checks and ends in the
      // IllegalArgumentException below, not the RuntimeException used for table layouts.
      final Object tag = view.getTag();
      if ("layout/product_detail_combo_discount_page_0".equals(tag)) {
        return new unnamed.ProductDetailBinding8(component, view);
      }
      if ("layout/product_detail_combo_discount_page_item_0".equals(tag)) {
        return new unnamed.ComboDiscountItemBinding(component, view);
      }
      // Once either combo layout id has matched, no later check runs, so a tag that fits neither
      // binding stops here with an exception.
      throw new IllegalArgumentException("The tag for the combo discount page is invalid. Received: " + tag);
    }
    // The category product list (ProductListFragmentV2): the child-category tabs and their pager.
    if (layoutId == R.layout.product_list_layout_fragment_v2) {
      // This uses the same strict pattern as the combo block. A matching layoutId with any other
      // tag, including null, throws instead of falling through.
      if ("layout/product_list_layout_fragment_v2_0".equals(view.getTag())) {
        return new unnamed.ProductListLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for product_list_layout_fragment_v2 is invalid. Received: " + view.getTag());
    }
    // A category tab's product page (TabProductListFragmentV2), its sort sheet and its filter sheet.
    if (layoutId == R.layout.tab_product_list_layout_fragment_v2 && "layout/tab_product_list_layout_fragment_v2_0".equals(view.getTag())) {
      // From here on, most checks test the layout id and the tag together. A wrong or missing tag
      // is then not an error: control moves on to the next check and, if none matches, reaches the
      // final null.
      return new unnamed.TabProductListLayoutFragmentV2Binding(component, view);
    }
    if (layoutId == R.layout.sort_listing_bottomsheet && "layout/sort_listing_bottomsheet_0".equals(view.getTag())) {
      return new unnamed.SortListingBottomsheetBinding(component, view);
    }
    if (layoutId == R.layout.product_filter_layout_v3 && "layout/product_filter_layout_v3_0".equals(view.getTag())) {
      return new unnamed.ProductFilterLayoutV3Binding(component, view);
    }
    // The favourite-categories screen (CategorySuggestionFragment), which the all-categories screen opens.
    if (layoutId == R.layout.category_suggestion_fragment && "layout/category_suggestion_fragment_0".equals(view.getTag())) {
      return new unnamed.CategorySuggestionFragmentBinding(component, view);
    }
    // The delivery route page (MapGrabExpressFragment), which the order page's shipment row opens.
    if (layoutId == R.layout.map_grab_fragment && "layout/map_grab_fragment_0".equals(view.getTag())) {
      return new unnamed.MapGrabFragmentBinding(component, view);
    }
    // The shop page's header row (ShopInfoAdapter).
    if (layoutId == R.layout.shop_info_header && "layout/shop_info_header_0".equals(view.getTag())) {
      return new unnamed.ShopInfoHeaderBinding(component, view);
    }
    // The category row above the hot-sale and promotion lists (PromotionListFragment's PromotionCategoryAdapter).
    if (layoutId == R.layout.promotion_category_item) {
      // Unlike the neighbouring checks, this layout throws on a mismatched or null tag instead of
      // falling through to the rest.
      if ("layout/promotion_category_item_0".equals(view.getTag())) {
        return new unnamed.CategoryItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for promotion_category_item is invalid. Received: " + view.getTag());
    }
    // The design-system sample screen (TestSdds).
    if (layoutId == R.layout.activity_test_sdds && "layout/activity_test_sdds_0".equals(view.getTag())) {
      return new unnamed.ActivityTestSddsBinding(component, view);
    }
    // The home screen's update bar (HomeActivityV2's snackbar for a downloaded update).
    if (layoutId == R.layout.custom_snack_bar_suggest_update && "layout/custom_snack_bar_suggest_update_0".equals(view.getTag())) {
      return new unnamed.CustomSnackBarSuggestUpdateBinding(component, view);
    }
    // A product cell of the home product widget (WidgetProduct).
    if (layoutId == R.layout.product_item && "layout/product_item_0".equals(view.getTag())) {
      return new unnamed.HomeProductItemBinding(component, view);
    }
    // Null means no binding here fits. That covers layouts this mapper does not know and tag
    // mismatches on the lenient checks above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view is passed on, so its tag decides the binding exactly as in the
    // single-view method. The other views in the array are never inspected.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single mapper, so the library's base adapters mapper is the only dependency
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returning the base adapters mapper lets the data-binding framework consult it alongside this
    // mapper, so bindings that library provides still resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

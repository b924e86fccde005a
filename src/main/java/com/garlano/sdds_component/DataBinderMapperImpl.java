/*
 * Turns Android layout resource ids into data-binding objects for this module's layouts. A static
 * table maps each layout resource id to a small local index, and getDataBinder switches on that
 * index. It then checks the root view's tag against the tag expected for that layout and builds
 * the matching binding class. The table is filled once in the static initializer, before any
 * lookup can run. Index 0 is reserved because SparseIntArray returns 0 for unknown keys, so an
 * unregistered layout gives null. collectDependencies supplies two more mappers for layouts that
 * this table does not list.
 */
package com.garlano.sdds_component;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Layout;
import unnamed.AvatarItemBinding;
import unnamed.ItemIconTitleBinding;
import unnamed.ListRowBinding;
import unnamed.ProductCardBinding2;
import unnamed.ProductCardItemBinding;
import unnamed.ProductCardGridBinding;
import unnamed.ProductCardGridV2Binding;
import unnamed.ProductCardGridV4Binding;
import unnamed.ProductCardGridV4NewBinding;
import unnamed.ProductCardListBinding;
import unnamed.ProductCardListV2Binding;
import unnamed.ProductCardListV4NewBinding;
import unnamed.SddsBtnGroup1BindingImpl;
import unnamed.SddsBtnTextIconWideBinding;
import unnamed.SddsBigBtnLabelBinding;
import unnamed.SddsDialogConfirmation02Binding;
import unnamed.SddsDialogConfirmation03Binding;
import unnamed.SddsFlashSaleBannerBinding;
import unnamed.SddsItemRegularRowWithActionBindingImpl;
import unnamed.SddsMasterVoucherCardBinding;
import unnamed.VoucherCardBinding3;
import unnamed.SddsMasterVoucherCardV2Binding;
import unnamed.SddsMessage1Binding;
import unnamed.SddsNavBarImageAndLabelBinding;
import unnamed.SddsProductImageSquare140FillBindingImpl;
import unnamed.SddsProductImageSquare60FillBinding;
import unnamed.SddsShopIdentityBinding;
import unnamed.ShopIdentityBinding;
import unnamed.SddsSmallBtnIconAndLabelBinding;
import unnamed.SddsSnackbarImageTitleAndDes01Binding;
import unnamed.SddsSnackbarTitleAndDes03BindingImpl;
import unnamed.SddsSnackbarTitleWithAction01Binding;
import unnamed.SddsVoucherBottomMessageBinding;
import unnamed.SddsVoucherCardMinimalBinding;
import unnamed.SnackbarWithActionBindingImpl;

/**
 * Registered with the data-binding framework as the mapper for this module; it keeps no
 * per-instance state, only the shared static lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 34 without gaps, one per registered layout. They start at 1 so
   * that 0, the SparseIntArray default for a missing key, can never be confused with a real
   * layout. Adding a layout means adding a constant here, a put in the static block and a case in
   * the view switch, all three with the same index.
   */
  private static final int LAYOUT_PRODUCTCARDGRID = 1;

  private static final int LAYOUT_PRODUCTCARDGRIDV2 = 2;

  private static final int LAYOUT_PRODUCTCARDGRIDV4 = 3;

  private static final int LAYOUT_PRODUCTCARDGRIDV4NEW = 4;

  private static final int LAYOUT_PRODUCTCARDLIST = 5;

  private static final int LAYOUT_PRODUCTCARDLISTV2 = 6;

  private static final int LAYOUT_PRODUCTCARDLISTV4 = 7;

  private static final int LAYOUT_PRODUCTCARDLISTV4NEW = 8;

  private static final int LAYOUT_SDDSBTNGROUP1 = 9;

  private static final int LAYOUT_SDDSBTNTEXTICONWIDE = 10;

  private static final int LAYOUT_SDDSCARDCONTAINER = 11;

  private static final int LAYOUT_SDDSDIALOGCONFIRMATION02 = 12;

  private static final int LAYOUT_SDDSDIALOGCONFIRMATION03 = 13;

  private static final int LAYOUT_SDDSFLASHSALEBANNER = 14;

  private static final int LAYOUT_SDDSITEMREGULARROWWITHACTION = 15;

  private static final int LAYOUT_SDDSITEMREGULARROWWITHTIME = 16;

  private static final int LAYOUT_SDDSMASTERVOUCHERCARD = 17;

  private static final int LAYOUT_SDDSMASTERVOUCHERCARDV2 = 18;

  private static final int LAYOUT_SDDSMEDIUMBTNICONANDLABEL = 19;

  private static final int LAYOUT_SDDSMESSAGE1 = 20;

  private static final int LAYOUT_SDDSNAVBARIMAGEANDLABEL = 21;

  private static final int LAYOUT_SDDSPRODUCTCARDGALLERYVIEW = 22;

  private static final int LAYOUT_SDDSPRODUCTIMAGESQUARE140FILL = 23;

  private static final int LAYOUT_SDDSPRODUCTIMAGESQUARE60FILL = 24;

  private static final int LAYOUT_SDDSSHOPIDENTITY = 25;

  private static final int LAYOUT_SDDSSHOPIDENTITY2 = 26;

  private static final int LAYOUT_SDDSSMALLBTNICONANDLABEL = 27;

  private static final int LAYOUT_SDDSSNACKBARIMAGETITLEANDDES01 = 28;

  private static final int LAYOUT_SDDSSNACKBARTITLEANDDES03 = 29;

  private static final int LAYOUT_SDDSSNACKBARTITLEWITHACTION01 = 30;

  private static final int LAYOUT_SDDSUSERPROFILEBOLDROW = 31;

  private static final int LAYOUT_SDDSVOUCHERBOTTOMMESSAGE = 32;

  private static final int LAYOUT_SDDSVOUCHERCARDMINIMAL = 33;

  private static final int LAYOUT_SNACKBARWITHACTION = 34;

  // Maps layout resource ids to the local layout indices used in the switches below.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(34);

  static {
    // Runs at class load, so the table is complete before any getDataBinder call. The initial
    // capacity of 34 matches the number of puts, so filling it does not make the array grow. Each
    // put pairs a generated layout id with its local index; a layout left out here is never
    // matched by the switch, even if it has a case.
    layoutIdLookup.put(Layout.product_card_grid, LAYOUT_PRODUCTCARDGRID);
    layoutIdLookup.put(Layout.product_card_grid_v2, LAYOUT_PRODUCTCARDGRIDV2);
    layoutIdLookup.put(Layout.product_card_grid_v4, LAYOUT_PRODUCTCARDGRIDV4);
    layoutIdLookup.put(Layout.product_card_grid_v4_new, LAYOUT_PRODUCTCARDGRIDV4NEW);
    layoutIdLookup.put(Layout.product_card_list, LAYOUT_PRODUCTCARDLIST);
    layoutIdLookup.put(Layout.product_card_list_v2, LAYOUT_PRODUCTCARDLISTV2);
    layoutIdLookup.put(Layout.product_card_list_v4, LAYOUT_PRODUCTCARDLISTV4);
    layoutIdLookup.put(Layout.product_card_list_v4_new, LAYOUT_PRODUCTCARDLISTV4NEW);
    layoutIdLookup.put(Layout.sdds_btn_group_1, LAYOUT_SDDSBTNGROUP1);
    layoutIdLookup.put(Layout.sdds_btn_text_icon_wide, LAYOUT_SDDSBTNTEXTICONWIDE);
    // This local index is handled in the switch by the binding class named in its case, so the
    // class to change for this layout is found there, not inferred from the constant's name.
    layoutIdLookup.put(Layout.sdds_card_container, LAYOUT_SDDSCARDCONTAINER);
    layoutIdLookup.put(Layout.sdds_dialog_confirmation02, LAYOUT_SDDSDIALOGCONFIRMATION02);
    layoutIdLookup.put(Layout.sdds_dialog_confirmation03, LAYOUT_SDDSDIALOGCONFIRMATION03);
    layoutIdLookup.put(Layout.sdds_flash_sale_banner, LAYOUT_SDDSFLASHSALEBANNER);
    layoutIdLookup.put(Layout.sdds_item_regular_row_with_action, LAYOUT_SDDSITEMREGULARROWWITHACTION);
    layoutIdLookup.put(Layout.sdds_item_regular_row_with_time, LAYOUT_SDDSITEMREGULARROWWITHTIME);
    layoutIdLookup.put(Layout.sdds_master_voucher_card, LAYOUT_SDDSMASTERVOUCHERCARD);
    layoutIdLookup.put(Layout.sdds_master_voucher_card_v2, LAYOUT_SDDSMASTERVOUCHERCARDV2);
    layoutIdLookup.put(Layout.sdds_medium_btn_icon_and_label, LAYOUT_SDDSMEDIUMBTNICONANDLABEL);
    layoutIdLookup.put(Layout.sdds_message1, LAYOUT_SDDSMESSAGE1);
    layoutIdLookup.put(Layout.sdds_nav_bar_image_and_label, LAYOUT_SDDSNAVBARIMAGEANDLABEL);
    layoutIdLookup.put(Layout.sdds_product_card_gallery_view, LAYOUT_SDDSPRODUCTCARDGALLERYVIEW);
    layoutIdLookup.put(Layout.sdds_product_image_square_140_fill, LAYOUT_SDDSPRODUCTIMAGESQUARE140FILL);
    layoutIdLookup.put(Layout.sdds_product_image_square_60_fill, LAYOUT_SDDSPRODUCTIMAGESQUARE60FILL);
    layoutIdLookup.put(Layout.sdds_shop_identity, LAYOUT_SDDSSHOPIDENTITY);
    layoutIdLookup.put(Layout.sdds_shop_identity2, LAYOUT_SDDSSHOPIDENTITY2);
    layoutIdLookup.put(Layout.sdds_small_btn_icon_and_label, LAYOUT_SDDSSMALLBTNICONANDLABEL);
    layoutIdLookup.put(Layout.sdds_snackbar_image_title_and_des_01, LAYOUT_SDDSSNACKBARIMAGETITLEANDDES01);
    layoutIdLookup.put(Layout.sdds_snackbar_title_and_des_03, LAYOUT_SDDSSNACKBARTITLEANDDES03);
    layoutIdLookup.put(Layout.sdds_snackbar_title_with_action_01, LAYOUT_SDDSSNACKBARTITLEWITHACTION01);
    layoutIdLookup.put(Layout.sdds_user_profile_bold_row, LAYOUT_SDDSUSERPROFILEBOLDROW);
    layoutIdLookup.put(Layout.sdds_voucher_bottom_message, LAYOUT_SDDSVOUCHERBOTTOMMESSAGE);
    layoutIdLookup.put(Layout.sdds_voucher_card_minimal, LAYOUT_SDDSVOUCHERCARDMINIMAL);
    layoutIdLookup.put(Layout.snackbar_with_action, LAYOUT_SNACKBARWITHACTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call and holds exactly two mappers: the library base adapters
    // mapper first, then the core module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates a fresh mapper instance rather than reusing a shared one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlano.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put into the table, SparseIntArray.get returns 0, which is how
    // unknown layouts are detected below.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only registered layouts get past this check. An unregistered id skips the tag check entirely
    // and falls through to the null return, so a view without a tag is not an error for layouts
    // this mapper does not own.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the string comparisons below use equals on
      // the expected literal, so a tag of any other type simply fails to match.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to any accepted tag, so this
      // fails fast with a RuntimeException instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 34 has a case, and each case either returns a new binding or throws.
      // Once past the checks above, control never leaves the switch normally, so only unregistered
      // ids reach the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTCARDGRID: {
          // The accepted tag is the layout name prefixed with "layout/" and suffixed with "_0";
          // the comparison is exact and case-sensitive, so a tag with a different suffix is
          // rejected.
          if ("layout/product_card_grid_0".equals(tag)) {
            // Construction receives the component and the root view unchanged; any work of finding
            // child views happens inside the binding class, not here.
            return new ProductCardGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDGRIDV2: {
          if ("layout/product_card_grid_v2_0".equals(tag)) {
            return new ProductCardGridV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_grid_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDGRIDV4: {
          if ("layout/product_card_grid_v4_0".equals(tag)) {
            return new ProductCardGridV4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_grid_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDGRIDV4NEW: {
          if ("layout/product_card_grid_v4_new_0".equals(tag)) {
            return new ProductCardGridV4NewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_grid_v4_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDLIST: {
          if ("layout/product_card_list_0".equals(tag)) {
            return new ProductCardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDLISTV2: {
          if ("layout/product_card_list_v2_0".equals(tag)) {
            return new ProductCardListV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_list_v2 is invalid. Received: " + tag);
        }
        // The binding class for the product_card_list_v4 tag is ProductCardItemBinding; renaming
        // or replacing that class requires changing this case, since the switch is the only link
        // between the tag and the class.
        case  LAYOUT_PRODUCTCARDLISTV4: {
          if ("layout/product_card_list_v4_0".equals(tag)) {
            return new ProductCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_list_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDLISTV4NEW: {
          if ("layout/product_card_list_v4_new_0".equals(tag)) {
            return new ProductCardListV4NewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_list_v4_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSBTNGROUP1: {
          if ("layout/sdds_btn_group_1_0".equals(tag)) {
            return new SddsBtnGroup1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_btn_group_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSBTNTEXTICONWIDE: {
          if ("layout/sdds_btn_text_icon_wide_0".equals(tag)) {
            return new SddsBtnTextIconWideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_btn_text_icon_wide is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: an exact tag match on sdds_card_container_0 builds the
        // class named on the next line, and anything else throws.
        case  LAYOUT_SDDSCARDCONTAINER: {
          if ("layout/sdds_card_container_0".equals(tag)) {
            return new SddsBigBtnLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_card_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSDIALOGCONFIRMATION02: {
          if ("layout/sdds_dialog_confirmation02_0".equals(tag)) {
            return new SddsDialogConfirmation02Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_dialog_confirmation02 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSDIALOGCONFIRMATION03: {
          if ("layout/sdds_dialog_confirmation03_0".equals(tag)) {
            return new SddsDialogConfirmation03Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_dialog_confirmation03 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSFLASHSALEBANNER: {
          if ("layout/sdds_flash_sale_banner_0".equals(tag)) {
            return new SddsFlashSaleBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_flash_sale_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSITEMREGULARROWWITHACTION: {
          if ("layout/sdds_item_regular_row_with_action_0".equals(tag)) {
            return new SddsItemRegularRowWithActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_item_regular_row_with_action is invalid. Received: " + tag);
        }
        // The tag string, not the class name, decides this case; ListRowBinding is what views
        // tagged with the sdds_item_regular_row_with_time tag receive.
        case  LAYOUT_SDDSITEMREGULARROWWITHTIME: {
          if ("layout/sdds_item_regular_row_with_time_0".equals(tag)) {
            return new ListRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_item_regular_row_with_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSMASTERVOUCHERCARD: {
          if ("layout/sdds_master_voucher_card_0".equals(tag)) {
            return new SddsMasterVoucherCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_master_voucher_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSMASTERVOUCHERCARDV2: {
          if ("layout/sdds_master_voucher_card_v2_0".equals(tag)) {
            return new SddsMasterVoucherCardV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_master_voucher_card_v2 is invalid. Received: " + tag);
        }
        // Views tagged as the medium icon-and-label button are bound with ItemIconTitleBinding, so
        // code that casts the result must expect that type.
        case  LAYOUT_SDDSMEDIUMBTNICONANDLABEL: {
          if ("layout/sdds_medium_btn_icon_and_label_0".equals(tag)) {
            return new ItemIconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_medium_btn_icon_and_label is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSMESSAGE1: {
          if ("layout/sdds_message1_0".equals(tag)) {
            return new SddsMessage1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_message1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSNAVBARIMAGEANDLABEL: {
          if ("layout/sdds_nav_bar_image_and_label_0".equals(tag)) {
            return new SddsNavBarImageAndLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_nav_bar_image_and_label is invalid. Received: " + tag);
        }
        // The gallery-view tag yields ProductCardBinding2; callers get it typed only as
        // ViewDataBinding and must cast to use its fields.
        case  LAYOUT_SDDSPRODUCTCARDGALLERYVIEW: {
          if ("layout/sdds_product_card_gallery_view_0".equals(tag)) {
            return new ProductCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_product_card_gallery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSPRODUCTIMAGESQUARE140FILL: {
          if ("layout/sdds_product_image_square_140_fill_0".equals(tag)) {
            return new SddsProductImageSquare140FillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_product_image_square_140_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSPRODUCTIMAGESQUARE60FILL: {
          if ("layout/sdds_product_image_square_60_fill_0".equals(tag)) {
            return new SddsProductImageSquare60FillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_product_image_square_60_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSSHOPIDENTITY: {
          if ("layout/sdds_shop_identity_0".equals(tag)) {
            return new SddsShopIdentityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_shop_identity is invalid. Received: " + tag);
        }
        // The second shop-identity layout has its own tag and its own class, ShopIdentityBinding,
        // separate from the sdds_shop_identity case above, so the two layouts cannot be bound with
        // each other's class.
        case  LAYOUT_SDDSSHOPIDENTITY2: {
          if ("layout/sdds_shop_identity2_0".equals(tag)) {
            return new ShopIdentityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_shop_identity2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSSMALLBTNICONANDLABEL: {
          if ("layout/sdds_small_btn_icon_and_label_0".equals(tag)) {
            return new SddsSmallBtnIconAndLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_small_btn_icon_and_label is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSSNACKBARIMAGETITLEANDDES01: {
          if ("layout/sdds_snackbar_image_title_and_des_01_0".equals(tag)) {
            return new SddsSnackbarImageTitleAndDes01Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_snackbar_image_title_and_des_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSSNACKBARTITLEANDDES03: {
          if ("layout/sdds_snackbar_title_and_des_03_0".equals(tag)) {
            return new SddsSnackbarTitleAndDes03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_snackbar_title_and_des_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSSNACKBARTITLEWITHACTION01: {
          if ("layout/sdds_snackbar_title_with_action_01_0".equals(tag)) {
            return new SddsSnackbarTitleWithAction01Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_snackbar_title_with_action_01 is invalid. Received: " + tag);
        }
        // Views tagged as the user-profile bold row are built as AvatarItemBinding.
        case  LAYOUT_SDDSUSERPROFILEBOLDROW: {
          if ("layout/sdds_user_profile_bold_row_0".equals(tag)) {
            return new AvatarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_user_profile_bold_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSVOUCHERBOTTOMMESSAGE: {
          if ("layout/sdds_voucher_bottom_message_0".equals(tag)) {
            return new SddsVoucherBottomMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_voucher_bottom_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SDDSVOUCHERCARDMINIMAL: {
          if ("layout/sdds_voucher_card_minimal_0".equals(tag)) {
            return new SddsVoucherCardMinimalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sdds_voucher_card_minimal is invalid. Received: " + tag);
        }
        // Last registered index, 34; a new layout's index would follow this one.
        case  LAYOUT_SNACKBARWITHACTION: {
          if ("layout/snackbar_with_action_0".equals(tag)) {
            return new SnackbarWithActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_with_action is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; the null tells the caller that this
    // mapper produced no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before anything is indexed, so views[0] below is always
    // within bounds.
    if(views == null || views.length == 0) return null;
    // Uses the same table as the single-view overload, so an unregistered id again skips the tag
    // check.
    final int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is inspected; the tags of the remaining views are not
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout whose first view has no tag throws
      // rather than returning.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built on this path; after the tag check passes, the result is null, as it is
    // for unregistered ids.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, including null, so no tag is translated back into a layout id by
    // this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

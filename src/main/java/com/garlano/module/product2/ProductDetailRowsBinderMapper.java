/*
 * Maps a product-page layout id and its inflated root view to that layout's generated binding.
 * getDataBinder checks the id against a fixed set of R.layout ids, confirms the root carries the
 * tag that layout's binding expects, and builds the binding on that view. An id outside the set
 * returns null, so this mapper yields no binding for it; collectDependencies adds the library's
 * base-adapters mapper as the one dependency. The array overload binds through its first view
 * only, and the tag and BR lookups give no answers, so layouts are found here by id alone.
 */
package com.garlano.module.product2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.databinding.ProductDetailPayLaterItemBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAttributeImageSlideShowBinding;
import unnamed.ActivityPayLaterPaymentBinding;
import unnamed.CardCustomerBenefitsBinding;
import unnamed.CardDeliveryBlockBindingImpl;
import unnamed.CommentBinding;
import unnamed.CommentReplyBinding;
import unnamed.CommentSubRowBinding;
import unnamed.FilterRatingBottomsheetBinding;
import unnamed.FilterViewBindingImpl;
import unnamed.FragmentPayLaterPaymentBinding;
import unnamed.GbListGroupsBottomSheetDialogBinding;
import unnamed.GbOnBoardingBottomSheetDialogBinding;
import unnamed.GbRuleBottomSheetDialogBinding;
import unnamed.GroupBuyRuleBinding;
import unnamed.ItemGroupBuyLoadingBinding;
import unnamed.ItemGroupBuyNewBindingImpl;
import unnamed.ItemRowPartnerBinding;
import unnamed.ItemVoucherBlackFridayBinding;
import unnamed.JoinedGroupsBinding;
import unnamed.ProductAttributeBindingImpl;
import unnamed.ProductDetailBaseInfoBinding;
import unnamed.ProductDetailBenefitBinding;
import unnamed.ProductDetailBinding4;
import unnamed.ProductDetailComboDiscountBinding;
import unnamed.ProductDetailComboDiscountItemBinding;
import unnamed.ProductDetailCommentBinding;
import unnamed.ProductDetailCommentListLayoutBinding;
import unnamed.ProductDetailDiscountBinding;
import unnamed.ProductDetailDiscountItemBinding;
import unnamed.ProductDetailExpressBinding;
import unnamed.ProductDetailInformationBinding;
import unnamed.ProductDetailPayLaterBinding;
import unnamed.ProductDetailRowFeedbackPdBinding;
import unnamed.ProductDetailRowQuestionAnswerBinding;
import unnamed.ProductDetailSubDetailCommentBinding;
import unnamed.ProductDetailVoucherSuggestionDetailBinding;
import unnamed.ProductFilterLayoutBinding;
import unnamed.ProductImageBinding;
import unnamed.RatingDetailInfoHeaderItemBinding;
import unnamed.RatingDetailInfoItemBinding;
import unnamed.RatingFilterLayoutBinding;
import unnamed.RatingImageLayoutBinding;
import unnamed.RatingInfoFragmentBinding;
import unnamed.RatingInfoLayoutBinding;
import unnamed.RowPayLaterPaymentLayoutBinding;
import unnamed.RowPayLaterStepLayoutBinding;
import unnamed.ShippingFilterBinding;
import unnamed.ShopPanelBinding;
import unnamed.SlideShowViewPagerBinding;
import unnamed.ThumbnailBadgeBinding;
import unnamed.TrendingDetailFragmentBinding;
import unnamed.TwoTextBinding;
import unnamed.VoucherCardBinding7;

/**
 * The product pages' list rows of the app's data-binding mapper (com.garlano.DataBinderMapperImpl,
 * which stays out of the build): the rating list's summary header, image strip, filter bar and
 * review rows (RatingAdapter) with the sort sheet its filter bar opens (FilterRatingBottomSheet) and the question rows of the product's comments
 * (ProductDetailCommentAdapter), the page's shop panel (ProductShopPanel) and main block with its price section (ProductDetailInfomation), its discounts block and their rows (ProductDetailDiscountView, ProductDetailDiscountAdapter), its question preview with its list (ProductDetailComment), its shipping fee dialog (ProductDetailShippingFeeFragment), its delivery block with its cards (ProductDetailExpress, DeliveryBlockAdapter, and DeliveryBlockAdapter2 of the delivery sheets), its benefits, combo and pay-later blocks with their rows (ProductDetailBenefit, BenefitsAdapter, ProductDetailComboDiscount, ComboDiscountAdapter2, ProductDetailPayLaterView, PayLaterAdapter), the main block's joined groups (JoinedGroupsSection) and voucher-suggestion sheet, the voucher sheet's rows (VoucherAdapter4), the shop's event vouchers (VoucherBlackFridayAdapter), the slide show a rating's picture opens (ProductSlideShowActivity), a question's replies (ProductDetailCommentAdapter) and its replies screen (ProductDetailSubCommentFragment, CommentAdapter) and a rating's detail with its replies (DialogRatingDetailFragmentV2, RatingCommentAdapter),
 * and the product screens' dialogs and pages: the group-buy rule sheets (RuleDialogFragment of product2 and productV3),
 * the group-buy groups sheet (ListGroupsDialogFragment of product2 and productV3), the group-buy on-boarding sheet (OnBoardingDialogFragment), the more-info sheet's base-information table
 * (MoreInfoDialogFragment), the old listing filter sheet (filter/ProductFilterDialogFragment) and the trending page (TrendingDetailFragment),
 * the pay-later guide that the pay-later block opens, with its partner rows, a partner's page and the tenure, step and note rows (PayLaterGuideActivity, PayLaterGuideFragment, PayLaterSectionRenderer),
 * the combo page's attribute sheet of a combo product (PDSubComboAttributeBottomSheetFragment), the attribute sheets' picture tiles (ProductAttributeAdapter2) and the slide show they open with its pages (AttributeImageSlideShowActivity, ImageSliderAdapter),
 * each checked by its root view's layout tag as the app mapper does.
 */
public class ProductDetailRowsBinderMapper extends DataBinderMapper {

  /**
   * Each branch pairs one layout id with one binding class. A known id whose root tag is anything
   * other than that layout's "_0" tag throws instead of falling through, so a view inflated
   * without the data-binding tag fails here. R.layout ids are distinct, so at most one branch
   * applies and reordering the branches changes nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Read once, because every branch compares this same root tag. Calling equals on the literal
    // means a null tag does not raise a NullPointerException: it reaches the
    // IllegalArgumentException, whose message prints it as null.
    final Object tag = view.getTag();
    // Only the "_0" tag is accepted for each layout, so a layout reaches its binding here only
    // while its root keeps that exact tag.
    if (layoutId == R.layout.gb_rule_bottom_sheet_dialog) {
      if ("layout/gb_rule_bottom_sheet_dialog_0".equals(tag)) return new GbRuleBottomSheetDialogBinding(component, view);
      throw new IllegalArgumentException("The tag for gb_rule_bottom_sheet_dialog is invalid. Received: " + tag);
    }
    // Same pattern as above: a matching id and tag build the binding; a matching id with any other
    // tag throws.
    if (layoutId == R.layout.gb_list_groups_bottom_sheet_dialog) {
      if ("layout/gb_list_groups_bottom_sheet_dialog_0".equals(tag)) return new GbListGroupsBottomSheetDialogBinding(component, view);
      throw new IllegalArgumentException("The tag for gb_list_groups_bottom_sheet_dialog is invalid. Received: " + tag);
    }
    // The on-boarding sheet's binding is built on the given root view without inflating anything
    // new.
    if (layoutId == R.layout.gb_on_boarding_bottom_sheet_dialog) {
      if ("layout/gb_on_boarding_bottom_sheet_dialog_0".equals(tag)) return new GbOnBoardingBottomSheetDialogBinding(component, view);
      throw new IllegalArgumentException("The tag for gb_on_boarding_bottom_sheet_dialog is invalid. Received: " + tag);
    }
    // the groups sheet's group and loading rows (ItemGroupBuyView, ItemGroupBuyLoadingView) and the rules sheet's rows (RuleItem)
    if (layoutId == R.layout.item_group_buy_new) {
      // The group row binding is built here under a class name that differs from the ones used for
      // the loading and rule rows below.
      if ("layout/item_group_buy_new_0".equals(tag)) return new ItemGroupBuyNewBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for item_group_buy_new is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_group_buy_loading) {
      if ("layout/item_group_buy_loading_0".equals(tag)) return new ItemGroupBuyLoadingBinding(component, view);
      throw new IllegalArgumentException("The tag for item_group_buy_loading is invalid. Received: " + tag);
    }
    // The binding class name does not follow the layout name here (item_rule_group_buy builds
    // GroupBuyRuleBinding), so a search by layout name alone will not find the class.
    if (layoutId == R.layout.item_rule_group_buy) {
      if ("layout/item_rule_group_buy_0".equals(tag)) return new GroupBuyRuleBinding(component, view);
      throw new IllegalArgumentException("The tag for item_rule_group_buy is invalid. Received: " + tag);
    }
    // The base-information table of the more-info sheet; its tag must be the base_info "_0" tag.
    if (layoutId == R.layout.product_detail_base_info) {
      if ("layout/product_detail_base_info_0".equals(tag)) return new ProductDetailBaseInfoBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_base_info is invalid. Received: " + tag);
    }
    // The old listing filter sheet's layout; its filter2 counterpart is checked further down under
    // its own id.
    if (layoutId == R.layout.product_filter_layout) {
      if ("layout/product_filter_layout_0".equals(tag)) return new ProductFilterLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for product_filter_layout is invalid. Received: " + tag);
    }
    // The trending page's root view is checked the same way as the row layouts: by id first, then
    // by tag.
    if (layoutId == R.layout.trending_detail_fragment) {
      if ("layout/trending_detail_fragment_0".equals(tag)) return new TrendingDetailFragmentBinding(component, view);
      throw new IllegalArgumentException("The tag for trending_detail_fragment is invalid. Received: " + tag);
    }
    // The four rating-list layouts that follow each get their own branch, so each keeps its own
    // tag check.
    if (layoutId == R.layout.rating_info_layout) {
      if ("layout/rating_info_layout_0".equals(tag)) return new RatingInfoLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for rating_info_layout is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.rating_image_layout) {
      if ("layout/rating_image_layout_0".equals(tag)) return new RatingImageLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for rating_image_layout is invalid. Received: " + tag);
    }
    // The rating filter bar and the sort sheet it opens are two separate layouts with separate
    // tags and bindings.
    if (layoutId == R.layout.rating_filter_layout) {
      if ("layout/rating_filter_layout_0".equals(tag)) return new RatingFilterLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for rating_filter_layout is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.filter_rating_bottomsheet) {
      if ("layout/filter_rating_bottomsheet_0".equals(tag)) return new FilterRatingBottomsheetBinding(component, view);
      throw new IllegalArgumentException("The tag for filter_rating_bottomsheet is invalid. Received: " + tag);
    }
    // A review row; a recycled view reaching this branch still needs the row layout's tag, or it
    // throws.
    if (layoutId == R.layout.product_detail_row_feedback_pd) {
      if ("layout/product_detail_row_feedback_pd_0".equals(tag)) return new ProductDetailRowFeedbackPdBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_row_feedback_pd is invalid. Received: " + tag);
    }
    // A question row, matched by its own id and tag, separate from the review row above.
    if (layoutId == R.layout.product_detail_row_question_answer) {
      if ("layout/product_detail_row_question_answer_0".equals(tag)) return new ProductDetailRowQuestionAnswerBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_row_question_answer is invalid. Received: " + tag);
    }
    // product_detail_shop_info builds ShopPanelBinding; the layout name and the binding name
    // differ.
    if (layoutId == R.layout.product_detail_shop_info) {
      if ("layout/product_detail_shop_info_0".equals(tag)) return new ShopPanelBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_shop_info is invalid. Received: " + tag);
    }
    // The price layout builds ProductDetailBinding4, whose name does not follow the layout name.
    if (layoutId == R.layout.product_detail_infomation_price_layout) {
      if ("layout/product_detail_infomation_price_layout_0".equals(tag)) return new ProductDetailBinding4(component, view);
      throw new IllegalArgumentException("The tag for product_detail_infomation_price_layout is invalid. Received: " + tag);
    }
    // The main information block and the price layout above are two layouts with their own tags;
    // each builds its own binding.
    if (layoutId == R.layout.product_detail_information) {
      if ("layout/product_detail_information_0".equals(tag)) return new ProductDetailInformationBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_information is invalid. Received: " + tag);
    }
    // The discounts block and its rows are two layouts, so a row view passed with the block's id
    // fails the tag check.
    if (layoutId == R.layout.product_detail_discount) {
      if ("layout/product_detail_discount_0".equals(tag)) return new ProductDetailDiscountBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_discount is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.product_detail_discount_item) {
      if ("layout/product_detail_discount_item_0".equals(tag)) return new ProductDetailDiscountItemBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_discount_item is invalid. Received: " + tag);
    }
    // The v2 shipping fee layout builds ShippingFilterBinding; the tag keeps the v2 suffix before
    // "_0".
    if (layoutId == R.layout.product_detail_shipping_fee_fragment_v2) {
      if ("layout/product_detail_shipping_fee_fragment_v2_0".equals(tag)) return new ShippingFilterBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_shipping_fee_fragment_v2 is invalid. Received: " + tag);
    }
    // The delivery block container; the cards inside it are the next two layouts.
    if (layoutId == R.layout.product_detail_express) {
      if ("layout/product_detail_express_0".equals(tag)) return new ProductDetailExpressBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_express is invalid. Received: " + tag);
    }
    // This layout and the one without an icon both build CardDeliveryBlockBindingImpl, each after
    // its own tag check, so one binding class serves views from either layout.
    if (layoutId == R.layout.card_delivery_block) {
      if ("layout/card_delivery_block_0".equals(tag)) return new CardDeliveryBlockBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for card_delivery_block is invalid. Received: " + tag);
    }
    // Same binding class as the card above; only the id and the expected tag differ.
    if (layoutId == R.layout.card_delivery_block_without_icon) {
      if ("layout/card_delivery_block_without_icon_0".equals(tag)) return new CardDeliveryBlockBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for card_delivery_block_without_icon is invalid. Received: " + tag);
    }
    // The benefits block and its card rows are checked as two independent layouts.
    if (layoutId == R.layout.product_detail_benefit) {
      if ("layout/product_detail_benefit_0".equals(tag)) return new ProductDetailBenefitBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_benefit is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.card_customer_benefits) {
      if ("layout/card_customer_benefits_0".equals(tag)) return new CardCustomerBenefitsBinding(component, view);
      throw new IllegalArgumentException("The tag for card_customer_benefits is invalid. Received: " + tag);
    }
    // The combo block and its rows follow the same block-then-row pairing as the discounts above.
    if (layoutId == R.layout.product_detail_combo_discount) {
      if ("layout/product_detail_combo_discount_0".equals(tag)) return new ProductDetailComboDiscountBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_combo_discount is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.product_detail_combo_discount_item) {
      if ("layout/product_detail_combo_discount_item_0".equals(tag)) return new ProductDetailComboDiscountItemBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_combo_discount_item is invalid. Received: " + tag);
    }
    // The pay-later guide's screen, its partner rows, a partner's page, and the tenure and step
    // rows each have one branch.
    if (layoutId == R.layout.activity_pay_later_payment) {
      if ("layout/activity_pay_later_payment_0".equals(tag)) return new ActivityPayLaterPaymentBinding(component, view);
      throw new IllegalArgumentException("The tag for activity_pay_later_payment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_row_partner) {
      if ("layout/item_row_partner_0".equals(tag)) return new ItemRowPartnerBinding(component, view);
      throw new IllegalArgumentException("The tag for item_row_partner is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_pay_later_payment) {
      if ("layout/fragment_pay_later_payment_0".equals(tag)) return new FragmentPayLaterPaymentBinding(component, view);
      throw new IllegalArgumentException("The tag for fragment_pay_later_payment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.row_pay_later_payment_layout) {
      if ("layout/row_pay_later_payment_layout_0".equals(tag)) return new RowPayLaterPaymentLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for row_pay_later_payment_layout is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.row_pay_later_step_layout) {
      if ("layout/row_pay_later_step_layout_0".equals(tag)) return new RowPayLaterStepLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for row_pay_later_step_layout is invalid. Received: " + tag);
    }
    // view_pay_later_note builds TwoTextBinding; the binding name does not follow the layout name.
    if (layoutId == R.layout.view_pay_later_note) {
      if ("layout/view_pay_later_note_0".equals(tag)) return new TwoTextBinding(component, view);
      throw new IllegalArgumentException("The tag for view_pay_later_note is invalid. Received: " + tag);
    }
    // The pay-later block; its row binding below comes from a different import path than the other
    // bindings here.
    if (layoutId == R.layout.product_detail_pay_later) {
      if ("layout/product_detail_pay_later_0".equals(tag)) return new ProductDetailPayLaterBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_pay_later is invalid. Received: " + tag);
    }
    // ProductDetailPayLaterItemBinding is the only binding here imported from
    // com.garlano.databinding.
    if (layoutId == R.layout.product_detail_pay_later_item) {
      if ("layout/product_detail_pay_later_item_0".equals(tag)) return new ProductDetailPayLaterItemBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_pay_later_item is invalid. Received: " + tag);
    }
    // The question preview and its list layout are checked separately, each against its own tag.
    if (layoutId == R.layout.product_detail_comment) {
      if ("layout/product_detail_comment_0".equals(tag)) return new ProductDetailCommentBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_comment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.product_detail_comment_list_layout) {
      if ("layout/product_detail_comment_list_layout_0".equals(tag)) return new ProductDetailCommentListLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_comment_list_layout is invalid. Received: " + tag);
    }
    // The rating picture slide show's pager layout.
    if (layoutId == R.layout.slide_show_view_pager) {
      if ("layout/slide_show_view_pager_0".equals(tag)) return new SlideShowViewPagerBinding(component, view);
      throw new IllegalArgumentException("The tag for slide_show_view_pager is invalid. Received: " + tag);
    }
    // product_detail_sub_comment builds CommentReplyBinding, and
    // product_detail_sub_comment_detail_item below builds CommentBinding; the names do not follow
    // the layouts.
    if (layoutId == R.layout.product_detail_sub_comment) {
      if ("layout/product_detail_sub_comment_0".equals(tag)) return new CommentReplyBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_sub_comment is invalid. Received: " + tag);
    }
    // The replies screen's layout; its rows are the detail-item layout two branches down.
    if (layoutId == R.layout.product_detail_sub_detail_comment) {
      if ("layout/product_detail_sub_detail_comment_0".equals(tag)) return new ProductDetailSubDetailCommentBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_sub_detail_comment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.product_detail_sub_comment_detail_item) {
      if ("layout/product_detail_sub_comment_detail_item_0".equals(tag)) return new CommentBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_sub_comment_detail_item is invalid. Received: " + tag);
    }
    // the comment thread rows of the pushed-comment dialog (CommentDetailAdapter)
    if (layoutId == R.layout.comment_detail_fragment) {
      // comment_detail_fragment builds CommentSubRowBinding, a row-named binding for a layout
      // named as a fragment.
      if ("layout/comment_detail_fragment_0".equals(tag)) return new CommentSubRowBinding(component, view);
      throw new IllegalArgumentException("The tag for comment_detail_fragment is invalid. Received: " + tag);
    }
    // The rating detail's header and rows are separate layouts with separate tags.
    if (layoutId == R.layout.rating_detail_info_header_item) {
      if ("layout/rating_detail_info_header_item_0".equals(tag)) return new RatingDetailInfoHeaderItemBinding(component, view);
      throw new IllegalArgumentException("The tag for rating_detail_info_header_item is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.rating_detail_info_item) {
      if ("layout/rating_detail_info_item_0".equals(tag)) return new RatingDetailInfoItemBinding(component, view);
      throw new IllegalArgumentException("The tag for rating_detail_info_item is invalid. Received: " + tag);
    }
    // The rating detail page's root layout builds RatingInfoFragmentBinding.
    if (layoutId == R.layout.product_detail_rating_info_fragment) {
      if ("layout/product_detail_rating_info_fragment_0".equals(tag)) return new RatingInfoFragmentBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_rating_info_fragment is invalid. Received: " + tag);
    }
    // product_detail_gb_your_groups_info builds JoinedGroupsBinding.
    if (layoutId == R.layout.product_detail_gb_your_groups_info) {
      if ("layout/product_detail_gb_your_groups_info_0".equals(tag)) return new JoinedGroupsBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_gb_your_groups_info is invalid. Received: " + tag);
    }
    // The voucher-suggestion sheet's layout, matched by its full id and tag.
    if (layoutId == R.layout.product_detail_voucher_suggestion_detail) {
      if ("layout/product_detail_voucher_suggestion_detail_0".equals(tag)) return new ProductDetailVoucherSuggestionDetailBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_voucher_suggestion_detail is invalid. Received: " + tag);
    }
    // item_voucher_full builds VoucherCardBinding7; the binding name does not follow the layout
    // name.
    if (layoutId == R.layout.item_voucher_full) {
      if ("layout/item_voucher_full_0".equals(tag)) return new VoucherCardBinding7(component, view);
      throw new IllegalArgumentException("The tag for item_voucher_full is invalid. Received: " + tag);
    }
    // The shop's event voucher rows have their own layout and binding, separate from the full
    // voucher card above.
    if (layoutId == R.layout.item_voucher_black_friday) {
      if ("layout/item_voucher_black_friday_0".equals(tag)) return new ItemVoucherBlackFridayBinding(component, view);
      throw new IllegalArgumentException("The tag for item_voucher_black_friday is invalid. Received: " + tag);
    }
    // The filter2 layout builds FilterViewBindingImpl; its tag keeps the "_v2" suffix before "_0".
    if (layoutId == R.layout.product_filter2_layout_v2) {
      if ("layout/product_filter2_layout_v2_0".equals(tag)) return new FilterViewBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for product_filter2_layout_v2 is invalid. Received: " + tag);
    }
    // The attribute sheet's layout builds ProductAttributeBindingImpl.
    if (layoutId == R.layout.product_detail_attribute_bottom_sheet_dialog) {
      if ("layout/product_detail_attribute_bottom_sheet_dialog_0".equals(tag)) return new ProductAttributeBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for product_detail_attribute_bottom_sheet_dialog is invalid. Received: " + tag);
    }
    // item_attribute_image builds ProductImageBinding, for the attribute sheets' picture tiles.
    if (layoutId == R.layout.item_attribute_image) {
      if ("layout/item_attribute_image_0".equals(tag)) return new ProductImageBinding(component, view);
      throw new IllegalArgumentException("The tag for item_attribute_image is invalid. Received: " + tag);
    }
    // The attribute slide show screen; its pages are the next layout.
    if (layoutId == R.layout.activity_attribute_image_slide_show) {
      if ("layout/activity_attribute_image_slide_show_0".equals(tag)) return new ActivityAttributeImageSlideShowBinding(component, view);
      throw new IllegalArgumentException("The tag for activity_attribute_image_slide_show is invalid. Received: " + tag);
    }
    // item_image_slider builds ThumbnailBadgeBinding; the binding name does not follow the layout
    // name.
    if (layoutId == R.layout.item_image_slider) {
      if ("layout/item_image_slider_0".equals(tag)) return new ThumbnailBadgeBinding(component, view);
      throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
    }
    // Reached only when the id matches no branch; unlike a tag mismatch, this returns null and
    // does not throw.
    return null;
  }

  /**
   * Multi-root overload: it delegates to the single-view method, using the first root only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any index is read, so views[0] is never reached on
    // an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first root's tag is checked; for example, with three roots only views[0] must carry
    // the layout's "_0" tag.
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * Tag-to-layout lookup is not supported here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Every tag, including a known one such as "layout/item_voucher_full_0", gives 0, so no layout
    // can be found by tag through this mapper.
    return 0;
  }

  /**
   * BR id names are not provided here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every local id gives null, so a caller that needs a name must get it elsewhere.
    return null;
  }

  /**
   * Names the mappers this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency that is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base-adapters mapper is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

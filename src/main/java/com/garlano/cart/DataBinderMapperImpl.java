/*
 * Resolves views inflated from twenty-three layouts in LayoutRes4 into their binding objects. The
 * static layoutIds table turns a resource id into a case number from 1 to 23. getDataBinder checks
 * the root view's tag against "layout/<name>_0" for that case and constructs the paired binding,
 * and any id not in the table yields null. collectDependencies names five other mappers, including
 * one from the chat package. The multi-view overload, getLayoutId and convertBrIdToString resolve
 * nothing and only return null or zero.
 */
package com.garlano.cart;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchVoucherBinding;
import unnamed.HeaderMessageVoucherViewBinding;
import unnamed.CartShippingDiscountMsgItemBinding;
import unnamed.ShopInfoItemBinding;
import unnamed.FreeShippingMessageBinding;
import unnamed.AttributeImageItemLayoutBinding;
import unnamed.PackageDiscountBadgeBinding;
import unnamed.VoucherItemBinding;
import unnamed.CartShopVoucherFragmentBinding;
import unnamed.CartShopVoucherItemBinding;
import unnamed.ItemTextBinding;
import unnamed.InternetErrorViewBinding;
import unnamed.CartSummaryBinding;
import unnamed.CartProductInfoItemBinding;
import unnamed.AttributeItemLayoutBinding;
import unnamed.AttributeBottomSheetBinding;
import unnamed.AttributeQuantityItemLayoutBinding;
import unnamed.LayoutRes4;
import unnamed.ValueAttributeBinding;
import unnamed.FragmentVoucherListBinding;
import unnamed.DetailVoucherBottomSheetFragmentBinding;
import unnamed.MegaSaleMessageItemBinding;
import unnamed.EmptyCartViewBinding;
import unnamed.ComboDiscountMessageItemBinding;

/**
 * Holds no instance state; every method reads only the static table, which the static initializer
 * fills once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource to its case number in the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(23);

    static {
        // Numbers are assigned in alphabetical layout order; each must be unique, above 0 and
        // matched by a case in the switch, since SparseIntArray.get returns 0 for any key never
        // put and getDataBinder treats 0 as a layout it does not handle.
        layoutIds.put(LayoutRes4.attribute_bottom_sheet, 1);
        layoutIds.put(LayoutRes4.attribute_image_item_layout, 2);
        layoutIds.put(LayoutRes4.attribute_item_layout, 3);
        layoutIds.put(LayoutRes4.attribute_quantity_item_layout, 4);
        layoutIds.put(LayoutRes4.attribute_text_item_layout, 5);
        layoutIds.put(LayoutRes4.badge_view, 6);
        layoutIds.put(LayoutRes4.cart_product_info_item, 7);
        layoutIds.put(LayoutRes4.cart_sendo_voucher_fragment, 8);
        layoutIds.put(LayoutRes4.cart_shipping_discount_msg_item, 9);
        layoutIds.put(LayoutRes4.cart_shop_item, 10);
        layoutIds.put(LayoutRes4.cart_shop_voucher_fragment, 11);
        layoutIds.put(LayoutRes4.cart_shop_voucher_item, 12);
        layoutIds.put(LayoutRes4.combo_discount_message_item, 13);
        layoutIds.put(LayoutRes4.detail_voucher_bottom_sheet_fragment, 14);
        layoutIds.put(LayoutRes4.empty_cart_view, 15);
        layoutIds.put(LayoutRes4.empty_voucher_view, 16);
        layoutIds.put(LayoutRes4.fragment_voucher_list, 17);
        layoutIds.put(LayoutRes4.header_message_voucher_view, 18);
        layoutIds.put(LayoutRes4.internet_error_view, 19);
        layoutIds.put(LayoutRes4.mega_sale_message_item, 20);
        layoutIds.put(LayoutRes4.new_cart_fragment, 21);
        layoutIds.put(LayoutRes4.shipping_discount_message_bottom_sheet, 22);
        // The table's initial capacity of 23 equals the number of puts, so the backing arrays need
        // not grow while the table loads.
        layoutIds.put(LayoutRes4.voucher_item, 23);
    }

    /**
     * Builds a new list of five mappers on each call, one more than the authen mapper because the
     * chat mapper is included; the list order is the order of the adds, and the capacity of 5
     * matches their count.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garlano.chat.DataBinderMapperImpl());
        result.add(new com.garlano.core.DataBinderMapperImpl());
        result.add(new com.garlano.sdds_component.DataBinderMapperImpl());
        result.add(new com.garlano.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the resource id into this table's numbering: LayoutRes4.new_cart_fragment gives
        // 21, and an id that was never put gives 0, skipping straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null view fails here with NullPointerException, and a view whose tag is null is
            // refused with RuntimeException before any case is tried, so even a known layout
            // cannot bind without its tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Worked trace: id new_cart_fragment → 21 → the tag must equal
            // "layout/new_cart_fragment_0" exactly, which gives a CartSummaryBinding; any other
            // tag, including one from a different layout, throws IllegalArgumentException carrying
            // the received tag, and a chosen case never returns null.
            switch(localizedLayoutId) {
                case 1: {
                    // Case 1 shows the pattern: the tag is matched with String.equals on a
                    // constant, so a tag object that is not a String never matches and throws.
                    if ("layout/attribute_bottom_sheet_0".equals(tag)) {
                        return new AttributeBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribute_bottom_sheet is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/attribute_image_item_layout_0".equals(tag)) {
                        return new AttributeImageItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribute_image_item_layout is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/attribute_item_layout_0".equals(tag)) {
                        return new AttributeItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribute_item_layout is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/attribute_quantity_item_layout_0".equals(tag)) {
                        return new AttributeQuantityItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribute_quantity_item_layout is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/attribute_text_item_layout_0".equals(tag)) {
                        // attribute_text_item_layout pairs with ValueAttributeBinding; several
                        // cases pair layouts with differently named classes, such as badge_view
                        // with PackageDiscountBadgeBinding and cart_shop_item with
                        // ShopInfoItemBinding, so each pairing must be read from its own case.
                        return new ValueAttributeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribute_text_item_layout is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/badge_view_0".equals(tag)) {
                        return new PackageDiscountBadgeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for badge_view is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/cart_product_info_item_0".equals(tag)) {
                        return new CartProductInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_product_info_item is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/cart_sendo_voucher_fragment_0".equals(tag)) {
                        // Case 8 returns SearchVoucherBinding, a name not derived from its
                        // layout's tag.
                        return new SearchVoucherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_sendo_voucher_fragment is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/cart_shipping_discount_msg_item_0".equals(tag)) {
                        return new CartShippingDiscountMsgItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_shipping_discount_msg_item is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/cart_shop_item_0".equals(tag)) {
                        return new ShopInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_shop_item is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/cart_shop_voucher_fragment_0".equals(tag)) {
                        return new CartShopVoucherFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_shop_voucher_fragment is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/cart_shop_voucher_item_0".equals(tag)) {
                        return new CartShopVoucherItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_shop_voucher_item is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/combo_discount_message_item_0".equals(tag)) {
                        return new ComboDiscountMessageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for combo_discount_message_item is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/detail_voucher_bottom_sheet_fragment_0".equals(tag)) {
                        return new DetailVoucherBottomSheetFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_voucher_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/empty_cart_view_0".equals(tag)) {
                        return new EmptyCartViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_cart_view is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/empty_voucher_view_0".equals(tag)) {
                        // empty_voucher_view binds through ItemTextBinding, a class named after
                        // neither the layout nor a voucher.
                        return new ItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_voucher_view is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_voucher_list_0".equals(tag)) {
                        return new FragmentVoucherListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voucher_list is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/header_message_voucher_view_0".equals(tag)) {
                        return new HeaderMessageVoucherViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_message_voucher_view is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/internet_error_view_0".equals(tag)) {
                        return new InternetErrorViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for internet_error_view is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/mega_sale_message_item_0".equals(tag)) {
                        return new MegaSaleMessageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mega_sale_message_item is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/new_cart_fragment_0".equals(tag)) {
                        // new_cart_fragment yields CartSummaryBinding, and in case 22
                        // shipping_discount_message_bottom_sheet yields
                        // FreeShippingMessageBinding; neither class name follows its layout.
                        return new CartSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_cart_fragment is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/shipping_discount_message_bottom_sheet_0".equals(tag)) {
                        return new FreeShippingMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shipping_discount_message_bottom_sheet is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/voucher_item_0".equals(tag)) {
                        return new VoucherItemBinding(component, view);
                    }
                    // Last case: a layout added to layoutIds as 24 also needs a case 24 here,
                    // otherwise a known id with a valid tag falls out of the switch and returns
                    // null.
                    throw new IllegalArgumentException("The tag for voucher_item is invalid. Received: " + tag);
                }
            }
        }
        // Only reached for ids missing from layoutIds; null tells the caller that this mapper does
        // not bind that layout.
        return null;
    }

    /**
     * Multi-root inflation: a null or empty array gives null, a known layout whose first view has
     * no tag throws, and every other path also ends in null, so only views[0] is ever examined and
     * no binding is created.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Ignores the tag and returns 0 for every input.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id; this mapper provides no names for binding-variable ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

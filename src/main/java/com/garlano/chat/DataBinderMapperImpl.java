/*
 * Resolves which generated data binding class to build for an inflated layout of the chat screens.
 * A static table turns each layout resource id into a local index from 1 to 25.
 * getDataBinder(View) switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding, throwing on a missing or
 * mismatched tag. Layouts absent from the table give null. collectDependencies hands the data
 * binding runtime six more mappers for other modules' layouts. The array overload, getLayoutId and
 * convertBrIdToString return only null or 0 here.
 */
package com.garlano.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatBotProductDetailBinding;
import unnamed.ChatDetailBinding3;
import unnamed.ChatDetailBindingImpl;
import unnamed.ChatDetailBotButtonItem11Binding;
import unnamed.ChatDetailBotOrderButtonItemBinding;
import unnamed.ChatDetailBotOrderListImageProductBinding;
import unnamed.ChatDetailFragmentBinding;
import unnamed.ChatDetailPlainTextItemLayout11Binding;
import unnamed.ChatDetailProductItem11Binding;
import unnamed.ChatDetailProductsItemLayout11Binding;
import unnamed.ChatDetailTopicItemLayout11Binding;
import unnamed.ChatDetailVoucherItemLayout11Binding;
import unnamed.ChatIncomeMessageBinding;
import unnamed.ChatMessageBlockBinding;
import unnamed.ChatPortalOrderImageItemBinding;
import unnamed.ChatProductItem11Binding;
import unnamed.ChatQuickReplyItemBinding;
import unnamed.ChatShortcutItemLayoutBinding;
import unnamed.ChatSuggestionChunkLayoutBinding;
import unnamed.ChatSuggestionItemLayoutBinding;
import unnamed.CampaignItemBinding;
import unnamed.LayoutIds3;
import unnamed.OrderReplyItemBinding;
import unnamed.ProductDetailImageIconPromoteBinding;
import unnamed.TooltipChatStreamLayoutBinding;
import unnamed.TurnOnPromptBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids from LayoutIds3 and values are the local case indices 1 to 25
     * used by the switch in getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0
     * must never be used as an index. The 25 passed in is only an initial capacity; the array
     * grows if more entries are put.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Each index must stay unique and match a case label below. A repeated index would send
        // two layouts to one binding, and a repeated key keeps only the last put.
        layoutIds.put(LayoutIds3.chat_detail_bot_button_item_11, 1);
        layoutIds.put(LayoutIds3.chat_detail_bot_campaign_vertical_item_layout, 2);
        layoutIds.put(LayoutIds3.chat_detail_bot_order_button_item, 3);
        layoutIds.put(LayoutIds3.chat_detail_bot_order_list_image_product, 4);
        layoutIds.put(LayoutIds3.chat_detail_bot_order_list_item, 5);
        layoutIds.put(LayoutIds3.chat_detail_bot_product_item_11, 6);
        layoutIds.put(LayoutIds3.chat_detail_fragment_11, 7);
        layoutIds.put(LayoutIds3.chat_detail_order_item_layout, 8);
        layoutIds.put(LayoutIds3.chat_detail_plain_text_item_layout_11, 9);
        layoutIds.put(LayoutIds3.chat_detail_product_item_11, 10);
        layoutIds.put(LayoutIds3.chat_detail_products_item_layout_11, 11);
        layoutIds.put(LayoutIds3.chat_detail_sendo_farm, 12);
        layoutIds.put(LayoutIds3.chat_detail_topic_item_layout_11, 13);
        layoutIds.put(LayoutIds3.chat_detail_voucher_item_layout_11, 14);
        layoutIds.put(LayoutIds3.chat_message_block, 15);
        layoutIds.put(LayoutIds3.chat_portal_detail_fragment, 16);
        layoutIds.put(LayoutIds3.chat_portal_order_image_item, 17);
        layoutIds.put(LayoutIds3.chat_product_item_11, 18);
        layoutIds.put(LayoutIds3.chat_quick_reply_item, 19);
        layoutIds.put(LayoutIds3.chat_shortcut_item_layout, 20);
        layoutIds.put(LayoutIds3.chat_suggestion_chunk_layout, 21);
        layoutIds.put(LayoutIds3.chat_suggestion_item_layout, 22);
        layoutIds.put(LayoutIds3.product_detail_image_icon_promote, 23);
        layoutIds.put(LayoutIds3.remind_turn_on_notification_layout, 24);
        layoutIds.put(LayoutIds3.tooltip_chat_stream_layout, 25);
    }

    /**
     * Returns a new list on each call, holding fresh mapper instances; the capacity of six matches
     * the six adds that follow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The base adapters mapper comes from the data binding library itself; the other five
        // belong to sibling modules of the app.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garlano.core.DataBinderMapperImpl());
        result.add(new com.garlano.notification.DataBinderMapperImpl());
        result.add(new com.garlano.sdds_component.DataBinderMapperImpl());
        result.add(new com.garlano.ui.DataBinderMapperImpl());
        result.add(new com.garlano.user.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. Example: chat_message_block maps to 15, so a
     * root tagged "layout/chat_message_block_0" yields a ChatMessageBlockBinding. The same layout
     * with any other tag throws IllegalArgumentException naming the layout and the received tag. A
     * layout id not in layoutIds returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Because get yields 0 for unknown ids, this test both filters out layouts of other
        // modules and skips the tag checks for them.
        if(localizedLayoutId > 0) {
            // For a mapped layout a root view with no tag fails here with a RuntimeException,
            // before any case is tried.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with equals on a string literal, so a tag that is not a String,
            // or one with a suffix other than _0, falls through to that case's throw.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/chat_detail_bot_button_item_11_0".equals(tag)) {
                        return new ChatDetailBotButtonItem11Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_bot_button_item_11 is invalid. Received: " + tag);
                }
                // The binding class is fixed per case and need not share the layout's name: index
                // 2 builds CampaignItemBinding, 5 OrderReplyItemBinding and 8
                // ChatIncomeMessageBinding. Changing a layout's class means editing its case here.
                case  2: {
                    if("layout/chat_detail_bot_campaign_vertical_item_layout_0".equals(tag)) {
                        return new CampaignItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_bot_campaign_vertical_item_layout is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/chat_detail_bot_order_button_item_0".equals(tag)) {
                        return new ChatDetailBotOrderButtonItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_bot_order_button_item is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/chat_detail_bot_order_list_image_product_0".equals(tag)) {
                        return new ChatDetailBotOrderListImageProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_bot_order_list_image_product is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/chat_detail_bot_order_list_item_0".equals(tag)) {
                        return new OrderReplyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_bot_order_list_item is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/chat_detail_bot_product_item_11_0".equals(tag)) {
                        return new ChatBotProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_bot_product_item_11 is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/chat_detail_fragment_11_0".equals(tag)) {
                        return new ChatDetailFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_fragment_11 is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/chat_detail_order_item_layout_0".equals(tag)) {
                        return new ChatIncomeMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_order_item_layout is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/chat_detail_plain_text_item_layout_11_0".equals(tag)) {
                        return new ChatDetailPlainTextItemLayout11Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_plain_text_item_layout_11 is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/chat_detail_product_item_11_0".equals(tag)) {
                        return new ChatDetailProductItem11Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_product_item_11 is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/chat_detail_products_item_layout_11_0".equals(tag)) {
                        return new ChatDetailProductsItemLayout11Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_products_item_layout_11 is invalid. Received: " + tag);
                }
                // Indices 12 and 16 both build chat detail bindings from different layouts and
                // different classes (ChatDetailBinding3 and ChatDetailBindingImpl). Editing one
                // case does not affect the other.
                case  12: {
                    if("layout/chat_detail_sendo_farm_0".equals(tag)) {
                        return new ChatDetailBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_sendo_farm is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/chat_detail_topic_item_layout_11_0".equals(tag)) {
                        return new ChatDetailTopicItemLayout11Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_topic_item_layout_11 is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/chat_detail_voucher_item_layout_11_0".equals(tag)) {
                        return new ChatDetailVoucherItemLayout11Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_detail_voucher_item_layout_11 is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/chat_message_block_0".equals(tag)) {
                        return new ChatMessageBlockBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_message_block is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/chat_portal_detail_fragment_0".equals(tag)) {
                        return new ChatDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_portal_detail_fragment is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/chat_portal_order_image_item_0".equals(tag)) {
                        return new ChatPortalOrderImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_portal_order_image_item is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/chat_product_item_11_0".equals(tag)) {
                        return new ChatProductItem11Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_product_item_11 is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/chat_quick_reply_item_0".equals(tag)) {
                        return new ChatQuickReplyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_quick_reply_item is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/chat_shortcut_item_layout_0".equals(tag)) {
                        return new ChatShortcutItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_shortcut_item_layout is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/chat_suggestion_chunk_layout_0".equals(tag)) {
                        return new ChatSuggestionChunkLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_suggestion_chunk_layout is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/chat_suggestion_item_layout_0".equals(tag)) {
                        return new ChatSuggestionItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_suggestion_item_layout is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/product_detail_image_icon_promote_0".equals(tag)) {
                        return new ProductDetailImageIconPromoteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_detail_image_icon_promote is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/remind_turn_on_notification_layout_0".equals(tag)) {
                        return new TurnOnPromptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remind_turn_on_notification_layout is invalid. Received: " + tag);
                }
                // Highest index in use; a new layout takes index 26, with a put in the static
                // block and a matching case here.
                case  25: {
                    if("layout/tooltip_chat_stream_layout_0".equals(tag)) {
                        return new TooltipChatStreamLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tooltip_chat_stream_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds, since every case from 1 to 25 either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root variant. A null or empty views array gives null. For a mapped layout it only
     * checks that the first view carries a tag, throwing RuntimeException if not. It then returns
     * null for every layout, so no binding is built through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns 0 for every tag, including the tags that getDataBinder accepts.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

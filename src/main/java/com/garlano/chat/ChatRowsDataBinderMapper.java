/*
 * Resolves a chat row's layout resource id and inflated root view to its generated binding for
 * androidx data binding. A static SparseIntArray maps nine R.layout ids to local ids 1 to 9.
 * getDataBinder switches on the local id, requires the root's tag to read "layout/<name>_0" and
 * wraps the view in the binding. An unlisted id gives null, while a listed id with a missing or
 * different tag throws.
 */
package com.garlano.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import unnamed.ChatBotProductDetailBinding;
import unnamed.ChatDetailProductItem11Binding;
import unnamed.ChatDetailPlainTextItemLayout11Binding;
import unnamed.ChatDetailProductsItemLayout11Binding;
import unnamed.ChatDetailTopicItemLayout11Binding;
import unnamed.ChatDetailVoucherItemLayout11Binding;
import unnamed.ChatMessageBlockBindingImpl;
import unnamed.ChatProductItem11Binding;
import unnamed.ChatQuickReplyItemBinding;

/**
 * The chat rows whose bindings are built, mapped as the chat module's mapper
 * (com.garlano.chat.DataBinderMapperImpl, still out of the build: four of the bindings it names
 * wait on bases that exist nowhere) maps them: each layout checked by its root view's tag. It
 * goes when that mapper comes in.
 */
public class ChatRowsDataBinderMapper extends DataBinderMapper {
  /**
   * Numbering starts at 1 because a lookup miss in SparseIntArray yields 0. A new row layout needs
   * a fresh positive id here, a put below and a matching case.
   */
  private static final int LAYOUT_CHATDETAILPLAINTEXTITEMLAYOUT11 = 1;

  private static final int LAYOUT_CHATDETAILPRODUCTSITEMLAYOUT11 = 2;

  private static final int LAYOUT_CHATDETAILTOPICITEMLAYOUT11 = 3;

  private static final int LAYOUT_CHATDETAILVOUCHERITEMLAYOUT11 = 4;

  private static final int LAYOUT_CHATMESSAGEBLOCK = 5;

  private static final int LAYOUT_CHATPRODUCTITEM11 = 6;

  private static final int LAYOUT_CHATQUICKREPLYITEM = 7;

  private static final int LAYOUT_CHATDETAILBOTPRODUCTITEM11 = 8;

  private static final int LAYOUT_CHATDETAILPRODUCTITEM11 = 9;

  /**
   * The initial capacity is nine, one slot for each layout put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_plain_text_item_layout_11, LAYOUT_CHATDETAILPLAINTEXTITEMLAYOUT11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_products_item_layout_11, LAYOUT_CHATDETAILPRODUCTSITEMLAYOUT11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_topic_item_layout_11, LAYOUT_CHATDETAILTOPICITEMLAYOUT11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_voucher_item_layout_11, LAYOUT_CHATDETAILVOUCHERITEMLAYOUT11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_block, LAYOUT_CHATMESSAGEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_product_item_11, LAYOUT_CHATPRODUCTITEM11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_quick_reply_item, LAYOUT_CHATQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_bot_product_item_11, LAYOUT_CHATDETAILBOTPRODUCTITEM11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_product_item_11, LAYOUT_CHATDETAILPRODUCTITEM11);
  }

  /**
   * The view passed must be the layout's root, since that is the only view whose tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.chat_quick_reply_item, for instance, gives 7 and the quick reply case; any other id
    // gives 0, skips the switch and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a listed layout needs a tag. Without one there is nothing to compare, so a
      // RuntimeException goes to the caller instead of a binding being built on the wrong view.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CHATDETAILPLAINTEXTITEMLAYOUT11: {
          // A tag of "layout/chat_detail_plain_text_item_layout_11_0" matches. Any other value,
          // including a non-String, falls to the IllegalArgumentException, which names the tag
          // received.
          if ("layout/chat_detail_plain_text_item_layout_11_0".equals(tag)) {
            return new ChatDetailPlainTextItemLayout11Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_detail_plain_text_item_layout_11 is invalid. Received: " + tag);
        }
        case LAYOUT_CHATDETAILPRODUCTSITEMLAYOUT11: {
          if ("layout/chat_detail_products_item_layout_11_0".equals(tag)) {
            return new ChatDetailProductsItemLayout11Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_detail_products_item_layout_11 is invalid. Received: " + tag);
        }
        case LAYOUT_CHATDETAILTOPICITEMLAYOUT11: {
          if ("layout/chat_detail_topic_item_layout_11_0".equals(tag)) {
            return new ChatDetailTopicItemLayout11Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_detail_topic_item_layout_11 is invalid. Received: " + tag);
        }
        case LAYOUT_CHATDETAILVOUCHERITEMLAYOUT11: {
          if ("layout/chat_detail_voucher_item_layout_11_0".equals(tag)) {
            return new ChatDetailVoucherItemLayout11Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_detail_voucher_item_layout_11 is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEBLOCK: {
          if ("layout/chat_message_block_0".equals(tag)) {
            // chat_message_block is the only layout here bound through an Impl class.
            return new ChatMessageBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_block is invalid. Received: " + tag);
        }
        case LAYOUT_CHATPRODUCTITEM11: {
          if ("layout/chat_product_item_11_0".equals(tag)) {
            return new ChatProductItem11Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_product_item_11 is invalid. Received: " + tag);
        }
        case LAYOUT_CHATQUICKREPLYITEM: {
          if ("layout/chat_quick_reply_item_0".equals(tag)) {
            return new ChatQuickReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_quick_reply_item is invalid. Received: " + tag);
        }
        case LAYOUT_CHATDETAILBOTPRODUCTITEM11: {
          if ("layout/chat_detail_bot_product_item_11_0".equals(tag)) {
            // chat_detail_bot_product_item_11 builds ChatBotProductDetailBinding, a name not
            // derived from the layout, while chat_detail_product_item_11 below keeps the derived
            // name.
            return new ChatBotProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_detail_bot_product_item_11 is invalid. Received: " + tag);
        }
        case LAYOUT_CHATDETAILPRODUCTITEM11: {
          if ("layout/chat_detail_product_item_11_0".equals(tag)) {
            return new ChatDetailProductItem11Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_detail_product_item_11 is invalid. Received: " + tag);
        }
      }
    }
    // Every case returns or throws, so this null is reached only for a layout id outside the
    // table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null without a lookup, which keeps views[0] from being read out
    // of range.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag throws the same RuntimeException
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

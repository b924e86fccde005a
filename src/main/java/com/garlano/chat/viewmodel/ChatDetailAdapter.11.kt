/*
 * Fills chat rows by reading the message at a position in mChatMessageList and pushing its fields
 * into the row's widget or data-binding views. Every full bind ends with bindBlockState, so each
 * row reflects the shared blockState. The partial binds take a mode number and refresh only one
 * slice of a row that is already bound. The full plain-text bind stores on the message whether a
 * bubble was drawn, and partial mode 2 reads that flag back instead of styling the text again.
 */
package com.garlano.chat.viewmodel

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.Product
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.chat.view.WidgetOrderChat
import com.garlano.chat.view.WidgetOrderRatingChat
import unnamed.AppLogger
import unnamed.ChatDetailCallback
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailProductsBinding
import unnamed.ChatProductsAdapter
import unnamed.DateUtils

// This file shows part of the ChatDetailAdapter class: the code that binds each kind of
// chat row (order, order rating, plain text and product cards) to its view holder, and
// sets up the block state, avatar and message status of those rows.
// Members used here, declared in other parts:
//   fun attachLongClick(view: View)
//   val displayName: String
//   val defaultAvatarRes: Int
//   fun bindAvatar(avatar: SendoChatAvatar, flag: Boolean)
//   fun bindBlockState(view: View, textView: TextView, state: BlockStatus, position: Int)
//   fun styleEmojiText(leftTextView: TextView, rightTextView: TextView, chatMessage: ChatMessage): Boolean
//   fun bindMessageStatus(position: Int, chatPlainTextVH: PlainTextViewHolder, message: ChatMessage, isLast: Boolean, extra: String?)
//   fun bindProductsMessageStatus(chatProductsVH: ProductsViewHolder, message: ChatMessage, isLast: Boolean)
//   companion object
class ChatDetailAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>(),
    WidgetOrderRatingChat.OnClickRatingListener {
    /**
     * Used only as the context of each products layout manager; a null value is passed through as
     * is.
     */
    var context: Context? = null

    /**
     * Products adapters receive this fragment's activity, or null when no fragment is set.
     */
    var fragment: ChatDetailFragment? = null
    /**
     * Every bind indexes into this list, so it must be assigned before the first bind; the order
     * binds have no try block, so an unassigned list throws straight out of them.
     */
    lateinit var mChatMessageList: ArrayList<ChatMessage>
    /**
     * Shared by all rows: each bind hands it to bindBlockState along with the row's position, and
     * it must be assigned before the first bind.
     */
    lateinit var blockState: BlockStatus
    var conversationId: String? = null
    var chatId: String? = null
    lateinit var repository: ChatDetailCallback
    /**
     * Products adapters receive pageSize * 2 / 7 in integer arithmetic, so a pageSize of 100
     * yields 28 and any pageSize below 4 yields 0.
     */
    var pageSize = 0
    /**
     * While true, no order row counts as the last one in bindOrderViewHolder.
     */
    var hasMoreMessages: Boolean = false
    var hasMore2: Boolean = false
    var lastPosition2: Int = -1

    enum class BlockStatus(value: Int) {
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2),
    }

    /**
     * Holds the binding of a product-carousel row; executePendingBindings in init applies pending
     * data-binding expressions immediately instead of on the next frame.
     */
    class ProductsViewHolder(
        val mChatDetailProductsBinding: ChatDetailProductsBinding,
    ) : RecyclerView.ViewHolder(mChatDetailProductsBinding.root) {
        init {
            mChatDetailProductsBinding.executePendingBindings()
        }
    }

    // Order ViewHolders
    class OrderViewHolder(
        val widgetOrderChat: WidgetOrderChat,
    ) : RecyclerView.ViewHolder(widgetOrderChat)

    /**
     * The rating widget itself is the item view, so binding goes straight to it.
     */
    class OrderRatingViewHolder(
        val widgetOrderRatingChat: WidgetOrderRatingChat,
    ) : RecyclerView.ViewHolder(widgetOrderRatingChat)

    /**
     * Binds a rating row. It puts long click on the avatar, hands the widget the message,
     * displayName and mode, and registers this adapter as its rating click listener. Out-of-range
     * positions are ignored entirely, block state included.
     */
    fun bindOrderRatingViewHolder(holder: OrderRatingViewHolder, position: Int, mode: Int) {
        if (position >= 0 && position < mChatMessageList.size) {
            val message = mChatMessageList[position]

            attachLongClick(holder.widgetOrderRatingChat.getAvatarView())
            holder.widgetOrderRatingChat.bind(position, message, this.displayName, mode)
            holder.widgetOrderRatingChat.setListenerClickRating(this)
            bindBlockState(
                holder.widgetOrderRatingChat.viewBlock,
                holder.widgetOrderRatingChat.textViewBlock,
                blockState,
                position
            )
        }
    }

    /**
     * Full bind of an order row: it wires repository as navigation and this adapter into the
     * widget before passing the message data.
     */
    fun bindOrderViewHolder(holder: OrderViewHolder, position: Int) {
        if (position >= 0 && position < mChatMessageList.size) {
            val message = mChatMessageList[position]
            holder.widgetOrderChat.setMNavigation(repository)
            holder.widgetOrderChat.setMChatAdapter(this)
            // The last flag needs both conditions: with 10 messages, position 9 is last only while
            // hasMoreMessages is false. displayName fills two arguments.
            holder.widgetOrderChat.bind(message, !hasMoreMessages && position == mChatMessageList.size - 1, displayName, displayName, defaultAvatarRes)
            bindBlockState(
                holder.widgetOrderChat.viewBlock,
                holder.widgetOrderChat.textViewBlock,
                blockState,
                position
            )
        }
    }

    /**
     * Refreshes an order row through bindPartial without rewiring navigation or the adapter. Its
     * last flag is true for position size - 1 whatever hasMoreMessages holds.
     */
    fun bindOrderViewHolderPartial(holder: OrderViewHolder, position: Int, mode: Int) {
        if (position >= 0 && position < mChatMessageList.size) {
            val message = mChatMessageList[position]
            holder.widgetOrderChat.bindPartial(message, position == mChatMessageList.size - 1, mode)
            bindBlockState(
                holder.widgetOrderChat.viewBlock,
                holder.widgetOrderChat.textViewBlock,
                blockState,
                position
            )
        }
    }

    // PlainText ViewHolder
    class PlainTextViewHolder(
        val mChatDetailPlainTextBinding: ChatDetailPlainTextBinding,
    ) : RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {
        init {
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    /**
     * Full bind of a text row. It picks the side by senderType, then sets text, styling, avatar,
     * header time and status, and finally block state and long click. Any exception is logged and
     * the rest of the bind is skipped.
     */
    fun bindPlainTextViewHolder(chatPlainTextVH: PlainTextViewHolder, position: Int) {
        try {
            if (position >= 0 && position < mChatMessageList.size) {
                // True only for the final list index; bindMessageStatus receives it as its isLast
                // argument.
                val isSentHere = position == mChatMessageList.size - 1

                val message = mChatMessageList[position]
                // Both listeners are built on every bind from this holder, and only the one for
                // the visible side is attached.
                val clickListener1: View.OnClickListener = IncomeClickListener(chatPlainTextVH)
                val clickListener2: View.OnClickListener = OutgoClickListener(chatPlainTextVH)
                // Any non-zero senderType takes the outgoing side; only 0 is shown as incoming.
                if (message.senderType != 0) {
                    chatPlainTextVH.mChatDetailPlainTextBinding.llIncomeSide.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.llOutgoSide.visibility = View.VISIBLE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.isClickable = true
                    // LinkMovementMethod lets link spans in the text respond to taps, and
                    // isClickable is set alongside so the view accepts touches.
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.movementMethod = LinkMovementMethod.getInstance()
                    // Formatted content wins when present; plain content is the fallback.
                    if (message.getFormattedContent() != null) {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.text = message.getFormattedContent()
                    } else {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.text = message.getContent()
                    }
                    // The per-message time text is filled while its view stays hidden; partial
                    // mode 0 rewrites this same text.
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessageTime.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessageTime.text = DateUtils.formatMessageTime(message.getCreatedTime().toString())
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage.setOnClickListener(clickListener2)
                } else {
                    chatPlainTextVH.mChatDetailPlainTextBinding.llIncomeSide.visibility = View.VISIBLE
                    chatPlainTextVH.mChatDetailPlainTextBinding.llOutgoSide.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.isClickable = true
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.movementMethod = LinkMovementMethod.getInstance()
                    val messageObject = message.getMessageObject()
                    // A null message object or type makes this comparison false, so such messages
                    // fall through to formatted or plain content. Bot messages show the text
                    // nested under bot messaging, and any null link in that chain yields null
                    // text.
                    if (messageObject?.getType().equals("bot")) {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.text =
                            message.getMessageObject()?.getBot()?.getMessaging()?.getText()
                    } else if (message.getFormattedContent() != null) {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.text = message.getFormattedContent()
                    } else {
                        chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.text = message.getContent()
                    }
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessageTime.visibility = View.GONE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessageTime.text = DateUtils.formatMessageTime(message.getCreatedTime().toString())
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage.setOnClickListener(clickListener1)
                }
                // Both text views go in; a true result means the text was styled and no bubble is
                // drawn.
                var isStyledTextTag = styleEmojiText(
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage,
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage,
                    message
                )
                // Stored on the list item so partial mode 2 can redraw the bubble from
                // isShowBubble without calling styleEmojiText again.
                mChatMessageList[position].setShowBubble(isStyledTextTag.not())
                if (isStyledTextTag.not()) applyBubbleBackground(
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage,
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage,
                    message
                )
                // A null showAvatar counts as false.
                bindAvatar(chatPlainTextVH.mChatDetailPlainTextBinding.avatar, message.showAvatar == true)
                // The visible header time uses formatHeaderTime, while the hidden per-side time
                // uses formatMessageTime.
                if (message.getShowTime() == true) {
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvMsgTime.visibility = View.VISIBLE
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvMsgTime.text = DateUtils.formatHeaderTime(message.getCreatedTime().toString())
                } else {
                    chatPlainTextVH.mChatDetailPlainTextBinding.tvMsgTime.visibility = View.GONE
                }
                bindMessageStatus(position, chatPlainTextVH, message, isSentHere, message.getMessageId())
            }

            // Sits outside the bounds check, so it runs even for an out-of-range position.
            bindBlockState(
                chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.root,
                chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.tvBlock,
                blockState,
                position
            )
            // Comes last, so an exception anywhere above leaves the avatar without a long-click
            // handler.
            attachLongClick(chatPlainTextVH.mChatDetailPlainTextBinding.avatar)
        } catch (e: Exception) {
            AppLogger.error("ChatDetailAdapter", e.message)
        }
    }

    /**
     * Copies the message's products into Product objects and shows them in a horizontal list on
     * the side chosen by senderType. It then sets avatar, header time, status and block state.
     */
    fun onBindProductsVH(chatProductsVH: ProductsViewHolder, position: Int) {
        try {
            // A present but empty product list returns here and leaves the row untouched, block
            // state included. A null list passes, because null == 0 is false.
            val messageObject = mChatMessageList[position].getMessageObject()
            if (messageObject != null && messageObject.getProducts()?.size == 0) {
                return
            }
            if (position >= 0 && position < mChatMessageList.size) {
                val messageObject =
                    mChatMessageList[position].getMessageObject()
                val productList =
                    messageObject?.getProducts()
                if (productList != null) {
                    val message = mChatMessageList[position]
                    val productArrayList = ArrayList<Product?>()
                    // Each entry becomes a new Product copied field by field. A null entry still
                    // yields a Product: its fields are null, except an empty promotion text and a
                    // rating score of 0.
                    for (objectProduct in productList) {
                        val product = Product()
                        product.setProductId(objectProduct?.getProductId())
                        product.setName(objectProduct?.getName())
                        product.urlKey = objectProduct?.getUrlKey()
                        product.setImage(objectProduct?.getImage())
                        product.shopName = objectProduct?.getShopName()
                        product.shopUrl = objectProduct?.getShopUrl()
                        product.setShopId(objectProduct?.getShopId())
                        product.setCategoryPath(objectProduct?.getCategoryPath())
                        // Both prices go through toLong, which drops any fraction.
                        product.setPrice(objectProduct?.getPrice()?.toLong())
                        product.setFinalPrice(objectProduct?.getFinalPrice()?.toLong())
                        // Promotion text is blanked when the product hides its promotion.
                        product.setPromotionText(if (objectProduct != null && !objectProduct.isPromotionHidden()) objectProduct.getPromotionText() else "")
                        product.setBrandName(objectProduct?.getBrandName())
                        product.setRatingPercent(objectProduct?.getRatingPercent()?.toFloat())
                        product.setRatingScore(objectProduct?.getRatingScore()?.toFloat() ?: 0f)
                        product.setDiscountPercent(objectProduct?.getDiscountPercent())
                        product.setDiscountAmount(objectProduct?.getDiscountAmount())
                        product.setOrderCount(objectProduct?.getOrderCount())
                        product.setStockQuantity(objectProduct?.getStockQuantity())
                        product.weight = objectProduct?.getWeight()
                        product.setDealId(objectProduct?.getDealId())
                        product.dealType = objectProduct?.getDealType()
                        product.setDealLabel(objectProduct?.getDealLabel())
                        // Only an explicit false zeroes the discount; null keeps the copied
                        // percent.
                        if (objectProduct?.hasDiscount == false) {
                            product.setDiscountPercent(0F)
                        }
                        product.setUrl(objectProduct?.getUrl())

                        productArrayList.add(product)
                    }
                    // A new layout manager and adapter are created on every bind; the layout
                    // manager also receives this adapter, the position and the holder.
                    val layoutManager =
                        ProductsLayoutManager(context, RecyclerView.HORIZONTAL, false, this, position, chatProductsVH)
                    // The last argument is true only for senderType 1, while the side below is
                    // chosen by senderType != 0.
                    val productsAdapter = ChatProductsAdapter(
                        fragment?.activity, productArrayList, pageSize * 2 / 7,
                        repository, message.senderType == 1
                    )
                    if (message.senderType != 0) {
                        chatProductsVH.mChatDetailProductsBinding.llIncomeSide.visibility =
                            View.GONE
                        chatProductsVH.mChatDetailProductsBinding.llOutgoSide.visibility =
                            View.VISIBLE
                        chatProductsVH.mChatDetailProductsBinding.rvOutgoMessage.adapter =
                            productsAdapter
                        chatProductsVH.mChatDetailProductsBinding.rvOutgoMessage.layoutManager =
                            layoutManager
                    } else {
                        chatProductsVH.mChatDetailProductsBinding.llIncomeSide.visibility =
                            View.VISIBLE
                        chatProductsVH.mChatDetailProductsBinding.llOutgoSide.visibility =
                            View.GONE
                        chatProductsVH.mChatDetailProductsBinding.rvIncomeMessage.adapter =
                            productsAdapter
                        chatProductsVH.mChatDetailProductsBinding.rvIncomeMessage.layoutManager =
                            layoutManager
                    }
                    bindAvatar(chatProductsVH.mChatDetailProductsBinding.avatar, message.showAvatar == true)
                    if (message.getShowTime() == true) {
                        chatProductsVH.mChatDetailProductsBinding.tvMsgTime.visibility =
                            View.VISIBLE
                        chatProductsVH.mChatDetailProductsBinding.tvMsgTime.text =
                            DateUtils.formatHeaderTime(message.getCreatedTime().toString())
                    } else {
                        chatProductsVH.mChatDetailProductsBinding.tvMsgTime.visibility =
                            View.GONE
                    }
                    // Here the last flag is the final index alone, with no hasMoreMessages check.
                    bindProductsMessageStatus(
                        chatProductsVH,
                        message,
                        position == mChatMessageList.size - 1
                    )
                }
                // Sits inside the bounds check but outside the product-list null check, so a
                // message without a product list still gets block state.
                bindBlockState(
                    chatProductsVH.mChatDetailProductsBinding.layoutBlock.root,
                    chatProductsVH.mChatDetailProductsBinding.layoutBlock.tvBlock,
                    blockState,
                    position
                )
            }
        } catch (e: Exception) {
            AppLogger.error("ChatDetailAdapter", e.message)
        }
    }

    /**
     * Partial refresh of a text row that is already bound. Mode 0 rewrites the time text on the
     * sender's side, 1 reruns bindMessageStatus, and 2 reapplies status visibility, avatar, bubble
     * and block state; other modes do nothing.
     */
    fun bindPlainTextViewHolderPartial(chatPlainTextVH: PlainTextViewHolder, position: Int, mode: Int) {
        try {
            if (position in mChatMessageList.indices) {
                when (mode) {
                    0 -> {
                        val message = mChatMessageList[position]
                        if (message.senderType == 0) {
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessageTime.setText(DateUtils.formatMessageTime(message.getCreatedTime().toString()))
                        } else {
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessageTime.text =
                                DateUtils.formatMessageTime(message.getCreatedTime().toString())
                        }
                    }

                    1 -> {
                        val message = mChatMessageList[position]
                        bindMessageStatus(
                            position,
                            chatPlainTextVH,
                            message,
                            position == mChatMessageList.size - 1,
                            message.getMessageId()
                        )
                    }

                    2 -> {
                        val message = mChatMessageList[position]
                        // The status rows stay visible for send status -3 and -1
                        if (message.sendStatus == null || message.sendStatus != -3) {
                            if (mChatMessageList[position].sendStatus == null || mChatMessageList[position].sendStatus != -1) {
                                // A null status or any value other than -3 and -1 hides both the
                                // normal and the failed status rows.
                                chatPlainTextVH.mChatDetailPlainTextBinding.llMessageStatus.visibility = View.GONE
                                chatPlainTextVH.mChatDetailPlainTextBinding.llMessageFailedStatus.visibility = View.GONE
                            }
                        }
                        // Only an explicit false hides the avatar, using INVISIBLE so the row
                        // keeps its space; true or null leaves visibility as it was.
                        if (message.showAvatar == false) chatPlainTextVH.mChatDetailPlainTextBinding.avatar.visibility = View.INVISIBLE
                        // Reads the flag the full bind stored, so a row whose text was styled gets
                        // no bubble here either.
                        if (message.isShowBubble()) applyBubbleBackground(
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvIncomeMessage,
                            chatPlainTextVH.mChatDetailPlainTextBinding.tvOutgoMessage,
                            message
                        )

                        bindBlockState(
                            chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.root,
                            chatPlainTextVH.mChatDetailPlainTextBinding.layoutBlock.tvBlock,
                            blockState,
                            position
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Only the exception message is logged, so a failure leaves the row as far as it got.
            AppLogger.error("ChatDetailAdapter", e.message)
        }
    }
}

/*
 * Binds an order-detail screen's views to an OrderDetailViewModel and an OrderActionListener2, and
 * forwards shipment data to an included grab express binding. setViewModel, setListener,
 * invalidateAll and changes from the included binding each set a bit in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings takes and clears those bits and, only
 * when the view-model or invalidate-all bit is set, reads the Order and writes text, visibility,
 * colour and image URLs onto the views. When the listener or invalidate-all bit is set, it wraps
 * the listener in cached click-handler objects and attaches them. It then passes the shipment info
 * to the included binding and runs that binding's pending work last.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.CancelReason;
import com.garlano.user.model.Order;
import com.garlano.user.model.OrderAttributes;
import com.garlano.user.model.OrderClaim;
import com.garlano.user.model.OrderCombinedPayment;
import com.garlano.user.model.OrderShippingInfo;
import com.garlano.user.model.PaymentContract;
import com.garlano.user.model.PaymentMethodInfo;
import com.garlano.user.model.ShipmentInfoOrder;
import com.garlano.user.model.ShopInfo;

/**
 * Concrete binding for the order-detail layout: the constructor resolves every view from one array
 * indexed by position in the layout, and executeBindings is the single place where view state is
 * written.
 */
public class FragmentOrderDetailBinding extends OrderDetailBinding {
    /**
     * Describes the single included layout: the container at index 36 holds the grab express
     * layout, whose binding lands at index 67 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 68 to 84 so mapBindings can place views that are reached by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 1: included grab express binding, bit 2: view model, bit 4: listener, bit 8: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word, starting all-ones like mDirtyFlags; invalidateAll and executeBindings
     * zero it, and hasPendingBindings counts it as pending while it is non-zero.
     */
    public long mDirtyFlagsExtra = -1L;
    /**
     * Click-handler objects, one per action, each created lazily on the first listener pass in
     * executeBindings and then reused, with only their target listener replaced on later passes.
     */
    public ReceiptClickListener receiptClickListener;
    public ClaimClickListener claimClickListener;
    public PaymentClickListener paymentClickListener;
    public ShopClickListener shopClickListener;
    public ReorderClickListener reorderClickListener;
    public ProductClickListener productClickListener;
    public RatingClickListener ratingClickListener;
    public ReviewClickListener reviewClickListener;
    public ReferClickListener referClickListener;
    public SupportClickListener supportClickListener;
    /**
     * Each mboundViewN holds objects[N] from the mapped array; these are the views that take bound
     * values but are not exposed by the parent binding class.
     */
    public final RelativeLayout mboundView0;
    public final SendoTextView mboundView14;
    public final LinearLayout mboundView15;
    public final LinearLayout mboundView17;
    public final SendoTextView mboundView18;
    public final SendoTextView mboundView19;
    public final SendoTextView mboundView20;
    public final SendoTextView mboundView21;
    public final View mboundView22;
    public final SendoTextView mboundView23;
    public final SddsImageView mboundView25;
    public final SddsImageView mboundView26;
    public final SddsImageView mboundView27;
    public final SendoTextView mboundView31;
    public final SendoTextView mboundView32;
    public final SendoTextView mboundView35;
    public final LinearLayout mboundView36;
    public final LinearLayout mboundView37;
    public final SendoTextView mboundView38;
    public final SendoTextView mboundView44;
    public final SendoTextView mboundView45;
    public final LinearLayout mboundView46;
    public final SendoTextView mboundView47;
    public final SendoTextView mboundView49;
    public final SendoTextView mboundView50;
    public final SendoTextView mboundView51;
    public final RelativeLayout mboundView6;
    public final SendoTextView mboundView60;
    public final SendoTextView mboundView62;
    public final SendoTextView mboundView63;
    public final SendoTextView mboundView64;
    public final SendoTextView mboundView66;
    public final SendoTextView mboundView7;

    static {
        // The size 85 is the total number of mapped slots, indices 0 to 84, and must match the
        // count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        // The include is registered under parent index 36 with its own binding placed at slot 67;
        // mboundView36 is the container that executeBindings shows or hides for grab express.
        sIncludes.setIncludes(36, new String[]{"order_detail_grabexpress"}, new int[]{67},
                new int[]{LayoutRes2.order_detail_grabexpress});
        // Slots 68 to 84 sit above every tagged view and the include slot, so the id-based views
        // never collide with bound ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.srcDetail, 68);
        sViewsWithIds.put(ViewIds.llStatus, 69);
        sViewsWithIds.put(ViewIds.orderProductList, 70);
        sViewsWithIds.put(ViewIds.rvOrderFee, 71);
        sViewsWithIds.put(ViewIds.tvShopOrder, 72);
        sViewsWithIds.put(ViewIds.tvCallShop, 73);
        sViewsWithIds.put(ViewIds.txtCashBackContent, 74);
        sViewsWithIds.put(ViewIds.btnOrderRefer, 75);
        sViewsWithIds.put(ViewIds.mergeOrderRecyclerView, 76);
        sViewsWithIds.put(ViewIds.txtClaimTitle, 77);
        sViewsWithIds.put(ViewIds.imgInstant3h, 78);
        sViewsWithIds.put(ViewIds.llRatingParent, 79);
        sViewsWithIds.put(ViewIds.starShop, 80);
        sViewsWithIds.put(ViewIds.listUploadRating, 81);
        sViewsWithIds.put(ViewIds.listProductRating, 82);
        sViewsWithIds.put(ViewIds.llStatus2, 83);
        sViewsWithIds.put(ViewIds.emptyView, 84);
    }

    /**
     * Inflation entry point: mapBindings walks the root once and fills an 85-slot array using
     * sIncludes and sViewsWithIds, and that array feeds the main constructor.
     */
    public FragmentOrderDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 85, sIncludes, sViewsWithIds));
    }

    /**
     * Main constructor: the parent receives its named views cast from fixed array slots, and the
     * remaining slots go into the mboundView fields, so each index must agree with the layout's
     * mapping.
     */
    public FragmentOrderDetailBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 1, (LinearLayout) objects[24], (LinearLayout) objects[75], (LinearLayout) objects[61],
                (EmptyView) objects[84], (SendoTextView) objects[9], (SddsImageView) objects[78],
                (RecyclerView) objects[82], (RecyclerView) objects[81], (LinearLayout) objects[79],
                (LinearLayout) objects[30], (LinearLayout) objects[69], (RelativeLayout) objects[83],
                (RecyclerView) objects[76], (OrderDetailGrabexpressBinding) objects[67], (RelativeLayout) objects[1],
                (RecyclerView) objects[70], (RecyclerView) objects[48], (RecyclerView) objects[71],
                (NestedScrollView) objects[68], (CustomRatingBar) objects[80],
                (SendoTextView) objects[40], (SendoTextView) objects[41], (SendoTextView) objects[39],
                (SendoTextView) objects[59], (RelativeLayout) objects[52], (SendoTextView) objects[65],
                (SendoTextView) objects[57], (SendoTextView) objects[58], (SendoTextView) objects[42],
                (SendoTextView) objects[73], (SendoTextView) objects[12], (SendoTextView) objects[10],
                (SendoTextView) objects[11], (SendoTextView) objects[29], (SendoTextView) objects[13],
                (SendoTextView) objects[34], (SendoTextView) objects[28], (SendoTextView) objects[72],
                (SendoTextView) objects[8], (SendoTextView) objects[3], (SendoTextView) objects[54],
                (SendoTextView) objects[74], (SendoTextView) objects[77], (SendoTextView) objects[4],
                (SendoTextView) objects[55], (SendoTextView) objects[16], (SendoTextView) objects[5],
                (SendoTextView) objects[56], (SendoTextView) objects[43], (SendoTextView) objects[2],
                (SendoTextView) objects[53], (SendoTextView) objects[33]);
        // Each setTag(null) removes the layout tag that mapBindings used to find the view, leaving
        // the tag slot empty for application use.
        llClaimImages.setTag(null);
        llBottomAction.setTag(null);
        tvAttributePrice.setTag(null);
        llShippingAddress.setTag(null);
        mboundView0 = (RelativeLayout) objects[0];
        mboundView0.setTag(null);
        mboundView14 = (SendoTextView) objects[14];
        mboundView14.setTag(null);
        mboundView15 = (LinearLayout) objects[15];
        mboundView15.setTag(null);
        mboundView17 = (LinearLayout) objects[17];
        mboundView17.setTag(null);
        mboundView18 = (SendoTextView) objects[18];
        mboundView18.setTag(null);
        mboundView19 = (SendoTextView) objects[19];
        mboundView19.setTag(null);
        mboundView20 = (SendoTextView) objects[20];
        mboundView20.setTag(null);
        mboundView21 = (SendoTextView) objects[21];
        mboundView21.setTag(null);
        mboundView22 = (View) objects[22];
        mboundView22.setTag(null);
        mboundView23 = (SendoTextView) objects[23];
        mboundView23.setTag(null);
        mboundView25 = (SddsImageView) objects[25];
        mboundView25.setTag(null);
        mboundView26 = (SddsImageView) objects[26];
        mboundView26.setTag(null);
        mboundView27 = (SddsImageView) objects[27];
        mboundView27.setTag(null);
        mboundView31 = (SendoTextView) objects[31];
        mboundView31.setTag(null);
        mboundView32 = (SendoTextView) objects[32];
        mboundView32.setTag(null);
        mboundView35 = (SendoTextView) objects[35];
        mboundView35.setTag(null);
        mboundView36 = (LinearLayout) objects[36];
        mboundView36.setTag(null);
        mboundView37 = (LinearLayout) objects[37];
        mboundView37.setTag(null);
        mboundView38 = (SendoTextView) objects[38];
        mboundView38.setTag(null);
        mboundView44 = (SendoTextView) objects[44];
        mboundView44.setTag(null);
        mboundView45 = (SendoTextView) objects[45];
        mboundView45.setTag(null);
        mboundView46 = (LinearLayout) objects[46];
        mboundView46.setTag(null);
        mboundView47 = (SendoTextView) objects[47];
        mboundView47.setTag(null);
        mboundView49 = (SendoTextView) objects[49];
        mboundView49.setTag(null);
        mboundView50 = (SendoTextView) objects[50];
        mboundView50.setTag(null);
        mboundView51 = (SendoTextView) objects[51];
        mboundView51.setTag(null);
        mboundView6 = (RelativeLayout) objects[6];
        mboundView6.setTag(null);
        mboundView60 = (SendoTextView) objects[60];
        mboundView60.setTag(null);
        mboundView62 = (SendoTextView) objects[62];
        mboundView62.setTag(null);
        mboundView63 = (SendoTextView) objects[63];
        mboundView63.setTag(null);
        mboundView64 = (SendoTextView) objects[64];
        mboundView64.setTag(null);
        mboundView66 = (SendoTextView) objects[66];
        mboundView66.setTag(null);
        mboundView7 = (SendoTextView) objects[7];
        mboundView7.setTag(null);
        // Makes this binding the container of the included grab express binding, so a rebind
        // requested by the included binding is routed through this one.
        setContainedBinding(layoutGrabExpress);
        rlOrderHeader.setTag(null);
        rvPaymentDetail.setTag(null);
        tvPaymentCode.setTag(null);
        tvPaymentDescription.setTag(null);
        tvPaymentName.setTag(null);
        tvReview.setTag(null);
        rlBottomAction.setTag(null);
        tvShop.setTag(null);
        tvRating.setTag(null);
        tvClaim.setTag(null);
        tvInstallmentBank.setTag(null);
        tvSecondPaymentLabel.setTag(null);
        tvFirstPaymentLabel.setTag(null);
        tvFirstPaymentAmount.setTag(null);
        tvReceiverEmail.setTag(null);
        tvSecondPaymentAmount.setTag(null);
        tvAttributeDescription.setTag(null);
        tvShippingTitle.setTag(null);
        tvTotalTitle.setTag(null);
        tvMessage.setTag(null);
        tvMessageBottom.setTag(null);
        tvIncrementTop.setTag(null);
        tvIncrement.setTag(null);
        tvStatusNote.setTag(null);
        tvCreatedTimeTop.setTag(null);
        tvCreatedTime.setTag(null);
        tvPaymentNote.setTag(null);
        tvStatusNameTop.setTag(null);
        tvStatusName.setTag(null);
        tvShippingAddress.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its root
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit only, so the first
        // executeBindings writes every view and attaches the click handlers.
        invalidateAll();
    }

    /**
     * Called when an observed object reports a change; local field 0 is the included grab express
     * binding, and every other id is ignored by returning false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGrabExpressData((OrderDetailGrabexpressBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Layout variables are set by id: the view-model id and the listener id are accepted and
     * return true, and any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else if (BR.listener != variableId) {
            variableSet = false;
        } else {
            setListener((OrderActionListener2) variable);
        }
        return variableSet;
    }

    /**
     * Stores the listener, marks bit 4 so the next pass rebuilds the click handlers, then requests
     * a rebind; setting the bit before the request lets the scheduled pass see it.
     */
    @Override
    public void setListener(OrderActionListener2 listener) {
        mListener = listener;
        // The flag word is shared with executeBindings, which reads and clears it under the same
        // lock, so setting a bit here can never be lost between that read and that clear.
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Stores the view model and marks bit 2, which causes the next executeBindings to recompute
     * every order-derived value; the listener handlers are left untouched unless bit 4 or 8 is
     * also set.
     */
    @Override
    public void setViewModel(OrderDetailViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a whole-object change from the included binding (field id _all) marks bit 1 and reports
     * the change; a change to a single field returns false and marks nothing.
     */
    public final boolean onChangeGrabExpressData(OrderDetailGrabexpressBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 is outside both masks that executeBindings tests, so this alone rewrites
                // none of this layout's views; the final executeBindingsOn call still runs the
                // included binding.
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Forces a full rebind of this layout and the included one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 8 is in both the 0xa view-model mask and the 0xc
            // listener mask, so it alone drives both halves of executeBindings.
            mDirtyFlags = 8L;
            mDirtyFlagsExtra = 0L;
        }
        // The included binding is invalidated too, so its own views are rewritten when
        // executeBindingsOn runs at the end of the next pass.
        layoutGrabExpress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either local dirty word is non-zero or the included binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (layoutGrabExpress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes: the view-model block, the listener block and the included
     * binding run in that order, each gated by bits from one snapshot of mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlagsExtra = 0L;
        }
        // The fields are read once into locals, so this whole pass uses a single view model and
        // listener even if a setter replaces them mid-pass.
        OrderDetailViewModel viewModel = mViewModel;
        OrderActionListener2 listener = mListener;
        // 0xa combines bit 2 (view model) and bit 8 (invalidate all); for example, after
        // setListener alone the snapshot is 4, 4 & 0xa is 0, and no order-derived view is touched.
        long viewModelFlags = dirtyFlags & 0xaL;
        String attributePriceText;
        int productVisibility;
        int productBottomVisibility;
        int ratingVisibility;
        String attributeDescription;
        ShipmentInfoOrder shipmentInfo;
        String totalTitle;
        int totalAmountColor;
        String receiverName;
        String receiverEmail;
        int installmentBankVisibility;
        int shopVisibility;
        int referVisibility;
        String incrementTopText;
        int bottomActionVisibility;
        int orderHeaderVisibility;
        int reviewVisibility;
        int remarkVisibility;
        int installmentPeriodVisibility;
        String claimImage0;
        String paymentTimeText;
        String claimQuantityText;
        String code;
        int paymentContractVisibility;
        int grabExpressVisibility;
        String shippingTitle;
        int paymentMethodVisibility;
        int receiverEmailVisibility;
        String incrementText;
        int claimVisibility;
        String installmentBankText;
        String receiverPhone;
        String shippingAddress;
        String paymentName;
        String paymentDescription;
        String paymentAmount;
        String paymentCode;
        String paymentNote;
        int statusNoteVisibility;
        int paymentVisibility;
        int paymentNoteVisibility;
        String paymentMessage;
        String secondPaymentText;
        int claimImage2Visibility;
        String claimImage2;
        String claimImage1;
        String paymentContractText;
        String claimNote;
        int claimImagesVisibility;
        int receiptVisibility;
        int claimImage1Visibility;
        int shippingAddressVisibility;
        String soldByText;
        String claimDescription;
        String cancelReasonName;
        String installmentPeriodText;
        String firstPaymentText;
        int extraInfoVisibility;
        int claimImage0Visibility;
        int paymentDetailVisibility;
        int combinedPaymentVisibility;
        String message;
        int messageVisibility;
        String createdTimeText;
        String statusName;
        // Everything that depends on the view model is computed inside this block; when it is
        // skipped, the values fall back to the defaults in the else branch.
        if (viewModelFlags != 0L) {
            boolean showPaymentNote;
            Order order;
            // A null view model is treated like an order with nothing to show: the order is null
            // and the payment note is hidden.
            if (viewModel != null) {
                showPaymentNote = viewModel.isPaymentNoteVisible();
                order = viewModel.getOrder();
            } else {
                order = null;
                showPaymentNote = false;
            }
            if (viewModelFlags != 0L) {
                // The branch outcomes in this block are recorded as extra bits in the local
                // dirtyFlags copy only; mDirtyFlags itself is not changed by these steps.
                dirtyFlags |= showPaymentNote ? 549755813888L : 274877906944L;
            }
            // Visibility values here are the Android constants 0 (VISIBLE) and 8 (GONE); every
            // boolean-to-visibility step below follows the same pattern.
            paymentNoteVisibility = showPaymentNote ? 0 : 8;
            boolean productVisible;
            OrderClaim claim;
            boolean productBottomVisible;
            boolean isCombined;
            boolean paymentVisible;
            boolean receiptVisible;
            OrderAttributes attributes;
            OrderCombinedPayment combinedPayment;
            boolean paymentDetailVisible;
            boolean ratingVisible;
            OrderShippingInfo shippingInfo;
            boolean receiveByEmail;
            boolean installmentBankVisible;
            boolean messageVisible;
            boolean shopVisible;
            boolean referVisible;
            ShopInfo shopInfo;
            Long createdTime;
            boolean bottomActionVisible;
            boolean reviewVisible;
            PaymentMethodInfo paymentMethodInfo;
            String remark;
            boolean installmentPeriodVisible;
            boolean extraInfoVisible;
            Boolean statusNoteHidden;
            Long paymentTime;
            PaymentContract paymentContract;
            boolean claimVisible;
            String increment;
            // Every order field is read once into a local; a null order leaves all flags false and
            // all references null, so every later step uses the same defaults.
            if (order != null) {
                productVisible = order.isProductVisible();
                claim = order.getClaim();
                productBottomVisible = order.isProductBottomVisible();
                isCombined = order.isCombinedPayment();
                message = order.getMsgCashbackInfo();
                paymentVisible = order.isPaymentVisible();
                receiptVisible = order.isReceiptVisible();
                attributes = order.getOrderAttributes();
                shipmentInfo = order.getShipmentInfo();
                combinedPayment = order.getOrderCombinedPayment();
                paymentDetailVisible = order.isPaymentDetailVisible();
                ratingVisible = order.isRatingVisible();
                shippingInfo = order.getShippingInfo();
                receiverEmail = order.getReceiverEmail();
                receiveByEmail = order.isReceiveByEmail();
                statusName = order.getStatusLabel();
                installmentBankVisible = order.isInstallmentBankVisible();
                messageVisible = order.isMessageVisible();
                shopVisible = order.isShopVisible();
                referVisible = order.isReferVisible();
                shopInfo = order.getShopInfo();
                createdTime = order.getCreatedDate();
                bottomActionVisible = order.isBottomActionVisible();
                reviewVisible = order.isReviewVisible();
                paymentMethodInfo = order.getPaymentMethodInfo();
                // The customer note comes from the order attributes and stays null when the order
                // has no attributes.
                remark = attributes != null ? attributes.getCustomerNote() : null;
                installmentPeriodVisible = order.isInstallmentPeriodVisible();
                increment = order.getIncrementId();
                extraInfoVisible = order.isExtraInfoVisible();
                statusNoteHidden = order.getStatusNoteHidden();
                code = order.getOrderId();
                paymentTime = order.getPaymentTime();
                paymentContract = order.getPaymentContract();
                claimVisible = order.isClaimVisible();
            } else {
                claimVisible = false;
                combinedPayment = null;
                paymentContract = null;
                increment = null;
                productVisible = false;
                claim = null;
                productBottomVisible = false;
                isCombined = false;
                message = null;
                paymentVisible = false;
                receiptVisible = false;
                attributes = null;
                shipmentInfo = null;
                paymentDetailVisible = false;
                ratingVisible = false;
                shippingInfo = null;
                receiverEmail = null;
                receiveByEmail = false;
                statusName = null;
                installmentBankVisible = false;
                messageVisible = false;
                shopVisible = false;
                referVisible = false;
                shopInfo = null;
                createdTime = null;
                bottomActionVisible = false;
                reviewVisible = false;
                paymentMethodInfo = null;
                remark = null;
                installmentPeriodVisible = false;
                extraInfoVisible = false;
                statusNoteHidden = null;
                code = null;
                paymentTime = null;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= productVisible ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= productBottomVisible ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long withFlags;
                long extraFlag;
                // A combined payment switches three things together: the total title string, the
                // colour of the amount in mboundView45, and the visibility of both payment label
                // and amount rows.
                if (isCombined) {
                    withFlags = dirtyFlags | 0x8000L | 0x200000L;
                    extraFlag = 576460752303423488L;
                } else {
                    withFlags = dirtyFlags | 0x4000L | 0x100000L;
                    extraFlag = 288230376151711744L;
                }
                dirtyFlags = withFlags | extraFlag;
            }
            // The same 0xa test is repeated before each recorded branch; the high bits added in
            // earlier steps never clear bit 2 or bit 8, so each test gives the result of the first
            // one.
            long pendingFlags = dirtyFlags & 0xaL;
            if (pendingFlags != 0L) {
                dirtyFlags |= paymentDetailVisible ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= ratingVisible ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long withFlags;
                long extraFlag;
                if (receiveByEmail) {
                    withFlags = dirtyFlags | 0x20000000000L | 0x8000000000000L;
                    extraFlag = Long.MIN_VALUE;
                } else {
                    withFlags = dirtyFlags | 0x10000000000L | 0x4000000000000L;
                    extraFlag = 4611686018427387904L;
                }
                dirtyFlags = withFlags | extraFlag;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= installmentBankVisible ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= messageVisible ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= shopVisible ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= referVisible ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long withFlags;
                long extraFlag;
                if (bottomActionVisible) {
                    withFlags = dirtyFlags | 0x800000L;
                    extraFlag = 2147483648L;
                } else {
                    withFlags = dirtyFlags | 0x400000L;
                    extraFlag = 1073741824L;
                }
                dirtyFlags = withFlags | extraFlag;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= reviewVisible ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= installmentPeriodVisible ? 512L : 256L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= extraInfoVisible ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= claimVisible ? 137438953472L : 68719476736L;
            }
            productVisibility = productVisible ? 0 : 8;
            productBottomVisibility = productBottomVisible ? 0 : 8;
            // The title text is looked up through the resources of the view that will display it,
            // so the string is resolved for that view's configuration.
            totalTitle = tvTotalTitle.getResources().getString(
                    isCombined ? StringResources2.total_payment : StringResources2.grand_total_title);
            // The colour is resolved from a resource through mboundView45's context; the same view
            // later shows the payment amount in this colour.
            totalAmountColor = ViewDataBinding.getColorFromResource(this.mboundView45,
                    isCombined ? ColorResources.color_text_warning : ColorResources.red);
            combinedPaymentVisibility = isCombined ? 0 : 8;
            paymentVisibility = paymentVisible ? 0 : 8;
            receiptVisibility = receiptVisible ? 0 : 8;
            paymentDetailVisibility = paymentDetailVisible ? 0 : 8;
            ratingVisibility = ratingVisible ? 0 : 8;
            Resources shippingTitleResources;
            int shippingTitleRes;
            // With receiveByEmail the title reads as the receiver email label, otherwise as the
            // shipping info title; both branches read resources from tvShippingTitle.
            if (receiveByEmail) {
                shippingTitleResources = tvShippingTitle.getResources();
                shippingTitleRes = StringResources2.order_receiver_email;
            } else {
                shippingTitleResources = tvShippingTitle.getResources();
                shippingTitleRes = StringResources2.shipping_info_title;
            }
            shippingTitle = shippingTitleResources.getString(shippingTitleRes);
            // Email and address are mutually exclusive: receiveByEmail true shows tvReceiverEmail
            // (0) and hides llShippingAddress (8), and false does the reverse.
            receiverEmailVisibility = receiveByEmail ? 0 : 8;
            shippingAddressVisibility = receiveByEmail ? 8 : 0;
            installmentBankVisibility = installmentBankVisible ? 0 : 8;
            messageVisibility = messageVisible ? 0 : 8;
            shopVisibility = shopVisible ? 0 : 8;
            referVisibility = referVisible ? 0 : 8;
            // safeUnbox turns a null created date into 0, so a missing date still goes through the
            // millisecond conversion and formatting below.
            long createdTimeValue = ViewDataBinding.safeUnbox(createdTime);
            bottomActionVisibility = bottomActionVisible ? 0 : 8;
            // The order header is the opposite of the bottom action area: when bottomActionVisible
            // is true the header is GONE, and when it is false the header is shown.
            orderHeaderVisibility = bottomActionVisible ? 8 : 0;
            reviewVisibility = reviewVisible ? 0 : 8;
            // A missing payment method hides the payment-method container mboundView37 through
            // paymentMethodVisibility, and leaves every payment text null.
            boolean paymentMethodMissing = paymentMethodInfo == null;
            boolean remarkEmpty = StringUtils.isNullOrEmpty(remark);
            installmentPeriodVisibility = installmentPeriodVisible ? 0 : 8;
            Resources incrementResources = tvIncrement.getResources();
            int incrementTitleRes = StringResources2.increment_title;
            // The increment title and the id are joined with a space; because this is Java string
            // concatenation, a null id appears as the text null after the title.
            incrementText = incrementResources.getString(incrementTitleRes) + " " + increment;
            incrementTopText = tvIncrementTop.getResources().getString(incrementTitleRes) + " " + increment;
            if (extraInfoVisible) {
                extraInfoVisibility = 0;
            } else {
                extraInfoVisibility = 8;
            }
            // A null statusNoteHidden unboxes to false, so the status note is shown unless the
            // order explicitly says to hide it.
            boolean statusNoteHiddenValue = ViewDataBinding.safeUnbox(statusNoteHidden);
            long paymentTimeValue = ViewDataBinding.safeUnbox(paymentTime);
            if (claimVisible) {
                claimVisibility = 0;
            } else {
                claimVisibility = 8;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= paymentMethodMissing ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= remarkEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= statusNoteHiddenValue ? 128L : 64L;
            }
            CancelReason cancelReason;
            Integer claimQuantity;
            boolean claimHasImages;
            String[] claimImages;
            // Without a claim, every claim text is null and claimHasImages is false, which hides
            // the claim image row and all three image slots.
            if (claim != null) {
                claimNote = claim.getDetail();
                cancelReason = claim.getReason();
                claimImages = claim.getAttachment();
                claimQuantity = claim.getReceived();
                claimDescription = claim.getClaimRequest();
                claimHasImages = claim.hasAttachment();
            } else {
                claimImages = null;
                claimNote = null;
                claimHasImages = false;
                cancelReason = null;
                claimQuantity = null;
                claimDescription = null;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= claimHasImages ? 140737488355328L : 70368744177664L;
            }
            Float attributePrice;
            // Missing attributes leave the grand total null, which later unboxes to 0 and is
            // formatted as a zero price.
            if (attributes != null) {
                attributePrice = attributes.getGrandTotal();
                attributeDescription = attributes.getShippingDescription();
            } else {
                attributeDescription = null;
                attributePrice = null;
            }
            // Grab express info counts as present only when the shipment info exists and reports
            // its carrier info complete; otherwise the container mboundView36 is hidden.
            boolean isGrabExpress = shipmentInfo != null ? shipmentInfo.isCarrierInfoComplete() : false;
            Float secondAmount;
            Float firstAmount;
            // Both combined-payment amounts stay null without a combined payment and are formatted
            // as zero prices below.
            if (combinedPayment != null) {
                secondAmount = combinedPayment.getRemainCodTotal();
                firstAmount = combinedPayment.getPrePurchaseTotal();
            } else {
                firstAmount = null;
                secondAmount = null;
            }
            // Receiver name, phone and short address all come from the shipping info and stay null
            // when the order has none.
            if (shippingInfo != null) {
                receiverPhone = shippingInfo.getTelephone();
                shippingAddress = shippingInfo.getShortAddress();
                receiverName = shippingInfo.getFullName();
            } else {
                receiverName = null;
                receiverPhone = null;
                shippingAddress = null;
            }
            String shopName;
            if (shopInfo != null) {
                shopName = shopInfo.getShopName();
            } else {
                shopName = null;
            }
            String installmentPeriod;
            String bankName;
            String rawPaymentMessage;
            // The payment method supplies name, status, amount, title, installment data, code and
            // note; with no payment method every one of these is null.
            if (paymentMethodInfo != null) {
                paymentName = paymentMethodInfo.getName();
                paymentDescription = paymentMethodInfo.getStatusName();
                paymentAmount = paymentMethodInfo.getAmount();
                rawPaymentMessage = paymentMethodInfo.getTitle();
                installmentPeriod = paymentMethodInfo.getInstallmentPeriod();
                paymentCode = paymentMethodInfo.getCode();
                paymentNote = paymentMethodInfo.getNote();
                bankName = paymentMethodInfo.getInstallmentBankName();
            } else {
                rawPaymentMessage = null;
                bankName = null;
                paymentName = null;
                paymentDescription = null;
                paymentAmount = null;
                installmentPeriod = null;
                paymentCode = null;
                paymentNote = null;
            }
            // The contract label stays null without a contract; a null label is treated as not
            // empty below, so its row stays visible.
            if (paymentContract != null) {
                paymentContractText = paymentContract.getContractLabel();
            } else {
                paymentContractText = null;
            }
            // the order times are in seconds
            long createdTimeMillis = createdTimeValue * 1000L;
            // These three flags hide their views on the true side: a missing payment method, an
            // empty remark or a hidden status note each yields 8 (GONE).
            paymentMethodVisibility = paymentMethodMissing ? 8 : 0;
            remarkVisibility = remarkEmpty ? 8 : 0;
            statusNoteVisibility = statusNoteHiddenValue ? 8 : 0;
            // Payment time is also in seconds; for example, a value of 90 becomes 90000 before it
            // is turned into text for DateUtils.
            long paymentTimeMillis = paymentTimeValue * 1000L;
            // A null received quantity unboxes to 0, so the claim quantity view shows 0 rather
            // than staying empty.
            int claimQuantityValue = ViewDataBinding.safeUnbox(claimQuantity);
            claimImagesVisibility = claimHasImages ? 0 : 8;
            float attributePriceValue = ViewDataBinding.safeUnbox(attributePrice);
            boolean notGrabExpress = !isGrabExpress;
            float secondAmountValue = ViewDataBinding.safeUnbox(secondAmount);
            float firstAmountValue = ViewDataBinding.safeUnbox(firstAmount);
            // The sold-by label and the shop name are joined with a space; a missing shop name
            // appears as the text null.
            soldByText = mboundView14.getResources().getString(StringResources2.sold_by) + " " + shopName;
            paymentMessage = TextUtil.format(rawPaymentMessage, false);
            // The installment period is passed as a format argument to the resource string, and
            // the bank name is formatted the same way on the next statement.
            installmentPeriodText = mboundView44.getResources()
                    .getString(StringResources2.order_detail_fragment_installment_period, installmentPeriod);
            installmentBankText = tvInstallmentBank.getResources()
                    .getString(StringResources2.order_detail_fragment_installment_bank, bankName);
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= notGrabExpress ? 131072L : 65536L;
            }
            // The cancel reason text is the reason's description, or null when the claim has no
            // reason.
            cancelReasonName = cancelReason != null ? cancelReason.getDescription() : null;
            int claimImageCount;
            // getFromArray returns null for an index past the end, so a two-image claim gives URLs
            // for slots 0 and 1 and null for slot 2.
            if (claimImages != null) {
                claimImage1 = ViewDataBinding.getFromArray(claimImages, 1);
                claimImage2 = ViewDataBinding.getFromArray(claimImages, 2);
                claimImage0 = ViewDataBinding.getFromArray(claimImages, 0);
                claimImageCount = claimImages.length;
            } else {
                claimImageCount = 0;
                claimImage2 = null;
                claimImage1 = null;
                claimImage0 = null;
            }
            boolean contractEmpty;
            // Contract emptiness: null gives false (row visible), an empty string gives true (row
            // hidden), and any other text gives false.
            if (paymentContractText != null) {
                contractEmpty = paymentContractText.isEmpty();
            } else {
                contractEmpty = false;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= contractEmpty ? 2305843009213693952L : 1152921504606846976L;
            }
            // The millisecond values are turned into decimal strings here because
            // DateUtils.formatter.format receives text, not a number.
            String createdTimeMillisText = String.valueOf(createdTimeMillis);
            String paymentTimeMillisText = String.valueOf(paymentTimeMillis);
            claimQuantityText = String.valueOf(claimQuantityValue);
            // Each amount is formatted by PriceFormatter and then joined with the resource string
            // named vnd on the following lines.
            String attributePriceFormatted = PriceFormatter.formatFloat(attributePriceValue);
            // Visible only when isGrabExpress is true, so a null shipment info keeps the grab
            // express container hidden.
            grabExpressVisibility = notGrabExpress ? 8 : 0;
            String secondAmountFormatted = PriceFormatter.formatFloat(secondAmountValue);
            String firstAmountFormatted = PriceFormatter.formatFloat(firstAmountValue);
            // Image slot visibility comes from the attachment count: for 2 images, slots 0 and 1
            // are shown (counts at least 1 and at least 2) and slot 2 is GONE (needs at least 3).
            boolean hasThreeImages = claimImageCount >= 3;
            boolean hasOneImage = claimImageCount >= 1;
            boolean hasTwoImages = claimImageCount >= 2;
            paymentContractVisibility = contractEmpty ? 8 : 0;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasThreeImages ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasOneImage ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasTwoImages ? 33554432L : 16777216L;
            }
            // Created and payment times go through the same formatter, with the flag argument set
            // to true for the created time and false for the payment time.
            createdTimeText = DateUtils.formatter.format(createdTimeMillisText, true);
            paymentTimeText = DateUtils.formatter.format(paymentTimeMillisText, false);
            Resources priceResources = tvAttributePrice.getResources();
            int currencyRes = StringResources.vnd;
            // Each price string uses the resources of the view that will show it; all three share
            // the currency resource looked up once into currencyRes.
            attributePriceText = attributePriceFormatted + priceResources.getString(currencyRes);
            secondPaymentText = secondAmountFormatted + tvSecondPaymentAmount.getResources().getString(currencyRes);
            firstPaymentText = firstAmountFormatted + tvFirstPaymentAmount.getResources().getString(currencyRes);
            claimImage2Visibility = hasThreeImages ? 0 : 8;
            claimImage0Visibility = hasOneImage ? 0 : 8;
            claimImage1Visibility = hasTwoImages ? 0 : 8;
        } else {
            attributePriceText = null;
            extraInfoVisibility = 0;
            claimImage0Visibility = 0;
            claimDescription = null;
            claimNote = null;
            remarkVisibility = 0;
            soldByText = null;
            claimImagesVisibility = 0;
            shippingAddressVisibility = 0;
            bottomActionVisibility = 0;
            cancelReasonName = null;
            claimQuantityText = null;
            createdTimeText = null;
            incrementText = null;
            incrementTopText = null;
            totalTitle = null;
            shippingTitle = null;
            secondPaymentText = null;
            firstPaymentText = null;
            installmentBankText = null;
            paymentVisibility = 0;
            paymentContractText = null;
            installmentPeriodVisibility = 0;
            installmentPeriodText = null;
            paymentMessage = null;
            paymentMethodVisibility = 0;
            grabExpressVisibility = 0;
            receiptVisibility = 0;
            claimImage2 = null;
            claimImage2Visibility = 0;
            claimImage1 = null;
            claimImage1Visibility = 0;
            claimImage0 = null;
            statusNoteVisibility = 0;
            reviewVisibility = 0;
            productBottomVisibility = 0;
            totalAmountColor = 0;
            installmentBankVisibility = 0;
            orderHeaderVisibility = 0;
            productVisibility = 0;
            claimVisibility = 0;
            paymentNoteVisibility = 0;
            paymentDetailVisibility = 0;
            ratingVisibility = 0;
            receiverEmailVisibility = 0;
            shopVisibility = 0;
            messageVisibility = 0;
            referVisibility = 0;
            combinedPaymentVisibility = 0;
            paymentContractVisibility = 0;
            message = null;
            attributeDescription = null;
            shipmentInfo = null;
            receiverName = null;
            receiverEmail = null;
            statusName = null;
            paymentTimeText = null;
            code = null;
            receiverPhone = null;
            shippingAddress = null;
            paymentName = null;
            paymentDescription = null;
            paymentAmount = null;
            paymentCode = null;
            paymentNote = null;
        }
        // 0xc combines bit 4 (listener) and bit 8 (invalidate all); for example, after
        // setViewModel alone the snapshot is 2, 2 & 0xc is 0, and the click handlers are left as
        // they are.
        long listenerFlags = dirtyFlags & 0xcL;
        SupportClickListener supportListener;
        ReceiptClickListener receiptListener;
        ClaimClickListener claimListener;
        PaymentClickListener paymentListener;
        ShopClickListener shopListener;
        ReorderClickListener reorderListener;
        RatingClickListener ratingListener;
        ReviewClickListener reviewListener;
        ReferClickListener referListener;
        ProductClickListener productListener;
        // Handlers are built only when a listener exists; with a null listener every handler local
        // is null, and the views then have their click listeners cleared.
        if (listenerFlags != 0L && listener != null) {
            // Each handler object is cached in its field and reused, so repeated passes re-point
            // one object at the new listener rather than allocating a new one.
            ReceiptClickListener receiptHandler = this.receiptClickListener;
            if (receiptHandler == null) {
                receiptHandler = new ReceiptClickListener();
                this.receiptClickListener = receiptHandler;
            }
            // setValue returns the handler itself for a non-null listener, and this branch
            // guarantees a non-null listener, so each local here receives its handler.
            receiptListener = receiptHandler.setValue(listener);
            ClaimClickListener claimHandler = this.claimClickListener;
            if (claimHandler == null) {
                claimHandler = new ClaimClickListener();
                this.claimClickListener = claimHandler;
            }
            claimListener = claimHandler.setValue(listener);
            PaymentClickListener paymentHandler = paymentClickListener;
            if (paymentHandler == null) {
                paymentHandler = new PaymentClickListener();
                paymentClickListener = paymentHandler;
            }
            paymentListener = paymentHandler.setValue(listener);
            ShopClickListener shopHandler = shopClickListener;
            if (shopHandler == null) {
                shopHandler = new ShopClickListener();
                shopClickListener = shopHandler;
            }
            shopListener = shopHandler.setValue(listener);
            ReorderClickListener reorderHandler = reorderClickListener;
            if (reorderHandler == null) {
                reorderHandler = new ReorderClickListener();
                reorderClickListener = reorderHandler;
            }
            reorderListener = reorderHandler.setValue(listener);
            ProductClickListener productHandler = productClickListener;
            if (productHandler == null) {
                productHandler = new ProductClickListener();
                productClickListener = productHandler;
            }
            productListener = productHandler.setValue(listener);
            RatingClickListener ratingHandler = ratingClickListener;
            if (ratingHandler == null) {
                ratingHandler = new RatingClickListener();
                ratingClickListener = ratingHandler;
            }
            ratingListener = ratingHandler.setValue(listener);
            ReviewClickListener reviewHandler = reviewClickListener;
            if (reviewHandler == null) {
                reviewHandler = new ReviewClickListener();
                reviewClickListener = reviewHandler;
            }
            reviewListener = reviewHandler.setValue(listener);
            ReferClickListener referHandler = referClickListener;
            if (referHandler == null) {
                referHandler = new ReferClickListener();
                referClickListener = referHandler;
            }
            referListener = referHandler.setValue(listener);
            SupportClickListener supportHandler = supportClickListener;
            if (supportHandler == null) {
                supportHandler = new SupportClickListener();
                supportClickListener = supportHandler;
            }
            supportListener = supportHandler.setValue(listener);
        } else {
            receiptListener = null;
            paymentListener = null;
            productListener = null;
            supportListener = null;
            reorderListener = null;
            referListener = null;
            reviewListener = null;
            shopListener = null;
            ratingListener = null;
            claimListener = null;
        }
        // All order-derived values are written together; skipping this block leaves every such
        // view exactly as the last pass left it.
        if ((dirtyFlags & 0xaL) != 0L) {
            // One claim-images visibility value drives three views: the image row, mboundView22
            // and mboundView23.
            llClaimImages.setVisibility(claimImagesVisibility);
            llBottomAction.setVisibility(bottomActionVisibility);
            TextViewBindingAdapter.setText(tvAttributePrice, attributePriceText);
            llShippingAddress.setVisibility(shippingAddressVisibility);
            TextViewBindingAdapter.setText(mboundView14, soldByText);
            mboundView15.setVisibility(remarkVisibility);
            mboundView17.setVisibility(extraInfoVisibility);
            // mboundView18 to mboundView21 show the claim quantity, claim request, cancel reason
            // and claim detail, in that order.
            TextViewBindingAdapter.setText(mboundView18, claimQuantityText);
            TextViewBindingAdapter.setText(mboundView19, claimDescription);
            TextViewBindingAdapter.setText(mboundView20, cancelReasonName);
            TextViewBindingAdapter.setText(mboundView21, claimNote);
            mboundView22.setVisibility(claimImagesVisibility);
            this.mboundView23.setVisibility(claimImagesVisibility);
            this.mboundView25.setVisibility(claimImage0Visibility);
            // The three image views each get their own visibility from the attachment count and a
            // URL that is null for any missing slot.
            SddsImageView.setImageUrl(this.mboundView25, claimImage0);
            this.mboundView26.setVisibility(claimImage1Visibility);
            SddsImageView.setImageUrl(this.mboundView26, claimImage1);
            this.mboundView27.setVisibility(claimImage2Visibility);
            SddsImageView.setImageUrl(this.mboundView27, claimImage2);
            TextViewBindingAdapter.setText(this.mboundView31, receiverName);
            TextViewBindingAdapter.setText(this.mboundView32, receiverPhone);
            this.mboundView35.setVisibility(receiptVisibility);
            // The container that holds the included grab express layout is shown or hidden here,
            // while the shipment data itself is passed to the included binding further down.
            this.mboundView36.setVisibility(grabExpressVisibility);
            this.mboundView37.setVisibility(paymentMethodVisibility);
            TextViewBindingAdapter.setText(this.mboundView38, paymentMessage);
            TextViewBindingAdapter.setText(mboundView44, installmentPeriodText);
            mboundView44.setVisibility(installmentPeriodVisibility);
            // mboundView45 shows the payment method's amount, coloured by the combined-payment
            // choice made above.
            TextViewBindingAdapter.setText(this.mboundView45, paymentAmount);
            this.mboundView45.setTextColor(totalAmountColor);
            mboundView46.setVisibility(paymentContractVisibility);
            TextViewBindingAdapter.setText(mboundView47, paymentContractText);
            TextViewBindingAdapter.setText(mboundView49, paymentTimeText);
            this.mboundView50.setVisibility(paymentVisibility);
            TextViewBindingAdapter.setText(mboundView51, code);
            this.mboundView6.setVisibility(referVisibility);
            this.mboundView60.setVisibility(productBottomVisibility);
            this.mboundView64.setVisibility(productVisibility);
            // The included binding receives the shipment info even when it is null; its views are
            // refreshed by executeBindingsOn at the end of this method.
            layoutGrabExpress.setShipmentInfo(shipmentInfo);
            // The header and the bottom action views take opposite visibilities from the same
            // flag, so exactly one of them is shown.
            rlOrderHeader.setVisibility(orderHeaderVisibility);
            rvPaymentDetail.setVisibility(paymentDetailVisibility);
            TextViewBindingAdapter.setText(tvPaymentCode, paymentCode);
            // The payment code and description share the payment-detail visibility with the
            // payment-detail list.
            tvPaymentCode.setVisibility(paymentDetailVisibility);
            TextViewBindingAdapter.setText(tvPaymentDescription, paymentDescription);
            tvPaymentDescription.setVisibility(paymentDetailVisibility);
            TextViewBindingAdapter.setText(tvPaymentName, paymentName);
            tvReview.setVisibility(reviewVisibility);
            rlBottomAction.setVisibility(bottomActionVisibility);
            tvShop.setVisibility(shopVisibility);
            tvRating.setVisibility(ratingVisibility);
            tvClaim.setVisibility(claimVisibility);
            TextViewBindingAdapter.setText(tvInstallmentBank, installmentBankText);
            tvInstallmentBank.setVisibility(installmentBankVisibility);
            // Both payment labels and both payment amounts share one visibility, so the pair of
            // combined-payment rows is shown or hidden as a unit.
            tvSecondPaymentLabel.setVisibility(combinedPaymentVisibility);
            tvFirstPaymentLabel.setVisibility(combinedPaymentVisibility);
            TextViewBindingAdapter.setText(tvFirstPaymentAmount, firstPaymentText);
            tvFirstPaymentAmount.setVisibility(combinedPaymentVisibility);
            TextViewBindingAdapter.setText(tvReceiverEmail, receiverEmail);
            tvReceiverEmail.setVisibility(receiverEmailVisibility);
            TextViewBindingAdapter.setText(tvSecondPaymentAmount, secondPaymentText);
            tvSecondPaymentAmount.setVisibility(combinedPaymentVisibility);
            TextViewBindingAdapter.setText(tvAttributeDescription, attributeDescription);
            TextViewBindingAdapter.setText(tvShippingTitle, shippingTitle);
            TextViewBindingAdapter.setText(tvTotalTitle, totalTitle);
            // The cashback message fills both a top view and a bottom view with the same text and
            // visibility; the status name and created time are likewise each written to a pair of
            // views.
            TextViewBindingAdapter.setText(tvMessage, message);
            tvMessage.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(tvMessageBottom, message);
            tvMessageBottom.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(tvIncrementTop, incrementTopText);
            TextViewBindingAdapter.setText(tvIncrement, incrementText);
            tvStatusNote.setVisibility(statusNoteVisibility);
            TextViewBindingAdapter.setText(tvCreatedTimeTop, createdTimeText);
            TextViewBindingAdapter.setText(tvCreatedTime, createdTimeText);
            TextViewBindingAdapter.setText(tvPaymentNote, paymentNote);
            tvPaymentNote.setVisibility(paymentNoteVisibility);
            TextViewBindingAdapter.setText(tvStatusNameTop, statusName);
            TextViewBindingAdapter.setText(tvStatusName, statusName);
            TextViewBindingAdapter.setText(tvShippingAddress, shippingAddress);
        }
        // Click handlers are attached only when the listener bits were set, so a pass started by
        // the view model alone leaves the existing handlers in place.
        if (listenerFlags != 0L) {
            // Several handlers serve two views: the payment handler is used by mboundView50 and
            // mboundView66, and the product handler by mboundView60 and mboundView64.
            this.mboundView35.setOnClickListener(receiptListener);
            this.mboundView50.setOnClickListener(paymentListener);
            this.mboundView60.setOnClickListener(productListener);
            this.mboundView62.setOnClickListener(supportListener);
            this.mboundView63.setOnClickListener(reorderListener);
            this.mboundView64.setOnClickListener(productListener);
            mboundView66.setOnClickListener(paymentListener);
            mboundView7.setOnClickListener(referListener);
            tvReview.setOnClickListener(reviewListener);
            tvShop.setOnClickListener(shopListener);
            tvRating.setOnClickListener(ratingListener);
            tvClaim.setOnClickListener(claimListener);
        }
        // Runs the included binding's pending work last, after setShipmentInfo above, so it binds
        // the shipment info from this same pass.
        ViewDataBinding.executeBindingsOn(layoutGrabExpress);
    }

    /**
     * Forwards a click on the receipt view mboundView35 to onReceiptClick of the current listener,
     * passing the clicked view.
     */
    public static class ReceiptClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null so that no
         * handler gets attached in that case.
         */
        public ReceiptClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being set; executeBindings attaches this handler only after setValue
            // received a non-null listener.
            this.value.onReceiptClick(arg0);
        }
    }

    /**
     * Forwards a click on mboundView63 to onReorderClick of the current listener.
     */
    public static class ReorderClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Same contract as the other handlers: a null value yields a null return, so the view is
         * left without this handler.
         */
        public ReorderClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onReorderClick(arg0);
        }
    }

    /**
     * Forwards a click on tvClaim to onClaimClick; tvClaim is visible only when the order reports
     * a claim.
     */
    public static class ClaimClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public ClaimClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClaimClick(arg0);
        }
    }

    /**
     * Forwards clicks from both mboundView50 and mboundView66 to onPaymentClick, so one shared
     * instance serves two views.
     */
    public static class PaymentClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public PaymentClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPaymentClick(arg0);
        }
    }

    /**
     * Forwards a click on tvShop to onShopClick; tvShop's visibility follows the order's
     * shop-visible flag.
     */
    public static class ShopClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public ShopClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onShopClick(arg0);
        }
    }

    /**
     * Forwards clicks from mboundView60 and mboundView64 to onProductClick; those two views follow
     * the product-bottom and product visibilities.
     */
    public static class ProductClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public ProductClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onProductClick(arg0);
        }
    }

    /**
     * Forwards a click on tvRating to onRatingClick; tvRating is shown only when the order's
     * rating flag is true.
     */
    public static class RatingClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public RatingClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRatingClick(arg0);
        }
    }

    /**
     * Forwards a click on tvReview to onReviewClick; tvReview's visibility follows the order's
     * review flag.
     */
    public static class ReviewClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public ReviewClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onReviewClick(arg0);
        }
    }

    /**
     * Forwards a click on mboundView7 to onReferClick; the enclosing mboundView6 is shown or
     * hidden by the order's refer flag.
     */
    public static class ReferClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public ReferClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onReferClick(arg0);
        }
    }

    /**
     * Forwards a click on mboundView62 to onSupportClick; unlike the other click targets, that
     * view gets no visibility binding in executeBindings.
     */
    public static class SupportClickListener implements View.OnClickListener {
        public OrderActionListener2 value;

        /**
         * Replaces the target and returns this handler, or null when the target is null.
         */
        public SupportClickListener setValue(OrderActionListener2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSupportClick(arg0);
        }
    }
}

/*
 * Data binding for a product-detail component layout. The constructors pull the layout's views out
 * of a bindings array into typed fields, clear the tags of slots 0 to 26 and schedule a first full
 * bind. mDirtyFlags records pending work: bit value 4 asks for the one-time fixed setup, and bit
 * value 1 means productDetail changed. n() takes and clears those bits under the object's lock,
 * applies fixed styles, texts and images when bit 4 is set, and rebinds both product carts
 * whenever bit 1 or bit 4 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnGroup1;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDialogTitleAndDes;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates;
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithAction;
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithTime;
import com.garlano.sdds_component.sddsComponent.SddsListRegularRow02;
import com.garlano.sdds_component.sddsComponent.SddsListRegularRow03;
import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes06;
import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes07;
import com.garlano.sdds_component.sddsComponent.SddsNavTabNormal02;
import com.garlano.sdds_component.sddsComponent.SddsNotiProductInfo;
import com.garlano.sdds_component.sddsComponent.SddsProductCart;
import com.garlano.sdds_component.sddsComponent.SddsPropertyImage;
import com.garlano.sdds_component.sddsComponent.SddsPropertySize;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader02;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig;
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm;
import com.garlano.sdds_component.sddsComponent.SddsTextZone;
import com.garlano.sdds_component.sddsComponent.SddsTextZoneSm;

public class ProductDetailBindingImpl extends ProductDetailBinding {

    public static final ViewDataBinding.i sIncludes;
    /**
     * Maps view resource ids to bindings slots 27 to 37. Each number matches the slot that the
     * second constructor reads for that view, for example btnContextMenu at 28 is cast to a Button
     * from bindings[28].
     */
    public static final SparseIntArray sViewsWithIds;

    public final ScrollView mboundView0;
    /**
     * Starts with every bit set. The constructor's call to B() replaces this with 4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.ssdsAvatarNameSm, 27);
        sViewsWithIds.put(com.garlano.R.id.btnContextMenu, 28);
        sViewsWithIds.put(com.garlano.R.id.btnDialogConfirm02, 29);
        sViewsWithIds.put(com.garlano.R.id.btnSddsEmptyStates, 30);
        sViewsWithIds.put(com.garlano.R.id.sddsDividerLine, 31);
        sViewsWithIds.put(com.garlano.R.id.sddsNavTabNormal02, 32);
        sViewsWithIds.put(com.garlano.R.id.sddsStepperHorizontalSm, 33);
        sViewsWithIds.put(com.garlano.R.id.sddsStepperHorizontalBig, 34);
        sViewsWithIds.put(com.garlano.R.id.sddsSectionHeader, 35);
        sViewsWithIds.put(com.garlano.R.id.sddsListRegularRow02, 36);
        sViewsWithIds.put(com.garlano.R.id.sddsEmptyStates, 37);
    }

    public ProductDetailBindingImpl(DataBindingComponent component, View view) {
        // The array returned by E is handed to the second constructor, which reads slots 0 through
        // 37 from it.
        this(component, view, E(component, view, 38, sIncludes, sViewsWithIds));
    }

    public ProductDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers appear out of sequence.
        // A slot holding the wrong view type fails here with a ClassCastException.
        super(component, view, 1,
                (SddsPropertyImage) bindings[18], (SddsPropertyImage) bindings[16],
                (SddsPropertyImage) bindings[17], (Button) bindings[28], (Button) bindings[29],
                (Button) bindings[30], (SddsBadgeIconAndLabelSm) bindings[1], (SddsBadgeIconAndLabelSm) bindings[2],
                (SddsBigBtnIcon) bindings[3], (SddsBigBtnLabel) bindings[7], (SddsBtnGroup1) bindings[8],
                (SddsBtnWide) bindings[9], (SddsDialogTitleAndDes) bindings[10], (SddsDividerLine) bindings[31],
                (SddsEmptyStates) bindings[37], (SddsItemRegularRowWithAction) bindings[26], (SddsItemRegularRowWithTime) bindings[25],
                (SddsListRegularRow02) bindings[36], (SddsListRegularRow03) bindings[24], (SddsNavTabNormal02) bindings[32],
                (SddsListTitleAndDes07) bindings[11], (SddsListTitleAndDes06) bindings[12], (SddsNotiProductInfo) bindings[13],
                (SddsProductCart) bindings[14], (SddsProductCart) bindings[15], (SddsPropertySize) bindings[6],
                (SddsPropertySize) bindings[4], (SddsPropertySize) bindings[5], (SddsSectionHeader02) bindings[35],
                (SddsSmallBtnLabel) bindings[19], (SddsStepperHorizontalBig) bindings[34], (SddsStepperHorizontalSm) bindings[33],
                (SddsTextZoneSm) bindings[23], (SddsTextZoneSm) bindings[22], (SddsTextZone) bindings[20],
                (SddsTextZone) bindings[21], (SddsAvatarNameSm) bindings[27]);
        // Only slots 0 to 26 have their tags cleared. Slots 27 to 37, the ones listed in
        // sViewsWithIds, keep their tags.
        this.propertyImageStyle3.setTag(null);
        this.propertyImageStyle1.setTag(null);
        this.propertyImageStyle2.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeBlue.setTag(null);
        this.badgeGreen.setTag(null);
        this.bigBtnIcon.setTag(null);
        this.bigBtnLabel.setTag(null);
        this.btnGroup.setTag(null);
        this.btnWide.setTag(null);
        this.dialogTitleAndDes.setTag(null);
        this.itemRowWithAction.setTag(null);
        this.itemRowWithTime.setTag(null);
        this.listRegularRow03.setTag(null);
        this.listTitleAndDes07.setTag(null);
        this.listTitleAndDes06.setTag(null);
        this.notiProductInfo.setTag(null);
        this.productCart.setTag(null);
        this.productCartDisabled.setTag(null);
        this.propertySizeStyle3.setTag(null);
        this.propertySizeStyle1.setTag(null);
        this.propertySizeStyle2.setTag(null);
        this.smallBtnLabel.setTag(null);
        this.textZoneSmStyle2.setTag(null);
        this.textZoneSmStyle1.setTag(null);
        this.textZoneStyle0.setTag(null);
        this.textZoneStyle1.setTag(null);
        Q(view);
        // Runs last, after every field is assigned, so the first pending bind sees fully
        // initialised views.
        B();
    }

    @Override
    public void B() {
        synchronized (this) {
            // Assigns rather than ORs, which discards the initial all-ones value and any pending
            // bit 1. This costs nothing, because the mask in n() is 5, and 4 & 5 = 4 rebinds the
            // product carts as well.
            this.mDirtyFlags = 4L;
        }
        J();
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the id setProductDetail passes to W, is handled. Every other id
        // reports no change.
        if (localFieldId != 0)
            return false;
        return onChangeProductDetail((ProductDetail) object, fieldId);
    }

    @Override
    public boolean R(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 maps to setWide and 110 to setProductDetail. Any other id returns false,
        // leaving the variable unset.
        if (6 == variableId) {
            setWide((SddsBtnWide) variable);
        } else if (110 == variableId) {
            setProductDetail((ProductDetail) variable);
        } else
            variableSet = false;

        return variableSet;
    }

    @Override
    public void setProductDetail(ProductDetail ProductDetail) {
        // Called before the field is replaced, with the same local field id 0 that F checks.
        W(0, ProductDetail);
        this.productDetail = ProductDetail;
        synchronized (this) {
            // ORs bit 1 in without clearing bit 4, so a product change made before the first pass
            // still gets the full setup.
            this.mDirtyFlags |= 1L;
        }
        e(110);
        super.J();
    }

    @Override
    public void setWide(SddsBtnWide wide) {
        // Only stores the reference: no dirty bit is set and n() never reads wide, so calling this
        // causes no rebinding.
        this.wide = wide;
    }

    public final boolean onChangeProductDetail(ProductDetail productDetail, int fieldId) {
        // Only field id 0 marks the product as dirty, by raising bit 1. Any other field change
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void n() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A change that arrives while this pass is
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductDetail productDetail = this.productDetail;
        // The mask 5 combines bits 1 and 4. With flags 1 the result is 1, so only the carts
        // rebind; with flags 4 the result is 4, so the fixed setup runs and the carts rebind too.
        long dirtyFlagsProductDetail = dirtyFlags & 5L;
        // The fixed styles, texts and drawables are applied only when bit 4 is set, which happens
        // after B(). Later product changes skip this whole block.
        if ((dirtyFlags & 4L) != 0L) {

            SddsPropertyImage.setStyle(this.propertyImageStyle3, 3);
            SddsPropertyImage.setStyle(this.propertyImageStyle1, 1);
            SddsPropertyImage.setStyle(this.propertyImageStyle2, 2);

            SddsBadgeIconAndLabelSm.setBackground(this.badgeBlue, "#E2E6F2");
            SddsBadgeIconAndLabelSm.setImage(this.badgeBlue, "https://cdn.example/img/badge.png");
            SddsBadgeIconAndLabelSm.setText(this.badgeBlue, "Hoả tốc 3h");
            SddsBadgeIconAndLabelSm.setTextColor(this.badgeBlue, "#133096");

            SddsBadgeIconAndLabelSm.setBackground(this.badgeGreen, "#E2E6F2");
            SddsBadgeIconAndLabelSm.setImage(this.badgeGreen, "https://cdn.example/img/badge.png");
            SddsBadgeIconAndLabelSm.setText(this.badgeGreen, "Hoả tốc 3h");
            SddsBadgeIconAndLabelSm.setTextColor(this.badgeGreen, "#58A072");


            // Drawables are resolved through each target view's own context, and the button-group
            // label comes from a string resource through that view's resources.
            SddsBigBtnIcon.setSource(this.bigBtnIcon, AppCompatResources.getDrawable(this.bigBtnIcon.getContext(), com.garlano.R.drawable.ic_sdds_chat_default));
            SddsBigBtnIcon.setStyleDefault(this.bigBtnIcon, 7);
            SddsBigBtnLabel.setStyleDefault(this.bigBtnLabel, 4);
            SddsBtnGroup1.setIcon(this.btnGroup, AppCompatResources.getDrawable(this.btnGroup.getContext(), com.garlano.R.drawable.ic_sdds_chat_default));
            SddsBtnGroup1.setText(this.btnGroup, this.btnGroup.getResources().getString(com.garlano.R.string.product_detail_thanh_toan));
            SddsBigBtnLabel.setStyleDefault(this.btnWide, 1);

            SddsDialogTitleAndDes.setDescription(this.dialogTitleAndDes, "Bạn có đồng ý xoá tất cả các thông báo không?");
            SddsDialogTitleAndDes.setTitle(this.dialogTitleAndDes, "Xóa toàn bộ thông báo");

            SddsItemRegularRowWithAction.setImage(this.itemRowWithAction, AppCompatResources.getDrawable(this.itemRowWithAction.getContext(), com.garlano.R.drawable.ic_sdds_user_order));
            SddsItemRegularRowWithAction.setTitle(this.itemRowWithAction, "Theo dõi đơn hàng");

            SddsItemRegularRowWithTime.setImage(this.itemRowWithTime, AppCompatResources.getDrawable(this.itemRowWithTime.getContext(), com.garlano.R.drawable.ic_sdds_user_evrevex));
            SddsItemRegularRowWithTime.setTitleLeft(this.itemRowWithTime, "Bạn chưa liên kết ví Walletly");
            SddsItemRegularRowWithTime.setTitleRight(this.itemRowWithTime, "Liên Kết");

            SddsListRegularRow03.setImage(this.listRegularRow03, AppCompatResources.getDrawable(this.listRegularRow03.getContext(), com.garlano.R.drawable.ic_sdds_arrow_right));

            SddsListTitleAndDes07.setDescription(this.listTitleAndDes07, "A long description is a way to provide long alternative text for non-text elements.");
            SddsListTitleAndDes07.setTime(this.listTitleAndDes07, "3 ng");
            SddsListTitleAndDes07.setTitle(this.listTitleAndDes07, "Theo dõi đơn hàng");

            SddsListTitleAndDes06.setDescription(this.listTitleAndDes06, "A long description is a way to provide long alternative text for non-text elements.");
            SddsListTitleAndDes06.setIcon(this.listTitleAndDes06, AppCompatResources.getDrawable(this.listTitleAndDes06.getContext(), com.garlano.R.drawable.ic_basic_icon_24_dot));
            SddsListTitleAndDes06.setTime(this.listTitleAndDes06, "3 ng");
            SddsListTitleAndDes06.setTitle(this.listTitleAndDes06, "Theo dõi đơn hàng");

            // This view gets its product image through an instance setter, while its price and
            // name go through static setters.
            this.notiProductInfo.setImageProduct("https://cdn.example/img/product.jpg");
            SddsNotiProductInfo.setPriceTotal(this.notiProductInfo, "1.500.000đ");
            SddsNotiProductInfo.setProductName(this.notiProductInfo, "Giày Thể Thao, Giày Sneaker Nam Converse Chuck Taylor size 7.5");

            // Only productCartDisabled is marked disabled; productCart keeps its default state.
            this.productCartDisabled.setDisable(true);

            SddsPropertySize.setStyle(this.propertySizeStyle3, 3);
            SddsPropertySize.setStyle(this.propertySizeStyle1, 1);
            SddsPropertySize.setStyle(this.propertySizeStyle2, 2);
            SddsSmallBtnLabel.setStyleDefault(this.smallBtnLabel, 4);
            // The small text zones are configured through instance setters. Each call sets a style
            // number and then the same title text.
            this.textZoneSmStyle2.setStyle(2);
            this.textZoneSmStyle2.setTitle("Bạn còn 1 lượt Miễn phí vận chuyển");

            this.textZoneSmStyle1.setStyle(1);
            this.textZoneSmStyle1.setTitle("Bạn còn 1 lượt Miễn phí vận chuyển");

            // The two large text zones get styles 0 and 1 and identical long title text.
            SddsTextZone.setStyle(textZoneStyle0, 0);
            SddsTextZoneSm.setTitle(textZoneStyle0, "Bạn còn 1 lượt Miễn phí vận chuyển (tối đa 30.000đ) cho đơn hàng có giá trị từ 149.000đ");

            SddsTextZone.setStyle(textZoneStyle1, 1);
            SddsTextZoneSm.setTitle(textZoneStyle1, "Bạn còn 1 lượt Miễn phí vận chuyển (tối đa 30.000đ) cho đơn hàng có giá trị từ 149.000đ");
        }
        if (dirtyFlagsProductDetail != 0L) {
            // Both carts receive the same productDetail, so the enabled and disabled carts always
            // show the same product.
            SddsProductCart.setProductImage(this.productCart, productDetail);
            SddsProductCart.setProductImage(this.productCartDisabled, productDetail);
        }
    }

    @Override
    public boolean z() {
        synchronized (this) {
            // Reports whether a pass is pending. It returns true from construction (flags 4) until
            // n() clears the flags, and again after any setProductDetail or product field-0
            // change.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

}

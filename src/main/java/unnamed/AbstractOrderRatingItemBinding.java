/*
 * Holds the views of one product row in the rating list as final fields filled once by the
 * constructor, plus the row's OrderProduct and DialogRatingSetup. A concrete subclass implements
 * setOrderProduct and passes the views of its inflated layout to this constructor. After that the
 * view fields never change, so code reads them straight from the binding without any lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.FlowLayout;
import com.garlano.ui.customview.SendoEditText;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.OrderProduct;
import com.garlano.user.order.viewmodel.DialogRatingSetup;

/**
 * Base of the product row binding of the rating list (order_rating_item): the per-product star bar,
 * the four comment chips (description, quality, packaging, service) with their texts, the option
 * list, the comment box, the picked images, the row number and the product's image, name and price.
 */
public abstract class AbstractOrderRatingItemBinding extends ViewDataBinding {
    public final CustomRatingBar crStarEachShop;
    public final SendoEditText edtComment;
    public final ImageButton btnDescription;
    public final ImageButton btnQuality;
    public final ImageButton btnPackaging;
    public final ImageButton btnService;
    public final SddsImageView productImage;
    public final FlowLayout flOptions;
    /** The row-number block, hidden with the star bar when the order has one product. */
    public final LinearLayout shopRatingLabel;
    public final RecyclerView rvImages;
    public final SendoTextView tvIndex;
    public final SendoTextView productName;
    public final SendoTextView productPrice;
    public final SendoTextView tvDescription;
    public final SendoTextView tvQuality;
    public final SendoTextView tvPackaging;
    public final SendoTextView tvService;

    /**
     * The constructor does not set it, so it stays null until a subclass or caller assigns it;
     * code reading it must handle null.
     */
    public OrderProduct orderProduct;
    /**
     * Also left null by the constructor, and this class declares no setter for it, so whoever
     * needs it assigns the public field directly.
     */
    public DialogRatingSetup ratingSetup;

    /**
     * Arguments are positional and many share a type, so swapping two ImageButtons or two text
     * views still compiles and silently wires, for example, the quality chip into btnDescription.
     */
    public AbstractOrderRatingItemBinding(Object bindingComponent, View root, int localFieldCount,
                                          CustomRatingBar crStarEachShop, SendoEditText etCommentRating,
                                          ImageButton ibRating1, ImageButton ibRating2, ImageButton ibRating3,
                                          ImageButton ibRating4, SddsImageView productImage, FlowLayout llAttrContainer,
                                          LinearLayout llCommentRating, LinearLayout llNumberOrderRating,
                                          LinearLayout llPrice, LinearLayout llProductDetail,
                                          RecyclerView rvListUploadRating, SendoTextView tvNumberOrderRating,
                                          SendoTextView productName, SendoTextView txtOriginPrice,
                                          SendoTextView productPrice, SendoTextView txtRatingOption1,
                                          SendoTextView txtRatingOption2, SendoTextView txtRatingOption3,
                                          SendoTextView txtRatingOption4) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, so it has to cover
        // every local field index the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.crStarEachShop = crStarEachShop;
        this.edtComment = etCommentRating;
        this.btnDescription = ibRating1;
        this.btnQuality = ibRating2;
        this.btnPackaging = ibRating3;
        this.btnService = ibRating4;
        this.productImage = productImage;
        this.flOptions = llAttrContainer;
        this.shopRatingLabel = llNumberOrderRating;
        // Only the reference is kept; no adapter or layout manager is set on it here.
        this.rvImages = rvListUploadRating;
        this.tvIndex = tvNumberOrderRating;
        this.productName = productName;
        this.productPrice = productPrice;
        this.tvDescription = txtRatingOption1;
        this.tvQuality = txtRatingOption2;
        this.tvPackaging = txtRatingOption3;
        this.tvService = txtRatingOption4;
    }

    /**
     * Only the signature is declared here; what it stores or refreshes is up to the subclass.
     */
    public abstract void setOrderProduct(OrderProduct orderProduct);
}

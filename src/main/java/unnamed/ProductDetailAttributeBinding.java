/*
 * Abstract binding base for a product detail attribute layout. It holds final references to the
 * layout's views, which a subclass passes in, plus three variables filled in through abstract
 * setters. The first three constructor arguments go to ViewDataBinding, where localFieldCount sets
 * how many observable fields the subclass may register. The views stay fixed for the binding's
 * life, while productDetail, isSelected and actionButton can change as new data is bound.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.EmptyView;

public abstract class ProductDetailAttributeBinding extends ViewDataBinding {

    /**
     * Bound variables, which start as null, false and null until assigned; actionButton is
     * separate from the four final button views below.
     */
    public ProductDetail productDetail;
    public boolean isSelected;
    public SddsBtnWide actionButton;

    /**
     * Views of the inflated layout, each assigned once in the constructor; a layout change that
     * adds or drops a view needs a matching field and constructor argument.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;
    public final EmptyView emptyView;
    public final SddsImageView productImage;
    public final SddsImageView shopImage;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final LinearLayout infoContainer;
    public final RecyclerView recyclerView;

    public final SddsDividerLine dividerTop;
    public final SddsDividerLine dividerBottom;
    public final SddsBtnWide firstButton;
    public final SddsBtnWide secondButton;
    public final SddsBtnWide thirdButton;

    /**
     * Numbered text views, declared in the order the constructor takes them, with fourthButton
     * placed between fourthText and fifthText in both.
     */
    public final SddsSendoTextView firstText;
    public final SddsSendoTextView secondText;
    public final SddsSendoTextView thirdText;
    public final SddsSendoTextView fourthText;
    public final SddsBtnWide fourthButton;

    public final SddsSendoTextView fifthText;
    public final SddsSendoTextView sixthText;


    public final SddsSendoTextView seventhText;
    public final SddsSendoTextView eighthText;
    public final SddsSendoTextView ninthText;
    public final SddsSendoTextView tenthText;
    public final SddsSendoTextView eleventhText;
    public final SddsSendoTextView twelfthText;
    public final SddsSendoTextView thirteenthText;

    /**
     * Arguments are positional and many share a type: thirteen are SddsSendoTextView and four are
     * SddsBtnWide. A subclass that swaps two of them still compiles but binds the wrong views.
     */
    public ProductDetailAttributeBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout ,ConstraintLayout constraintLayout, EmptyView emptyView,
                                            SddsImageView productImage, SddsImageView shopImage , RelativeLayout leftPanel, RelativeLayout rightPanel,
                                            LinearLayout infoContainer,RecyclerView recyclerView,
                                          SddsDividerLine dividerTop, SddsDividerLine dividerBottom,
                                          SddsBtnWide firstButton, SddsBtnWide secondButton, SddsBtnWide thirdButton , SddsSendoTextView firstText, SddsSendoTextView secondText,
                                          SddsSendoTextView thirdText, SddsSendoTextView fourthText, SddsBtnWide fourthButton
            , SddsSendoTextView fifthText, SddsSendoTextView sixthText, SddsSendoTextView seventhText, SddsSendoTextView eighthText, SddsSendoTextView ninthText, SddsSendoTextView tenthText, SddsSendoTextView eleventhText
            , SddsSendoTextView twelfthText, SddsSendoTextView thirteenthText
            )

    {
        // ViewDataBinding attaches to root with these values and sizes its observed-field slots
        // from localFieldCount.
        super(bindingComponent, root, localFieldCount);

        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
        this.emptyView = emptyView;
        this.productImage = productImage;
        this.shopImage = shopImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.infoContainer = infoContainer;
        this.recyclerView = recyclerView;

        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fourthButton = fourthButton;

        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
    }

    /**
     * Abstract setters for the three variables; the subclass decides how each one is stored and
     * which views it refreshes.
     */
    public abstract void setProductDetail(ProductDetail productDetail);

    public abstract void setIsSelected(boolean selected);

    public abstract void setActionButton(SddsBtnWide actionButton);
}

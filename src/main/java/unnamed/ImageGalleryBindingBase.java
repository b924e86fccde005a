package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SquareLayout;

/**
 * Holds the views of the image gallery screen: the pager of images with its number indicator, the
 * strip of thumbnails under it, the description, the back and choose buttons and the status-bar
 * spacer.
 */
public abstract class ImageGalleryBindingBase extends ViewDataBinding {
  public final SddsBtnWide btnChoose;

  public final SddsImageView ivBack;

  public final SddsBadgeLabelSm numIndicator;

  public final RecyclerView rcvImagesBottom;

  public final SquareLayout square;

  public final View statusbar;

  public final SddsSendoTextView tvDescription;

  public final ViewPager2 vpImages;

  public ImageGalleryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SddsBtnWide btnChoose, SddsImageView ivBack, SddsBadgeLabelSm numIndicator,
      RecyclerView rcvImagesBottom, SquareLayout square, View statusbar,
      SddsSendoTextView tvDescription, ViewPager2 vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.ivBack = ivBack;
    this.numIndicator = numIndicator;
    this.rcvImagesBottom = rcvImagesBottom;
    this.square = square;
    this.statusbar = statusbar;
    this.tvDescription = tvDescription;
    this.vpImages = vpImages;
  }
}

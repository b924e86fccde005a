/*
 * Abstract data-binding class holding references to an attribute item's views, each assigned once
 * by a constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsPropertyImageV2;

/* (Android View Binding) */
public abstract class ItemAttributeImageBinding extends ViewDataBinding {


/**
 * Assigned by both constructors.
 */
public final SddsImageView imageView;
// The attribute tile's image and the button that opens the tile's images full screen.
public final SddsPropertyImageV2 imageAttribute;
public final View previewButton;

public ItemAttributeImageBinding(Object _bindingComponent, View _root, 
int localFieldCount, SddsImageView imageView) {
// This shorter constructor binds only the image view and leaves imageAttribute and previewButton
// null, so code using a binding built this way must check those for null.
this(_bindingComponent, _root, localFieldCount, imageView, null, null);
}

public ItemAttributeImageBinding(Object _bindingComponent, View _root,
int localFieldCount, SddsImageView imageView, SddsPropertyImageV2 imageAttribute, View previewButton) {
super(_bindingComponent, _root, localFieldCount);
this.imageView = imageView;
this.imageAttribute = imageAttribute;
this.previewButton = previewButton;
}


}

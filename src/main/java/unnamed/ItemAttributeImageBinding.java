package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;

/* (Android View Binding) */
public abstract class ItemAttributeImageBinding extends ViewDataBinding {


public final SddsImageView imageView;

/**
 * Only keeps the image view it is given; this class does not look up views itself.
 */
public ItemAttributeImageBinding(Object _bindingComponent, View _root, 
int localFieldCount, SddsImageView imageView) {
super(_bindingComponent, _root, localFieldCount);
this.imageView = imageView;
}


}

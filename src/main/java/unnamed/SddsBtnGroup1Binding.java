package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/**
 * Binding of the SDDS button group: an icon button beside a wide label button. The icon variable
 * is the icon button's drawable; the wide variable carries the wide button's style.
 */
public abstract class SddsBtnGroup1Binding extends ViewDataBinding {
    public final SddsBigBtnIcon ivBtnIcon;
    public final SddsBtnWide tvBtnWide;
    protected Drawable mIcon;
    protected SddsBtnWide mWide;

    protected SddsBtnGroup1Binding(Object bindingComponent, View root, int localFieldCount, SddsBigBtnIcon ivBtnIcon, SddsBtnWide tvBtnWide) {
        super(bindingComponent, root, localFieldCount);
        this.ivBtnIcon = ivBtnIcon;
        this.tvBtnWide = tvBtnWide;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setIcon(Drawable icon);

    public SddsBtnWide getWide() {
        return mWide;
    }

    public abstract void setWide(SddsBtnWide wide);
}

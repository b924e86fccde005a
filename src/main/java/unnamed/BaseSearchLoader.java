/*
 * Abstract view component that adds a required getter and setter pair for a CameraFilter, named
 * here as voucher search params.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseSearchLoader<T extends View, Output> extends BaseViewComponent<T, Output> {
    public BaseSearchLoader(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    public abstract CameraFilter getVoucherSearchParams();

    public abstract void setVoucherSearchParams(CameraFilter cameraFilter);
}

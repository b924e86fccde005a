/*
 * Dagger Android subcomponent, with its builder, that injects dependencies into QRCodeActivity.
 */
package unnamed;

import com.garlano.common.qrcode.QRCodeActivity;

import dagger.android.AndroidInjector;

public interface QRCodeSubcomponent extends AndroidInjector<QRCodeActivity> {
    abstract class Builder extends AndroidInjector.Builder<QRCodeActivity> {}
}

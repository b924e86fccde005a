package unnamed

import com.garlano.module.home.view.SendoFlutterActivity

/** Members injection of SendoFlutterActivity (DaggerAppComponent calls it after the common steps). */
object SendoFlutterInjector {
    @JvmStatic
    fun setAddToCartUseCase(instance: SendoFlutterActivity, useCase: Any?) {
        instance.addToCartUseCase = useCase
    }
}

package unnamed

/**
 * What the home feed's SendoClick widget (WidgetSendoClick) asks the sponsored-products SDK for:
 * the listing of the home page (page type HOME, one of the types SdkInput names).
 */
class ListingViewModel : SdkInput() {
    init {
        type = "HOME"
    }
}

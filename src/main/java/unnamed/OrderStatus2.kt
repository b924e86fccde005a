/*
 * Lists order states, each holding its string code in value; every code starts with "ecom_".
 */
package unnamed

enum class OrderStatus2 constructor(val value: String) {
    NEW("ecom_new"),
    PROCESSING("ecom_processing"),
    DELAY("ecom_delay"),
    DELAYED("ecom_delayed"),
    PICKINGUP("ecom_picking_up"),
    SORTING("ecom_sorting"),
    DELIVERING("ecom_delivering"),
    POD("ecom_pod"),
    DISPUTED("ecom_disputed"),
    CLOSE("ecom_closed"),
    COMPLETE("ecom_complete"),
    CANCELLED("ecom_canceled");
}

/*
 * Lists share targets, each paired with a lowercase string value that can be reassigned.
 */
package unnamed

enum class ShareChannel(var value: String) {
    BOTH("both"),
    ZALO("zalo"),
    ZALOPAY("zalopay"),
    NONE("none"),
    ;

}

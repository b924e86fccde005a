/*
 * Plain holder for three optional text fields, all null until assigned.
 */
package unnamed

class TextContent {

    var title: String? = null
    var subtitle: String? = null
    var description: String? = null

}

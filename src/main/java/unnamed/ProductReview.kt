/*
 * Carries one product review: its author, rating, text, product and image list, all defaulting to
 * empty values. The fields are public through @JvmField, and the getters return the same values;
 * ratingID has no getter.
 */
package unnamed

class ProductReview(
    @JvmField var avatarUser: String = "",
    @JvmField var nameUser: String = "",
    @JvmField var timeUpdate: String = "",
    @JvmField var titleComment: String = "",
    @JvmField var star: String = "",
    @JvmField var comment:String = "",
    @JvmField var productName: String = "",
    @JvmField var productImage: String = "",
    @JvmField var productPath: String = "",
    @JvmField var listImage: List<String>  = ArrayList<String>(),
    @JvmField var ratingID :String = ""
)
{
    //<editor-fold desc="Getter">
    fun getAvatarUser(): String {
        return avatarUser
    }

    fun getComment(): String {
        return comment
    }

    /**
     * Returns the stored list itself; each instance built without this argument starts with its
     * own empty list.
     */
    fun getListImage(): List<String> {
        return listImage
    }

    fun getNameUser(): String {
        return nameUser
    }

    fun getProductImage(): String {
        return productImage
    }

    fun getProductName(): String {
        return productName
    }

    fun getProductPath(): String {
        return productPath
    }

    /**
     * The star rating is kept as text.
     */
    fun getStar(): String {
        return star
    }

    fun getTimeUpdate(): String {
        return timeUpdate
    }

    fun getTitleComment(): String {
        return titleComment
    }
    //</editor-fold>
}

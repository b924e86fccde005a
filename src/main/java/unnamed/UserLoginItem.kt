/*
 * Carries the data for the signed-in user's account row. Its fields are mutable, and equals,
 * hashCode and toString work by value.
 */
package unnamed

class UserLoginItem(var userName: String = "",
                    var avatar: String = "",
                    var isLinkedEvreVex: Boolean = false,
                    var accountBalance: String = "",
                    var countLastView: Int = 0,
                    var countRatingHistory: Int = 0,
                    var countLikedShop: Int = 0,
                    var company: String? = "") {
    // The count of viewed products as the account row shows it (a text, "0" by default).
    var countViewPer: String = "0"


    /**
     * countViewPer is not compared, so two items that differ only in that count are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLoginItem) return false
        if (userName != other.userName) return false
        if (avatar != other.avatar) return false
        if (isLinkedEvreVex != other.isLinkedEvreVex) return false
        if (accountBalance != other.accountBalance) return false
        if (countLastView != other.countLastView) return false
        if (countRatingHistory != other.countRatingHistory) return false
        if (countLikedShop != other.countLikedShop) return false
        if (company != other.company) return false

        return true
    }

    /**
     * Combines the eight compared fields by multiplying by 31 and adding, with a true
     * isLinkedEvreVex counting as 1 and a null company as 0. Every field is a var, so changing one
     * after the item is stored in a hash-based collection makes the item unfindable there.
     */
    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + (if (isLinkedEvreVex) 1 else 0)
        result = 31 * result + accountBalance.hashCode()
        result = 31 * result + countLastView
        result = 31 * result + countRatingHistory
        result = 31 * result + countLikedShop
        result = 31 * result + (company?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemUserLogin(userName=$userName, avatar=$avatar, isLinkedEvreVex=$isLinkedEvreVex, accountBalance=$accountBalance" +
                ", countLastView=$countLastView, countRatingHistory=$countRatingHistory, countLikedShop=$countLikedShop, company=$company" +
                ")"
    }
}

/*
 * RecyclerView adapter that renders a ranked list of GameUserRank rows, inflating one item layout
 * per entry and using the row index plus one as the rank. The mode fixed at construction chooses
 * the fields shown: winner mode shows the coin total in place of the correct count and time, and
 * group and winner modes mark the first ten rows with the start icon. bind reads setCustomerId and
 * currentPosition when it runs, so a change reaches only rows bound afterwards. The selected
 * customer's row is highlighted and its rank may be capped as "10+" or "100+".
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView

class RankingAdapter(
    private val listWinner: ArrayList<GameUserRank>,
    val context: Context,
    val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Modes are plain ints compared with ==. Any other value takes the non-winner branch in bind
     * and never shows the start icon.
     */
    companion object {
        val MODE_SINGLE = 1
        val MODE_GROUP = 2
        val MODE_WINNER = 3

        /** The live top ten (GameRankingsFragment). */
        fun getDefaultMode(): Int = MODE_SINGLE

        /** The final winners' page, with their coins (GameRankingsEndFragment). */
        fun winnerMode(): Int = MODE_WINNER

        /** The final top hundred's page (GameRankingsEndFragment's other pages). */
        fun spenderMode(): Int = MODE_GROUP
    }

    /**
     * This is the second format argument of the standard-mode amount text. It is the same for
     * every row and is never updated by the adapter.
     */
    var currentPosition: Int = 0
    /**
     * Holds -1 when no customer is selected, and setCustomerId maps null to it.
     */
    private var selectedCustomerId: Int = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RankingViewHolder) {
            // Only RankingViewHolder is ever created, so this check always passes.
            holder.bind(listWinner[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds item views itself. The parent is still
        // passed so the layout params resolve.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.b_game_ranking_item, parent, false)
        return RankingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listWinner.size
    }

    fun setCustomerId(customerId: Int?) {
        selectedCustomerId = customerId ?: -1
    }

    /**
     * Declared inner so bind can read the adapter's mode, context, currentPosition and
     * selectedCustomerId.
     */
    inner class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind reaches several of these views with ?., but it dereferences txtName, txtIndex and
         * imgStart directly, and txtP outside winner mode, so the layout must contain those.
         */
        private val txtName = itemView.findViewById<TextView>(IdResources.tvName)
        private val txtType = itemView.findViewById<TextView>(IdResources.tvLabel)
        private val txtP = itemView.findViewById<TextView>(IdResources.tvAmount)
        private val txtIndex = itemView.findViewById<AppCompatTextView>(IdResources.tvNo)
        private val imgAvatar = itemView.findViewById<CircleImageView>(IdResources.ivAvatar)
        private val txtAvatar = itemView.findViewById<TextView>(IdResources.tvAvatar)
        private val txtTime = itemView.findViewById<TextView>(IdResources.tvTimes)
        private val imgCoin = itemView.findViewById<AppCompatImageView>(IdResources.ivCoins)
        private val txtCoin = itemView.findViewById<TextView>(IdResources.tvCoins)
        private val imgBackground = itemView.findViewById<AppCompatImageView>(IdResources.imgBackground)
        private val imgStart = itemView.findViewById<AppCompatImageView>(IdResources.imgStart)

        fun bind(data: GameUserRank, position: Int) {
            // Rows whose gameUser is null get a plain rank, no name, the default avatar and no
            // highlight.
            val user = data.gameUser ?: run {
                txtName.text = ""
                txtIndex.text = String.format("%d", position + 1)
                imgBackground?.visibility = View.GONE
                txtAvatar?.visibility = View.GONE
                imgAvatar?.visibility = View.VISIBLE
                imgAvatar?.setImageResource(DrawableResources9.b_ic_user_default)
                return
            }

            // Set Time
            val totalTimeRaw = data.totalTimeCorrectAnswer
            // Only a Double is formatted; any other type clears the text.
            if (totalTimeRaw is Double && txtTime != null) {
                 txtTime.text = CoinFormatter().formatSeconds(totalTimeRaw.toDouble())
            } else {
                 txtTime?.text = ""
            }
            
            // Default Coin/Type visibility
            imgCoin?.visibility = View.GONE
            // Coins are hidden on every bind so that a recycled holder cannot keep them from an
            // earlier row.
            txtCoin?.visibility = View.GONE
            
            // Set Label "Đúng:" by default or specific based on mode
            txtType?.text = "Đúng:"

            // In winner mode the label becomes the win text and the formatted coin total replaces
            // the correct count and time. Otherwise the amount text is built from totalCorrect,
            // which is 0 when null, and currentPosition.
            if (mode == MODE_WINNER) {
                // Winner Mode specific
                txtType?.text = "thắng"
                
                // Show Coins
                imgCoin?.visibility = View.VISIBLE
                txtCoin?.visibility = View.VISIBLE
                txtCoin?.text = CoinFormatter().formatCoin(data.totalCoin)
                
                // Hide unrelated fields for Winner Mode
                txtP?.visibility = View.GONE
                txtTime?.visibility = View.GONE
            } else {
                // Standard Mode
                txtP.text = context.getString(StringResourceIds6.b_game_rank_user, data.totalCorrect ?: 0, currentPosition)
            }

            // Example: in MODE_GROUP, position 9 (rank 10) shows the start icon and position 10
            // does not. In MODE_SINGLE the icon is always hidden.
            if (position < 10 && (mode == MODE_GROUP || mode == MODE_WINNER)) {
               imgStart.visibility = View.VISIBLE
            } else {
               imgStart.visibility = View.GONE
            }

            // Handle Selected User Highlighting
            if (user.customerId != null && user.customerId == selectedCustomerId) {
                // A null customerId never matches. Example: the selected customer at position 150
                // reads "100+" in group or winner mode and "10+" in single mode, while at position
                // 4 it reads "5" in any mode.
                if (mode == MODE_GROUP || mode == MODE_WINNER) {
                    if (position >= 100) {
                        txtIndex.text = String.format("100+")
                    } else {
                        txtIndex.text = String.format("%d", position + 1)
                    }
                } else {
                    if (position >= 10) {
                        txtIndex.text = String.format("10+")
                    } else {
                        txtIndex.text = String.format("%d", position + 1)
                    }
                }
                
                 // Show background highlight
                 imgBackground?.visibility = View.VISIBLE

            } else {
                // Regular user display
                txtIndex.text = String.format("%d", position + 1)
                
                // Hide background
                imgBackground?.visibility = View.GONE
            }

            // Bind Name
            txtName.text = user.name

            // Bind Avatar
            if (user.avatar.isNullOrEmpty()) {
                // With no avatar URL the initials view replaces the image, and the initials come
                // from the name, or from an empty string when the name is null.
                txtAvatar?.visibility = View.VISIBLE
                imgAvatar?.visibility = View.GONE
                CoinFormatter().setAvatarInitials(txtAvatar, user.name ?: "")
            } else {
                txtAvatar?.visibility = View.GONE
                imgAvatar?.visibility = View.VISIBLE
                
                // The default avatar shows while the image loads and also when loading fails.
                val options = RequestOptionsBuilder()
                    .fitCenter()
                    .placeholderResource(DrawableResources9.b_ic_user_default)
                    .errorResource(DrawableResources9.b_ic_user_default)

                // No image is requested if the item view has no context.
                itemView.context?.let { itemContext ->
                    imgAvatar?.run {
                        ImageLoader.loadImage(itemContext, this, user.avatar, options)
                    }
                }
            }
        }
    }
}

/*
 * Outer RecyclerView adapter in which each row holds a nested vertical list. For position p, it
 * builds a SuggestionAdapter over the chunk mData[p] and passes along the click listener, the
 * isSendoFarm flag and mPos. The row count equals the number of chunks in mData.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.chat.model.ChatMessageBotInsideSuggestion
import com.garlano.chat.view.WidgetChatSuggestion

class SuggestionChunkAdapter(val context: Context?, var mData: ArrayList<ArrayList<ChatMessageBotInsideSuggestion>>, val mSuggestionClickListener: WidgetChatSuggestion.SuggestionClickListener?, val isSendoFarm: Boolean, var mPos: Int?) :
    BaseRecyclerAdapter<SuggestionChunkAdapter.ChunkViewHolder>() {

    inner class ChunkViewHolder(val view: SuggestionChunkBinding) : RecyclerView.ViewHolder(view.root) {
        val rvChunks: RecyclerView = view.rvSuggestionChunk

    }

    override fun onBindViewHolder(holder: ChunkViewHolder, position: Int) {
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // fully replaces the previous chunk's list.
        val chatBotSuggestionAdapter = SuggestionAdapter(
            context, mData[position], mSuggestionClickListener, isSendoFarm, mPos
        )
        holder.rvChunks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.rvChunks.adapter = chatBotSuggestionAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChunkViewHolder {
        val binding = SuggestionChunkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChunkViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mData.size
    }


}

/*
 * Binds a list of EventData items to list rows, filling in text, a cover image and click and focus
 * behaviour for each row. onCreateViewHolder inflates a fixed row layout, ViewHolder caches its
 * subviews, and onBindViewHolder fills them for each position. A click plays a pulse animation
 * through PulseClickListener, whose callback then reports the item to the listener. A focus change
 * swaps the row background and reports the item at once. The listener may be null, in which case
 * clicks only animate and focus only restyles.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PlaylistFolderAdapter extends RecyclerView.g<PlaylistFolderAdapter.ViewHolder> {

    public final String tag = getClass().getSimpleName();
    public int layoutRes;
    /**
     * Can be null; getItemCount treats that as zero rows, so no row gets bound.
     */
    public List<EventData> items;
    public PlaylistFolderListener listener;
    public Context context;


    public PlaylistFolderAdapter(Context context, List<EventData> items, int layoutRes, PlaylistFolderListener listener) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EventData item = items.get(position);
        TextViewUtils.bindText(holder.durationView, item.getDuration());
        holder.nameView.setText(item.getName());
        holder.yearView.setText("2018");
        TextViewUtils.bindText(holder.duration2View, item.getDuration());
        holder.rateView.setText("12+");
        // A description takes priority over a summary. A row with neither, or with only empty
        // ones, hides the view with GONE so it takes no layout space.
        if (item.getDescription() != null && !item.getDescription().isEmpty()) {
            holder.descriptionView.setText(item.getDescription());
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else if (item.getSummary() != null && !item.getSummary().isEmpty()) {
            holder.descriptionView.setText(item.getSummary());
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }
        // The cover is loaded by ImageLoader using the context stored at construction.
        ImageLoader.load(context, item.getCoverUrl(), holder.coverView);
        // The listener captures this item and position at bind time, so rebinding a recycled row
        // replaces it with current values.
        holder.rootView.setOnClickListener(new PulseClickListener(this, item, position));
        // A new focus listener is set on every bind and replaces the one left on a recycled row.
        holder.rootView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocus) {
                Logger6.log(tag, "onFocusChange isFocus: " + isFocus);

                if (isFocus) {
                    // A focused row gets the highlight drawable; resource 0 removes the background
                    // when focus is lost.
                    holder.rootView.setBackgroundResource(DrawableResources.bkg_item_playlist_folder);
                } else {
                    holder.rootView.setBackgroundResource(0);
                }
                // Focus is reported immediately, while clicks are reported only after the pulse
                // animation ends.
                if (listener != null) {
                    listener.onItemFocused(item, position);
                }
            }
        });
    }

    @Override
    public PlaylistFolderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // parent, while the list attaches the row itself.
        View convertView = inflater.inflate(LayoutResources.v3_row_playlist_folder, parent, false);
        return new ViewHolder(convertView);

    }

    /**
     * Looks up each subview once per created row, so binding only sets values. The casts require
     * the row layout's ids to hold these widget types.
     */
    public class ViewHolder extends RecyclerView.c0 {
        public TextView nameView;
        public ImageView coverView;
        public TextView durationView;
        public LinearLayout rootView;
        public TextView duration2View;
        public TextView rateView;
        public TextView yearView;
        public TextView descriptionView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = (LinearLayout) itemView.findViewById(PlayerViewIds.root_view);
            durationView = (TextView) itemView.findViewById(PlayerViewIds.tv_duration);
            duration2View = (TextView) itemView.findViewById(PlayerViewIds.tv_duration_2);
            nameView = (TextView) itemView.findViewById(PlayerViewIds.tv_name);
            yearView = (TextView) itemView.findViewById(PlayerViewIds.tv_year);
            rateView = (TextView) itemView.findViewById(PlayerViewIds.tv_rate);
            descriptionView = (TextView) itemView.findViewById(PlayerViewIds.tv_description);
            coverView = (ImageView) itemView.findViewById(PlayerViewIds.iv_cover);
        }
    }


    /**
     * Read by PulseAnimationCallback when the animation ends, so a listener change made after the
     * click is still seen.
     */
    public PlaylistFolderListener getListener() {
        return listener;
    }
}

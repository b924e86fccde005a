/*
 * Shows the wallet home's banners as a row of images of one fixed size. setItems replaces the held
 * addresses and redraws the row. Each holder is a bare ImageView sized from the banner height
 * dimension, and binding hands the address at that position to ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet home's banner row: one image a banner, loaded from its address.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    public final Context context;
    public final List<String> imageUrls = new ArrayList<>();

    public BannerAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> urls) {
        // Clearing first means a null list empties the row instead of keeping the old banners.
        imageUrls.clear();
        if (urls != null) imageUrls.addAll(urls);
        notifyDataSetChanged();
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int height = context.getResources().getDimensionPixelSize(com.garlano.R.dimen.evrevex_home_banner_height);
        // The width is 2.5 times the height; for example, a 120 px height gives images 300 px
        // wide.
        image.setLayoutParams(new RecyclerView.LayoutParams((int) (height * 2.5f), height));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        // The null last argument is passed through to ImageLoader unchanged.
        ImageLoader.load(context, holder.image, imageUrls.get(position), null);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BannerHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}

/*
 * Supplies pager pages from a growing list of media entities. Each page is a new GalleryImageView,
 * given the shared swipe-to-dismiss callback and filled by loading the entity's mediaUrlHttps
 * through ImageLoader. instantiateItem returns the view itself as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.twitter.sdk.android.tweetui.internal.GalleryImageView;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends PagerAdapterBase {

  public final List<MediaEntity> items
      = new ArrayList<>();
  public final Context context;
  public final com.twitter.sdk.android.tweetui.internal.a.b_2 swipeListener;

  public GalleryPagerAdapter(Context context, com.twitter.sdk.android.tweetui.internal.a.b_2 swipeListener) {
    this.context = context;
    this.swipeListener = swipeListener;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final GalleryImageView galleryView = new GalleryImageView(context);
    galleryView.setSwipeToDismissCallback(swipeListener);
    container.addView(galleryView);

    // position must be below getCount(), or the list lookup throws IndexOutOfBoundsException.
    final MediaEntity entity = items.get(position);
    ImageLoader.with(context).load(entity.mediaUrlHttps).into(galleryView);

    return galleryView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  public void addItems(List<MediaEntity> newItems) {
    // New items are appended, duplicates included, and then the pager is told to refresh.
    items.addAll(newItems);
    notifyDataSetChanged();
  }
}

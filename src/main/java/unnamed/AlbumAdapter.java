/*
 * Binds album rows from a cursor to list items. newView inflates the item layout, and bindView
 * reads an Album from the cursor's current row, sets its name and media count, then asks the
 * shared image engine to load the cover thumbnail. The placeholder drawable is read from the theme
 * once, in the constructor, and reused for every row.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.internal.entity.Album;

import java.io.File;

public class AlbumAdapter extends CursorAdapter {

   public final Drawable placeholder;


   public AlbumAdapter(Context context, Cursor cursor, boolean autoRequery) {
      super(context, cursor, autoRequery);
      TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{ThemeAttrs.album_thumbnail_placeholder});
      this.placeholder = array.getDrawable(0);
      // The TypedArray is recycled right after index 0 is read; the drawable it returned is kept
      // in the field.
      array.recycle();
   }

   @Override
   public void bindView(View view, Context context, Cursor cursor) {
      Album album = Album.valueOf(cursor);
      ((TextView)view.findViewById(ViewIds16.album_name)).setText(album.getDisplayName(context));
      ((TextView)view.findViewById(ViewIds16.album_media_count)).setText(String.valueOf(album.b()));
      ImageLoaders loaders = ImageLoaders.getInstance();
      // The thumbnail size in pixels comes from a dimension resource and is looked up again on
      // every bind.
      int size = context.getResources().getDimensionPixelSize(DimensionResources2.media_grid_size);
      Drawable placeholder = this.placeholder;
      ImageView cover = (ImageView)view.findViewById(ViewIds16.album_cover);
      // The value of album.c() is treated as a filesystem path and wrapped as a file Uri.
      Uri coverUri = Uri.fromFile(new File(album.c()));
      loaders.imageEngine.loadThumbnail(context, size, placeholder, cover, coverUri);

   }

   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {
      return LayoutInflater.from(context).inflate(LayoutRes6.album_list_item, parent, false);
   }
}

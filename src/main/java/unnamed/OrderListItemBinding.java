/*
 * Holds direct references to the views of one order_list_item card, so callers reach them as
 * fields instead of looking each one up again. The inflate overloads build the view tree from the
 * layout and pass its root to bind. bind casts the root to LinearLayout and finds each child by id
 * once, and every field is then fixed for the life of the binding. getRoot returns that same root,
 * the view to add to a list or parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one order card in a chat bot's order list (order_list_item): the status badge,
 * description and content, the product images and action buttons, the time and the reply action.
 */
public final class OrderListItemBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final RecyclerView buttonList;
   public final LinearLayout contentContainer;
   public final View contentDivider;
   public final TextView contentText;
   public final TextView descriptionText;
   public final RecyclerView imageList;
   public final TextView replyButton;
   public final LinearLayout statusBadgeLayout;
   public final TextView statusText;
   public final TextView timeText;

   /**
    * Private, so instances come only from bind, which supplies every view already looked up.
    */
   private OrderListItemBinding(LinearLayout rootView, RecyclerView buttonList, LinearLayout contentContainer,
         View contentDivider, TextView contentText, TextView descriptionText, RecyclerView imageList,
         TextView replyButton, LinearLayout statusBadgeLayout, TextView statusText, TextView timeText) {
      this.rootView = rootView;
      this.buttonList = buttonList;
      this.contentContainer = contentContainer;
      this.contentDivider = contentDivider;
      this.contentText = contentText;
      this.descriptionText = descriptionText;
      this.imageList = imageList;
      this.replyButton = replyButton;
      this.statusBadgeLayout = statusBadgeLayout;
      this.statusText = statusText;
      this.timeText = timeText;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the layout parameters written on the layout's root are not
    * applied.
    */
   public static OrderListItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always passes false so the inflater returns the card's own root rather than the parent,
      // while a non-null parent still supplies layout params; the attaching is then done by hand
      // just below.
      View root = inflater.inflate(com.garlano.R.layout.order_list_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static OrderListItemBinding bind(View root) {
      // The root must be a LinearLayout or the cast throws; findViewById returns null for any id
      // the tree lacks, and that null is stored as is.
      return new OrderListItemBinding((LinearLayout) root,
            root.findViewById(com.garlano.R.id.buttonList),
            root.findViewById(com.garlano.R.id.contentContainer),
            root.findViewById(com.garlano.R.id.contentDivider),
            root.findViewById(com.garlano.R.id.contentText),
            root.findViewById(com.garlano.R.id.descriptionText),
            root.findViewById(com.garlano.R.id.imageList),
            root.findViewById(com.garlano.R.id.replyButton),
            root.findViewById(com.garlano.R.id.statusBadgeLayout),
            root.findViewById(com.garlano.R.id.statusText),
            root.findViewById(com.garlano.R.id.timeText));
   }
}

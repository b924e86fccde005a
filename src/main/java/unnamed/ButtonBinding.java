/*
 * View binding for chat_order_list_button: inflate builds the layout and hands it to bind, which
 * treats the root as the LinearLayout frame and finds the title by id. buttonLayout and getRoot
 * return the same root view, because the frame is the layout's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * View binding of one action button under a chat bot order card (chat_order_list_button): the
 * button's frame, whose background shows its style, and its title.
 */
public final class ButtonBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final LinearLayout buttonLayout;
   public final SddsSendoTextView titleText;

   private ButtonBinding(LinearLayout rootView, SddsSendoTextView titleText) {
      this.rootView = rootView;
      this.buttonLayout = rootView;
      this.titleText = titleText;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ButtonBinding inflate(LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached and, when attachToParent is true, added afterwards, so parent must
      // then be non-null.
      View root = inflater.inflate(com.garlano.R.layout.chat_order_list_button, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ButtonBinding bind(View root) {
      // The cast throws ClassCastException if the root is not a LinearLayout; the title view is
      // looked up with no null check.
      return new ButtonBinding((LinearLayout) root, root.findViewById(com.garlano.R.id.titleText));
   }
}

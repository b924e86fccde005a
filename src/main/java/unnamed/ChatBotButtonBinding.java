/*
 * Gives typed access to a chat bot button row. inflate builds the row from its layout, and bind
 * looks up both text views under a root that must be a FrameLayout. Both views are found once by
 * id and kept as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * View binding of one button in a chat bot message (chat_bot_button_item): the plain and the
 * inverted style of the button, one of which shows.
 */
public final class ChatBotButtonBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final SddsSendoTextView textButton;
   public final SddsSendoTextView textButtonInvert;

   private ChatBotButtonBinding(FrameLayout rootView, SddsSendoTextView textButton, SddsSendoTextView textButtonInvert) {
      this.rootView = rootView;
      this.textButton = textButton;
      this.textButtonInvert = textButtonInvert;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   public static ChatBotButtonBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ChatBotButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching makes LayoutInflater return the row itself rather than the
      // parent. Attaching is then done by hand, which needs a non-null parent when attachToParent
      // is true.
      View root = inflater.inflate(com.garlano.R.layout.chat_bot_button_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ChatBotButtonBinding bind(View root) {
      // A root that is not a FrameLayout throws ClassCastException, while a missing id leaves its
      // field null instead of failing.
      return new ChatBotButtonBinding((FrameLayout) root,
            root.findViewById(com.garlano.R.id.textButton),
            root.findViewById(com.garlano.R.id.textButtonInvert));
   }
}

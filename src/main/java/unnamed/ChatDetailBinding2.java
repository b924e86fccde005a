/*
 * Abstract data-binding holder for a chat detail layout. The constructor keeps final references to
 * an avatar, an image, an included toolbar binding, four linear layouts, two recycler views and a
 * title and subtitle text, and the class also holds a mutable adapter variable. A subclass
 * supplies setAdapter and the actual binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.chat.customview.SendoChatAvatar;
import com.garlano.chat.viewmodel.ChatDetailAdapter;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ChatDetailBinding2 extends ViewDataBinding {

    public final SendoChatAvatar avatar;

    public final ImageView imageView;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    /**
     * Nothing in this class assigns it; it stays null until set from outside, presumably through
     * setAdapter.
     */
    public ChatDetailAdapter mAdapter;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final SddsSendoTextView subtitleText;

    /**
     * A nested binding for an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    public final ToolbarBinding toolbar;

    public final SddsSendoTextView titleText;

    /**
     * Arguments are matched by position: the two RecyclerViews fill recyclerFirst then
     * recyclerSecond, the two text views fill titleText then subtitleText, and i is the local
     * field count passed to ViewDataBinding.
     */
    public ChatDetailBinding2(Object obj, View view, int i, SendoChatAvatar sendoChatAvatar, ImageView imageView, ToolbarBinding toolbarBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, RecyclerView recyclerView2, SddsSendoTextView sddsSendoTextView, SddsSendoTextView sddsSendoTextView2) {
        super(obj, view, i);
        this.avatar = sendoChatAvatar;
        this.imageView = imageView;
        this.toolbar = toolbarBinding;
        this.layoutFirst = linearLayout;
        this.layoutSecond = linearLayout2;
        this.layoutThird = linearLayout3;
        this.layoutFourth = linearLayout4;
        this.recyclerFirst = recyclerView;
        this.recyclerSecond = recyclerView2;
        this.titleText = sddsSendoTextView;
        this.subtitleText = sddsSendoTextView2;
    }

    public abstract void setAdapter(ChatDetailAdapter chatDetailAdapter);
}

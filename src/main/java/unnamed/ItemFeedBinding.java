/*
 * Builds the live list card from one mapBindings pass: a 21-slot array, slot 0 the CardView root
 * and slots 1 to 20 the views sViewsWithIds names. The private constructor passes the card-level
 * views straight to LiveStreamItemBinding and wraps three groups of slots in nested Header, Info
 * and Bottom bindings, which share the card's views instead of inflating their own. The setters
 * only store their values in the parent's fields and request no rebind, and executeBindings is
 * empty, so this binding writes no data to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.livestreambuyer.ui.custom_view.FlutteringEmojiLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of item_feed, one stream of the live list: the card with its header, player, cover,
 * emoji layer, info part (counts and product strip) and bottom bar (shop and buttons). The header,
 * info and bottom parts are bindings of their own, over their views in the card.
 */
public class ItemFeedBinding extends LiveStreamItemBinding {

    /**
     * Each id's number is its slot in the array; the constructor reads slots by these numbers, so
     * changing one means changing the matching index below and, for a new slot, the 21 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.feedHeaderTitle, 3);
        sViewsWithIds.put(R.id.feedHeaderAction, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.feedEmojiLayout, 7);
        sViewsWithIds.put(R.id.feedCloseButton, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.infoLayout, 10);
        sViewsWithIds.put(R.id.feedViewCount, 11);
        sViewsWithIds.put(R.id.feedLikeCount, 12);
        sViewsWithIds.put(R.id.feedCommentCount, 13);
        sViewsWithIds.put(R.id.productList, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.feedShopLogo, 16);
        sViewsWithIds.put(R.id.feedShopIcon, 17);
        sViewsWithIds.put(R.id.feedShopInfo, 18);
        sViewsWithIds.put(R.id.feedFollowButton, 19);
        sViewsWithIds.put(R.id.feedBuyButton, 20);
    }

    public ItemFeedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ItemFeedBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Argument order follows the parent constructor, not slot order: the avatar in slot 5
        // comes before the close button in slot 8 and the root layout in slot 1, and the divider
        // (9) and player (6) come last.
        super(bindingComponent, root, 0, (CardView) b[0],
                new Header(bindingComponent, (View) b[2], (TextView) b[3], (View) b[4]),
                (FlutteringEmojiLayout) b[7], (AppCompatImageView) b[5], (AppCompatImageView) b[8],
                (ConstraintLayout) b[1],
                new Info(bindingComponent, (View) b[10], (TextView) b[11], (TextView) b[12], (TextView) b[13],
                        (RecyclerView) b[14]),
                new Bottom(bindingComponent, (View) b[15], (ImageView) b[16], (ImageView) b[17], (View) b[18],
                        (View) b[19], (View) b[20]),
                (View) b[9], (PlayerView) b[6]);
        // cardContainer, a field of the parent, has its tag cleared before setRootTag attaches
        // this binding to the root.
        cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FeedEntity viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void setShowEmojis(Boolean showEmojis) {
        mShowEmojis = showEmojis;
    }

    @Override
    public void setIsLive(Boolean isLive) {
        mIsLive = isLive;
    }

    @Override
    public void invalidateAll() {
        // Asks for a rebind, which finds nothing to do since executeBindings is empty and
        // hasPendingBindings is false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Header, Info and Bottom are inert bindings: each gets slot views the card already holds,
     * declares no observable fields (count 0) and has no variables or rebind work, so they serve
     * only as typed holders of those views.
     */
    private static final class Header extends HeaderLayoutBinding {
        Header(DataBindingComponent component, View root, TextView headerTitle, View headerAction) {
            super(component, root, 0, headerTitle, headerAction);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    private static final class Info extends InfoLayoutBinding {
        Info(DataBindingComponent component, View root, TextView viewCount, TextView likeCount,
                TextView commentCount, RecyclerView productList) {
            super(component, root, 0, viewCount, likeCount, commentCount, productList);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    private static final class Bottom extends BottomLayoutBinding {
        Bottom(DataBindingComponent component, View root, ImageView shopLogo, ImageView shopIcon, View shopInfo,
                View follow, View buy) {
            super(component, root, 0, shopLogo, shopIcon, shopInfo, follow, buy);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}

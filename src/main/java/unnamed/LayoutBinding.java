/*
 * Holds typed references to the views of one data-binding layout so callers reach them without
 * lookups. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each supplied view in its matching final field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;

public abstract class LayoutBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until some caller assigns it.
     */
    public SddsTextfield searchField;

    public final RelativeLayout bottomBar;

    public final RelativeLayout topBar;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final SddsTextfield inputField;

    public final TextView titleText;

    public final SendoTextView subtitleText;

    public final SendoTextView priceText;

    public final SendoTextView discountText;

    public final SendoTextView infoText;

    public final SendoTextView noteText;

    public final SddsBtnWide button;

    public final LinearLayout contentLayout;

    public final LinearLayout headerLayout;

    public final EmptyView emptyView;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Like searchField, this is mutable and left null by the constructor.
     */
    public SddsBtnWide primaryButton;

    public final SddsImageView imageView;

    public final SddsDividerLine divider;

    public final LinearLayout footerLayout;

    public final LinearLayout filterLayout;

    public final LinearLayout sortLayout;

    /**
     * A plain TextView rather than a SendoTextView, matching the constructor's last parameter.
     */
    public final TextView counterText;

    /**
     * Arguments are positional, and their order differs from the field order. Several share a
     * type, such as the LinearLayout and SendoTextView views, so swapping two of them still
     * compiles but binds the wrong view.
     */
    public LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SddsBtnWide button, LinearLayout contentLayout, LinearLayout headerLayout,
        EmptyView emptyView, ShimmerFrameLayout shimmerLayout, SddsImageView imageView,
        SddsDividerLine divider, LinearLayout footerLayout, LinearLayout filterLayout,
        LinearLayout sortLayout, RelativeLayout topBar, RelativeLayout bottomBar,
        RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
        SddsTextfield inputField, TextView titleText, SendoTextView subtitleText,
        SendoTextView priceText, SendoTextView discountText, SendoTextView infoText,
        SendoTextView noteText, TextView counterText) {
        // Java requires the superclass constructor to run first, so every view field is still
        // unset while ViewDataBinding initialises.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.emptyView = emptyView;
        this.shimmerLayout = shimmerLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.counterText = counterText;
    }
}

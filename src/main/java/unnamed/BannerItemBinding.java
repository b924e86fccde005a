/*
 * Data-binding holder for a banner layout, keeping the page indicator, its containing layout and
 * the view pager as final view references, plus a settable home model.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlano.senmall.model.SenMallHome;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class BannerItemBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it stays null until some code assigns it.
     */
    public SenMallHome home;
    public final CirclePageIndicator pageIndicator;
    public final RelativeLayout bannerContainer;
    public final ViewPager viewPager;

    public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CirclePageIndicator pageIndicator,
                                RelativeLayout bannerContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.bannerContainer = bannerContainer;
        this.viewPager = viewPager;
    }

}

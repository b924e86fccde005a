/*
 * Supplies pages from a ViewFactory, turning each page number into createView(page, -1);
 * pageFactory starts null, so setFactory must run before the first page shift or createPageView
 * throws a NullPointerException.
 */
package com.garlano.ui.widget.viewpager.infinite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewFactory;

public class InfiniteVerticalPager extends AbstractInfiniteVerticalPager {
    public ViewFactory pageFactory;

    public InfiniteVerticalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createPageView(int page) {
        return pageFactory.createView(page, -1);
    }

    public void setFactory(ViewFactory pageFactory) {
        this.pageFactory = pageFactory;
    }
}

/*
 * Hosts the promotion list screen. start launches it from any activity, and initView sets the
 * layout and a toolbar with an up arrow and the list title. initContent adds a
 * PromotionListFragment only on a fresh start.
 */
package vn.evrevex.view.promotion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.StringResources;

import vn.evrevex.ui.activity.EvreVexActivity;

public class PromotionActivity extends EvreVexActivity {
    public Toolbar toolbar;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PromotionActivity.class));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);

        // On recreation savedInstanceState is non-null and the platform restores the existing
        // fragment, so adding another here would stack a second list.
        if (savedInstanceState == null) {
            replaceFragment(PromotionListFragment.newInstance(), false);
        }
    }

    @Override
    public void initView() {
        super.initView();

        setContentView(LayoutResources.evrevex_activity_promotion);

        toolbar = (Toolbar) findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow and title are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(StringResources.evrevex_promotion_list_title);
        }
    }
}

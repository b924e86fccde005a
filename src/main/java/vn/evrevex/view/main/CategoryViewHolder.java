/*
 * Inflates one category row and attaches it to the parent at once; bind then fills it. The
 * category's name goes to the title, and each of its features becomes a button inflated into the
 * feature group. All buttons share the one click listener given at construction, which finds the
 * tapped feature through the keyed tag.
 */
package vn.evrevex.view.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlano.R;

import unnamed.CategoryInfo;
import unnamed.FeatureItem;
import unnamed.IdResources;

/**
 * One service group of the wallet home, added to the given parent: the group's title and a button
 * for each of its features. A tapped button carries its FeatureItem as its IdResources.TAG_DATA tag.
 */
public class CategoryViewHolder {
    public final Activity activity;
    public final View view;
    public final TextView titleText;
    public final LinearLayout featureGroup;
    public final View.OnClickListener onFeatureClick;

    public CategoryViewHolder(Activity activity, ViewGroup parent, View.OnClickListener onFeatureClick) {
        this.activity = activity;
        this.onFeatureClick = onFeatureClick;
        // Inflated with attachToRoot false so the parent's layout params apply; the row is added
        // by hand below.
        view = LayoutInflater.from(activity).inflate(R.layout.evrevex_item_home_category, parent, false);
        titleText = view.findViewById(R.id.tv_category_name);
        featureGroup = view.findViewById(R.id.group_category_features);
        parent.addView(view);
    }

    public View getView() {
        return view;
    }

    public void bind(CategoryInfo category) {
        titleText.setText(category.getName());
        // Clears the buttons from an earlier bind, so binding again replaces them instead of
        // appending.
        featureGroup.removeAllViews();
        for (FeatureItem feature : category.getFeatures()) {
            TextView button = (TextView) LayoutInflater.from(activity).inflate(R.layout.evrevex_item_home_feature, featureGroup, false);
            button.setText(feature.getName());
            // A keyed tag, so the listener reads the FeatureItem with getTag(IdResources.TAG_DATA)
            // and the view's plain tag stays free.
            button.setTag(IdResources.TAG_DATA, feature);
            button.setOnClickListener(onFeatureClick);
            featureGroup.addView(button);
        }
    }
}

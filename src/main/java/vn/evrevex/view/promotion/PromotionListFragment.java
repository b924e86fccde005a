/*
 * Shows promotions fetched through RequestExecutor.getPromotions in a RecyclerView, with
 * pull-to-refresh and an empty-state view. loadPromotions queues the request, and its callback
 * stops the refresh spinner and hands the result to setPromotions. setPromotions either stores the
 * list in the model and redraws through refreshList, or clears everything and shows the empty
 * view. PromotionListModel holds the list and is written to the state bundle under "model", so
 * onViewReady can redraw from it instead of loading again. Item clicks read the Promotion from the
 * row tag that PromotionViewHolder.bind sets.
 */
package vn.evrevex.view.promotion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ActivityUtils;
import unnamed.BaseListAdapter;
import unnamed.RequestTask;
import unnamed.ColorResources;
import unnamed.Promotion;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.EmptyStateView;
import unnamed.RequestExecutor;

import vn.evrevex.ui.fragment.EvreVexFragment;

public class PromotionListFragment extends EvreVexFragment {
    /**
     * onViewReady replaces this with the deserialized instance, so code must read the field each
     * time rather than keep a reference to an older model.
     */
    public PromotionListModel model = new PromotionListModel();

    public EmptyStateView emptyView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public PromotionAdapter adapter;

    public PromotionListFragment() {
    }

    public static PromotionListFragment newInstance() {
        PromotionListFragment fragment = new PromotionListFragment();

        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(LayoutResources.evrevex_fragment_promotion_list, container, false);

        // The message is set once here; refreshList and clearList only toggle visibility
        // afterwards.
        emptyView = new EmptyStateView(view.findViewById(IdResources.layout_empty));
        emptyView.setMessage(StringResources.evrevex_empty_promotion_message);
        recyclerView = (RecyclerView) view.findViewById(IdResources.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        adapter = new PromotionAdapter(getContext());
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Promotion comes from the tag that PromotionViewHolder.bind writes under the
                // same TAG_DATA key.
                Promotion promotion = (Promotion) v.getTag(IdResources.TAG_DATA);
                onPromotionClick(promotion);
            }
        });
        recyclerView.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(IdResources.refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPromotions();
            }
        });
        // The spinner cycles through primary, primary again, then primary dark.
        refreshLayout.setColorSchemeResources(ColorResources.evrevex_primary, ColorResources.evrevex_primary, ColorResources.evrevex_primary_dark);

        return view;
    }

    @Override
    public void onReady() {
        super.onReady();
        resetActivityUi();
        loadPromotions();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // A fresh start, or a bundle without the "model" key, loads from the network. Otherwise
        // the saved list is redrawn with no request.
        if (savedInstanceState == null || !savedInstanceState.containsKey("model")) {
            resetActivityUi();
            loadPromotions();
        } else {
            this.model = (PromotionListModel) savedInstanceState.getSerializable("model");
            refresh();
        }
    }

    /**
     * Empty means null or zero elements. Both cases go through clearList, which also sets the list
     * to null.
     */
    public final void refreshList() {
        if (model.isEmpty()) {
            clearList();
        } else {
            emptyView.setVisible(false);
            // The adapter receives the model's list itself, and notifyDataSetChanged rebinds every
            // visible row because no diff is computed.
            adapter.setItems(model.promotions);
            adapter.notifyDataSetChanged();
        }
    }

    public final void clearList() {
        // Setting the list to null keeps the model matching the empty screen. A state save after a
        // failed load then restores to the empty view.
        model.promotions = null;

        adapter.clearItems();
        adapter.notifyDataSetChanged();

        emptyView.setVisible(true);
    }

    /**
     * A true status with a null or empty list still ends in clearList via refreshList. A false
     * status discards the list, and message is not used here.
     */
    public final void setPromotions(boolean status, List<Promotion> promotions, String message) {
        if (status == true) {
            model.promotions = promotions;
            refreshList();
        } else {
            clearList();
        }
    }

    public final void loadPromotions() {
        RequestTask task = RequestExecutor.getPromotions(new ResultCallback<List<Promotion>>() {
            @Override
            public void onResult(boolean status, List<Promotion> promotions, String message) {
                // The result can arrive after the activity has finished. Returning early keeps the
                // callback from touching views of a dead screen.
                if (ActivityUtils.isFinished(getActivity())) {
                    return;
                }

                // The spinner is stopped on success and on failure, including for loads that no
                // swipe started.
                refreshLayout.setRefreshing(false);
                PromotionListFragment.this.notifyDetach();
                setPromotions(status, promotions, message);
            }
        });

        // The request runs only once it is added to the inherited requestQueue.
        requestQueue.add(task);
    }

    public void refresh() {
        refreshList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole model is serialized, so the list and each Promotion in it must be serializable
        // for the state save to succeed.
        outState.putSerializable("model", model);
    }

    public final void onPromotionClick(Promotion promotion) {

    }

    public class PromotionAdapter extends BaseListAdapter<PromotionAdapter.PromotionViewHolder, Promotion> {
        public PromotionAdapter(Context context) {
            super(context);
        }

        @Override
        public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PromotionViewHolder holder = new PromotionViewHolder(inflater.inflate(LayoutResources.evrevex_item_promotion, parent, false));

            return holder;
        }

        @Override
        public void onBindViewHolder(PromotionViewHolder holder, int position) {
            // The base adapter's binding runs first, then the row is filled from
            // getItem(position).
            super.onBindViewHolder(holder, position);

            Promotion promotion = getItem(position);
            holder.bind(promotion);
        }

        public final class PromotionViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView subTitleView;

            public PromotionViewHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById(IdResources.title);
                subTitleView = itemView.findViewById(IdResources.sub_title);
            }

            public void bind(Promotion promotion) {
                // The tag is set before the loading check, so clicks on placeholder rows still
                // yield their Promotion.
                itemView.setTag(IdResources.TAG_DATA, promotion);

                if (promotion.isLoading()) {
                    showLoading(titleView, subTitleView);
                } else {
                    hideLoading(titleView, subTitleView);

                    titleView.setText(promotion.getTitle());
                    subTitleView.setText(promotion.getSubTitle());
                }
            }

            // Placeholder look while the item is still loading
            public final void showLoading(TextView... views) {
                for (TextView view : views) {
                    view.setText("");
                    view.setBackgroundResource(ColorResources.evrevex_loading_background);
                }
            }

            /**
             * Clearing the background undoes showLoading. Rows are recycled, so a holder used for
             * a loading item may later show a loaded one.
             */
            public final void hideLoading(TextView... views) {
                for (TextView view : views) {
                    view.setBackground(null);
                }
            }
        }
    }

    public static class PromotionListModel implements Serializable {
        public List<Promotion> promotions;

        public boolean isEmpty() {
            // The list is null before any successful load and after clearList. An empty list from
            // the server also counts as empty.
            return promotions == null || promotions.isEmpty();
        }
    }
}

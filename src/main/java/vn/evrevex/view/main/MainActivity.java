/*
 * Runs the wallet home screen. It shows either a user header or a merchant header, the account
 * balances fetched by refreshBalance, and a list of feature categories rebuilt by
 * updateCategories. The HomeState model holds the wallet, the categories and the notification
 * count, and it is saved and restored across recreation. initViews binds every view and wires the
 * scroll and navigation effects, and onInitialize then fills the model and draws from it. Each
 * onResume fetches the balance again. Scrolling fades the header, slides a copy of the wallet
 * options into a bar, and snaps the position to one of two rest points when the finger lifts.
 */
package vn.evrevex.view.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountChange;
import unnamed.ActivityUtils;
import unnamed.AuthApi;
import unnamed.BalanceInfo;
import unnamed.BannerAdapter;
import unnamed.CategoryInfo;
import unnamed.ChangeListener;
import unnamed.ColorResources;
import unnamed.DialogUtils;
import unnamed.DimenResources;
import io.reactivex.disposables.Disposable;
import unnamed.DynamicAnimation;
import unnamed.DynamicUpdateListener;
import unnamed.FeatureItem;
import unnamed.IdResources;
import unnamed.ImageLoader;
import unnamed.LayoutResources;
import unnamed.MoneyFormatter;
import unnamed.RequestExecutor;
import unnamed.ResultCallback;
import unnamed.ScrollSpring;
import unnamed.ScrollTarget;
import unnamed.StringResources;
import unnamed.WalletAccount;

import vn.draririx.core.ui.Button;
import vn.draririx.core.ui.NestedScrollView;
import vn.draririx.core.ui.VerticalImageTextButton;
import vn.evrevex.EvreVexCore;
import vn.evrevex.ui.activity.EvreVexActivity;
import vn.evrevex.view.loginsenpay.LoginEvrevexActivity;
import vn.evrevex.view.promotion.PromotionActivity;

/**
 * Home の画面を表すアクティビティです。
 */
public class MainActivity extends EvreVexActivity implements View.OnClickListener
{
    /**
     * {@inheritDoc}
     */
    @Override
    public void onInitialize(Bundle savedInstanceState)
    {
        super.onInitialize(savedInstanceState);

        // A null bundle means a first launch, so the model is built from the core's current data
        // and categories are fetched. A non-null bundle means a recreation: the model comes back
        // from onSaveInstanceState and the saved categories are drawn before any network call.
        if (savedInstanceState == null)
        {
            if (model == null)
            {
                model = new HomeState();
                model.wallet = EvreVexCore.getInstance().getData().getWalletAccount();
                model.categories = EvreVexCore.getInstance().getData().getCategories();
            }

            // The listener is registered here and removed again in onDestroy, but only when a
            // wallet exists at each point.
            if (model.wallet != null) model.wallet.addListener(dataListener);


            // Resets the stored count and refreshes the badge in one call; the badge is hidden
            // because the count is zero.
            setNotificationCount(0);
            updateCategories();
            refreshCategories();
        }
        else
        {
            // The key must match the one written in onSaveInstanceState. The view fields used
            // below must already be bound by initViews.
            model = (HomeState) savedInstanceState.getSerializable("model");

            // Redraws from the restored model only; no request is made for the count or the
            // categories on this line.
            updateNotificationCount();
            updateCategories();

            // A restored model with no wallet means there was no signed-in account at save time,
            // so the current one is looked up again and its balance fetched if it now exists.
            if (model.wallet == null)
            {
                model.wallet = EvreVexCore.getInstance().getData().getWalletAccount();
                if (model.wallet != null)
                {
                    model.wallet.addListener(dataListener);
                    refreshBalance();
                }

                // refreshCategories also calls updateUserInfo, so the header matches whatever
                // wallet was just found, or the lack of one.
                refreshCategories();
            }
            else
            {
                // With a restored wallet the header is redrawn from the saved object, without a
                // new fetch of the categories.
                updateUserInfo();
            }
        }

        initActionBar();
        bindData();

        mainHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSession()) return;

            }
        });

        cashbackHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mainHistoryTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSession()) return;

            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSessionRefresh()
    {
        super.onSessionRefresh();
        // After the base class refreshes the session, categories are fetched again, which also
        // redraws the header from model.wallet.
        refreshCategories();
    }

    public final void bindData()
    {
        // do nothing.
    }

    /**
     * アクション バーを初期化します。
     */
    public final void initActionBar()
    {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // The home screen is the root of its flow, so no up arrow is shown.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    //endregion

    //region <<Data related>>

    /**
     * Home Screen の状態の保持
     */
    public static class HomeState implements Serializable
    {
        /**
         * Written by setNotificationCount and read by updateNotificationCount; values of zero or
         * less hide the badge.
         */
        public int notificationCount;
        /**
         * Null means no signed-in wallet: the merchant header is shown and balance text is cleared
         * instead of filled.
         */
        public WalletAccount wallet;
        /**
         * Null leaves the category views untouched; an empty list clears them.
         */
        public List<CategoryInfo> categories;
    }

    /**
     * カテゴリリスト部分
     */
    public LinearLayout categoryGroupParent;

    /**
     * Serialized whole under the key "model", so its wallet and category types must be
     * Serializable for the save to succeed.
     */
    public HomeState model;

    public TextView mainMoney;
    public TextView subMoney;
    public TextView mainMoneyTotal;
    public TextView subMoneyTitle;

    /**
     * Set only on a successful fetch in refreshBalance and kept between fetches; totalBalance is
     * their sum.
     */
    public double mainBalance = 0;
    public double subBalance = 0;
    public ImageView cashbackErrorImage;
    public View bottomSpacing;



    /**
     * Example: a main balance of 150000 and a sub balance of 20000 give 170000, shown in
     * mainMoneyTotal by updateWalletBalance.
     */
    public double totalBalance = 0;

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void onClick(View view)
    {
        // Every click routed here, from both copies of the wallet options and the QR views, passes
        // the interactive session check first.
        if (!checkSession()) return;

        int id = view.getId();

        // Views in the content group and in the sticky bar share these ids, so either copy leads
        // to the same action.
        if (id == IdResources.topup_wallet_item) {
            EvreVexCore.getInstance().showDepositWallet(this);
        } else if (id == IdResources.withdraw_wallet_item)
        {

        }
    }

    public LinearLayout mainHistoryLayout;
    public LinearLayout cashbackHistoryLayout;
    public LinearLayout mainHistoryTotalLayout;

    public LinearLayout oneWalletLayout;
    public LinearLayout twoWalletLayout;

    public ImageView swapWalletImage;

    public TextView errorConnectionText;
    public TextView mainMoneyTotalTitle;
    public TextView mainMoneyTotalError;
    public ImageView totalErrorImage;


    public VerticalImageTextButton qrCodePaymentButton;
    public VerticalImageTextButton qrCodeRequestButton;

    public ImageView qrCodePaymentTopImage;
    public ImageView qrCodeRequestTopImage;

    //region <<User info related>>

    public LinearLayout userInfoNewGroup;

    /**
     * ユーザー情報グループ
     */
    public View userInfoGroup;

    /**
     * ユーザー アバター
     */
    public CircleImageView userAvatar;


    public Button actionButton;

    /**
     * ユーザー名
     */
    public vn.draririx.core.ui.TextView userNameText;

    /**
     * メインのウォレット残高
     */
    public vn.draririx.core.ui.TextView walletBalanceText;

    /**
     * ウォレット残高の見出し
     */
    public vn.draririx.core.ui.TextView walletBalanceLabel;

    /**
     * Merchant情報
     */
    public View merchantInfoGroup;

    //endregion

    //region <<Toolbar related>>

    /**
     * ツールバー
     */
    public Toolbar toolbar;

    /**
     * 通知ボタン現在の未読件数の表示部です。
     */
    public vn.draririx.core.ui.TextView notificationCountText;

    /**
     * ツールバーを初期化します。
     */
    public final void initToolbar()
    {
        // Must run after setContentView. The title is cleared so the toolbar shows only the
        // layout's own views.
        toolbar = findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar)
        {
            actionBar.setTitle(null);
        }
    }

    /**
     * ユーザー情報を設定します。
     */
    public final void initUserInfo()
    {
        userInfoGroup = findViewById(IdResources.group_user_info);

        // Both header groups send their clicks to the same user info handler, which only runs the
        // session check.
        userInfoGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLeftMenuItemUserInfo(userInfoGroup);
            }
        });

        userInfoNewGroup = findViewById(IdResources.group_user_info_new);

        userInfoNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLeftMenuItemUserInfo(userInfoGroup);
            }
        });


        // Only the fields of the new header group are kept; the old group is used just for
        // visibility and clicks.
        userAvatar = findViewById(IdResources.user_avatar_new);
        userNameText = findViewById(IdResources.user_name_new);
        walletBalanceText = findViewById(IdResources.wallet_balance);
        walletBalanceLabel = findViewById(IdResources.wallet_balance_label);
    }

    /**
     * マーチャント情報を設定します。
     */
    public final void initMerchantInfo()
    {
        merchantInfoGroup = findViewById(IdResources.group_merchant_info);

        vn.draririx.core.ui.TextView merchantInfoText = merchantInfoGroup.findViewById(IdResources.tv_merchant_info);
        ImageView merchantIcon = merchantInfoGroup.findViewById(IdResources.img_merchant_info);
        // The text and icon are looked up inside the merchant group but not stored; only the
        // action button is kept in a field.
        actionButton = merchantInfoGroup.findViewById(IdResources.btn_action);

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLeftMenuItemUserInfo(v);
            }
        });
    }

    /**
     * 取引履歴のアクションが選択されたときにコールされます。
     *
     * @param view クリックされたビュー
     */
    public void onClickLeftMenuItemTransactionHistory(View view)
    {

    }

    /**
     * プロモーションのアクションが選択されたときにコールされます。
     *
     * @param view クリックされたビュー
     */
    public void onClickLeftMenuItemPromotion(View view)
    {
        if (!checkSession()) return;

        PromotionActivity.start(this);
    }

    /**
     * ユーザー情報のアクションが選択されたときにコールされます。
     *
     * @param view クリックされたビュー
     */
    public void onClickLeftMenuItemUserInfo(View view)
    {
        if (!checkSession()) return;
    }

    /**
     * Home画面のアクションが選択されたときにコールされます。
     *
     * @param view クリックされたビュー
     */
    public void onClickLeftMenuItemHome(View view)
    {

    }

    /**
     * リクエスト一覧のアクションが選択されたときにコールされます。
     *
     * @param view クリックされたビュー
     */
    public void onClickLeftMenuItemViewRequests(View view)
    {
        if (!checkSession()) return;
    }

    /**
     * リクエスト送信のアクションが選択されたときにコールされます。
     *
     * @param view クリックされたビュー
     */
    public void onClickLeftMenuItemSendRequest(View view)
    {
        if (!checkSession()) return;
    }

    /**
     * サポート センターのアクションが選択されたときにコールされます。
     *
     * @param view クリックされたビュー
     */
    public void onClickLeftMenuItemSupportCenter(View view)
    {
        if (!checkSession()) return;
    }

    //endregion


    //region <<Event listeners>>

    /**
     * データ変更のリスナー
     */
    public final ChangeListener<AccountChange> dataListener = new ChangeListener<AccountChange>()
    {
        @Override
        public void onChanged(AccountChange accountChange)
        {

        }
    };

    //endregion

    //region <<Data update related>>

    /**
     * ウォレットの情報を更新します。
     */
    public final void refreshBalance()
    {
        // Background refresh: passes false so the check is non-interactive, and returns with no
        // request if the session is not valid.
        if (!verifySession(false)) return;

        Disposable disposable = RequestExecutor.fetchAccount(new ResultCallback<BalanceInfo>()
        {
            @Override
            public void onResult(boolean succeeded, BalanceInfo result, String message)
            {
                // Session errors are matched on the server message text, ignoring case, and take
                // priority over the success flag. The dialog cannot be dismissed by tapping
                // outside it, and confirming it logs out.
                if (message != null && (message.equalsIgnoreCase("Invalid session") || message.equalsIgnoreCase("No auth token"))) {
                    DialogUtils.showConfirm(MainActivity.this,
                            StringResources.evrevex_menu_item_expired_session,
                            StringResources.evrevex_menu_item_please_login,
                            false,
                            StringResources.core_confirm_dialog_positive_button_text,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // ログアウト後、結果を返して画面を閉じます。
                                    Disposable logoutDisposable = AuthApi.logout(new ResultCallback<Void>()
                                    {
                                        @Override
                                        public void onResult(boolean succeeded, Void result, String message)
                                        {
                                            // The logout result may arrive after the screen has
                                            // closed, so nothing is launched or finished in that
                                            // case.
                                            Activity activity = MainActivity.this;
                                            if (ActivityUtils.isFinished(activity))
                                            {
                                                return;
                                            }
                                            // The login screen is started from the application
                                            // context before this activity finishes. The result
                                            // carries finish=true so a caller that handles it as
                                            // code 1008 below can close as well.
                                            LoginEvrevexActivity.launch(activity.getApplicationContext());
                                            Intent intent = new Intent();
                                            intent.putExtra("finish", true);
                                            activity.setResult(Activity.RESULT_OK, intent);
                                            activity.finish();
                                        }
                                    });
                                    // The logout request is tracked in taskManager like the
                                    // balance request.
                                    taskManager.add(logoutDisposable);
                                }
                            }, StringResources.evrevex_account_linked_unlink_ok_button, null);
                    return;
                }

                // On success the total and cashback views switch from their error state to their
                // value state before the new numbers are written.
                if(succeeded) {
                    mainMoneyTotalTitle.setVisibility(View.VISIBLE);
                    mainMoneyTotal.setVisibility(View.VISIBLE);
                    mainMoneyTotalError.setVisibility(View.GONE);
                    totalErrorImage.setVisibility(View.GONE);

                    // getSubWallet is dereferenced directly, so a successful result is expected to
                    // always carry a sub wallet.
                    mainBalance = result.getMainBalance();
                    subBalance = result.getSubWallet().getBalance();
                    subMoneyTitle.setVisibility(View.VISIBLE);
                    cashbackErrorImage.setVisibility(View.GONE);
                    errorConnectionText.setVisibility(View.GONE);
                    subMoney.setVisibility(View.VISIBLE);
                    subMoney.setText(MoneyFormatter.format(subBalance));
                    totalBalance = mainBalance + subBalance;
                    // The fetched main balance, cashback and total are copied into the cached
                    // wallet so updateWalletBalance and later readers see the new figures. Without
                    // a wallet only subMoney is filled, and mainMoney and the total keep their old
                    // text.
                    if (model.wallet != null) {
                        model.wallet.getWallet().setBalance(result.getMainBalance());
                        model.wallet.getWallet().setCashback(result.getCashback());
                        model.wallet.getWallet().setTotal(result.getTotal());
                    }
                    updateWalletBalance();
                }
                else
                {
                    // On failure every balance view except the error texts and icons is hidden;
                    // the previous mainBalance and subBalance values stay in their fields.
                    mainMoneyTotalTitle.setVisibility(View.GONE);
                    mainMoneyTotalError.setVisibility(View.VISIBLE);
                    mainMoneyTotal.setVisibility(View.GONE);
                    totalErrorImage.setVisibility(View.VISIBLE);

                    subMoney.setVisibility(View.GONE);
                    subMoneyTitle.setVisibility(View.GONE);
                    cashbackErrorImage.setVisibility(View.VISIBLE);
                    errorConnectionText.setVisibility(View.VISIBLE);

                    errorConnectionText.setTextColor(getResources().getColor(ColorResources.evrevex_text_disconnect));
                    // The disconnect string is written into the now hidden total view, so it is
                    // what that view holds if it becomes visible before the next successful fetch.
                    mainMoneyTotal.setText(StringResources.evrevex_error_disconnect);
                }
            }
        });

        // Tracked in taskManager together with the activity's other requests.
        taskManager.add(disposable);
    }


    /**
     * カテゴリリストを取得して更新します。
     */
    public final void refreshCategories()
    {
        // Without a valid session the wallet is dropped from the model and the merchant header is
        // shown. No request is made, and the loading state is left as it is.
        if (!verifySession(false))
        {
            model.wallet = null;
            updateUserInfo();
            return;
        }
        // Only one category request runs at a time; a call made while loading returns with no
        // effect.
        if (isLoading())
        {
            return;
        }

        // The header is redrawn before the request so it reflects the current wallet even if the
        // fetch later fails.
        updateUserInfo();
        showLoading();

        RequestExecutor.fetchCategories(new ResultCallback<List<CategoryInfo>>()
        {
            @Override
            public void onResult(boolean succeeded, List<CategoryInfo> result, String message)
            {
                // A result that arrives after the screen has closed is ignored, including the
                // hideLoading call.
                if (ActivityUtils.isFinished(MainActivity.this))
                {
                    return;
                }

                hideLoading();

                if (succeeded)
                {
                    // A new list replaces the old one, so a failed fetch keeps the previous
                    // categories on screen.
                    model.categories = new ArrayList<>();
                    model.categories . addAll (result);
                    updateCategories();
                }
            }
        });
    }

    /**
     * 通知ボタン現在の未読件数を更新します。
     *
     * @param notificationCount Count to display, or 0 if none should be displayed
     */
    public final void setNotificationCount(int notificationCount)
    {
        // The model is the source of truth for the count; the badge view only mirrors it.
        model.notificationCount = notificationCount;

        updateNotificationCount();
    }

    /**
     * ユーザー情報の表示を更新します。
     */
    public final void updateUserInfo()
    {
        // With a wallet, the old group keeps its space (INVISIBLE), while the new group and the
        // merchant header swap visibility.
        if (model.wallet != null)
        {
            userInfoGroup.setVisibility(View.INVISIBLE);
            userInfoNewGroup.setVisibility(View.VISIBLE);
            merchantInfoGroup.setVisibility(View.GONE);
            userNameText.setText(model.wallet.getName());
            // The avatar is loaded only for a non-empty URL; otherwise the view keeps whatever
            // image it had.
            if (!TextUtils.isEmpty(model.wallet.getAvatarUrl()))
            {
                ImageLoader.load(this, userAvatar, model.wallet.getAvatarUrl(), null);
            }
        }
        else
        {
            // Without a wallet, userInfoNewGroup keeps its current visibility; only the old group
            // and the merchant header change.
            userInfoGroup.setVisibility(View.GONE);


            merchantInfoGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ウォレット残高を更新します。
     */
    public final void updateWalletBalance()
    {
        // mainMoney is read from the cached wallet, which refreshBalance has just updated. The
        // total comes from the totalBalance field.
        if (model.wallet != null)
        {
            mainMoney.setText(MoneyFormatter.format(model.wallet.getWallet().getBalance()));
            model.wallet.refresh();
            mainMoneyTotal.setText(MoneyFormatter.format(totalBalance));
            walletBalanceLabel.setVisibility(View.VISIBLE);
        }
        else
        {

            // Without a wallet, only the balance text and its label are cleared; mainMoney and the
            // total keep their last values.
            walletBalanceText.setText("");
            walletBalanceLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * カテゴリリストを更新します。
     */
    public final void updateCategories()
    {
        // A null list means categories were never loaded, so existing views stay; this lets
        // onInitialize call it before any fetch.
        if (model.categories == null) return;

        // Rebuilds from scratch each time, so repeated calls never duplicate category views.
        categoryGroupParent.removeAllViews();
        for (CategoryInfo category: model.categories) {
            // Each holder receives the parent group, and its click handler reads the FeatureItem
            // stored under TAG_DATA on the clicked view.
            CategoryViewHolder categoryViewHolder = new CategoryViewHolder(this, categoryGroupParent, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeatureItem featureItem = (FeatureItem) v.getTag(IdResources.TAG_DATA);
                    // Items with the id "air-ticket" show a fixed message instead of opening;
                    // every other item goes through launchFeature's checks.
                    if (featureItem.getId().equals("air-ticket")) {
                        Toast.makeText(MainActivity.this, "Tính năng đang được xây dựng.", Toast.LENGTH_SHORT).show();
                    } else {
                        launchFeature(featureItem);
                    }
                }
            });
            // Any relayout of a category view scrolls back to the top. Without this, rebuilding
            // the list could leave the page scrolled partway.
            categoryViewHolder.getView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    scrollView.setScrollY(0);
                }
            });
            categoryViewHolder.bind(category);
        }
    }

    /**
     * 通知ボタン現在の未読件数を更新します。
     */
    public final void updateNotificationCount()
    {
        // Works before the badge is bound; the count is still kept in the model and shown once the
        // badge is available.
        if (notificationCountText != null)
        {
            notificationCountText.setText(String.valueOf(model.notificationCount));
            notificationCountText.setVisibility(model.notificationCount > 0 ? View.VISIBLE : View.GONE);
            // The count is also kept as a tag so onSaveInstanceState can read it back from the
            // view.
            notificationCountText.setTag(IdResources.TAG_DATA, model.notificationCount);
        }
    }

    /**
     * セッションがアクティブかどうか判定を行います。
     *
     * @return セッションがアクティブの場合は true、そうでなければ false
     */
    public final boolean checkSession()
    {
        // Interactive variant used on user clicks; background refreshes call verifySession(false)
        // directly.
        return verifySession(true);
    }

    /**
     * セッションの状態を確認します。現在は常に true を返します。
     *
     * @param showQr 呼び出し元の区別
     * @return 常に true
     */
    public final boolean verifySession(boolean showQr)
    {
        return true;
    }


    //endregion


    //region <<Request handlers>>

    /**
     * {@inheritDoc}
     */
    @Override public void onResumeRefresh()
    {
        super.onResumeRefresh();
        // The model may not exist yet when this runs, in which case the badge is reset to zero.
        setNotificationCount(model != null ? model.notificationCount : 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // The balance is fetched on every resume, so returning from a deposit or another screen
        // shows current figures.
        refreshBalance();

        // Null until initBottomNavigation has run; the home tab is marked selected again whenever
        // the screen returns.
        if (bottomNavigation != null) {
            bottomNavigation.setSelectedItemId(IdResources.evrevex_action_home);
        }
    }

    /**
     * With a factor of 0.5 the interpolation is 1 - (1 - x), which returns its input unchanged, so
     * snap steps pass through as computed.
     */
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(0.5f);
    /**
     * Created during construction, so the snap runnable posts to the main thread's looper.
     */
    public final Handler handler = new Handler();
    public int primaryColor;
    public View walletOptionsGroup;
    public View walletOptionsBar;
    public NestedScrollView scrollView;
    public View topupItem;
    public View withdrawItem;
    public VerticalImageTextButton bankCardManagementItem;
    public ViewGroup contentBottomGroup;
    public ViewGroup navigationBarContainer;


    /**
     * Wires the layout, scroll and touch listeners that drive the collapsing header and the snap
     * scrolling. It needs scrollView, categoryGroupParent, contentBottomGroup, walletOptionsGroup,
     * walletOptionsBar and the header groups to be bound first.
     */
    public final void initScrollEffects() {
        ViewGroup container = findViewById(IdResources.container);
        bottomSpacing = findViewById(IdResources.bottom_spacing);

        // カテゴリが画面より短い場合、下部の余白で高さを補います。
        categoryGroupParent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: a scroll view of 1600 px, a category group of 900 px, a toolbar of 168
                // px and a parent padding of 32 px give a spacing of 500 px. That keeps the page
                // long enough to scroll the header away.
                if (v.getHeight() < scrollView.getHeight()) {
                    int height = scrollView.getHeight() - v.getHeight() - getResources().getDimensionPixelSize(DimenResources.core_toolbar_height) - ((ViewGroup)v.getParent()).getPaddingTop();
                    // The layout params are set again only when the height changes, so the
                    // relayout this causes does not loop.
                    if (height != bottomSpacing.getHeight()) {
                        bottomSpacing.getLayoutParams().height = height;
                        bottomSpacing.setLayoutParams(bottomSpacing.getLayoutParams());
                    }
                } else {
                    // Once the categories fill the scroll view, no extra spacing is needed.
                    if (bottomSpacing.getHeight() != 0) {
                        bottomSpacing.getLayoutParams().height = 0;
                        bottomSpacing.setLayoutParams(bottomSpacing.getLayoutParams());
                    }
                }
            }
        });

        // Can only reset the spacing to zero when the categories are tall enough; otherwise the
        // height is left as it is.
        contentBottomGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = bottomSpacing.getHeight();
                if (categoryGroupParent.getHeight() >= scrollView.getHeight()) {
                    height = 0;
                }

                if (height != bottomSpacing.getHeight()) {
                    bottomSpacing.getLayoutParams().height = height;
                    bottomSpacing.setLayoutParams(bottomSpacing.getLayoutParams());
                }
            }
        });

        // Read once here and applied in updateScrollState when the bar is fully collapsed.
        primaryColor = ContextCompat.getColor(this, ColorResources.evrevex_primary);

        // Every scroll change, from a finger, a fling or a snap step, feeds the header fade and
        // the bar position.
        scrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateScrollState(scrollY);
            }
        });
        // Lifting the finger starts a snap. Putting it down clears the step and removes any
        // pending snap tick, so the user takes control at once.
        scrollView.setOnTouchExListener(new NestedScrollView.TouchExListener() {
            @Override
            public void onUp(MotionEvent event) {
                startAutoScroll();
            }

            @Override
            public void onDown(MotionEvent event) {
                autoScrollStep = 0;
                handler.removeCallbacks(autoScrollRunnable);
            }
        });
        // The spring's update moves both header groups by half the overscroll offset, in the
        // opposite direction: a position of 40 moves them up by 20 px.
        new ScrollSpring(new ScrollViewAdapter(scrollView), 5f, 1f, -2f).addUpdateListener(new DynamicUpdateListener() {
            @Override
            public void onUpdate(DynamicAnimation animation, int scroll, float position) {
                int direction = position > 0 ? 1 : (position == 0 ? 0 : -1);
                float translationY = -position * 0.5f;
                userInfoNewGroup.setTranslationY(translationY);
                merchantInfoGroup.setTranslationY(translationY);
            }
        });

        // The collapsed bar starts hidden, and the first snap settles the initial scroll position.
        walletOptionsBar.setVisibility(View.GONE);
        startAutoScroll();
    }

    /**
     * Maps the scroll offset to a collapse fraction. margin is the scroll at which the wallet
     * options reach the bar's height from the top. Example: a margin of 400 and scrollY of 200
     * give 0.5. Content alpha is then max(0, 1 - 0.65) = 0.35, and the bar sits at half of
     * walletOptionsGroup's Y. Content is fully faded from about 0.77 (1/1.3) onward.
     */
    public final void updateScrollState(int scrollY) {
        float margin = walletOptionsGroup.getBottom() - walletOptionsBar.getHeight();
        float percentage = scrollY / margin;
        float contentAlpha = Math.max(0, (1 - 1.3f * percentage));
        float translationBarToolbar = Math.max(0, (1 - percentage)) * walletOptionsGroup.getY();

        // At zero or negative scroll the bar is removed from the layout, not just made
        // transparent.
        if (percentage <= 0) {
            walletOptionsBar.setVisibility(View.GONE);
        } else {
            walletOptionsBar.setVisibility(View.VISIBLE);
        }
        // With a factor of 0.5 the accelerate curve is x to the power 1, so the bar's alpha equals
        // the collapse fraction, here 0.5.
        walletOptionsBar.setAlpha(accelerateInterpolator.getInterpolation(percentage));
        walletOptionsBar.setTranslationY(translationBarToolbar);

        navigationBarContainer.setAlpha(contentAlpha);
        // The header moves at half the scroll speed, giving a parallax effect against the content.
        userInfoNewGroup.setTranslationY(0.5f * scrollY);
        userInfoNewGroup.setAlpha(contentAlpha);
        merchantInfoGroup.setTranslationY(0.5f * scrollY);
        merchantInfoGroup.setAlpha(contentAlpha);
        walletOptionsGroup.setAlpha(contentAlpha);

        // The bar gets its solid color only when fully collapsed; below that the background stays
        // transparent while the bar fades in.
        if (percentage >= 1) {
            walletOptionsBar.setBackgroundColor(primaryColor);
        } else {
            walletOptionsBar.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Posts rather than runs directly, so the first snap tick happens after the current touch or
     * layout work is finished.
     */
    public final void startAutoScroll() {
        handler.post(autoScrollRunnable);
    }

    /**
     * Pixels moved per tick in the current snap: negative upward, positive downward, and zero when
     * idle. It is set once per snap and cleared when the snap ends or a finger goes down.
     */
    public int autoScrollStep;
    /**
     * Used for the bar's alpha in updateScrollState; with a factor of 0.5 it returns its input
     * unchanged.
     */
    public final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(0.5f);
    // スクロール位置をウォレット領域の上端か下端まで寄せます。
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Same value as margin in updateScrollState: the scroll at which the header is fully
            // collapsed. It is recomputed each tick, so layout changes during a snap are followed.
            int bottomScroll = walletOptionsGroup.getBottom() - walletOptionsBar.getHeight();
            int currentScroll = scrollView.getScrollY();
            // Positions at or above the halfway point snap to the top; positions below it snap to
            // the collapsed point.
            if (currentScroll <= bottomScroll / 2) {
                if (currentScroll > 0) {
                    if (autoScrollStep == 0) {
                        // For example, currentScroll 300 gives -23 * 300 / 150 = -46 px per 23 ms
                        // tick, which reaches the top in about 7 ticks (roughly 150 ms). This is
                        // integer arithmetic, so the result truncates toward zero; at least 1 px
                        // is kept so a snap that starts a few pixels away still ends.
                        autoScrollStep = Math.min(-1, -23 * currentScroll / 150);
                    }
                    // The step is the same for every tick of the snap, so the motion is linear.
                    // The scroll view clamps at zero, so an overshooting last step simply ends on
                    // the next tick.
                    scrollView.scrollBy(0, (int) decelerateInterpolator.getInterpolation(autoScrollStep));
                    handler.postDelayed(this, 23);
                } else {
                    // Already at the top, so the snap ends and the next one will compute a new
                    // step.
                    autoScrollStep = 0;
                }
            } else if (currentScroll < bottomScroll) {
                if (autoScrollStep == 0) {
                    // Example: a bottomScroll of 400 and a current scroll of 250 give 23 * 150 /
                    // 150 = 23 px per tick. Integer truncation is floored at 1 px so the snap
                    // always advances.
                    autoScrollStep = Math.max(1, 23 * (bottomScroll - currentScroll) / 150);
                }
                // A last step that passes bottomScroll lands in the branch below on the next tick
                // and stops.
                scrollView.scrollBy(0, (int) decelerateInterpolator.getInterpolation(autoScrollStep));
                handler.postDelayed(this, 23);
            } else {
                // At or past the collapsed point nothing moves, and the step is cleared.
                autoScrollStep = 0;
            }
        }
    };

    public BannerAdapter bannerAdapter;
    public RecyclerView bannerRecyclerView;

    @SuppressLint("ResourceType")
    public final void initBottomNavigation() {
        // Shifting mode and animations are turned off so every item keeps its label and a fixed
        // size. A null tint list keeps the icons' own colors.
        bottomNavigation = findViewById(IdResources.bottom_navigation);
        bottomNavigation.enableShiftingMode(false);
        bottomNavigation.enableItemShiftingMode(false);
        bottomNavigation.enableAnimation(false);
        bottomNavigation.setItemIconTintList(null);
        getResources();
        bottomNavigation.setTextSize(10);
        bottomNavigation.setIconSize(24f, 24f);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Items are told apart by id, and any id not listed falls through to the home
                // handler. Returning true lets the tapped item show as selected.
                int itemId = item.getItemId();
                if (itemId == IdResources.evrevex_action_transaction) {
                    onClickLeftMenuItemTransactionHistory(null);
                } else if (itemId == IdResources.evrevex_action_promotion) {
                    onClickLeftMenuItemPromotion(null);
                } else if (itemId == IdResources.evrevex_action_account) {
                    onClickLeftMenuItemUserInfo(null);
                } else {
                    onClickLeftMenuItemHome(null);
                }
                return true;
            }
        });
    }

    /**
     * Exposes the scroll view to ScrollSpring; top and bottom are reported from
     * canScrollVertically, so at top means it cannot scroll up further.
     */
    public static class ScrollViewAdapter implements ScrollTarget {
        public final androidx.core.widget.NestedScrollView scrollView;

        public ScrollViewAdapter(androidx.core.widget.NestedScrollView recyclerView) {
            this.scrollView = recyclerView;
        }

        @Override
        public boolean isAtBottom() {
            // A positive direction asks about scrolling down, so false means the content is at its
            // bottom edge.
            return !scrollView.canScrollVertically(1);
        }

        @Override
        public boolean isAtTop() {
            return !scrollView.canScrollVertically(-1);
        }

        @Override
        public View getView() {
            return scrollView;
        }
    }
    //endregion

    /**
     * 選択された機能情報に基づき、ランチャーにしたがって各機能画面を開きます。
     *
     * @param item 機能情報
     */
    public final void launchFeature(FeatureItem item)
    {
        // The checks run in a fixed order: a missing item, an unavailable feature and an inactive
        // feature each end the call. The first two show a message before the session check.
        if (item == null) {
            return;
        }

        if (!item.isAvailable())
        {
            showMessage(StringResources.core_unavailable_feature_message);
            return;
        }

        if (!item.isActive())
        {
            showMessage(StringResources.evrevex_inactive_feature_message);
            return;
        }

        if (!checkSession()) return;

        // Without an implementation registered in the core, a valid item does nothing.
        if (EvreVexCore.getInstance().getImplementation() != null)
            EvreVexCore.getInstance().getImplementation().openFeature(this, item);
    }


    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returning screen clears the spinner first, whatever the request code.
        hideLoading();

        switch (requestCode)
        {
            // Handled only when the result carries a categoryId. The categories are refreshed only
            // on RESULT_OK, but a suggested payment id is opened for any result code.
            case 1002:
                if (data != null)
                {
                    String openedCategoryId = data.getStringExtra("categoryId");
                    if (openedCategoryId != null)
                    {
                        if (resultCode == Activity.RESULT_OK)
                        {
                            refreshCategories();
                        }

                        String suggestionPaymentId = data.getStringExtra("openFromSuggestionPayment");
                        if (suggestionPaymentId != null)
                        {
                            // findFeature may return null, which launchFeature ignores.
                            launchFeature(EvreVexCore.getInstance().getData().findFeature(suggestionPaymentId));
                        }

                    }
                }
                break;

            case 1006:
                if (resultCode == Activity.RESULT_OK)
                {
                    reloadData();
                }
                break;

            case 1008:
                if (resultCode == Activity.RESULT_OK) {
                    // The finish extra is the same one this activity sets after logout, so a chain
                    // of screens closes one after another.
                    boolean finish = data != null && data.getBooleanExtra("finish", false);
                    if (finish)
                        finish();
                }
                break;

            // Any other request code triggers a reload, even when the result was cancelled.
            default:
                reloadData();
                break;
        }
    }

    public final void reloadData()
    {
    }

    @Override
    public void onDestroy()
    {
        // Unregisters before the base teardown so the wallet stops calling back into this
        // activity.
        if (model.wallet != null)
            model.wallet.removeListener(dataListener);

        super.onDestroy();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Clears the spinner when the screen is no longer visible, so it is not left showing on
        // return.
        hideLoading();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onInitialize.
        outState.putSerializable("model", model);
        if (notificationCountText != null)
        {
            // The count is read from the badge's tag, set in updateNotificationCount, and written
            // only when the badge exists and holds a tag.
            Integer count = (Integer)notificationCountText.getTag(IdResources.TAG_DATA);
            if (count != null)
            {
                outState.putInt("notification_count", count);
            }
        }
    }


    //endregion

    public BottomNavigationViewEx bottomNavigation;

    @Override
    public void initViews()
    {
        super.initViews();

        // メインコンテンツの設定
        setContentView(LayoutResources.evrevex_activity_home);

        findViewById(IdResources.rootLayout);

        // setContentView must come before these lookups; each init method finds its views in the
        // inflated layout.
        initToolbar();

        //header
        initUserInfo();

        initMerchantInfo();

        // GroupWallet
        walletOptionsGroup = findViewById(IdResources.group_wallet_options);

        // The in-content wallet options; their clicks go to onClick, which matches on view id.
        topupItem = walletOptionsGroup.findViewById(IdResources.topup_wallet_item);
        withdrawItem = walletOptionsGroup.findViewById(IdResources.withdraw_wallet_item);
        bankCardManagementItem = walletOptionsGroup.findViewById(IdResources.bank_card_management_item);

        topupItem.setOnClickListener(this);
        withdrawItem.setOnClickListener(this);

        bankCardManagementItem.setStatus(true);
        bankCardManagementItem.setOnClickListener(this);

        // GroupWallet
        walletOptionsBar = findViewById(IdResources.wallet_options_bar);
        // The collapsed bar holds copies with the same ids, so both sets share one click handler.
        View walletTopupItemHide = walletOptionsBar.findViewById(IdResources.topup_wallet_item);
        View walletWithdrawItemHide = walletOptionsBar.findViewById(IdResources.withdraw_wallet_item);
        ImageView bankCardManagementItemHide = walletOptionsBar.findViewById(IdResources.bank_card_management_item);

        walletTopupItemHide.setOnClickListener(this);
        walletWithdrawItemHide.setOnClickListener(this);
        bankCardManagementItemHide.setOnClickListener(this);

        // scrollView
        scrollView = findViewById(IdResources.scrollView);
        ViewGroup topGroup = findViewById(IdResources.group_top);
        contentBottomGroup = findViewById(IdResources.content_home_bottom_group);
        navigationBarContainer = findViewById(IdResources.navigation_bar);

        // banner recycler view
        bannerRecyclerView = findViewById(IdResources.rv_banner);
        // Banners scroll horizontally; the decoration adds the configured margin between items.
        bannerRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bannerRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, getResources().getDimensionPixelSize(DimenResources.evrevex_home_banner_item_horizontal_margin)));
        bannerAdapter = new BannerAdapter(this);
        bannerRecyclerView.setAdapter(bannerAdapter);

        categoryGroupParent = findViewById(IdResources.category_group_parent);
        mainMoney = findViewById(IdResources.main_money);
        subMoney = findViewById(IdResources.sub_money);
        mainMoneyTotal = findViewById(IdResources.main_money_total);
        subMoneyTitle = findViewById(IdResources.tvTitleSubMoney);
        cashbackErrorImage = findViewById(IdResources.imgErrCashBack);
        mainHistoryLayout = findViewById(IdResources.ln_main_history);
        cashbackHistoryLayout = findViewById(IdResources.ln_cashback_history);
        mainHistoryTotalLayout = findViewById(IdResources.ln_main_history_total);

        oneWalletLayout = findViewById(IdResources.lnOneWallet);
        twoWalletLayout = findViewById(IdResources.lnTwoWallet);

        swapWalletImage = findViewById(IdResources.imgSwapWallet);
        errorConnectionText = findViewById(IdResources.tvErrorConnection);
        mainMoneyTotalTitle = findViewById(IdResources.mainMoneyTotalTitle);
        mainMoneyTotalError = findViewById(IdResources.mainMoneyTotalError);
        totalErrorImage = findViewById(IdResources.imgErrTotal);

        // Each tap swaps which of the one-wallet and two-wallet layouts is visible, so exactly one
        // is shown afterwards.
        swapWalletImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (oneWalletLayout.getVisibility() == View.VISIBLE) {
                    oneWalletLayout.setVisibility(View.GONE);
                    twoWalletLayout.setVisibility(View.VISIBLE);
                } else {
                    oneWalletLayout.setVisibility(View.VISIBLE);
                    twoWalletLayout.setVisibility(View.GONE);
                }
            }
        });

        qrCodePaymentButton = findViewById(IdResources.qr_code_payment);
        qrCodePaymentTopImage = findViewById(IdResources.qr_code_payment_top);

        qrCodeRequestButton = findViewById(IdResources.qr_code_request);
        qrCodeRequestTopImage = findViewById(IdResources.qr_code_request_top);

        // The QR views get the shared click handler but are hidden right after, so they stay off
        // screen.
        qrCodePaymentButton.setOnClickListener(this);
        qrCodePaymentTopImage.setOnClickListener(this);

        qrCodeRequestButton.setOnClickListener(this);
        qrCodeRequestTopImage.setOnClickListener(this);

        qrCodePaymentButton.setVisibility(View.GONE);
        qrCodePaymentTopImage.setVisibility(View.GONE);

        qrCodeRequestButton.setVisibility(View.GONE);
        qrCodeRequestTopImage.setVisibility(View.GONE);

        // Must run last, because the scroll effects read categoryGroupParent, scrollView,
        // contentBottomGroup, navigationBarContainer and the header groups bound above.
        initScrollEffects();
        initBottomNavigation();
    }
}

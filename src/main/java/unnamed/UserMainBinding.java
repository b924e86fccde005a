/*
 * Binds a user screen's view model to its views. The constructors collect the inflated layout's
 * views into an array, hand them to the superclass and schedule a full bind. Changes are recorded
 * as bits in mDirtyFlags by setViewModel, by onFieldChange for the three observed LiveData values,
 * or by invalidateAll, and executeBindings later consumes them. executeBindings reads login
 * status, name and user info from the view model and registers each LiveData so that its next
 * change sets a bit again. It then updates only the views whose bits are set, and it sets the
 * fixed icons and titles of the menu rows only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlano.core.models.UserInfo;
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig;
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithAction;
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithTime;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

public class UserMainBinding extends UserMainFragmentVer2Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 26 to 36 in the bindings
     * array. Slots 0 to 25 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds10.ivBtnEditProfile, 26);
        sViewsWithIds.put(ViewIds10.flParentImgAvtUser, 27);
        sViewsWithIds.put(ViewIds10.ivAvtUser, 28);
        sViewsWithIds.put(ViewIds10.avatarName, 29);
        sViewsWithIds.put(ViewIds10.progressBar, 30);
        sViewsWithIds.put(ViewIds10.flUserProfileWidget, 31);
        sViewsWithIds.put(ViewIds10.rlBtnMyShop, 32);
        sViewsWithIds.put(ViewIds10.tvUUID, 33);
        sViewsWithIds.put(ViewIds10.rlNoti, 34);
        sViewsWithIds.put(ViewIds10.ivNoti, 35);
        sViewsWithIds.put(ViewIds10.tvAccept, 36);
    }

    /**
     * Pending-change bits, always read and written under synchronized(this): 0x1 login status, 0x2
     * name, 0x4 user info, 0x8 a new view model, 0x10 a full rebind. executeBindings adds higher
     * bits such as 0x100 only to its local copy.
     */
    public long mDirtyFlags;
    /**
     * Root frame, taken from slot 0 of the bindings array.
     */
    public final FrameLayout mFlRoot;
    /**
     * Title text, taken from slot 3 of the bindings array; its visibility follows the login
     * status.
     */
    public final TextView mTvTitle;

    /**
     * 37 is the size of the bindings array, one more than the highest slot used, 36.
     */
    public UserMainBinding(final DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37,
                sIncludes, sViewsWithIds));
    }

    public UserMainBinding(final DataBindingComponent bindingComponent,
                           final View root, final Object[] bindings) {
        // 3 is the count of locally observed fields, matching LiveData registration ids 0 to 2 in
        // executeBindings and onFieldChange. Each cast expects the layout to hold that view type
        // in that slot, otherwise a ClassCastException is thrown here.
        super(bindingComponent,
                root,
                3,
                (SddsAvatarNameBig) bindings[29],
                (SddsItemRegularRowWithAction) bindings[24],
                (SddsItemRegularRowWithAction) bindings[10],
                (SddsItemRegularRowWithAction) bindings[13],
                (SddsItemRegularRowWithAction) bindings[19],
                (SddsItemRegularRowWithAction) bindings[17],
                (SddsItemRegularRowWithAction) bindings[18],
                (SddsItemRegularRowWithAction) bindings[22],
                (SddsItemRegularRowWithAction) bindings[21],
                (SddsItemRegularRowWithAction) bindings[7],
                (SddsItemRegularRowWithAction) bindings[20],
                (SddsItemRegularRowWithAction) bindings[5],
                (SddsItemRegularRowWithAction) bindings[9],
                (SddsItemRegularRowWithAction) bindings[15],
                (SddsItemRegularRowWithAction) bindings[8],
                (SddsItemRegularRowWithAction) bindings[23],
                (SddsItemRegularRowWithTime) bindings[11],
                (SddsItemRegularRowWithAction) bindings[12],
                (SddsItemRegularRowWithAction) bindings[14],
                (SddsItemRegularRowWithAction) bindings[6],
                (SddsItemRegularRowWithAction) bindings[16],
                (FrameLayout) bindings[27],
                (FrameLayout) bindings[31],
                (ImageView) bindings[4],
                (SddsAvatarImage) bindings[28],
                (RelativeLayout) bindings[26],
                (ImageView) bindings[35],
                (ProgressBar) bindings[30],
                (LinearLayout) bindings[32],
                (RelativeLayout) bindings[34],
                (SddsSendoTextView) bindings[2],
                (SendoTextView) bindings[36],
                (SddsSendoTextView) bindings[1],
                (TextView) bindings[33],
                (SddsSendoTextView) bindings[25]
        );
        // This value is immediately replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        // The tags on these views only served to locate them during mapBindings. Clearing them
        // leaves the tags free for other use.
        this.actionRow1.setTag(null);
        this.actionRow2.setTag(null);
        this.actionRow3.setTag(null);
        this.actionRow4.setTag(null);
        this.actionRow5.setTag(null);
        this.actionRow6.setTag(null);
        this.actionRow7.setTag(null);
        this.actionRow8.setTag(null);
        this.actionRow9.setTag(null);
        this.actionRow10.setTag(null);
        this.actionRow11.setTag(null);
        this.actionRow12.setTag(null);
        this.actionRow13.setTag(null);
        this.actionRow14.setTag(null);
        this.actionRow15.setTag(null);
        this.timeRow.setTag(null);
        this.actionRow16.setTag(null);
        this.actionRow17.setTag(null);
        this.actionRow18.setTag(null);
        this.actionRow19.setTag(null);
        this.iconImage.setTag(null);
        this.mFlRoot = (FrameLayout) bindings[0];
        this.mFlRoot.setTag(null);
        this.mTvTitle = (TextView) bindings[3];
        this.mTvTitle.setTag(null);
        this.sddsTextView1.setTag(null);
        this.sddsTextView2.setTag(null);
        this.sddsTextView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, which sets every view, including the static row icons and
        // titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 lies in every mask that executeBindings tests on the
            // incoming flags, so on its own it forces every view to update and makes other pending
            // bits redundant.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a lone 0x10 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((UserMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserMainViewModel ViewModel) {
        // A null view model is allowed. executeBindings then treats every value as absent: logged
        // out, no name, and the log-in prompt on the second line.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1d, so a new view model causes every dependent
            // value to be reread and every LiveData to be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration: 0 login
        // status, 1 name, 2 user info. Returning true requests a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoggedIn((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((LiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
        // Only a whole-value change (BR._all) marks the name dirty. Any other field id is ignored
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in mask 0x1d but not in 0x19. A new user info value therefore makes
     * executeBindings reread login status to choose the second text line, without touching
     * visibility or the log-in/log-out label.
     */
    public final boolean onChangeViewModelUserInfo(LiveData<UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 lies in masks 0x19 and 0x1d, so a login change refreshes visibility, the
     * log-in/log-out label and the second text line.
     */
    public final boolean onChangeViewModelLoggedIn(LiveData<Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and clearing them inside one lock means that a change arriving while
        // views are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMainViewModel viewModel = this.viewModel;
        // Visible by default. It switches to GONE only when the status is read and is false.
        int viewModelLoggedInVisibility = View.VISIBLE;
        boolean viewModelLoggedInGetValue;
        String textTertiaryLogInOutText;
        String viewModelNameGetValue;

        // 0x1f covers all five incoming bits. Only the masks inside this block decide which values
        // are actually read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d means login status is needed, either for visibility and label (0x19) or to
            // choose the second line after a user info change (0x4).
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData<Boolean> viewModelLoggedIn;
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoginStatus();
                } else {
                    viewModelLoggedIn = null;
                }
                // Re-registers id 0 to the current LiveData so that its later changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLoggedIn);
                // safeUnbox turns a missing LiveData or a null value into false, so an unknown
                // status is treated as logged out.
                viewModelLoggedInGetValue = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoggedInGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x100 means the user's full name has to be read
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelLoggedInGetValue) {
                        // Set only when logged in. The user info LiveData is then read and
                        // registered only in that case, and while logged out its registration
                        // under id 2 is left unchanged.
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (!viewModelLoggedInGetValue) {
                        viewModelLoggedInVisibility = View.GONE;
                    }
                    // Logged in shows the log-out label; logged out shows the log-in label.
                    textTertiaryLogInOutText = this.sddsTextView3.getResources().getString(viewModelLoggedInGetValue ? StringResourceIds4.user_main_fragment_log_out : StringResourceIds4.user_main_fragment_log_in);
                } else {
                    textTertiaryLogInOutText = null;
                }
            } else {
                // With no bit of 0x1d set, these placeholders are never applied, because masks
                // 0x19 and 0x1d both fail below.
                viewModelLoggedInGetValue = false;
                textTertiaryLogInOutText = null;
            }

            // 0x1a means a name change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelName;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getUserName();
                } else {
                    viewModelName = null;
                }
                updateLiveDataRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                } else {
                    viewModelNameGetValue = null;
                }
            } else {
                viewModelNameGetValue = null;
            }
        } else {
            viewModelLoggedInGetValue = false;
            textTertiaryLogInOutText = null;
            viewModelNameGetValue = null;
        }
        String viewModelUserInfoGetValueGetFullName;
        // Reached only through the local 0x100 bit, so the full name is read just when the user is
        // logged in and the second line depends on it.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<UserInfo> viewModelUserInfo;
            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.getUserInfo();
            } else {
                viewModelUserInfo = null;
            }
            // Registration id 2 links later user info changes to onChangeViewModelUserInfo.
            updateLiveDataRegistration(2, viewModelUserInfo);
            UserInfo viewModelUserInfoGetValue;
            if (viewModelUserInfo != null) {
                viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            } else {
                viewModelUserInfoGetValue = null;
            }
            if (viewModelUserInfoGetValue != null) {
                // read viewModelUserInfoGetValue.fullName
                viewModelUserInfoGetValueGetFullName = viewModelUserInfoGetValue.getFullName();
            } else {
                viewModelUserInfoGetValueGetFullName = null;
            }
        } else {
            viewModelUserInfoGetValueGetFullName = null;
        }

        // Trace with dirtyFlags 0x4 (user info changed) while logged in: 0x1d matches, 0x100 is
        // set, the full name is read, and sddsTextView2 shows it. With the same flags while logged
        // out, 0x100 stays clear and sddsTextView2 shows the log-out/log-in prompt instead.
        long loggedInDirtyFlags = dirtyFlags & 0x1dL;
        if (loggedInDirtyFlags != 0) {
            if (!viewModelLoggedInGetValue) {
                // Logged out, the prompt replaces the full name. The full name is null at this
                // point anyway, because 0x100 was not set.
                viewModelUserInfoGetValueGetFullName = this.sddsTextView2.getResources().getString(StringResourceIds4.user_main_fragment_log_out_log_in);
            }
        } else {
            // No login-related bit is set, so the second line is not updated in this pass.
            viewModelUserInfoGetValueGetFullName = null;
        }
        // Runs only on a full rebind from the constructor or invalidateAll. setViewModel and
        // LiveData changes never reload these drawables and strings.
        if ((dirtyFlags & 0x10L) != 0) {
        SddsItemRegularRowWithAction.setImage(this.actionRow1, AppCompatResources.getDrawable(this.actionRow1.getContext(), DrawableResources4.ic_sdds_user_about_us));
        SddsItemRegularRowWithAction.setTitle(this.actionRow1, this.actionRow1.getResources().getString(StringResourceIds4.user_main_fragment_about_us));
        SddsItemRegularRowWithAction.setImage(this.actionRow2, AppCompatResources.getDrawable(this.actionRow2.getContext(), DrawableResources4.ic_sdds_user_address));
        SddsItemRegularRowWithAction.setTitle(this.actionRow2, this.actionRow2.getResources().getString(StringResourceIds4.user_main_fragment_shipping_address_info));
        SddsItemRegularRowWithAction.setImage(this.actionRow3, AppCompatResources.getDrawable(this.actionRow3.getContext(), DrawableResources4.ic_sdds_user_card_evrevex));
        SddsItemRegularRowWithAction.setTitle(this.actionRow3, this.actionRow3.getResources().getString(StringResourceIds4.user_main_fragment_wallet_card_sen_pay));
        SddsItemRegularRowWithAction.setImage(this.actionRow4, AppCompatResources.getDrawable(this.actionRow4.getContext(), DrawableResources4.ic_sdds_user_event));
        SddsItemRegularRowWithAction.setTitle(this.actionRow4, this.actionRow4.getResources().getString(StringResourceIds4.user_main_fragment_event));
        SddsItemRegularRowWithAction.setImage(this.actionRow5, AppCompatResources.getDrawable(this.actionRow5.getContext(), DrawableResources4.ic_sdds_user_favorite));
        SddsItemRegularRowWithAction.setTitle(this.actionRow5, this.actionRow5.getResources().getString(StringResourceIds4.user_main_fragment_favourite_product));
        SddsItemRegularRowWithAction.setImage(this.actionRow6, AppCompatResources.getDrawable(this.actionRow6.getContext(), DrawableResources4.ic_sdds_user_shop_follow));
        SddsItemRegularRowWithAction.setTitle(this.actionRow6, this.actionRow6.getResources().getString(StringResourceIds4.user_main_fragment_follow_shop));
        SddsItemRegularRowWithAction.setImage(this.actionRow7, AppCompatResources.getDrawable(this.actionRow7.getContext(), DrawableResources4.ic_sdds_user_help_center));
        SddsItemRegularRowWithAction.setTitle(this.actionRow7, this.actionRow7.getResources().getString(StringResourceIds4.user_main_fragment_help_center));
        SddsItemRegularRowWithAction.setImage(this.actionRow8, AppCompatResources.getDrawable(this.actionRow8.getContext(), DrawableResources4.ic_sdds_user_installment));
        SddsItemRegularRowWithAction.setTitle(this.actionRow8, this.actionRow8.getResources().getString(StringResourceIds4.user_main_fragment_installment));
        SddsItemRegularRowWithAction.setImage(this.actionRow9, AppCompatResources.getDrawable(this.actionRow9.getContext(), DrawableResources4.ic_sdds_user_loan));
        SddsItemRegularRowWithAction.setTitle(this.actionRow9, this.actionRow9.getResources().getString(StringResourceIds4.user_main_fragment_follow_loan));
        SddsItemRegularRowWithAction.setImage(this.actionRow10, AppCompatResources.getDrawable(this.actionRow10.getContext(), DrawableResources4.ic_sdds_user_seller));
        SddsItemRegularRowWithAction.setTitle(this.actionRow10, this.actionRow10.getResources().getString(StringResourceIds4.user_main_fragment_sell_with_sen_do));
        SddsItemRegularRowWithAction.setImage(this.actionRow11, AppCompatResources.getDrawable(this.actionRow11.getContext(), DrawableResources4.ic_sdds_user_order));
        SddsItemRegularRowWithAction.setTitle(this.actionRow11, this.actionRow11.getResources().getString(StringResourceIds4.user_main_fragment_follow_order));
        SddsItemRegularRowWithAction.setImage(this.actionRow12, AppCompatResources.getDrawable(this.actionRow12.getContext(), DrawableResources4.ic_sdds_user_loan));
        SddsItemRegularRowWithAction.setTitle(this.actionRow12, this.actionRow12.getResources().getString(StringResourceIds4.user_main_fragment_follow_paylater));
        SddsItemRegularRowWithAction.setImage(this.actionRow13, AppCompatResources.getDrawable(this.actionRow13.getContext(), DrawableResources4.ic_sdds_user_qr_code));
        SddsItemRegularRowWithAction.setTitle(this.actionRow13, this.actionRow13.getResources().getString(StringResourceIds4.user_main_fragment_scan_qr_code));
        SddsItemRegularRowWithAction.setImage(this.actionRow14, AppCompatResources.getDrawable(this.actionRow14.getContext(), DrawableResources4.icon24_star_user_module));
        SddsItemRegularRowWithAction.setTitle(this.actionRow14, this.actionRow14.getResources().getString(StringResourceIds4.user_main_fragment_my_rating));
        SddsItemRegularRowWithAction.setImage(this.actionRow15, AppCompatResources.getDrawable(this.actionRow15.getContext(), DrawableResources4.ic_sdds_user_rule));
        SddsItemRegularRowWithAction.setTitle(this.actionRow15, this.actionRow15.getResources().getString(StringResourceIds4.user_main_fragment_regulation));
        SddsItemRegularRowWithTime.setImage(this.timeRow, AppCompatResources.getDrawable(this.timeRow.getContext(), DrawableResources4.ic_sdds_user_evrevex));
        SddsItemRegularRowWithTime.setTitleLeft(this.timeRow, "");
        SddsItemRegularRowWithTime.setTitleRight(this.timeRow, "");
        SddsItemRegularRowWithAction.setImage(this.actionRow16, AppCompatResources.getDrawable(this.actionRow16.getContext(), DrawableResources4.ic_sdds_user_evrevex));
        SddsItemRegularRowWithAction.setTitle(this.actionRow16, this.actionRow16.getResources().getString(StringResourceIds4.user_main_fragment_wallet_sen_pay));
        SddsItemRegularRowWithAction.setImage(this.actionRow17, AppCompatResources.getDrawable(this.actionRow17.getContext(), DrawableResources4.ic_sdds_user_setting));
        SddsItemRegularRowWithAction.setTitle(this.actionRow17, this.actionRow17.getResources().getString(StringResourceIds4.user_main_fragment_setting_notify));
        SddsItemRegularRowWithAction.setImage(this.actionRow18, AppCompatResources.getDrawable(this.actionRow18.getContext(), DrawableResources4.ic_sdds_user_utility));
        SddsItemRegularRowWithAction.setTitle(this.actionRow18, this.actionRow18.getResources().getString(StringResourceIds4.user_main_fragment_utility));
        SddsItemRegularRowWithAction.setImage(this.actionRow19, AppCompatResources.getDrawable(this.actionRow19.getContext(), DrawableResources4.ic_sdds_user_wallet));
        SddsItemRegularRowWithAction.setTitle(this.actionRow19, this.actionRow19.getResources().getString(StringResourceIds4.user_main_fragment_your_discount_code));
            }
        // Icon, title and first text line share one visibility, so all three hide together when
        // logged out.
        if ((dirtyFlags & 0x19L) != 0) {
                this.iconImage.setVisibility(viewModelLoggedInVisibility);
                this.mTvTitle.setVisibility(viewModelLoggedInVisibility);
                this.sddsTextView1.setVisibility(viewModelLoggedInVisibility);
                TextViewBindingAdapter.setText(this.sddsTextView3, textTertiaryLogInOutText);
            }
        // A null view model, a null LiveData or a null value all set null text here.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.name
                TextViewBindingAdapter.setText(this.sddsTextView1, viewModelNameGetValue);
            }
        // Writes either the full name or the prompt chosen above, and only when a bit of 0x1d was
        // set.
        if (loggedInDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.sddsTextView2, viewModelUserInfoGetValueGetFullName);
            }
    }



}

/*
 * Abstract binding of a group-buy row. The concrete binding passes the row's twelve views into the
 * constructor, which keeps them as final fields, and it implements the three setters. Callers fill
 * the row through the view fields and the setters. groupInfo and the three flags are plain public
 * fields that start as null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.group_buy.model.GroupInfo;
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoImageView;

/**
 * Holds the views of a group-buy group row (its schema image, badge, name, price, time left and
 * members still needed) and the layout's variables: the group and whether the row is shown,
 * enabled and selected.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  public final SendoImageView ivGroupSchema;

  public final SddsBadgeLabelSm groupBadge;

  public final LinearLayout llGroupName;

  public final LinearLayout llMemberRemain;

  public final ConstraintLayout groupContainer;

  public final ProgressBar pbBuyer;

  public final SddsSendoTextView tvGroupName;

  public final SddsSendoTextView tvMemberPrefix;

  public final SddsSendoTextView tvMemberRemain;

  public final SddsSendoTextView tvMemberSuffix;

  public final SddsSendoTextView tvPrice;

  public final SddsSendoTextView tvTimeRemain;

  /**
   * Public and null until assigned; nothing in this class sets it.
   */
  public GroupInfo groupInfo;

  /**
   * These are boxed Booleans, so each flag can be null as well as true or false, and code that
   * reads one must handle null before unboxing it.
   */
  public Boolean isVisible;

  public Boolean isEnabled;

  public Boolean isSelected;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view is stored as given, including a null.
   */
  public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SendoImageView ivGroupSchema, SddsBadgeLabelSm groupBadge, LinearLayout llGroupName,
      LinearLayout llMemberRemain, ConstraintLayout groupContainer, ProgressBar pbBuyer,
      SddsSendoTextView tvGroupName, SddsSendoTextView tvMemberPrefix,
      SddsSendoTextView tvMemberRemain, SddsSendoTextView tvMemberSuffix,
      SddsSendoTextView tvPrice, SddsSendoTextView tvTimeRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupSchema = ivGroupSchema;
    this.groupBadge = groupBadge;
    this.llGroupName = llGroupName;
    this.llMemberRemain = llMemberRemain;
    this.groupContainer = groupContainer;
    this.pbBuyer = pbBuyer;
    this.tvGroupName = tvGroupName;
    this.tvMemberPrefix = tvMemberPrefix;
    this.tvMemberRemain = tvMemberRemain;
    this.tvMemberSuffix = tvMemberSuffix;
    this.tvPrice = tvPrice;
    this.tvTimeRemain = tvTimeRemain;
  }

  /**
   * Abstract here, with the body supplied by the concrete binding, so callers can set the flag
   * through this base type.
   */
  public abstract void setIsVisible(Boolean isVisible);

  public abstract void setIsEnabled(Boolean isEnabled);

  public abstract void setIsSelected(Boolean isSelected);
}

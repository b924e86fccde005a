/*
 * Data-binding class for a shop voucher row. setSelected and setItem record dirty bits 1 and 2
 * under a lock and request a rebind, and invalidateAll sets bit 8. executeBindings clears the bits
 * and recomputes: selection hides the outer layout, while the item decides whether the voucher
 * card and the error title show, the title colour, the card's error style and voucher, and the
 * label HTML. Bits above 8 are set only on the local copy during one pass.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.Voucher;
import com.garlano.cart.data.model.VoucherData;
import com.garlano.cart.data.model.VoucherRedeem;
import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardMinimal;

public class VoucherCardBinding6 extends ShopVoucherItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final FrameLayout voucherLayout;
   public final SddsSendoTextView titleText;
   public long dirtyFlags;

   public VoucherCardBinding6(DataBindingComponent bindingComponent, View root) {
      // Five slots: 0 is the outer frame, 1 and 2 go to the base class, 3 is the title text, and 4
      // is the layout found by id in the static block.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public VoucherCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SddsVoucherCardMinimal)bindings[2], (LinearLayout)bindings[4], (SddsSendoTextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.voucherLayout = (FrameLayout)bindings[0];
      this.voucherLayout.setTag((Object)null);
      this.titleText = (SddsSendoTextView)bindings[3];
      this.titleText.setTag((Object)null);
      this.voucherCard.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 means a full refresh and matches both masks 9 and 10 in executeBindings.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for the selected, item and minimalCard ids and false for any other id.
      if (BR.selected == variableId) {
         this.setSelected((Boolean)variable);
      } else if (BR.item == variableId) {
         this.setItem((ShopVouchers.ShopVoucherItem)variable);
      } else {
         if (BR.minimalCard != variableId) {
            return false;
         }

         this.setMinimalCard((SddsVoucherCardMinimal)variable);
      }

      return true;
   }

   @Override
   public void setSelected(Boolean selected) {
      this.selected = selected;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.selected);
      super.requestRebind();
   }

   @Override
   public void setItem(ShopVouchers.ShopVoucherItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.item);
      super.requestRebind();
   }

   /**
    * Only stores the card: it sets no dirty bit and requests no rebind, and executeBindings does
    * not read it.
    */
   public void setMinimalCard(SddsVoucherCardMinimal minimalCard) {
      this.minimalCard = minimalCard;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean selected = this.selected;
      ShopVouchers.ShopVoucherItem item = this.item;
      // Mask 9 is the selected bit 1 plus the full-refresh bit 8; mask 10 is the item bit 2 plus
      // 8.
      long selectedDirty = dirtyFlags & 9L;
      int titleVisibility = 8;
      int titleColor = 0;
      int layoutVisibility;
      if (selectedDirty != 0L) {
         // safeUnbox turns null into false, so a null selection keeps the layout visible; true
         // gives visibility 8 (GONE), and false gives 0 (VISIBLE).
         boolean isSelected = ViewDataBinding.safeUnbox(selected);
         if (selectedDirty != 0L) {
            if (isSelected) {
               dirtyFlags |= 32768L;
            } else {
               dirtyFlags |= 16384L;
            }
         }

         if (isSelected) {
            layoutVisibility = 8;
         } else {
            layoutVisibility = 0;
         }
      } else {
         layoutVisibility = 0;
      }

      long itemDirty = dirtyFlags & 10L;
      BaseVoucher cardVoucher = null;
      String errorMessage;
      VoucherRedeem redeemVoucher;
      boolean hasRedeemVoucher;
      boolean hasErrorMessage;
      Spanned labelText;
      int cardVisibility;
      if (itemDirty != 0L) {
         Voucher voucher;
         String voucherText;
         if (item != null) {
            voucher = item.getVoucher();
            errorMessage = item.getRedeemErrorMessage();
            voucherText = item.getVoucherLabel();
         } else {
            voucherText = null;
            voucher = null;
            errorMessage = null;
         }

         if (voucher != null) {
            redeemVoucher = voucher.getRedeemVoucher();
         } else {
            redeemVoucher = null;
         }

         // Ends true only when the item has a voucher with a non-null redeem voucher.
         hasRedeemVoucher = true;
         hasErrorMessage = errorMessage != null;
         labelText = Html.fromHtml(voucherText);
         if (itemDirty != 0L) {
            if (hasErrorMessage) {
               dirtyFlags |= 524288L;
            } else {
               dirtyFlags |= 262144L;
            }
         }

         if (redeemVoucher == null) {
            hasRedeemVoucher = false;
         }

         if ((dirtyFlags & 10L) != 0L) {
            if (hasRedeemVoucher) {
               // Bits 128 and 2048 are set only when a redeem voucher exists, and they gate the
               // shop-voucher lookups below through mask 2176 = 128 | 2048.
               dirtyFlags = dirtyFlags | 32L | 128L | 512L | 2048L;
            } else {
               dirtyFlags = dirtyFlags | 16L | 64L | 256L | 1024L;
            }
         }

         // 0 shows the card; 8 hides it when there is no redeem voucher.
         cardVisibility = hasRedeemVoucher ? 0 : 8;
      } else {
         labelText = null;
         redeemVoucher = null;
         errorMessage = null;
         cardVisibility = 0;
         hasRedeemVoucher = false;
         hasErrorMessage = false;
      }

      boolean isError;
      BaseVoucher shopVoucher;
      if ((dirtyFlags & 2176L) != 0L) {
         VoucherData redeemShopVoucher;
         if (redeemVoucher != null) {
            redeemShopVoucher = redeemVoucher.getRedeemShopVoucher();
         } else {
            redeemShopVoucher = null;
         }

         // Worked case: a redeem shop voucher whose isError() is true gives isError true and a
         // mapped BaseVoucher. With no redeem voucher, isError stays false and shopVoucher stays
         // null.
         isError = (dirtyFlags & 128L) != 0L && redeemShopVoucher != null && redeemShopVoucher.isError();
         shopVoucher = (dirtyFlags & 2048L) != 0L && redeemShopVoucher != null ? redeemShopVoucher.mapToBaseVoucher() : null;
      } else {
         shopVoucher = null;
         isError = false;
      }

      long textDirty = dirtyFlags & 10L;
      Spanned errorText;
      if (textDirty != 0L) {
         boolean showError;
         // The error title shows only when a redeem voucher exists and the item has an error
         // message; otherwise titleVisibility stays 8, GONE.
         if (hasRedeemVoucher) {
            showError = hasErrorMessage;
         } else {
            showError = false;
         }

         if (!hasErrorMessage) {
            // A null message becomes an empty string before Html.fromHtml.
            errorMessage = "";
         }

         if (textDirty != 0L) {
            if (showError) {
               dirtyFlags |= 8192L;
            } else {
               dirtyFlags |= 4096L;
            }
         }

         if (showError) {
            titleVisibility = 0;
         }

         errorText = Html.fromHtml(errorMessage);
      } else {
         errorText = null;
         // Values set here, while the item bits are clean, are never applied, because the view
         // updates below are guarded by the same mask.
         titleVisibility = 0;
      }

      long colorDirty = dirtyFlags & 10L;
      boolean cardError = false;
      if (colorDirty != 0L) {
         if (hasRedeemVoucher) {
            cardError = isError;
         }

         if (hasRedeemVoucher) {
            cardVoucher = shopVoucher;
         }

         if (colorDirty != 0L) {
            if (cardError) {
               dirtyFlags = dirtyFlags | 131072L | 2097152L;
            } else {
               dirtyFlags = dirtyFlags | 65536L | 1048576L;
            }
         }

         // A card in error gets red title text, otherwise the default body colour; without a
         // redeem voucher cardError stays false.
         if (cardError) {
            titleColor = ViewDataBinding.getColorFromResource(this.titleText, ResColors.color_red_500);
         } else {
            titleColor = ViewDataBinding.getColorFromResource(this.titleText, ResColors.color_text_default_body);
         }
      } else {
         cardVoucher = null;
         cardError = false;
      }

      // Views are written only for the groups whose bits were dirty: the outer layout for mask 9,
      // and everything item-related for mask 10.
      if ((9L & dirtyFlags) != 0L) {
         this.voucherLayout.setVisibility(layoutVisibility);
      }

      if ((dirtyFlags & 10L) != 0L) {
         HtmlTextBindingAdapter.setHtmlText(this.titleText, errorText);
         this.titleText.setTextColor(titleColor);
         this.titleText.setVisibility(titleVisibility);
         SddsVoucherCardMinimal.applyStyleViaCompanion(this.voucherCard, cardError);
         SddsVoucherCardMinimal.setVoucher(this.voucherCard, cardVoucher);
         this.voucherCard.setVisibility(cardVisibility);
         HtmlTextBindingAdapter.setHtmlText(this.contentLayout, labelText);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Puts the view with this id into slot 4 of the bindings array.
      sViewsWithIds.put(ResIds.shopVoucherLayout, 4);
   }
}

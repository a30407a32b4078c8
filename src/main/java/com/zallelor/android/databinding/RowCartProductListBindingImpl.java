/*
 * Concrete binding for the cart product row: it resolves the 41 identified views plus the root
 * into a 42-slot array, passes them to RowCartProductListBinding in that class's parameter order,
 * and marks itself dirty. Unlike the elite and gift card rows, the root here is a ConstraintLayout
 * exposed as itemProductParentLayout, not a private CardView. The productItem variable arrives
 * through setVariable id 15 and is only stored, and executeBindings only clears the dirty flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowCartProductListBindingImpl extends RowCartProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; for example R.id.itemProductLayout takes
        // slot 1 and is later passed as the itemProductLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemProductLayout, 1);
        sViewsWithIds.put(R.id.itemCartProductImg1, 2);
        sViewsWithIds.put(R.id.itemCartProductImg, 3);
        sViewsWithIds.put(R.id.itemCartProductQuantityText, 4);
        sViewsWithIds.put(R.id.itemCartProductQuantityCount, 5);
        sViewsWithIds.put(R.id.itemCartProductQuantityLayout, 6);
        sViewsWithIds.put(R.id.itemCartProductQuantitySpinner, 7);
        sViewsWithIds.put(R.id.itemCartProductRemove, 8);
        sViewsWithIds.put(R.id.itemCartProductType, 9);
        sViewsWithIds.put(R.id.itemCartProductName, 10);
        sViewsWithIds.put(R.id.itemCartProductOutOfStock, 11);
        sViewsWithIds.put(R.id.itemCartProductSizeLabel, 12);
        sViewsWithIds.put(R.id.itemCartProductSize, 13);
        sViewsWithIds.put(R.id.itemCartProductWidthLabel, 14);
        sViewsWithIds.put(R.id.itemCartProductWidth, 15);
        sViewsWithIds.put(R.id.itemCartProductColorLabel, 16);
        sViewsWithIds.put(R.id.itemCartProductColor, 17);
        sViewsWithIds.put(R.id.itemCartProductPriceLabel, 18);
        sViewsWithIds.put(R.id.itemCartProductBasePrice, 19);
        sViewsWithIds.put(R.id.itemCartProductPrice, 20);
        sViewsWithIds.put(R.id.itemCartProductPromoCode, 21);
        sViewsWithIds.put(R.id.itemExcludedPromoCodeImage, 22);
        sViewsWithIds.put(R.id.itemExcludedPromoCode, 23);
        sViewsWithIds.put(R.id.itemCartProductStyleLabel, 24);
        sViewsWithIds.put(R.id.itemCartProductStyle, 25);
        sViewsWithIds.put(R.id.itemCartRecipientEmailLabel, 26);
        sViewsWithIds.put(R.id.itemCartRecipientEmail, 27);
        sViewsWithIds.put(R.id.itemCartGiftCardMsgLabel, 28);
        sViewsWithIds.put(R.id.itemCartGiftCardMsg, 29);
        sViewsWithIds.put(R.id.itemCartGiftCardPriceLabel, 30);
        sViewsWithIds.put(R.id.itemCartGiftCardBasePrice, 31);
        sViewsWithIds.put(R.id.itemExcludedGiftCardImage, 32);
        sViewsWithIds.put(R.id.itemExcludedGiftCard, 33);
        sViewsWithIds.put(R.id.itemPaymentGiftCardImage, 34);
        sViewsWithIds.put(R.id.itemPaymentGiftCard, 35);
        sViewsWithIds.put(R.id.productTypeOthers, 36);
        sViewsWithIds.put(R.id.productTypeGiftCard, 37);
        sViewsWithIds.put(R.id.giftCardErrorType, 38);
        sViewsWithIds.put(R.id.giftCardItemExcluded, 39);
        sViewsWithIds.put(R.id.giftCardMessage, 40);
        sViewsWithIds.put(R.id.widthGroup, 41);
    }

    public RowCartProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-two slots are the root at 0 plus ids 1 to 41; widthGroup at 41 is the highest, so
        // a smaller count would leave it out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private RowCartProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. Each later argument reads the slot its field's id was
        // mapped to, in the superclass's parameter order; for example the fourth argument,
        // itemCartGiftCardBasePrice, reads slot 31 from put(R.id.itemCartGiftCardBasePrice, 31).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            );
        // itemProductParentLayout received slot 0, the root, so this clears the root's tag before
        // setRootTag stores the binding on it.
        this.itemProductParentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends as 0x2 and a binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings also take, so it
        // sees their latest write; it returns true from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the productItem variable
        if (15 == variableId) {
            setProductItem((com.zallelor.android.ui.cart.models.ProductItemsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.zallelor.android.ui.cart.models.ProductItemsItem ProductItem) {
        // Stores the model in the inherited bindable field only; it sets no dirty bit and requests
        // no rebind.
        this.mProductItem = ProductItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor passed 0 local fields, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so that hasPendingBindings turns false; no view is written from the
        // model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

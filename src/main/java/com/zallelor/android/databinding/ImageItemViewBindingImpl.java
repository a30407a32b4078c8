/*
 * Concrete binding for image_item_view that turns one EarnPoint into view state. setImageValue
 * stores the value, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. Either
 * bit makes executeBindings read the answer text, image URL and isSelected. The selection state
 * drives the image alpha, the tick visibility, the frame background colour and the text colour.
 * Image loading is delegated to the ImagesViewHolder provided by the DataBindingComponent, which
 * therefore must not be null.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.earnpoints.view.ImagesAdapter;

public class ImageItemViewBindingImpl extends ImageItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used. Every view is placed through the binding tags the layout gives
        // views that carry expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ImageItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, frame 1, questionImage 2, wearTypeTick 3, imageText 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Fails at construction unless a DataBindingComponent was supplied, because
        // executeBindings calls mBindingComponent.getImagesViewHolder() to load the image.
        ensureBindingComponentIsNotNull(ImagesAdapter.ImagesViewHolder.class);
        // Each tagged view's mapping tag is cleared once the view has been placed.
        this.imageItemView.setTag(null);
        this.imageText.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.questionImage.setTag(null);
        this.wearTypeTick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". executeBindings tests 0x3, so this bit and the
                // value bit 0x1 both trigger a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 9 is the id of the imageValue variable
        if (9 == variableId) {
            // Only id 9 is accepted. Any other id leaves variableSet false so the caller knows it
            // was not handled.
            setImageValue((com.zallelor.android.ui.earnpoints.model.EarnPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageValue(@Nullable com.zallelor.android.ui.earnpoints.model.EarnPoint ImageValue) {
        // The value is stored before the flag is set, so the next executeBindings reads the new
        // object.
        this.mImageValue = ImageValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float imageValueImageViewAlpha = 0.0f;
        int imageValueImageViewVisibility = 0;
        int mboundView1BackgroundColor = 0;
        int imageTextTextColor = 0;
        com.zallelor.android.ui.earnpoints.model.EarnPoint imageValue = mImageValue;
        java.lang.String imageValueText_answer = null;
        java.lang.String imageValueImageUrl = null;
        boolean imageValueIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null imageValue, text and URL stay null and isSelected stays false, so
                // the item shows its unselected styling with no text.
                if (imageValue != null) {
                    // read imageValue.text_answer
                    imageValueText_answer = imageValue.getText_answer();
                    // read imageValue.imageUrl
                    imageValueImageUrl = imageValue.getImageUrl();
                    // read imageValue.isSelected()
                    imageValueIsSelected = imageValue.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageValueIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read imageValue.isSelected() ? 0.5f : 1.0f
                imageValueImageViewAlpha = ((imageValueIsSelected) ? (0.5f) : (1.0f));
                // read imageValue.isSelected() ? View.VISIBLE : View.GONE
                imageValueImageViewVisibility = ((imageValueIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read imageValue.isSelected() ? @color/colorDefaultBlue : @color/color_white
                mboundView1BackgroundColor = ((imageValueIsSelected) ? (getColorFromResource(mboundView1, R.color.colorDefaultBlue)) : (getColorFromResource(mboundView1, R.color.color_white)));
                // read imageValue.isSelected() ? @color/color_white : @color/color_black
                imageTextTextColor = ((imageValueIsSelected) ? (getColorFromResource(imageText, R.color.color_white)) : (getColorFromResource(imageText, R.color.color_black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageText.setTextColor(imageTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, imageValueText_answer);
            // The colour int is wrapped into a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1BackgroundColor));
            // The URL may be null here when imageValue was null, and the ImagesViewHolder receives
            // it as is.
            mBindingComponent.getImagesViewHolder().loadImage(this.questionImage, imageValueImageUrl);
            this.wearTypeTick.setVisibility(imageValueImageViewVisibility);
            // View.setAlpha exists only from API 11, hence the build-SDK guard.
            if(getBuildSdkInt() >= 11) {
                this.questionImage.setAlpha(imageValueImageViewAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to the views of the fragment_shop_the_look2 layout: a ConstraintLayout
 * root, a ViewPager2, and a bottom bar with previous and next buttons, their labels and chevron
 * images. Both inflate methods end in bind. bind looks up each child by id in a fixed order and
 * hands them all to the private constructor, so an instance exists only when all eight views were
 * found. The binding keeps no other state and does no listening or updating of its own.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelor.android.R;

public final class FragmentShopTheLook2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView leftChevronImg;

    @NonNull
    public final LinearLayout nextButton;

    @NonNull
    public final TextView nextTextView;

    @NonNull
    public final LinearLayout prevButton;

    @NonNull
    public final TextView prevTextView;

    @NonNull
    public final ImageView rightChevronImg;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that instances come only from bind, after every reference has been checked
     * non-null. The root is stored apart from the others because it is the inflated view itself,
     * not a looked-up child.
     */
    private FragmentShopTheLook2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
            @NonNull ImageView leftChevronImg, @NonNull LinearLayout nextButton, @NonNull TextView nextTextView,
            @NonNull LinearLayout prevButton, @NonNull TextView prevTextView, @NonNull ImageView rightChevronImg,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.leftChevronImg = leftChevronImg;
        this.nextButton = nextButton;
        this.nextTextView = nextTextView;
        this.prevButton = prevButton;
        this.prevTextView = prevTextView;
        this.rightChevronImg = rightChevronImg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopTheLook2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopTheLook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when a parent is given.
        // Attaching is done by hand below so that root is the layout's own root view and not the
        // parent, which LayoutInflater.inflate would return when attaching.
        View root = inflater.inflate(R.layout.fragment_shop_the_look2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopTheLook2Binding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each lookup leaves this labeled block at the first null. For example, if bottomBar is
        // found but leftChevronImg is not, id stays at R.id.leftChevronImg and the code after the
        // block reports that name; views after the failing one are never looked up.
        missingId: {
            id = R.id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.leftChevronImg;
            ImageView leftChevronImg = ViewBindings.findChildViewById(rootView, id);
            if (leftChevronImg == null) {
                break missingId;
            }

            id = R.id.nextButton;
            LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.nextTextView;
            TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextTextView == null) {
                break missingId;
            }

            id = R.id.prevButton;
            LinearLayout prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.prevTextView;
            TextView prevTextView = ViewBindings.findChildViewById(rootView, id);
            if (prevTextView == null) {
                break missingId;
            }

            id = R.id.rightChevronImg;
            ImageView rightChevronImg = ViewBindings.findChildViewById(rootView, id);
            if (rightChevronImg == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the given view is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentShopTheLook2Binding((ConstraintLayout) rootView, bottomBar, leftChevronImg, nextButton,
                    nextTextView, prevButton, prevTextView, rightChevronImg, viewPager);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

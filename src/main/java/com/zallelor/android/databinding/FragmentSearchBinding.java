/*
 * Exposes the search screen layout as a typed binding. Each view with an id is a public final
 * field, and the included progress view is a ProgressViewBinding field. The constructor copies its
 * arguments into those fields, and a subclass must supply them in declared order. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_search, and the data binding library's mapper chooses the concrete class from
 * that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

/**
 * Fields are assigned once in the constructor and point into the inflated view tree.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView AccountRecentOrdersLabelArrow;
    @NonNull
    public final ImageView actionSearchBack;
    @NonNull
    public final ImageView actionSearchClose;
    @NonNull
    public final LinearLayoutCompat actionSearchMenu;
    @NonNull
    public final ImageView actionSearchMic;
    /**
     * One of three RelativeLayout fields: actionSearchParent, barcodeLayout and voiceSearchLayout.
     */
    @NonNull
    public final RelativeLayout actionSearchParent;
    @NonNull
    public final ImageView actionSearchScanner;
    @NonNull
    public final ImageView barcodeImageView;
    @NonNull
    public final RelativeLayout barcodeLayout;
    @NonNull
    public final ImageView clearRecentSearchImageView;
    /**
     * A ConstraintLayout Group. Setting its visibility changes every view it references.
     */
    @NonNull
    public final Group preSearchGroup;
    /**
     * This is the binding of an included layout, not a View. Its own views are reached through
     * this object.
     */
    @NonNull
    public final ProgressViewBinding progressView;
    @NonNull
    public final TextView recentSearchValueTextView;
    @NonNull
    public final TextView recentSearchesTextView;
    @NonNull
    public final LinearLayout searchBottomLayout;
    @NonNull
    public final TextView searchBottomListTitle;
    @NonNull
    public final RecyclerView searchBottomRecyclerView;
    /**
     * Typed as plain View, as is searchOptionDivider, because neither needs more than the base
     * View API.
     */
    @NonNull
    public final View searchFailedMsgLine;
    @NonNull
    public final TextView searchFailedTitleTextView;
    /**
     * An AppCompatEditText, the text input on this screen.
     */
    @NonNull
    public final AppCompatEditText searchFragEditText;
    @NonNull
    public final View searchOptionDivider;
    @NonNull
    public final LinearLayout searchOptionLayout;
    @NonNull
    public final LinearLayout searchProductLayout;
    /**
     * One of three RecyclerView fields: searchBottomRecyclerView, searchResultRecyclerView and
     * searchSuggestionRecyclerView. Each one needs its own adapter and layout manager set by the
     * caller.
     */
    @NonNull
    public final RecyclerView searchResultRecyclerView;
    @NonNull
    public final RecyclerView searchSuggestionRecyclerView;
    @NonNull
    public final TextView searchSuggestionSubTitleTextView;
    /**
     * The second ConstraintLayout Group, which changes the visibility of every view it references
     * just like preSearchGroup.
     */
    @NonNull
    public final Group suggestionHideGroup;
    @NonNull
    public final ImageView voiceSearchImageView;
    @NonNull
    public final RelativeLayout voiceSearchLayout;
    /**
     * Twenty-nine view arguments follow, in alphabetical order of field name. Many share a type,
     * such as the eight ImageViews, so a swapped pair would compile and silently bind the wrong
     * views.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView AccountRecentOrdersLabelArrow, ImageView actionSearchBack,
        ImageView actionSearchClose, LinearLayoutCompat actionSearchMenu, ImageView actionSearchMic,
        RelativeLayout actionSearchParent, ImageView actionSearchScanner, ImageView barcodeImageView,
        RelativeLayout barcodeLayout, ImageView clearRecentSearchImageView, Group preSearchGroup,
        ProgressViewBinding progressView, TextView recentSearchValueTextView,
        TextView recentSearchesTextView, LinearLayout searchBottomLayout,
        TextView searchBottomListTitle, RecyclerView searchBottomRecyclerView,
        View searchFailedMsgLine, TextView searchFailedTitleTextView,
        AppCompatEditText searchFragEditText, View searchOptionDivider,
        LinearLayout searchOptionLayout, LinearLayout searchProductLayout,
        RecyclerView searchResultRecyclerView, RecyclerView searchSuggestionRecyclerView,
        TextView searchSuggestionSubTitleTextView, Group suggestionHideGroup,
        ImageView voiceSearchImageView, RelativeLayout voiceSearchLayout) {
        // Has to run before the field assignments, as Java requires, so the superclass holds the
        // component, root and local field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.AccountRecentOrdersLabelArrow = AccountRecentOrdersLabelArrow;
        this.actionSearchBack = actionSearchBack;
        this.actionSearchClose = actionSearchClose;
        this.actionSearchMenu = actionSearchMenu;
        this.actionSearchMic = actionSearchMic;
        this.actionSearchParent = actionSearchParent;
        this.actionSearchScanner = actionSearchScanner;
        this.barcodeImageView = barcodeImageView;
        this.barcodeLayout = barcodeLayout;
        this.clearRecentSearchImageView = clearRecentSearchImageView;
        this.preSearchGroup = preSearchGroup;
        this.progressView = progressView;
        this.recentSearchValueTextView = recentSearchValueTextView;
        this.recentSearchesTextView = recentSearchesTextView;
        this.searchBottomLayout = searchBottomLayout;
        this.searchBottomListTitle = searchBottomListTitle;
        this.searchBottomRecyclerView = searchBottomRecyclerView;
        this.searchFailedMsgLine = searchFailedMsgLine;
        this.searchFailedTitleTextView = searchFailedTitleTextView;
        this.searchFragEditText = searchFragEditText;
        this.searchOptionDivider = searchOptionDivider;
        this.searchOptionLayout = searchOptionLayout;
        this.searchProductLayout = searchProductLayout;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.searchSuggestionRecyclerView = searchSuggestionRecyclerView;
        this.searchSuggestionSubTitleTextView = searchSuggestionSubTitleTextView;
        this.suggestionHideGroup = suggestionHideGroup;
        this.voiceSearchImageView = voiceSearchImageView;
        this.voiceSearchLayout = voiceSearchLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and may be null. The class that gets built depends only on
     * R.layout.fragment_search.
     */
    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching the result anywhere.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Because root is null, the layout parameters declared on the layout's root element are
        // not applied.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    /**
     * Wraps views already inflated from fragment_search instead of inflating new ones.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind builds the binding registered for the layout id. The
        // cast assumes that binding extends this class.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}

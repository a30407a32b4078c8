/*
 * Exposes four views of fragment_zallelor_commercials as final fields over ViewDataBinding: a text
 * label, a RecyclerView, a LinearLayout container and a YouTubePlayerView. Every static entry
 * point ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). Which subclass comes back is
 * decided inside ViewDataBinding from the layout id, and this base holds no state beyond the view
 * references.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zallelor.android.R;

/**
 * Data binding base for fragment_zallelor_commercials. The concrete binding passes in the four
 * views, and they cannot change after construction.
 */
public abstract class FragmentZallelorCommercialsBinding extends ViewDataBinding {
    @NonNull
    public final TextView allCommercials;

    @NonNull
    public final RecyclerView commercialsListView;

    @NonNull
    public final LinearLayout youtubePlayerContainer;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Arguments arrive in the same order as the field declarations; _bindingComponent, _root and
     * _localFieldCount pass straight through to ViewDataBinding.
     */
    protected FragmentZallelorCommercialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allCommercials, RecyclerView commercialsListView, LinearLayout youtubePlayerContainer,
            YouTubePlayerView youtubePlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCommercials = allCommercials;
        this.commercialsListView = commercialsListView;
        this.youtubePlayerContainer = youtubePlayerContainer;
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public static FragmentZallelorCommercialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and receives the view only when attachToRoot is true, as
        // with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZallelorCommercialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentZallelorCommercialsBinding>inflateInternal(inflater, R.layout.fragment_zallelor_commercials, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentZallelorCommercialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, then defers to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZallelorCommercialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentZallelorCommercialsBinding>inflateInternal(inflater, R.layout.fragment_zallelor_commercials, null, false, component);
    }

    public static FragmentZallelorCommercialsBinding bind(@NonNull View view) {
        // Supplies the default component, then defers to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentZallelorCommercialsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view came from
        // fragment_zallelor_commercials.
        return (FragmentZallelorCommercialsBinding)bind(component, view, R.layout.fragment_zallelor_commercials);
    }
}

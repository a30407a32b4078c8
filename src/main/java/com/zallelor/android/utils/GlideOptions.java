package com.zallelor.android.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, written by hand in place of the one Glide's annotation processor
 * generates; GlideRequests keeps its default options in this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}

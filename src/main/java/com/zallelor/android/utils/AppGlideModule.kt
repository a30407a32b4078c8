/*
 * Annotated subclass that lets Glide's annotation processor generate the app's Glide API.
 */
package com.zallelor.android.utils

import com.bumptech.glide.annotation.GlideModule

@GlideModule
open class AppGlideModule : com.bumptech.glide.module.AppGlideModule()

package com.zallelor.android.utils

//loading the glide
@com.bumptech.glide.annotation.GlideModule
open class LibraryGlideModule : com.bumptech.glide.module.LibraryGlideModule()

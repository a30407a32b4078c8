/*
 * Pairs a feature's caption text with the drawable resource id that its row shows.
 */
package com.zallelor.android.ui.unauthenticated

data class AuthenticateFeatureDetails(val FeatureText :String , val FeatureImage : Int)

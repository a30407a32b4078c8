/*
 * Holds a shoe's name and size as mutable strings, compared field by field.
 */
package com.zallelor.android.ui.discover.model

data class Shoe(var name:String,var size:String){}

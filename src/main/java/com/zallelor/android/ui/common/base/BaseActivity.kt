/*
 * Declares an empty abstract AppCompatActivity base for screens to extend.
 */
package com.zallelor.android.ui.common.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()

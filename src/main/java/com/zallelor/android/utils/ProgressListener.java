/*
 * Callback interface that receives load progress as a whole-number percentage.
 */
package com.zallelor.android.utils;

public interface ProgressListener {
    void invoke(final int percentage);
}

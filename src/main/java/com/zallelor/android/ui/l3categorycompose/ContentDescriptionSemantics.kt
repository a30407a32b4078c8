/*
 * Semantics block that gives the L3 header text a fixed content description, kept as a reusable
 * function object.
 */
package com.zallelor.android.ui.l3categorycompose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object ContentDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "l3Text"
    }
}

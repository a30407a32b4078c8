/*
 * Shows a centred error state with a refresh icon, a short load-failure message and a rounded
 * try-again button. Tapping the button only invokes onClickAction, so the caller decides what
 * retrying does. The view keeps no state of its own.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zallelor.android.R

@Composable
fun errorStateView(onClickAction: () -> Unit) {
    // The column fills the width and leaves 50dp free below, so the content sits centred
    // horizontally above that gap.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally)
    {
        // ContentScale.None draws the icon at its intrinsic size; the empty contentDescription
        // gives it no descriptive text.
        Image(painter = painterResource(id = R.drawable.icon_refresh),
            contentDescription = "",
            contentScale = ContentScale.None)
        Text(text = stringResource(id = R.string.unable_load),
            modifier = Modifier
                .padding(top = 8.dp),
            color = colorResource(
                id = R.color.zallelor_plus_font_black
            ),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.mulish)))
        // Padding comes last in the modifier chain, so the 24dp top padding separates the button
        // from the message above it rather than enlarging the rounded shape.
        Button(
            onClick = { onClickAction() },
            modifier = Modifier
                .wrapContentHeight()
                .shadow(elevation = 0.dp)
                .padding(
                    top = 24.dp
                ),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorSecondaryHover)
            )) {
            // The label gets 8dp of extra padding on every side, inside the button's own content
            // padding.
            Text(
                text = stringResource(id = R.string.try_again),
                color = colorResource(
                    id = R.color.colorPrimary
                ),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.mulish)),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(8.dp)
            )
        }
    }
}

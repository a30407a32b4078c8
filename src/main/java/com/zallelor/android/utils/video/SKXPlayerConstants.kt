/*
 * Compile-time constants naming two audio and two video formats.
 */
package com.zallelor.android.utils.video

object SKXPlayerConstants {
    const val FORMAT_MP3 = "mp3"
    const val FORMAT_WAV = "wav"
    const val FORMAT_MP4 = "mp4"
    const val FORMAT_MOV = "mov"
}

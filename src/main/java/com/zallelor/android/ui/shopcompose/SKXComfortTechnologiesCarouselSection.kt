/*
 * Groups the carousel items that make up one carousel section.
 */
package com.zallelor.android.ui.shopcompose

class SKXComfortTechnologiesCarouselSection(val items: List<SKXComfortTechnologiesCarouselItem>)

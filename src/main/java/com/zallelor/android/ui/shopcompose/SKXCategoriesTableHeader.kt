/*
 * Header for a categories table section, wrapping its L1 category sections.
 */
package com.zallelor.android.ui.shopcompose

class SKXCategoriesTableHeader(val sections: List<SKXL1CategoriesSection>)

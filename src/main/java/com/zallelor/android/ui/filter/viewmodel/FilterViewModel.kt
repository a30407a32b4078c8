/*
 * Fills a filter screen's option lists with fixed sample rows when the view model is created and
 * holds each list in its own LiveData. The category, technology, price and brand lists use
 * FilterCheckBoxModel. The size, width and colour lists use SizeColorModel, whose extra name field
 * carries the colour label. Every row starts unselected with a position numbered from 1, and the
 * total count starts at 0. Nothing in this class changes any of them after init.
 */
package com.zallelor.android.ui.filter.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.ui.common.base.BaseViewModel

class FilterViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * Each checkbox-section holder is set exactly once, in initializeMockData, with the complete
     * list for its section.
     */
    private val _filterCategoryList: MutableLiveData<List<FilterCheckBoxModel>> = MutableLiveData()
    private val _filterTechnologyList: MutableLiveData<List<FilterCheckBoxModel>> = MutableLiveData()
    private val _filterPriceList: MutableLiveData<List<FilterCheckBoxModel>> = MutableLiveData()
    private val _filterBrandList: MutableLiveData<List<FilterCheckBoxModel>> = MutableLiveData()

    /**
     * These three hold SizeColorModel lists rather than checkbox rows, so each row also carries a
     * name.
     */
    private val _filterSizeList: MutableLiveData<List<SizeColorModel>> = MutableLiveData()
    private val _filterWidthList: MutableLiveData<List<SizeColorModel>> = MutableLiveData()
    private val _filterColorList: MutableLiveData<List<SizeColorModel>> = MutableLiveData()

    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    private val _filterTotalCount: MutableLiveData<Int> = MutableLiveData()


    /**
     * Runs during construction, so every list already has a value before any observer attaches.
     * LiveData's value setter must be called on the main thread, so the view model has to be
     * created there.
     */
    init {
        //Mock Data
        initializeMockData()
    }

    /**
     * Each list is built in full and only then assigned to its LiveData, so an observer never sees
     * a list that is half filled.
     */
    private fun initializeMockData() {
        _filterTotalCount.value = 0;
        var categoryList: MutableList<FilterCheckBoxModel> = mutableListOf()
        // Positions follow display order, starting at 1 and rising by one per row. Here they run 1
        // to 4.
        categoryList.add(FilterCheckBoxModel("Christmas", false, 1))
        categoryList.add(FilterCheckBoxModel("Thanks Giving", false, 2))
        categoryList.add(FilterCheckBoxModel("4th of July", false, 3))
        categoryList.add(FilterCheckBoxModel("Labor day", false, 4))
        _filterCategoryList.value = categoryList

        var technologyList: MutableList<FilterCheckBoxModel> = mutableListOf()
        technologyList.add(FilterCheckBoxModel("Air Cooled Memory Foam", false, 1))
        technologyList.add(FilterCheckBoxModel("Energy Burst", false, 2))
        technologyList.add(FilterCheckBoxModel("Goga Mat", false, 3))
        technologyList.add(FilterCheckBoxModel("Memory Foam", false, 4))
        technologyList.add(FilterCheckBoxModel("Relaxed Fit", false, 5))
        technologyList.add(FilterCheckBoxModel("Skech-Knit", false, 6))
        technologyList.add(FilterCheckBoxModel("Stretch Fit", false, 7))
        technologyList.add(FilterCheckBoxModel("Vegan Shoes", false, 8))
        technologyList.add(FilterCheckBoxModel("Waterproof", false, 9))
        _filterTechnologyList.value = technologyList

        var priceList: MutableList<FilterCheckBoxModel> = mutableListOf()
        // The price brackets rise with position 1 to 5. Only the label text is stored, with no
        // numeric bounds.
        priceList.add(FilterCheckBoxModel("$0 to $25", false, 1))
        priceList.add(FilterCheckBoxModel("$25 to $50", false, 2))
        priceList.add(FilterCheckBoxModel("$50 to $75", false, 3))
        priceList.add(FilterCheckBoxModel("$75 to $100", false, 4))
        priceList.add(FilterCheckBoxModel("$100 or more", false, 5))
        _filterPriceList.value = priceList

        var brandList: MutableList<FilterCheckBoxModel> = mutableListOf()
        brandList.add(FilterCheckBoxModel("Active", false, 1))
        brandList.add(FilterCheckBoxModel("Cali", false, 2))
        brandList.add(FilterCheckBoxModel("BOBS", false, 3))
        brandList.add(FilterCheckBoxModel("Mark Nason", false, 4))
        brandList.add(FilterCheckBoxModel("Exclusives", false, 5))
        brandList.add(FilterCheckBoxModel("Heritage", false, 6))
        brandList.add(FilterCheckBoxModel("Modern Comfort", false, 7))
        brandList.add(FilterCheckBoxModel("PUNKROSE", false, 8))
        brandList.add(FilterCheckBoxModel("Zallelor Performance", false, 9))
        brandList.add(FilterCheckBoxModel("Sport Active", false, 10))
        brandList.add(FilterCheckBoxModel("USA Casuals", false, 11))
        brandList.add(FilterCheckBoxModel("Wash-A-Wool", false, 12))
        _filterBrandList.value = brandList

        var sizeList: MutableList<SizeColorModel> = mutableListOf()
        // Sizes are stored as text in sizeValue. Sorting by sizeValue would put "10" before "5",
        // so order must come from position, which runs 1 to 13.
        sizeList.add(SizeColorModel("5", false, "", 1))
        sizeList.add(SizeColorModel("5.5", false, "", 2))
        sizeList.add(SizeColorModel("6", false, "", 3))
        sizeList.add(SizeColorModel("6.5", false, "", 4))
        sizeList.add(SizeColorModel("7", false, "", 5))
        sizeList.add(SizeColorModel("7.5", false, "", 6))
        sizeList.add(SizeColorModel("8", false, "", 7))
        sizeList.add(SizeColorModel("8.5", false, "", 8))
        sizeList.add(SizeColorModel("9", false, "", 9))
        sizeList.add(SizeColorModel("9.5", false, "", 10))
        sizeList.add(SizeColorModel("10", false, "", 11))
        sizeList.add(SizeColorModel("11", false, "", 12))
        sizeList.add(SizeColorModel("12", false, "", 13))
        _filterSizeList.value = sizeList

        var widthList: MutableList<SizeColorModel> = mutableListOf()
        // Widths reuse SizeColorModel, with the label in sizeValue and a blank name.
        widthList.add(SizeColorModel("NARROW", false, "", 1))
        widthList.add(SizeColorModel("REGULAR", false, "", 2))
        widthList.add(SizeColorModel("WIDE", false, "", 3))
        _filterWidthList.value = widthList


        var colorList: MutableList<SizeColorModel> = mutableListOf()
        // Colour rows hold a hex code in sizeValue and the label in name. Names repeat, for
        // example Grey at positions 4 and 12 and Merun at 6 and 10, so a row must be identified by
        // position or hex code, not by name.
        colorList.add(SizeColorModel("#000000", false, "White", 1))
        colorList.add(SizeColorModel("#0263ba", false, "Blue", 2))
        colorList.add(SizeColorModel("#544a27", false, "Brown", 3))
        colorList.add(SizeColorModel("#939393", false, "Grey", 4))
        colorList.add(SizeColorModel("#8cc63f", false, "Green", 5))
        colorList.add(SizeColorModel("#eee2c6", false, "Merun", 6))
        colorList.add(SizeColorModel("#0d1e53", false, "Dark Blue", 7))
        colorList.add(SizeColorModel("#ff8300", false, "Orange", 8))
        colorList.add(SizeColorModel("#d42f84", false, "Rose", 9))
        colorList.add(SizeColorModel("#a22d91", false, "Merun", 10))
        colorList.add(SizeColorModel("#9a0202", false, "Red", 11))
        colorList.add(SizeColorModel("#b6b6b6", false, "Grey", 12))
        colorList.add(SizeColorModel("#ffffff", false, "White", 13))
        colorList.add(SizeColorModel("#fce662", false, "Yellow", 14))
        _filterColorList.value = colorList
    }
}

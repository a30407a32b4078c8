package com.zallelor.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zallelor.android.R
import com.zallelor.android.ui.earnpoints.model.EarnPoint

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/** activity to activity navigation **/
inline fun <reified T : Activity> AppCompatActivity.startActivity(bundle: Bundle = Bundle()) =
    startActivity(Intent(this, T::class.java).putExtras(bundle))

/** edit text field on text change event **/
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Called after every edit, including programmatic setText calls, with the full current text
    // rather than the changed range.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}
/** keyboard hide on click any field **/
fun View.hideKeyboard() {
    // A view that is not attached has a null windowToken, and then no keyboard is hidden.
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
@JvmName("hideKeyboardOf") fun hideKeyboard(view: View) = view.hideKeyboard()

/** toast message show **/
fun View.toastShow(text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
@JvmName("toastShowOn") fun toastShow(view: View, text: String) = view.toastShow(text)

/** multiple time observe call after api call **/
fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Removing first means the observer is never registered twice, and lets it be re-attached to a
    // new owner when this runs after every API call.
    removeObserver(observer)
    observe(owner, observer)
}

/** check list type **/
inline fun <reified T> List<*>.checkItemsAre() = if (all { it is T }) this as List<T> else null

// Convert String according to gson element
fun String.toJsonElement() : JsonElement = Gson().fromJson(this, JsonElement::class.java)

/** Convert Kt original type list (EarnPoint) to JsonArray */
fun List<EarnPoint>.toJsonArray() : JSONArray{
    // Only each item's text_answer goes into the array, in list order; an empty list gives [].
    val jsonArray = JSONArray()
    forEach {
        jsonArray.put(it.text_answer)
    }
    return jsonArray
}

/** Convert original JSONObject to JSON element **/
fun JSONObject.toJsonObject(): JsonObject =
    Gson().fromJson(this.toString(), JsonObject::class.java)


fun JsonArray.toAnswerOptions(): List<String> {
    val list = arrayListOf<String>()
    this.forEach {
        // Each element must be a JSON primitive, or asString throws.
        list.add(it.asString)
    }
    return list
}

fun String.makeFirstLetterCaps(): String {
    // Requires a non-empty string, since substring(0, 1) throws on "". Example: "hELLO" becomes
    // "Hello".
    return this.substring(0,1).uppercase(Locale.getDefault()) + this.substring(1).lowercase(
        Locale.getDefault())
}


/**
 * Example: 7 gives "07" and 12 gives "12".
 */
fun Int.convertMonthOrDayToTwoDigit() = if (this <= 9) "0$this" else "$this"

/** Convert original Any type to JSON object **/
fun Any.toJsonObject(): JsonObject = Gson().toJson(this).toJsonElement().asJsonObject

@JvmName("decimalSetScaleOf") fun decimalSetScale(value: Any, scaleSize: Int): String = value.decimalSetScale(scaleSize)

// Truncate the number to [scaleSize] decimal places
fun Any.decimalSetScale(scaleSize: Int) : String{
    // RoundingMode.DOWN truncates toward zero. With scale 2, 2.679 gives "2.67" and -2.679 gives
    // "-2.67"; an Int 5 gives "5.00". Unsupported types return "00.00" whatever the scale.
    return when (this) {
        is Double -> {
            // Building from toString() keeps the short decimal text, so 0.1 stays 0.1 and not its
            // long binary expansion.
            BigDecimal(this.toString()).setScale(scaleSize, RoundingMode.DOWN).toString()
        }
        is Float -> {
            BigDecimal(this.toString()).setScale(scaleSize, RoundingMode.DOWN).toString()
        }
        is Int -> {
            BigDecimal.valueOf(this.toLong()).setScale(scaleSize, RoundingMode.DOWN).toString()
        }
        is String -> {
            // A String that is not a number throws NumberFormatException.
            BigDecimal(this).setScale(scaleSize, RoundingMode.DOWN).toString()
        }
        else -> "00.00"
    }
}

fun Double.installmentsCalculationAfterPay(): Double {
    try {
        // A quarter of the amount, kept to at most two decimals; 10.0 gives 2.5 and 100.0 gives
        // 25.0.
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        df.minimumFractionDigits = 0
        df.maximumFractionDigits = 2
        // DecimalFormat uses US symbols, so "." is the decimal separator. If its output does not
        // parse as a Double, the catch returns 0.0.
        return  df.format(this/4).toDouble()
    }catch (e: Exception){
        Log.e("installmentsCalculationAfterPay():", e.message.toString())
    }
    return 0.0
}

/** with the list cast as specific data **/
inline fun <reified T> Any.castAsList(): List<T>? = when (this) {
    is List<*> -> filterIsInstance<T>()
    else -> null
}

/** with the mutable list cast as specific data **/
inline fun <reified T> Any.castAsMutableList(): MutableList<T>? = when (this) {
    is List<*> -> filterIsInstance<T>().toMutableList()
    else -> null
}

/** with the array list cast as specific data **/
inline fun <reified T> Any.castAsArrayList(): ArrayList<T>? = when (this) {
    is List<*> -> filterIsInstance<T>() as ArrayList<T>
    else -> null
}

/** with getting the parcelable (Single object pass) **/
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    // API 33+ uses the type-checked getter. Older versions use the untyped getter, and the safe
    // cast yields null on a type mismatch.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable<T>(key) as? T
}

/** with getting the parcelable (List of object pass) **/
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
}

/** with getting the parcelable (List of object pass) **/
inline fun <reified T : Parcelable> Bundle.parcelableMutableList(key: String): MutableList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
}

/**
 * null becomes "" rather than "null".
 */
internal fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""
@JvmName("toStringOrEmptyOf") internal fun toStringOrEmpty(value: Any?): String = value.toStringOrEmpty()

/** Calls the specified function [f] with this view
 * as its receiver once the view is globally measured. */
fun View.afterMeasuredViewTreeObserver(f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredHeight > 0 && measuredWidth > 0) {
                // The listener is removed before f runs, so f is called once. Layout passes with
                // zero width or height are skipped.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}
/**
 * This extension method removes view from its parent.
 */
fun View?.removeSelf() {
    // No-op when the view has no parent or its parent is not a ViewGroup.
    if (this == null) return
    (parent as? ViewGroup)?.removeView(this) ?: return
}

fun String?.removeErrorCodeAndGetMessage(context: Context): String {
    return try {
        if (this == null || this.isEmpty())
            context.getString(R.string.generic_error)
        else {
            // Drops the first four characters. For example, "E01 Bad" gives "Bad". Inputs shorter
            // than four characters throw and fall back to generic_error.
            this.substring(4)
        }

    } catch (e: StringIndexOutOfBoundsException) {
        context.getString(R.string.generic_error)
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getPackageInfo() = when {
    // getPackageInfo throws NameNotFoundException for an unknown package instead of returning
    // null.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> packageManager.getPackageInfo(
        packageName,
        PackageManager.PackageInfoFlags.of(0)
    )!!
    else -> @Suppress("DEPRECATION") packageManager.getPackageInfo(packageName, 0)!!
}

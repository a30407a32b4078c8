/*
 * Stand-in for the backend's catalog, search, store-locator, places and content (Contentful) endpoints:
 * the answers are computed from stubs/server/data/catalog.json, stores.json and content.json.
 */
package com.zallelor.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** The catalog with each "series" entry spelt out: that many products, their ids and names numbered from 1. */
internal fun expandSeries(catalog: JsonObject) = catalog.apply {
    add("products", JsonArray().also { all ->
        arr("products").objs().forEach { p ->
            val n = p.int("series") ?: return@forEach all.add(p)
            (1..n).forEach { i -> all.add(p.deepCopy().apply { remove("series"); addProperty("id", str("id") + "%02d".format(i)); addProperty("name", "${str("name")} $i") }) }
        }
    })
}

internal val BackendServer.products get() = catalog.arr("products").objs()

internal fun BackendServer.product(id: String?): JsonObject? = products.firstOrNull { it.str("id") == id?.substringBefore('-') }

internal fun BackendServer.productOr404(id: String?) = product(id) ?: throw ApiError(404, "N03", "Product $id not found")

/** Units of a product left at a store ("online" for the web stock). */
internal fun stockAt(p: JsonObject, store: String?) = p.obj("stock")?.int(store?.takeIf { it.isNotBlank() } ?: "online") ?: 0

private fun BackendServer.categoryList(): List<Pair<JsonObject, JsonObject?>> =
    catalog.arr("categories").objs().flatMap { top -> listOf(top to null) + top.arr("children").objs().map { it to top } }

private fun BackendServer.inCategory(p: JsonObject, cat: String) =
    p.str("category") == cat || categoryList().any { (c, parent) -> c.str("id") == p.str("category") && parent?.str("id") == cat }

private fun price(v: Double) = obj("value" to v, "currency" to "USD", "formatted" to "$" + "%.2f".format(v), "decimalPrice" to "%.2f".format(v))

internal fun BackendServer.categories() = obj("shop_by_category" to catalog.arr("categories").objs().map { top ->
    obj(
        "id" to top.str("id"), "name" to top.str("name"), "image" to "", "page_title" to top.str("name"), "page_keywords" to "",
        "page_description" to top.str("name"), "parent_category_id" to "root",
        "categories" to top.arr("children").objs().map { c ->
            obj(
                "id" to c.str("id"), "name" to c.str("name"), "image" to "", "page_title" to c.str("name"), "page_keywords" to "",
                "page_description" to c.str("name"), "parent_category_id" to top.str("id"), "parentCategoryName" to top.str("name"),
                "c_originalAlternativeUrl" to c.str("id"), "categories" to JsonArray(),
            )
        },
    )
})

internal fun BackendServer.productRoute(r: Req): Any = with(r) {
    when {
        at("GET", "product/category") -> {
            val cat = q("category")?.takeIf { it.isNotBlank() } ?: q("cgid") ?: ""
            if (categoryList().none { it.first.str("id") == cat }) throw ApiError(404, "N02", "Category $cat not found")
            val crumbs = categoryList().filter { (c, _) -> c.str("id") == cat }.flatMap { (c, parent) -> listOfNotNull(parent, c) }
            productPage(r, products.filter { inCategory(it, cat) }, crumbs)
        }
        at("GET", "product/search/*") && h("searchType") == "SUGGESTION" -> {
            val text = p(0).lowercase()
            obj("suggestion" to obj("keyphrase" to catalog.arr("suggestions").map { it.asString }.filter { it.contains(text) }
                .map { obj("id" to it, "text" to it, "in_content" to "false") }))
        }
        at("GET", "product/search/*") -> {
            val words = p(0).lowercase().split(' ').filter { it.isNotBlank() }
            productPage(r, products.filter { p ->
                val hay = listOf(p.str("name"), p.str("brand"), p.str("category"), p.str("gender")).joinToString(" ").lowercase()
                words.all { w -> hay.contains(w.removeSuffix("s")) }
            }, emptyList())
        }
        at("GET", "product/*/variations") -> variations(r, productOr404(p(0)), p(0))
        at("GET", "product/recommendations/*") -> productOr404(p(0)).let { p ->
            obj("product_id" to p.str("id"), "recommendations" to recommendations(p))
        }
        at("GET", "product/socialcommerce/data/*") -> productOr404(p(0)).let { p -> looksWith(p.str("id")!!) }
        else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
    }
}

/** One page of a product list, with facets, sorting and paging. filter is "size=7,8:color=Black". */
private fun BackendServer.productPage(r: Req, found: List<JsonObject>, crumbs: List<JsonObject>): JsonObject {
    val chosen = (r.q("filter") ?: "").split(':').filter { it.contains('=') }
        .associate { it.substringBefore('=') to it.substringAfter('=').split(',').filter { v -> v.isNotBlank() } }
    fun values(p: JsonObject, facet: String) = when (facet) {
        "brand" -> listOf(p.str("brand") ?: "")
        else -> p.arr(facet + "s").map { it.asString }
    }
    val facets = listOf("color" to "Color", "size" to "Size", "width" to "Width", "brand" to "Brand")
    val filtered = found.filter { p -> chosen.all { (f, vs) -> vs.isEmpty() || values(p, f).any { it in vs } } }
    val sorted = when (r.q("sort")) {
        "price-low-to-high" -> filtered.sortedBy { it.num("price") }
        "price-high-to-low" -> filtered.sortedByDescending { it.num("price") }
        "product-name-ascending" -> filtered.sortedBy { it.str("name") }
        "newest" -> filtered.sortedBy { it.int("days_old") }
        else -> filtered
    }
    val limit = (r.q("limit")?.toIntOrNull() ?: 20).coerceAtLeast(1)
    val page = (r.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
    val pages = (sorted.size + limit - 1) / limit
    val slice = sorted.drop((page - 1) * limit).take(limit)
    val store = r.h("store-id") ?: r.h("storeid")
    return obj(
        "total_item" to sorted.size, "n_item" to slice.size, "nitem" to slice.size, "total_page" to pages, "page_number" to page,
        "prev_page" to (page - 1), "next_page" to if (page < pages) page + 1 else 0, "has_more_pages" to (page < pages), "sfcc" to true,
        "total_bopis_item" to if (store.isNullOrBlank()) 0 else sorted.count { stockAt(it, store) > 0 },
        "sorting_options" to catalog.arr("sorting_options").objs().map { o -> o.deepCopy().apply { addProperty("_type", "product_search_sorting_option") } },
        "breadcrumb" to crumbs.map { obj("id" to it.str("id"), "name" to it.str("name")) },
        "facet" to facets.map { (f, label) ->
            obj("facet_id" to f, "display_name" to label, "value" to found.flatMap { values(it, f) }.groupingBy { it }.eachCount().map { (v, n) ->
                obj("label" to v, "value" to v, "hit_count" to n, "selected" to (chosen[f]?.contains(v) == true), "facet_id" to f,
                    "code" to catalog.obj("color_codes")?.str(v))
            })
        },
        "content" to obj("product" to obj("value" to slice.map { p ->
            obj(
                "id" to p.str("id"), "sku" to p.str("id"), "c_masterId" to p.str("id"), "name" to p.str("name"), "image_url" to "",
                "price" to p.num("price"), "list_price" to p.num("list_price"), "gender" to p.str("gender"),
                "isNew" to ((p.int("days_old") ?: 99) <= 14).toString(), "prod_color_count" to p.arr("colors").size(),
                "c_promotionCallOut" to if ((p.num("list_price") ?: 0.0) > (p.num("price") ?: 0.0)) "Sale" else null,
            )
        })),
    )
}

private fun BackendServer.recommendations(p: JsonObject) = obj(
    "id" to "rec-${p.str("id")}", "title" to "You May Also Like", "showText" to true, "prices" to true, "categoryID" to p.str("category"),
    "productData" to products.filter { it !== p && !it.bool("giftcard") }
        .sortedBy { if (it.str("category") == p.str("category")) 0 else if (it.str("gender") == p.str("gender")) 1 else 2 }
        .take(4).map { productData(it) },
)

internal fun productData(p: JsonObject) = obj(
    "sku" to p.str("id"), "name" to p.str("name"), "image_url" to "", "prod_color_count" to p.arr("colors").size().toString(),
    "price" to "%.2f".format(p.num("price")), "listPrice" to "%.2f".format(p.num("list_price")),
)

/** A product's variation attributes (id to the catalog list of its values); gift cards vary by design and amount. */
internal fun attributes(p: JsonObject) =
    if (p.bool("giftcard")) listOf("color" to "colors", "gcAmount" to "amounts") else listOf("color" to "colors", "size" to "sizes", "width" to "widths")

/** The product detail for a selection: a variant id is given once every attribute is chosen. */
private fun BackendServer.variations(r: Req, p: JsonObject, asked: String): JsonObject {
    val preset = asked.split('-').drop(1)
    val gift = p.bool("giftcard")
    val attrs = attributes(p)
    val selected = attrs.mapIndexed { i, (a, list) ->
        val options = p.arr(list).map { it.asString }
        val want = r.q(a)?.takeIf { it.isNotBlank() } ?: preset.getOrNull(i)
        want?.takeIf { it in options } ?: options.singleOrNull()
    }
    val variant = if (selected.all { it != null }) (listOf(p.str("id")) + selected).joinToString("-") else null
    val qty = r.q("quantity")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val online = stockAt(p, null)
    val unit = if (gift) selected[1]?.toDoubleOrNull() ?: p.num("price")!! else p.num("price")!!
    val listPrice = if (gift) unit else p.num("list_price")!!
    val store = r.h("c_storeid")?.let { id -> storeData.arr("stores").objs().firstOrNull { it.str("id") == id } }
    // The size chart for the product's gender: an HTML fragment that the size chart page shows.
    val chart = catalog.obj("size_charts")?.str(p.str("gender")!!)
    val wish = meOrNull(r)?.let { c -> wishItems(c).firstOrNull { it.str("product_id") == variant || it.str("product_id") == p.str("id") } }
    // The product's views in the shown colour (no picture files: the urls are empty).
    val views = listOf("side", "top", "back").mapIndexed { i, v ->
        obj("alt" to "${p.str("name")} ${selected[0] ?: p.arr("colors")[0].asString} $v", "title" to v, "url" to "", "absURL" to "", "index" to "$i")
    }
    return obj(
        "product" to obj(
            "id" to p.str("id"), "uuid" to p.str("id"), "orderableId" to variant, "productName" to p.str("name"),
            "productType" to if (variant != null) "variant" else "master", "brand" to p.str("brand"), "gender" to p.str("gender"),
            "price" to obj("type" to "standard", "sales" to price(unit), "list" to if (listPrice > unit) price(listPrice) else null),
            // The product's views in the shown colour (no picture files: the urls are empty).
            "images" to views.let { obj("small" to JsonArray(), "medium" to it, "large" to it, "swatch" to JsonArray()) },
            "selectedQuantity" to qty, "minOrderQuantity" to 1, "maxOrderQuantity" to 10,
            "variationAttributes" to attrs.mapIndexed { i, (a, list) ->
                obj(
                    "attributeId" to a, "id" to a, "displayName" to a.replaceFirstChar { it.uppercase() }, "label" to a,
                    "swatchable" to (a == "color"), "hasNonOrderableVariant" to (online == 0), "selectedValue" to (selected[i] ?: ""),
                    "values" to p.arr(list).map { it.asString }.map { v ->
                        obj(
                            "id" to v, "value" to v, "displayValue" to v, "description" to v, "label" to v, "url" to "",
                            "selected" to (v == selected[i]), "isSelected" to (v == selected[i]), "selectable" to (online > 0),
                            "colorIsOrderable" to (online > 0),
                        )
                    },
                )
            },
            "longDescription" to "${p.str("brand")} ${p.str("name")}", "shortDescription" to p.str("name"),
            "available" to (online >= qty), "availability" to obj("messages" to listOf(if (online >= qty) "In Stock" else "Out of Stock")),
            "quantities" to (1..online.coerceIn(1, 10)).map { obj("value" to "$it", "selected" to (it == qty), "url" to "") },
            "sizeChartId" to "", "responsiveImages" to JsonArray(), "isUnisex" to false,
            "promotions" to if (listPrice > unit) listOf(obj("id" to "sale", "name" to "Sale", "calloutMsg" to "Sale", "enabled" to true)) else emptyList(),
            "availableForInStorePickup" to (p.obj("stock")?.keySet()?.any { it != "online" && stockAt(p, it) > 0 } == true),
        ),
        "sizeChartCID" to if (chart != null) p.str("gender") else "", "sizeChartContent" to chart, "breadcrumbs" to categoryList().filter { it.first.str("id") == p.str("category") }
            .flatMap { (c, parent) -> listOfNotNull(parent, c) }.map { obj("id" to it.str("id"), "name" to it.str("name")) },
        "onWishlist" to (wish != null), "wishlistItemId" to wish?.str("id"), "variantId" to variant, "masterId" to p.str("id"),
        "globallyExcludedProduct" to false, "mobileBopisEnabled" to true, "unselectableSizes" to unselectableSizes(p, selected[0]),
        "keyFeatures" to JsonArray(), "designDetails" to JsonArray(), "finePrint" to JsonArray(), "overview" to p.str("name"),
        "availableForPickup" to (store != null && stockAt(p, store.str("id")) >= qty),
        "storeData" to store?.let {
            obj(
                "storeId" to it.int("id"), "storeName" to it.str("name"), "storeAddr1" to it.str("address1"), "storeCity" to it.str("city"),
                "storeState" to it.str("state_code"), "storeZip" to it.int("postal_code"), "storeInStorePickup" to it.bool("inStorePickup"),
                "storeCurbsidePickup" to it.bool("curbsidePickup"),
            )
        },
        "recommendations" to if (r.q("productRecommendations") == "true") recommendations(p) else null,
    )
}

/**
 * Sizes sold out online, by width, for the out-of-stock alert; stock is kept per product, so a product has all or none.
 * A size's numeric SKU is the product id, the colour, size and width positions (1, 2 and 1 digits).
 */
private fun unselectableSizes(p: JsonObject, color: String?): JsonObject {
    if (stockAt(p, null) > 0 || p.bool("giftcard")) return JsonObject()
    val colour = p.arr("colors").map { it.asString }.indexOf(color ?: p.arr("colors")[0].asString).coerceAtLeast(0)
    val widths = p.arr("widths").map { it.asString }
    return obj(p.str("id")!! to widths.mapIndexed { w, width ->
        obj("width" to true, "label" to width, "id" to width, "displayLabel" to width, "values" to p.arr("sizes").mapIndexed { i, size ->
            obj("variant" to p.str("id") + colour + "%02d".format(i) + w, "size" to size.asString, "displaySize" to size.asString)
        })
    })
}

// ---- stores ----

private fun miles(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val (la1, lo1) = Math.toRadians(a.first) to Math.toRadians(a.second)
    val (la2, lo2) = Math.toRadians(b.first) to Math.toRadians(b.second)
    val h = sin((la2 - la1) / 2).pow(2) + cos(la1) * cos(la2) * sin((lo2 - lo1) / 2).pow(2)
    return 2 * 3958.8 * asin(sqrt(h))
}

/** The centre a search names: "lat,long" coordinates, or a zip code from the data. */
private fun BackendServer.centre(zip: String?, coordinates: String?): Pair<Double, Double>? {
    coordinates?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { return it[0] to it[1] }
    val z = zip?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    storeData.obj("zips")?.get(z)?.asJsonArray?.let { return it[0].asDouble to it[1].asDouble }
    return storeData.arr("stores").objs().firstOrNull { it.str("postal_code") == z }?.let { it.num("latitude")!! to it.num("longitude")!! }
}

/** Stores within radius miles of the centre, nearest first, each with its distance. */
private fun BackendServer.storesNear(zip: String?, coordinates: String?, radius: String?): List<Pair<JsonObject, Double>> {
    val c = centre(zip, coordinates) ?: if (zip.isNullOrBlank() && coordinates.isNullOrBlank())
        throw ApiError(400, "S01", "A zip code or coordinates are required") else return emptyList()
    val max = radius?.toDoubleOrNull() ?: 50.0
    return storeData.arr("stores").objs().map { it to miles(c, it.num("latitude")!! to it.num("longitude")!!) }
        .filter { it.second <= max }.sortedBy { it.second }
}

internal fun BackendServer.productInventory(r: Req): JsonObject {
    val p = r.h("productid")?.takeIf { it.isNotBlank() }?.let { productOr404(it) }
    val qty = r.h("quantity")?.toIntOrNull() ?: 1
    val found = storesNear(r.h("zip"), r.h("coordinates"), r.h("radius"))
    return obj("_type" to "store_result", "count" to found.size, "data" to found.map { (s, d) ->
        val hours = s.str("hours")
        obj(
            "id" to s.str("id"), "name" to s.str("name"), "address1" to s.str("address1"), "address2" to "", "city" to s.str("city"),
            "state_code" to s.str("state_code"), "postal_code" to s.str("postal_code"), "country_code" to s.str("country_code"),
            "phone" to s.str("phone"), "latitude" to s.str("latitude"), "longitude" to s.str("longitude"),
            "distance" to money(d), "distance_unit" to "mi", "inStorePickup" to s.bool("inStorePickup"),
            "curbsidePickup" to s.bool("curbsidePickup"), "c_productIsInStock" to p?.let { stockAt(it, s.str("id")) >= qty },
            "storeHours" to hours, "rmon" to hours, "rtues" to hours, "rwed" to hours, "rthurs" to hours, "rfri" to hours,
            "rsat" to hours, "rsun" to hours,
        )
    })
}

internal fun BackendServer.storeRoute(r: Req): Any = with(r) {
    when {
        at("GET", "stores/locator") -> {
            val found = storesNear(q("zip"), q("coordinates"), q("radius"))
            obj("code" to "OK", "collection" to obj(
                "count" to found.size.toString(), "radius" to (q("radius") ?: "50"), "radiusuom" to "mile",
                "postalcode" to (q("zip") ?: ""), "centerpoint" to (q("coordinates") ?: ""),
                "poi" to found.map { (s, d) -> s.deepCopy().apply { addProperty("distance", money(d)) } },
            ))
        }
        at("PUT", "stores/favstore") || at("DELETE", "stores/favstore") -> {
            val c = registered(r)
            val id = q("storeId") ?: ""
            storeData.arr("stores").objs().firstOrNull { it.str("id") == id } ?: throw ApiError(404, "S02", "Store $id not found")
            if (method == "PUT") {
                c.addProperty("c_storeId", id); c.addProperty("c_storeCoordinates", q("coordinates"))
            } else if (c.str("c_storeId") == id) {
                c.remove("c_storeId"); c.remove("c_storeCoordinates")
            } else throw ApiError(400, "S03", "Store $id is not your favourite store")
            record(c)
        }
        else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
    }
}

// ---- places and address validation ----

private fun place(p: JsonObject) = "${p.str("address1")}, ${p.str("city")}, ${p.str("state_code")} ${p.str("postal_code")}, USA"

internal fun BackendServer.placesAutocomplete(r: Req): JsonObject {
    val input = r.q("input")?.trim()?.lowercase() ?: ""
    val hits = if (input.isEmpty()) emptyList() else storeData.arr("places").objs().filter { place(it).lowercase().contains(input) }
    return obj("status" to if (hits.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to hits.map { p ->
        val at = place(p).lowercase().indexOf(input)
        obj(
            "description" to place(p), "place_id" to p.str("place_id"),
            "structured_formatting" to obj(
                "main_text" to p.str("address1"), "secondary_text" to "${p.str("city")}, ${p.str("state_code")}, USA",
                "main_text_matched_substrings" to listOf(obj("offset" to at, "length" to input.length)),
            ),
            "terms" to place(p).split(", ").let { parts -> parts.mapIndexed { i, t -> obj("offset" to parts.take(i).sumOf { it.length + 2 }, "value" to t) } },
        )
    })
}

internal fun BackendServer.placeDetails(r: Req): JsonObject {
    val p = storeData.arr("places").objs().firstOrNull { it.str("place_id") == r.q("placeId") }
        ?: throw ApiError(404, "L01", "Place not found")
    fun part(v: String?, type: String) = obj("long_name" to v, "short_name" to v, "types" to listOf(type))
    val (number, street) = (p.str("address1") ?: "").let { it.substringBefore(' ') to it.substringAfter(' ') }
    return obj("status" to "OK", "result" to obj(
        "place_id" to p.str("place_id"), "formatted_address" to place(p), "adr_address" to place(p),
        "address_components" to listOf(
            part(number, "street_number"), part(street, "route"), part(p.str("city"), "locality"),
            part(p.str("state_code"), "administrative_area_level_1"), part(p.str("country_code"), "country"), part(p.str("postal_code"), "postal_code"),
        ),
    ))
}

/** Accepts a US address whose zip has five digits and, where the data knows the zip, lies in the state given. */
internal fun BackendServer.validateAddress(r: Req): JsonObject {
    val b = r.json()
    val zip = b.str("postal_code")?.trim() ?: ""
    val state = b.str("state_code")?.trim()?.uppercase() ?: ""
    val known = (storeData.arr("places").objs() + storeData.arr("stores").objs()).firstOrNull { it.str("postal_code") == zip }
    if (b.str("address1").isNullOrBlank() || b.str("city").isNullOrBlank() || !Regex("\\d{5}").matches(zip) ||
        !Regex("[A-Z]{2}").matches(state) || (known != null && known.str("state_code") != state)
    ) throw ApiError(400, "V01", "We could not verify this address")
    return obj("result" to listOf(obj(
        "id" to 1, "address1" to b.str("address1"), "city" to b.str("city"), "state" to state, "zip" to zip, "country" to "US",
    )))
}

// ---- content pages ----

/** A content document, with each "productIds" list filled in as productData from the catalog. */
private fun BackendServer.expand(e: JsonElement): JsonElement = when {
    e.isJsonObject -> JsonObject().also { o ->
        e.asJsonObject.entrySet().forEach { (k, v) ->
            if (k == "productIds") o.add("productData", gson.toJsonTree(v.asJsonArray.mapNotNull { product(it.asString) }.map { productData(it) }))
            else o.add(k, expand(v))
        }
    }
    e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(expand(it)) } }
    else -> e
}

private fun BackendServer.instantGroups() = content.obj("questions")?.obj("earninstant")?.arr("earninstant")?.objs().orEmpty()

/** Blocks of each shop tab served per page. */
private const val BLOCKS_PER_PAGE = 1

/**
 * The shop tabs with one page of blocks and its pagination: every tab on the first call, or only
 * the tab [id] (the others with no blocks, keeping their places) on a later page.
 */
private fun BackendServer.shopPage(id: String?, page: Int): JsonElement = expand(content.obj("categories") ?: JsonObject()).also { shop ->
    shop.asJsonObject.arr("categories").objs().forEach { tab ->
        val all = tab.arr("blocks")
        val pages = (all.size() + BLOCKS_PER_PAGE - 1) / BLOCKS_PER_PAGE
        val mine = id == null || tab.str("categoryId") == id
        tab.add("blocks", gson.toJsonTree(if (mine) all.drop((page - 1) * BLOCKS_PER_PAGE).take(BLOCKS_PER_PAGE) else emptyList()))
        tab.add("pagination", obj("hasMorePages" to (page < pages), "nextPage" to if (page < pages) page + 1 else null,
            "pageNumber" to page, "pageTotal" to pages, "itemSize" to BLOCKS_PER_PAGE, "prevPage" to page - 1))
    }
}

internal fun BackendServer.contentRoute(r: Req): Any = with(r) {
    when {
        // The questions of a type ("" is the engagement list) by slider group, less those this customer answered.
        // The instant-earn groups keep all their questions, each marked answered; a group is completed once all are,
        // and locked until its unlock date.
        at("GET", "contentful/questions") && q("type") == "earninstant" -> {
            val answered = meOrNull(r)?.arr("answers")?.objs()?.map { it.str("question_id") }.orEmpty()
            obj("earninstant" to instantGroups().map { g ->
                val questions = g.arr("questions").objs().map { it.deepCopy().apply { addProperty("answered", str("questionId") in answered); addProperty("questionGroup", g.str("questionGroup")) } }
                g.deepCopy().apply {
                    add("questions", gson.toJsonTree(questions))
                    addProperty("completed", questions.all { it.bool("answered") })
                    addProperty("locked", (g.get("unlockDate")?.asLong ?: 0) > System.currentTimeMillis())
                }
            })
        }
        at("GET", "contentful/questions") -> {
            val answered = meOrNull(r)?.arr("answers")?.objs()?.map { it.str("question_id") }.orEmpty()
            val groups = content.obj("questions")?.obj(q("type")?.ifEmpty { null } ?: "engagement") ?: JsonObject()
            JsonObject().apply { groups.entrySet().forEach { (group, list) -> add(group, JsonArray().apply { list.asJsonArray.filter { it.asJsonObject.str("questionId") !in answered }.forEach(::add) }) } }
        }
        // An answer is saved; the first answer to a question earns its points.
        at("POST", "contentful/questions/response") -> {
            val c = registered(r)
            val answer = json()
            val id = answer.str("question_id")
            val question = (content.obj("questions")!!.entrySet().filter { it.key != "earninstant" }
                .flatMap { (_, groups) -> groups.asJsonObject.entrySet().flatMap { it.value.asJsonArray.map { q -> q.asJsonObject } } } +
                instantGroups().flatMap { it.arr("questions").objs() })
                .firstOrNull { it.str("questionId") == id } ?: throw ApiError(404, "Q01", "Question $id not found")
            val group = instantGroups().firstOrNull { g -> g.arr("questions").objs().any { it.str("questionId") == id } }
            if (group != null && (group.get("unlockDate")?.asLong ?: 0) > System.currentTimeMillis()) throw ApiError(400, "Q02", "These questions are not open yet")
            if (c.arr("answers").objs().none { it.str("question_id") == id }) {
                addPoints(c, question.int("points") ?: 0, "EARN", question.str("question") ?: "")
                c.arr("answers").add(answer)
                // The last answer of an instant-earn group earns its bonus too.
                val answered = c.arr("answers").objs().map { it.str("question_id") }
                if (group != null && group.arr("questions").objs().all { it.str("questionId") in answered })
                    addPoints(c, group.int("bonusPoints") ?: 0, "EARN", "${group.str("title")} bonus")
            }
            obj("status" to "success", "message" to "Response saved")
        }
        at("GET", "contentful/categories") -> shopPage(null, 1)
        at("GET", "contentful/categories/*/*") -> shopPage(p(0), p(1).toIntOrNull() ?: 1)
        method == "GET" -> {
            val page = path.removePrefix("contentful/").removePrefix("splus/")
            expand(content.get(page) ?: throw ApiError(404, "N04", "No content page $page"))
        }
        else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
    }
}

/** The shoppers' looks (posts) that tag the product. */
private fun BackendServer.looksWith(id: String): JsonObject {
    val all = content.obj("socialcommerce")!!
    val looks = all.obj("data")!!.arr("items").objs().filter { l -> l.arr("products").objs().any { it.obj("metadata")?.str("productId") == id } }
    return obj("metadata" to all.get("metadata"), "paging" to all.get("paging"), "data" to obj("items" to looks, "resultsCount" to looks.size))
}

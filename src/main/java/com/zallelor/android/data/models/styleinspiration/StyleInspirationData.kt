/*
 * Defines a tree of nullable, immutable value holders, rooted at StyleInspirationData, that can be
 * passed through an Android Parcel. Each class writes its fields in declaration order in
 * writeToParcel and reads them back in the same order in its Parcel constructor, which its CREATOR
 * companion calls. Nested objects, object lists and boxed numbers go through the private helper
 * pairs at the top, which put a presence flag before each value. Strings and string lists rely on
 * Parcel's own null handling instead. A Parcel carries no field names, so every read sequence must
 * mirror its write sequence exactly.
 */
package com.zallelor.android.data.models.styleinspiration

import android.os.Parcel
import android.os.Parcelable

// Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
private fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? {
    // Any nonzero flag counts as present, though the writer only emits 1. When the value is
    // present, the creator reads the object's fields from the current position. No class name is
    // stored, so the creator passed in must match the type that was written.
    return if (readInt() == 0) null else creator.createFromParcel(this)
}

/**
 * The caller's flags are passed unchanged to the nested writeToParcel, so they reach every level
 * of the tree.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The value's fields are written inline after the flag by calling writeToParcel rather
        // than Parcel.writeParcelable. Nothing in the stream identifies the class, so the paired
        // reader must supply the creator.
        value.writeToParcel(this, flags)
    }
}

/**
 * Reads the layout flag, then element count, then each element back to back. An empty list (flag
 * 1, size 0) comes back as an empty list, not null, so the two cases stay distinct after a round
 * trip.
 */
private fun <T> Parcel.readNullableParcelableList(creator: Parcelable.Creator<T>): List<T>? {
    if (readInt() == 0) {
        return null
    }
    // A negative count, as from a parcel not written by the paired writer, makes the ArrayList
    // constructor throw IllegalArgumentException.
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        // Elements carry no flag of their own, so every element is read as present. The writer's
        // non-null element type keeps that true.
        list.add(creator.createFromParcel(this))
    }
    return list
}

/**
 * The parameter type List<Parcelable>? accepts List<Item>, List<Product> or List<ProductImage>
 * because Kotlin's List is covariant. Example: a list of two products writes 1, 2, then the first
 * product's fields, then the second's.
 */
private fun Parcel.writeNullableParcelableList(list: List<Parcelable>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The count must come before the elements so the reader knows how many times to loop;
        // nothing else in the stream marks where the list ends.
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * A null value consumes one int and a present value consumes two. Example: the stream 1, 42 yields
 * 42, and the stream 0 yields null.
 */
private fun Parcel.readNullableInt(): Int? {
    return if (readInt() == 0) null else readInt()
}

/**
 * The flag, not the value, marks absence, so a real 0 is written as 1, 0 and round-trips as 0
 * rather than null.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * The flag is an int even though the payload is a long. The writer must use the same int-then-long
 * layout, or every later field is read from the wrong offset.
 */
private fun Parcel.readNullableLong(): Long? {
    return if (readInt() == 0) null else readLong()
}

/**
 * Used for the Long? fields of Source. If a field changes between Int? and Long?, the helper must
 * change on both the read side and the write side.
 */
private fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

/**
 * Same flag scheme for Double?, used by SpatialTag's coordinates, so a present 0.0 stays distinct
 * from null.
 */
private fun Parcel.readNullableDouble(): Double? {
    return if (readInt() == 0) null else readDouble()
}

private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * Root of the tree. Each of its three parts may be absent, and the parcel records that absence
 * rather than replacing it with an empty object. Equality and hashCode, generated for data
 * classes, cover all nested values, so a parcel round trip gives an object equal to the original.
 */
data class StyleInspirationData(
        val `data`: Data?,
        val metadata: Metadata?,
        val paging: Paging?
) : Parcelable {
    /**
     * Reads data, then metadata, then paging, the order writeToParcel uses. Reordering one side
     * without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readNullableParcelable(Data.CREATOR),
            parcel.readNullableParcelable(Metadata.CREATOR),
            parcel.readNullableParcelable(Paging.CREATOR)
    )

    /**
     * The nested objects receive the same flags the caller passed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableParcelable(data, flags)
        parcel.writeNullableParcelable(metadata, flags)
        parcel.writeNullableParcelable(paging, flags)
    }

    /**
     * 0 declares that no nested value holds a file descriptor; every field in the tree is a
     * string, a number or another holder.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * String fields go through Parcel.writeString and readString, which accept and return null
     * themselves, so no presence flag is added for them.
     */
    data class Cursors(
            val after: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(after)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a public static field of that name on the
         * class. That is the field Parcel looks up by reflection when a class is read through
         * readParcelable. The same pattern repeats for every class below.
         */
        companion object CREATOR : Parcelable.Creator<Cursors> {
            override fun createFromParcel(parcel: Parcel): Cursors {
                return Cursors(parcel)
            }

            /**
             * Lets typed arrays of this class be built, for example by Parcel.createTypedArray.
             * Slots start null and the caller fills them.
             */
            override fun newArray(size: Int): Array<Cursors?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * items uses the list helpers and resultsCount uses the boxed Int helpers. Example: a Data
     * holding one item, with resultsCount 5, writes 1, 1, the item's fields, then 1, 5.
     */
    data class Data(
            val items: List<Item>?,
            val resultsCount: Int?
    ) : Parcelable {
        /**
         * The list must be read before the count, as in writeToParcel, because the list's length
         * decides where resultsCount starts.
         */
        constructor(parcel: Parcel) : this(
                parcel.readNullableParcelableList(Item.CREATOR),
                parcel.readNullableInt()
        )

        /**
         * The item count and resultsCount are stored independently; nothing here keeps them equal.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableParcelableList(items, flags)
            parcel.writeNullableInt(resultsCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leaf type reused by Media, Poster, ProductImage and UserImage. A null ImageLink (flag 0) and
     * an ImageLink whose link is null (flag 1 followed by a null string) are different states, and
     * both survive a round trip.
     */
    data class ImageLink(
            val link: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageLink> {
            override fun createFromParcel(parcel: Parcel): ImageLink {
                return ImageLink(parcel)
            }

            override fun newArray(size: Int): Array<ImageLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Element type of Data.items; it uses every encoding in this file: a plain string, two flagged
     * objects, a flagged object list and a string list.
     */
    data class Item(
            val id: String?,
            val source: Source?,
            val media: Media?,
            val products: List<Product>?,
            val labels: List<String>?
    ) : Parcelable {
        /**
         * labels is read with createStringArrayList, which returns null when writeStringList was
         * given null, so labels keeps its null state without the flag helpers. Each label may
         * itself be null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readNullableParcelable(Source.CREATOR),
                parcel.readNullableParcelable(Media.CREATOR),
                parcel.readNullableParcelableList(Product.CREATOR),
                parcel.createStringArrayList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeNullableParcelable(source, flags)
            parcel.writeNullableParcelable(media, flags)
            parcel.writeNullableParcelableList(products, flags)
            // labels is written last because the constructor reads it last.
            parcel.writeStringList(labels)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fourteen nullable fields, ten of them ImageLink. The constructor arguments and the writes
     * below are positional, so a new field must be added at the same position in both lists.
     */
    data class Media(
            val id: String?,
            val original: ImageLink?,
            val small: ImageLink?,
            val medium: ImageLink?,
            val large: ImageLink?,
            val extraLarge: ImageLink?,
            val smallSquare: ImageLink?,
            val mediumSquare: ImageLink?,
            val largeSquare: ImageLink?,
            val extraLargeSquare: ImageLink?,
            val type: String?,
            val poster: Poster?,
            val highQuality: ImageLink?,
            val lowQuality: ImageLink?
    ) : Parcelable {
        /**
         * readString appears at positions one and eleven, matching id and type. Every other
         * position is a flagged ImageLink except the twelfth, which is a flagged Poster.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readString(),
                parcel.readNullableParcelable(Poster.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR)
        )

        /**
         * All ImageLink fields share one type, so swapping two of them here would not fail at
         * runtime; it would silently put links into the wrong fields after reading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeNullableParcelable(original, flags)
            parcel.writeNullableParcelable(small, flags)
            parcel.writeNullableParcelable(medium, flags)
            parcel.writeNullableParcelable(large, flags)
            parcel.writeNullableParcelable(extraLarge, flags)
            parcel.writeNullableParcelable(smallSquare, flags)
            parcel.writeNullableParcelable(mediumSquare, flags)
            parcel.writeNullableParcelable(largeSquare, flags)
            parcel.writeNullableParcelable(extraLargeSquare, flags)
            parcel.writeString(type)
            // The Poster's own eleven fields are written inline, between type and highQuality in
            // the stream.
            parcel.writeNullableParcelable(poster, flags)
            parcel.writeNullableParcelable(highQuality, flags)
            parcel.writeNullableParcelable(lowQuality, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(parcel)
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three identifier strings followed by a nested, flagged PDPMetadata.
     */
    data class Metadata(
            val curalateUserId: String?,
            val requestId: String?,
            val traceId: String?,
            val pdpMetadata: PDPMetadata?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableParcelable(PDPMetadata.CREATOR)
        )

        /**
         * readString consumes exactly what writeString produced, so the flagged pdpMetadata read
         * that follows starts at the right offset.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(curalateUserId)
            parcel.writeString(requestId)
            parcel.writeString(traceId)
            parcel.writeNullableParcelable(pdpMetadata, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Metadata> {
            override fun createFromParcel(parcel: Parcel): Metadata {
                return Metadata(parcel)
            }

            override fun newArray(size: Int): Array<Metadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two plain strings, so the parcel layout is just two string records with no flags.
     */
    data class PDPMetadata(
            val curalateProductId: String?,
            val curalateStyleId: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(curalateProductId)
            parcel.writeString(curalateStyleId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PDPMetadata> {
            override fun createFromParcel(parcel: Parcel): PDPMetadata {
                return PDPMetadata(parcel)
            }

            override fun newArray(size: Int): Array<PDPMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A flagged Cursors followed by a plain string; a null cursors writes a single 0 int before
     * next.
     */
    data class Paging(
            val cursors: Cursors?,
            val next: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readNullableParcelable(Cursors.CREATOR),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableParcelable(cursors, flags)
            parcel.writeString(next)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Paging> {
            override fun createFromParcel(parcel: Parcel): Paging {
                return Paging(parcel)
            }

            override fun newArray(size: Int): Array<Paging?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same eleven fields in the same order as ProductImage, but a separate type with its own
     * CREATOR, so the type passed to the reader decides which class is built.
     */
    data class Poster(
            val id: String?,
            val original: ImageLink?,
            val small: ImageLink?,
            val medium: ImageLink?,
            val large: ImageLink?,
            val extraLarge: ImageLink?,
            val smallSquare: ImageLink?,
            val mediumSquare: ImageLink?,
            val largeSquare: ImageLink?,
            val extraLargeSquare: ImageLink?,
            val type: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeNullableParcelable(original, flags)
            parcel.writeNullableParcelable(small, flags)
            parcel.writeNullableParcelable(medium, flags)
            parcel.writeNullableParcelable(large, flags)
            parcel.writeNullableParcelable(extraLarge, flags)
            parcel.writeNullableParcelable(smallSquare, flags)
            parcel.writeNullableParcelable(mediumSquare, flags)
            parcel.writeNullableParcelable(largeSquare, flags)
            parcel.writeNullableParcelable(extraLargeSquare, flags)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Poster> {
            override fun createFromParcel(parcel: Parcel): Poster {
                return Poster(parcel)
            }

            override fun newArray(size: Int): Array<Poster?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * value is an Int? carried with a presence flag, so a price value of 0 stays distinct from a
     * missing one. display is a separate string and is not derived from value here.
     */
    data class Price(
            val display: String?,
            val value: Int?,
            val currencySymbol: String?,
            val currencyCode: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readNullableInt(),
                parcel.readString(),
                parcel.readString()
        )

        /**
         * Example: a Price with value null and the three strings set writes a string, a single 0
         * int, then two strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(display)
            parcel.writeNullableInt(value)
            parcel.writeString(currencySymbol)
            parcel.writeString(currencyCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(parcel)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Element type of Item.products. It nests a flagged list of ProductImage plus three flagged
     * single objects, all written strictly in constructor order.
     */
    data class Product(
            val id: String?,
            val name: String?,
            val images: List<ProductImage>?,
            val price: Price?,
            val link: String?,
            val metadata: ProductMetadata?,
            val spatialTag: SpatialTag?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableParcelableList(ProductImage.CREATOR),
                parcel.readNullableParcelable(Price.CREATOR),
                parcel.readString(),
                parcel.readNullableParcelable(ProductMetadata.CREATOR),
                parcel.readNullableParcelable(SpatialTag.CREATOR)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            // images comes third, so the reader must already have consumed the id and name strings
            // before it reads the list flag.
            parcel.writeNullableParcelableList(images, flags)
            parcel.writeNullableParcelable(price, flags)
            parcel.writeString(link)
            parcel.writeNullableParcelable(metadata, flags)
            parcel.writeNullableParcelable(spatialTag, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same layout as Poster: a string, nine flagged ImageLinks, then a string.
     */
    data class ProductImage(
            val id: String?,
            val original: ImageLink?,
            val small: ImageLink?,
            val medium: ImageLink?,
            val large: ImageLink?,
            val extraLarge: ImageLink?,
            val smallSquare: ImageLink?,
            val mediumSquare: ImageLink?,
            val largeSquare: ImageLink?,
            val extraLargeSquare: ImageLink?,
            val type: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeNullableParcelable(original, flags)
            parcel.writeNullableParcelable(small, flags)
            parcel.writeNullableParcelable(medium, flags)
            parcel.writeNullableParcelable(large, flags)
            parcel.writeNullableParcelable(extraLarge, flags)
            parcel.writeNullableParcelable(smallSquare, flags)
            parcel.writeNullableParcelable(mediumSquare, flags)
            parcel.writeNullableParcelable(largeSquare, flags)
            parcel.writeNullableParcelable(extraLargeSquare, flags)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductImage> {
            override fun createFromParcel(parcel: Parcel): ProductImage {
                return ProductImage(parcel)
            }

            override fun newArray(size: Int): Array<ProductImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All four fields, isAvailable included, are plain strings, so nothing is converted to a
     * boolean or number during parceling.
     */
    data class ProductMetadata(
            val isAvailable: String?,
            val curalateProductId: String?,
            val productId: String?,
            val ageGender: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(isAvailable)
            parcel.writeString(curalateProductId)
            parcel.writeString(productId)
            parcel.writeString(ageGender)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductMetadata> {
            override fun createFromParcel(parcel: Parcel): ProductMetadata {
                return ProductMetadata(parcel)
            }

            override fun newArray(size: Int): Array<ProductMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mixes number widths: postedTimestamp is Int?, while the other two timestamps are Long?. Each
     * is written with its matching helper, so an Int takes a flag plus four bytes and a Long takes
     * a flag plus eight.
     */
    data class Source(
            val type: String?,
            val postedTimestamp: Int?,
            val lastUpdatedTimestamp: Long?,
            val moderationApprovalTimestamp: Long?,
            val user: User?,
            val link: String?,
            val caption: String?,
            val commentCount: Int?,
            val likeCount: Int?,
            val sourceId: String?
    ) : Parcelable {
        /**
         * The User is read inline between the second Long timestamp and link. Three strings, two
         * boxed counts and one more string follow it.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readNullableInt(),
                parcel.readNullableLong(),
                parcel.readNullableLong(),
                parcel.readNullableParcelable(User.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readString()
        )

        /**
         * Example: postedTimestamp 100 and lastUpdatedTimestamp null write 1, 100 as two ints,
         * then a single 0 int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeNullableInt(postedTimestamp)
            parcel.writeNullableLong(lastUpdatedTimestamp)
            parcel.writeNullableLong(moderationApprovalTimestamp)
            parcel.writeNullableParcelable(user, flags)
            parcel.writeString(link)
            parcel.writeString(caption)
            parcel.writeNullableInt(commentCount)
            parcel.writeNullableInt(likeCount)
            parcel.writeString(sourceId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Source> {
            override fun createFromParcel(parcel: Parcel): Source {
                return Source(parcel)
            }

            override fun newArray(size: Int): Array<Source?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * x and y are Double? with flags, so a missing coordinate is distinct from 0.0. The label
     * follows both coordinates.
     */
    data class SpatialTag(
            val x: Double?,
            val y: Double?,
            val label: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readNullableDouble(),
                parcel.readNullableDouble(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableDouble(x)
            parcel.writeNullableDouble(y)
            parcel.writeString(label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SpatialTag> {
            override fun createFromParcel(parcel: Parcel): SpatialTag {
                return SpatialTag(parcel)
            }

            override fun newArray(size: Int): Array<SpatialTag?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nests a flagged UserImage between three strings and two boxed counts.
     */
    data class User(
            val username: String?,
            val displayName: String?,
            val link: String?,
            val image: UserImage?,
            val followerCount: Int?,
            val followingCount: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableParcelable(UserImage.CREATOR),
                parcel.readNullableInt(),
                parcel.readNullableInt()
        )

        /**
         * The image write sits between link and followerCount, matching the constructor's fourth
         * read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(displayName)
            parcel.writeString(link)
            parcel.writeNullableParcelable(image, flags)
            parcel.writeNullableInt(followerCount)
            parcel.writeNullableInt(followingCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Five ImageLinks and no id or type strings, so its parcel is five flagged entries back to
     * back.
     */
    data class UserImage(
            val original: ImageLink?,
            val small: ImageLink?,
            val medium: ImageLink?,
            val smallSquare: ImageLink?,
            val mediumSquare: ImageLink?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR),
                parcel.readNullableParcelable(ImageLink.CREATOR)
        )

        /**
         * The order original, small, medium, smallSquare, mediumSquare must match the
         * constructor's five reads. All share one type, so a swap would not throw; it would move
         * links into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableParcelable(original, flags)
            parcel.writeNullableParcelable(small, flags)
            parcel.writeNullableParcelable(medium, flags)
            parcel.writeNullableParcelable(smallSquare, flags)
            parcel.writeNullableParcelable(mediumSquare, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserImage> {
            override fun createFromParcel(parcel: Parcel): UserImage {
                return UserImage(parcel)
            }

            override fun newArray(size: Int): Array<UserImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads a whole StyleInspirationData, for example through Parcel.readParcelable or Intent
     * extras. It delegates to the Parcel constructor, which pulls in each nested class's creator
     * in turn.
     */
    companion object CREATOR : Parcelable.Creator<StyleInspirationData> {
        override fun createFromParcel(parcel: Parcel): StyleInspirationData {
            return StyleInspirationData(parcel)
        }

        override fun newArray(size: Int): Array<StyleInspirationData?> {
            return arrayOfNulls(size)
        }
    }
}

package com.quanoria.vaishnavi.data

import com.squareup.moshi.JsonClass

/**
 * One video item from the API. Moshi reads and writes it through the generated ItemJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Item(
    val id: String,
    val title: String,
    val description: String?,
    val thumbnail: String? = null,
    val tags: List<String>? = null,
    val category: List<String>? = null,
    val embeddable: Boolean? = null,
    val url: String? = null
)

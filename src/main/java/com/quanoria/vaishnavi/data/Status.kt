package com.quanoria.vaishnavi.data

import com.squareup.moshi.JsonClass

/**
 * The API's answer to an event. Moshi reads and writes it through the generated StatusJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Status(val status: Boolean)

/*
 * Describes a product with its recipient currency, minimum and maximum denominations, a list of
 * fixed denominations, a ratio, isoNAme and name.
 */
package com.qd.castar.bean

data class Country(
    val productId: String,
    val productName: String,
    val denominationType: String,
    val recipientCurrencyCode: String,
    val minRecipientDenomination: Float,
    val maxRecipientDenomination: Float,
    val fixedRecipientDenominations: List<Float>,
    val ratio: Int,
    val isoNAme: String,
    val name: String
)

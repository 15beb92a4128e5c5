/*
 * An immutable address value made of street, city and zip strings.
 */
package com.norribex.and_ar_draw.data.model

data class Address(val street: String, val city: String, val zip: String)

package com.norribex.and_ar_draw.data.model

data class User (
    val name: String,
    val addresses: List<Address>
){
    /**
     * Outside the constructor, so two users differing only in id compare equal.
     */
    var id : Int=0
}  // one user has many addresses

package com.moez.QKSMS.mapper

/**
 * Turns one value into another (a cursor row into a model, ...). A mapper that offers only lookups of
 * its own (the contact phone mapper's getContact) keeps this default, which maps nothing.
 */
interface Mapper<in From, out To> {

    fun map(from: From): To = throw UnsupportedOperationException("${javaClass.simpleName} maps no single value")
}

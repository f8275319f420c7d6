package com.sollevia.retrofitutilskt.parcelable

/**
 * The "no more data" row at the end of a list; FooterBinder shows no field of it.
 */
class FootViewInfo

package com.belrivel.qzzj.base

/**
 * Lets Kotlin write `DefaultEvent(msg)` without data or a type argument: the Java constructor alone
 * gives the compiler nothing to infer T from.
 */
fun DefaultEvent(msg: String): DefaultEvent<Any> = DefaultEvent<Any>(msg)

package cc.runa.rsupport.bean

/**
 * Lets Kotlin write `DefaultEvent(action)` without a type argument: the Java constructor alone
 * gives the compiler nothing to infer T from.
 */
fun DefaultEvent(action: String?): DefaultEvent<Any> = DefaultEvent<Any>(action)

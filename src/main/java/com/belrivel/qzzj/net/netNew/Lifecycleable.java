/*
 * Lets an Activity or Fragment expose the Subject that emits its lifecycle events.
 */
package com.belrivel.qzzj.net.netNew;

import io.reactivex.subjects.Subject;

/**
 *<p>描述：关于Activiuty Frlagment的生命周期回调功能接口</p>
 */

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}

/*
 * Lifecycleable bound to RxLifecycle's Activity lifecycle events.
 */
package com.belrivel.qzzj.net.netNew;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}

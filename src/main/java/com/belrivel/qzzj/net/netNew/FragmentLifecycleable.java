/*
 * Lifecycleable bound to RxLifecycle's Fragment lifecycle events.
 */
package com.belrivel.qzzj.net.netNew;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}

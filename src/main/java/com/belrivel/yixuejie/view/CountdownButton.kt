/*
 * Runs a resend-code countdown on a text view: start disables clicks and drives the label from a
 * one-second Rx interval on the main thread, while stop, called at the end, on demand or on
 * detach, disposes that interval and restores the send label and clickability.
 */
package com.belrivel.yixuejie.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.belrivel.qzzj.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CountdownButton : AppCompatTextView {

    var subscribe: Disposable? = null
    /**
     * The label starts at count + 1, so with 59 it runs from 60 down to 0.
     */
    var count = 59

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun start() {
        isClickable = false
        background = context.getDrawable(R.drawable.light_blue)
        text = (count + 1).toString() + context.getString(R.string.second_resend)
        // Ticks once per second; the remaining time counts down from count to 0, then the button resets
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // it is the tick index from 0: with count 59, tick 59 gives 0 and tick 60
                    // gives -1, which stops.
                    val l = (count - it)
                    if (l >= 0) {
                        text = l.toString() + context.getString(R.string.second_resend)
                    } else {
                        stop()
                    }
                }
    }

    fun stop() {
        // Null until start has run; disposing ends the ticks so they no longer rewrite the text.
        subscribe?.dispose()
        text = context.getString(R.string.send_code)
        isClickable = true
        background = context.getDrawable(R.drawable.light_blue)
    }

    override fun onDetachedFromWindow() {
        // Stopping here disposes the interval so ticks do not keep updating a detached view.
        stop()
        super.onDetachedFromWindow()
    }

}

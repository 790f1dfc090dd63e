/*
 * Supplies a presenter whose init builds its Retrofit client from the shared factory, using the
 * configured base URL.
 */
package com.belrivel.qzzj.present

import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.RetrofitFactory

import com.belrivel.qzzj.net.NetConfig

import retrofit2.Retrofit

class HomeBtnPresent : BasePresenter<BaseView>() {
    override fun init(): Retrofit {
        return RetrofitFactory.getInstance()
            .create(NetConfig.Url.getBaseUrl())
    }
}

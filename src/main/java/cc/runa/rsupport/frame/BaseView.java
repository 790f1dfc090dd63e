package cc.runa.rsupport.frame;

import android.content.Context;

/**
 * What a presenter may ask of its screen: the loading state, a context and short messages.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    boolean isLoading();

    Context getContext();

    void onTips(String message);

    void onError(Exception exception);

    void onFailure(String message);
}

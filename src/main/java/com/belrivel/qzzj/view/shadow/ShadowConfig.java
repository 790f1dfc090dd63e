/*
 * Fluent setter contract for shadow colour, blur radius, x and y offsets and shadow radius; each
 * setter returns the config for chaining, sizes come in a pixel form and a unit-code form, and
 * commit() ends the chain.
 */
package com.belrivel.qzzj.view.shadow;

import androidx.annotation.Px;

public interface ShadowConfig {

    ShadowConfig setShadowColor(int shadowColor);

    ShadowConfig setShadowColorRes(int shadowColorRes);

    ShadowConfig setBlurRadius(@Px float blurRadius);

    ShadowConfig setBlurRadius(int unit, float blurRadius);

    ShadowConfig setXOffset(@Px float xOffset);

    ShadowConfig setXOffset(int unit, float xOffset);

    ShadowConfig setYOffset(@Px float yOffset);

    ShadowConfig setYOffset(int unit, float yOffset);

    ShadowConfig setShadowRadius(@Px float shadowRadius);

    ShadowConfig setShadowRadius(int unit, float shadowRadius);

    void commit();
}

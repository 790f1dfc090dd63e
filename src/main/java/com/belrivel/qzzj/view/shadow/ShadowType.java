/*
 * Allowed int values for a shadow type, enforced on @ShadowType-annotated ints by lint.
 */
package com.belrivel.qzzj.view.shadow;

import androidx.annotation.IntDef;

@IntDef({ShadowType.SINGLE, ShadowType.CORNER, ShadowType.AROUND})
public @interface ShadowType {
    int SINGLE = 0;

    int CORNER = 1;

    int AROUND = 2;
}

package com.belrivel.qzzj.view;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Same engine as util.picselect.GlideEngine, under the name two screens import.
 */
public final class GlideEngine {

    private GlideEngine() {
    }

    public static ImageEngine createGlideEngine() {
        return com.belrivel.qzzj.util.picselect.GlideEngine.createGlideEngine();
    }
}

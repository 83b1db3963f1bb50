/*
 * Keeps one current camera holder, and each getInstance call releases any previous holder before
 * opening a new one.
 */
package com.talvalia.library.camera.impl;

import android.hardware.Camera;

import com.talvalia.library.camera.CameraHolderKeeper;

class CameraHolderFactory {

    private static CameraHolderKeeper INSTANCE;

    /**
     * The finalizer of this anonymous object releases and clears the stored holder if the object
     * is ever garbage collected.
     */
    static private final Object FINAL = new Object() {
        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            if (INSTANCE != null) INSTANCE.release();
            INSTANCE = null;
        }
    };

    public static CameraHolderKeeper getInstance() {
        if (INSTANCE != null)
            INSTANCE.release();

        // Opens the default camera and wraps it in Camera1, then in CameraHolderImpl.
        INSTANCE = new CameraHolderImpl(new Camera1(Camera.open()));

        return INSTANCE;
    }

}

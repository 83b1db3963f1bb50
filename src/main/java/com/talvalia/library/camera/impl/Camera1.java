/*
 * Wraps an android.hardware.Camera so that start, stop and release map directly onto its preview
 * start, preview stop and release calls.
 */
package com.talvalia.library.camera.impl;

import android.hardware.Camera;

import com.talvalia.library.camera.Cameras;

class Camera1 implements Cameras<Camera> {

    private final Camera camera;

    Camera1(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public void start() {
        camera.startPreview();
    }

    public void stop() {
        camera.stopPreview();
    }

    public void release() {
        camera.release();
    }

}

/*
 * Defines the camera contract that combines the parameter, capture and orientation features with
 * binding a preview surface and starting and stopping the camera.
 */
package com.talvalia.library.camera;

import android.view.SurfaceHolder;

import com.talvalia.library.camera.feature.ICameraCapture;
import com.talvalia.library.camera.feature.ICameraOrientation;
import com.talvalia.library.camera.feature.ICameraParameter;

public interface CameraHolder extends ICameraParameter, ICameraCapture, ICameraOrientation {

    Cameras getCamera();

    void setPreviewHolder(SurfaceHolder holder);

    /**
     * Both start and stop declare checked exceptions, so callers must handle camera failures.
     */
    void start() throws Exception;

    void stop() throws Exception;

}

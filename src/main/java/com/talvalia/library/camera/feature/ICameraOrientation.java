/*
 * Declares switching the camera between landscape and portrait orientation.
 */
package com.talvalia.library.camera.feature;

public interface ICameraOrientation {

    void setOrientationLand();

    void setOrientationPort();

}

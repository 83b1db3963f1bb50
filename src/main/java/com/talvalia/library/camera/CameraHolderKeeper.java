/*
 * Extends the camera holder contract with a release step for freeing the holder.
 */
package com.talvalia.library.camera;

public interface CameraHolderKeeper extends CameraHolder {

    void release();

}

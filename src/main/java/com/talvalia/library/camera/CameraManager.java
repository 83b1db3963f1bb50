/*
 * Declares opening, closing and looking up a camera holder, and getting storage by type.
 */
package com.talvalia.library.camera;

public interface CameraManager {

    CameraHolder openCamera();

    void closeCamera();

    CameraHolder getCameraHolder();

    CameraStorage getCameraStorage(CameraStorage.STORAGE_TYPE type);

}

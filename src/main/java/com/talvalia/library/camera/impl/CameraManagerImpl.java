/*
 * Keeps at most one open camera holder, obtained from CameraHolderFactory, together with two fixed
 * storage objects selected by storage type.
 */
package com.talvalia.library.camera.impl;

import com.talvalia.library.camera.CameraHolder;
import com.talvalia.library.camera.CameraHolderKeeper;
import com.talvalia.library.camera.CameraManager;
import com.talvalia.library.camera.CameraStorage;

public class CameraManagerImpl implements CameraManager {

    /**
     * Indexed by STORAGE_TYPE ordinal, so ordinals 0 and 1 map here; a higher ordinal would throw
     * ArrayIndexOutOfBoundsException.
     */
    private final CameraStorage[] storages = {new CameraStorageImpl(), new CameraStorageImpl()};

    private CameraHolderKeeper holder;

    public CameraHolder openCamera() {
        // Replaces any earlier stored holder reference with the new one.
        return holder = CameraHolderFactory.getInstance();
    }

    public void closeCamera() {
        // When nothing is open, only the null assignment runs.
        if (holder != null) holder.release();
        holder = null;
    }

    public CameraHolder getCameraHolder() {
        return holder;
    }

    public CameraStorage getCameraStorage(CameraStorage.STORAGE_TYPE type) {
        return storages[type.ordinal()];
    }

}

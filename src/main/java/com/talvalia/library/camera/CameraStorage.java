/*
 * Declares storage with a root location, saving records, listing thumbnail records and loading a
 * record's resource.
 */
package com.talvalia.library.camera;

import java.util.List;

public interface CameraStorage {

    /**
     * Selects which storage to request from CameraManager.getCameraStorage.
     */
    static enum STORAGE_TYPE {
        LOCAL_DEFAULT, REMOTE_DEFAULT
    }

    void setRoot(String root);

    String getRoot();

    boolean save(CameraRecord record);

    List<CameraRecord> loadThumbnail();

    Object loadResource(CameraRecord record);

}

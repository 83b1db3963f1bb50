/*
 * Declares taking still snapshots, recording to a given path, and registering snapshot listeners.
 */
package com.talvalia.library.camera.feature;

import com.talvalia.library.camera.listener.OnSnapshotListener;

public interface ICameraCapture {

    /**
     * Integer codes naming the kind of snapshot: raw, JPEG or post.
     */
    int CAMERA_SNAPSHOT_TYPE_RAW = 1;
    int CAMERA_SNAPSHOT_TYPE_JPEG = 33;
    int CAMERA_SNAPSHOT_TYPE_POST = 17;

    void snapshot();

    void startRecording(String path);

    void stopRecording();

    void addSnapshotListener(OnSnapshotListener listener);

    void removeSnapshotListener(OnSnapshotListener listener);

}

/*
 * A callback that receives a snapshot's type code and the resulting camera record.
 */
package com.talvalia.library.camera.listener;

import com.talvalia.library.camera.CameraRecord;

public interface OnSnapshotListener {
    void onSnapshot(int type, CameraRecord cameraRecord);
}

/*
 * Mutable value object carrying a timestamp, a payload of type T and the path where the payload
 * was stored or can be read.
 */
package com.talvalia.library.camera.impl;

import com.talvalia.library.camera.CameraRecord;

class CameraRecordImpl<T> implements CameraRecord<T> {

    /**
     * Milliseconds; CameraStorageImpl uses it as the file name.
     */
    private long time;

    private T record;

    private String path;

    public void setTime(long snapshotTime) {
        time = snapshotTime;
    }

    public long getTime() {
        return time;
    }

    public void setRecord(T record) {
        this.record = record;
    }

    public T getRecord() {
        return record;
    }

    public void setResourcePath(String path) {
        this.path = path;
    }

    public String getResourcePath() {
        return path;
    }

}

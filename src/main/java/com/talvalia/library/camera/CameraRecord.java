/*
 * Describes a captured item: a time, a payload of type T and a resource path.
 */
package com.talvalia.library.camera;

public interface CameraRecord<T> {

    void setTime(long snapshotTime);

    long getTime();

    void setRecord(T record);

    T getRecord();

    void setResourcePath(String path);

    String getResourcePath();

}

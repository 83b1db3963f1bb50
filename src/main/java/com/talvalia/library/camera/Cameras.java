/*
 * Wraps an underlying camera object of type T with start, stop and release lifecycle calls.
 */
package com.talvalia.library.camera;

public interface Cameras<T> {

    T getCamera();

    void start();

    void stop();

    void release();

}

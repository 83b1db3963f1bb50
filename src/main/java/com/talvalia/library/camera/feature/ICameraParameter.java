/*
 * Declares queries for supported preview and picture sizes, and setters for sizes and formats.
 */
package com.talvalia.library.camera.feature;

import java.util.List;

public interface ICameraParameter {

    List<int[]> getSupportedPreviewSizes();

    List<int[]> getSupportedPictureSizes();

    /**
     * Setters take width and height separately, while the supported-size lists give each size as
     * an int array.
     */
    void setPreviewSize(int width, int height);

    void setSnapshotSize(int width, int height);

    void setPreviewFormat(int format);

    void setPictureFormat(int format);

    void updateCameraParameters();

}

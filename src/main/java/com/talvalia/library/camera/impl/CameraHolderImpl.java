/*
 * Drives one camera through a Camera1 wrapper: preview control, size and format settings, still
 * capture and video recording. Parameter setters change a copy fetched at construction, so they
 * reach the device only after updateCameraParameters. snapshot fans each capture stage out to the
 * registered listeners as a timestamped record. startRecording unlocks the camera for a
 * MediaRecorder, and stopRecording releases that recorder and locks the camera again.
 */
package com.talvalia.library.camera.impl;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import com.talvalia.library.Debug;
import com.talvalia.library.camera.CameraHolderKeeper;
import com.talvalia.library.camera.CameraRecord;
import com.talvalia.library.camera.Cameras;
import com.talvalia.library.camera.listener.OnSnapshotListener;
import com.talvalia.library.util.ParamChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class CameraHolderImpl implements CameraHolderKeeper {

    private final Camera1 camera1;

    private final Camera camera;

    /**
     * Read once in the constructor; every setter below edits this copy only.
     */
    private final Camera.Parameters parameters;

    private final List<OnSnapshotListener> listeners = new ArrayList<>();

    /**
     * Assigned by startRecording; stopRecording does nothing while it is null and resets it to
     * null afterwards.
     */
    private MediaRecorder recorder;

    CameraHolderImpl(Camera1 camera1) {
        this.camera1 = camera1;
        camera = camera1.getCamera();
        parameters = camera.getParameters();
    }

    public Cameras getCamera() {
        return camera1;
    }

    public void setPreviewHolder(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Debug.dumpLog("CameraHolderImpl", e.toString());
        }
    }

    public void start() {
        camera1.start();
    }

    public void stop() {
        camera1.stop();
    }

    public void release() {
        camera1.release();
    }

    public List<int[]> getSupportedPreviewSizes() {
        return sizes(parameters.getSupportedPreviewSizes());
    }

    public List<int[]> getSupportedPictureSizes() {
        return sizes(parameters.getSupportedPictureSizes());
    }

    /**
     * Keeps the platform's order and turns each size into a {width, height} pair, for example
     * 1280x720 into {1280, 720}.
     */
    private static List<int[]> sizes(List<Camera.Size> sizes) {
        List<int[]> list = new ArrayList<>();
        for (Camera.Size size : sizes) list.add(new int[]{size.width, size.height});
        return list;
    }

    public void setPreviewSize(int width, int height) {
        parameters.setPreviewSize(width, height);
    }

    public void setSnapshotSize(int width, int height) {
        parameters.setPictureSize(width, height);
    }

    public void setPreviewFormat(int format) {
        parameters.setPreviewFormat(format);
    }

    public void setPictureFormat(int format) {
        parameters.setPictureFormat(format);
    }

    /**
     * Applies everything the setters have collected since construction; until this runs, size and
     * format changes have no effect on the device.
     */
    public void updateCameraParameters() {
        camera.setParameters(parameters);
    }

    public void snapshot() {
        // The shutter callback is null; the raw, postview and JPEG stages each get their own
        // callback, tagged with the matching type constant.
        camera.takePicture(null, callback(CAMERA_SNAPSHOT_TYPE_RAW), callback(CAMERA_SNAPSHOT_TYPE_POST),
                callback(CAMERA_SNAPSHOT_TYPE_JPEG));
    }

    /**
     * Each time a stage fires, a new record is stamped with the current wall-clock milliseconds,
     * and the listeners receive it in the order they were added.
     */
    private Camera.PictureCallback callback(int type) {
        return (data, c) -> {
            CameraRecord<byte[]> record = new CameraRecordImpl<>();
            record.setTime(System.currentTimeMillis());
            record.setRecord(data);
            for (OnSnapshotListener listener : listeners) listener.onSnapshot(type, record);
        };
    }

    public void startRecording(String path) {
        if (!ParamChecker.isValid(path)) return;
        // The camera is unlocked so that MediaRecorder can take it over; stopRecording locks it
        // again.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        // MediaRecorder needs this order: video source, then output format, then encoder and
        // output file, and only then prepare and start.
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Failures are only logged, so the caller gets no error signal.
            Debug.dumpLog("CameraHolderImpl", e.toString());
        }
    }

    public void stopRecording() {
        if (recorder == null) return;
        recorder.stop();
        recorder.release();
        recorder = null;
        // Taken back only after the recorder is stopped and released, mirroring the unlock in
        // startRecording.
        camera.lock();
    }

    public void addSnapshotListener(OnSnapshotListener listener) {
        listeners.add(listener);
    }

    public void removeSnapshotListener(OnSnapshotListener listener) {
        listeners.remove(listener);
    }

    public void setOrientationLand() {
        camera.setDisplayOrientation(0);
    }

    public void setOrientationPort() {
        // Rotates the preview 90 degrees clockwise for portrait; 0 above keeps the sensor's
        // landscape orientation.
        camera.setDisplayOrientation(90);
    }

}

/*
 * Stores captured images under a root that is either a local directory or an HTTP location, naming
 * each file after its record's time. save writes the byte payload with a file stream or an HTTP
 * PUT, then records the resulting path. loadThumbnail lists the root and rebuilds records from
 * those names, and loadResource reads the bytes back through read. Errors are logged and turned
 * into false, an empty list or null.
 */
package com.talvalia.library.camera.impl;

import com.talvalia.library.Debug;
import com.talvalia.library.camera.CameraRecord;
import com.talvalia.library.camera.CameraStorage;
import com.talvalia.library.util.ParamChecker;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CameraStorageImpl implements CameraStorage {

    /**
     * Any value starting with "http" is treated as remote.
     */
    private String root;

    public void setRoot(String root) {
        this.root = root;
    }

    public String getRoot() {
        return root;
    }

    public boolean save(CameraRecord record) {
        if (!ParamChecker.isValid(root)) return false;
        // For example, root "/pics" and time 42 give "/pics/42.jpg".
        String path = root + "/" + record.getTime() + ".jpg";
        try {
            if (isRemote(path)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                // Assumes the record's payload is a byte array.
                connection.getOutputStream().write((byte[]) record.getRecord());
                // Only 2xx statuses succeed: 201/100 is 2, while 404/100 is 4, so that case
                // returns false without setting a path.
                if (connection.getResponseCode() / 100 != 2) return false;
            } else {
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write((byte[]) record.getRecord());
                }
            }
            // Set only after a successful write, so a failed save leaves the record's path
            // unchanged.
            record.setResourcePath(path);
            return true;
        } catch (Exception e) {
            Debug.dumpLog("CameraStorageImpl", e.toString());
            return false;
        }
    }

    public List<CameraRecord> loadThumbnail() {
        List<CameraRecord> records = new ArrayList<>();
        try {
            List<String> names = new ArrayList<>();
            if (isRemote(root)) {
                // The remote root must answer with a JSON array of objects, each having a "name".
                JSONArray array = new JSONArray(new String(read(root + "/")));
                for (int i = 0; i < array.length(); i++) names.add(array.getJSONObject(i).getString("name"));
            } else {
                // If root is not a readable directory, list() returns null and the resulting
                // exception is caught, leaving the list empty.
                names.addAll(Arrays.asList(new File(root).list()));
            }
            for (String name : names) {
                CameraRecord record = new CameraRecordImpl();
                // Reverses the naming in save: "42.jpg" becomes 42. A non-numeric name throws and
                // ends the loop, so only the records built before it are returned.
                record.setTime(Long.parseLong(name.replace(".jpg", "")));
                record.setResourcePath(root + "/" + name);
                records.add(record);
            }
        } catch (Exception e) {
            Debug.dumpLog("CameraStorageImpl", e.toString());
        }
        return records;
    }

    public Object loadResource(CameraRecord record) {
        try {
            return read(record.getResourcePath());
        } catch (Exception e) {
            Debug.dumpLog("CameraStorageImpl", e.toString());
            return null;
        }
    }

    private static boolean isRemote(String path) {
        return path.startsWith("http");
    }

    private static byte[] read(String path) throws Exception {
        try (InputStream in = isRemote(path) ? new URL(path).openStream() : new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read stops returning a positive count.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

}

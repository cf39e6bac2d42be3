/*
 * Reads a whole file into a byte array, for example an image that is to be sent in a request.
 */
package com.app.zigjek.helpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads image files for upload.
 */
public class ImageUtils {

    public static byte[] convertImagetoByteData(File file) throws IOException {
        // try-with-resources closes the stream even when a read throws, and the IOException still
        // goes to the caller.
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}

/*
 * Deletes a file and also reports success when there was nothing to delete.
 */
package com.quaberia.libs.common;

import java.io.File;

public class FileUtils {

    /**
     * True when the file is gone afterwards.
     */
    public static boolean deleteFile(File file) {
        return file.delete() || !file.exists();
    }
}

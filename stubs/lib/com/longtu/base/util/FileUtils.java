// Stand-in for the com.longtu.base library (a private library, not served by any registry): only the members this app calls.
package com.longtu.base.util;

import java.io.File;

public class FileUtils {

    /** Deletes the file at path; returns whether it was deleted. */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}

/*
 * Locates the SDK's external cache folder and empties a folder tree, keeping the top folder
 * itself.
 */
package evvitra.cn.base.utils;

import android.app.Activity;

import java.io.File;

/** The SDK's video cache folder (external app files, "evvitra/"), and clearing it. */
public class FileUtil {

    public static String getExternalStorageDirctory(Activity activity, String name) {
        File dir = activity == null ? null : activity.getExternalFilesDir(name);
        // The empty string means there is no folder: no activity or no external storage. A real
        // path ends with a separator so file names can be appended.
        return dir == null ? "" : dir.getAbsolutePath() + File.separator;
    }

    public static void delAllFile(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Emptied first, because a directory is deleted only once it is empty.
                delAllFile(f.getAbsolutePath());
            }
            f.delete();
        }
    }
}

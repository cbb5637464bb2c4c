package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/** Camera start and picture paths for PhotoUploadUtil. */
public class PhotoUtils {

    /**
     * Starts the camera for a photo. From Android Q on the picture goes to a new gallery entry and
     * its content Uri is returned; before Q into a file of the app, which is returned (from N on the
     * camera gets it through the app's FileProvider, as a file Uri may not leave the app). The camera
     * takes one picture whatever count asks.
     */
    public static Object openCamera(Activity activity, int requestCode, int count) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Object target;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            target = uri;
        } else {
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
            uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
            target = file;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return target;
    }

    /** The file path behind a file: or content: Uri (its DATA column), or the Uri's path. */
    public static String getRealPathFromUri(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                if (path != null) {
                    return path;
                }
            }
        }
        return uri.getPath();
    }
}

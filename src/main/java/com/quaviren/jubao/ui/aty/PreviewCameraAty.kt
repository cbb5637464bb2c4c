/*
 * Displays a captured camera picture. On confirmation it writes the picture to a JPEG in the app
 * cache and returns the file's absolute path to the caller. The picture is handed over through the
 * static result field, which must be set before this activity starts. If the field is null, the
 * screen stays blank and confirming simply finishes.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.PictureResult
import com.quaviren.jubao.R
import java.io.File

class PreviewCameraAty : AppCompatActivity() {

    companion object{
        var result: PictureResult? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jb_aty_preview_camera)
        initData()
        initEvent()
    }

    private fun initData() {
        // Decodes a bitmap of at most 1000 by 1000 pixels for display rather than the full
        // capture.
        result?.toBitmap(1000,1000, object : BitmapCallback {
            override fun onBitmapReady(bitmap: Bitmap?) {
                findViewById<ImageView>(R.id.jb_aty_preview_camera_iv).setImageBitmap(bitmap)
            }

        })

    }

    private fun initEvent() {
        findViewById<TextView>(R.id.jb_aty_preview_camera_tv_quit).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.jb_aty_preview_camera_tv_sure).setOnClickListener {
            // A millisecond timestamp names each file, so repeated confirmations do not overwrite
            // earlier files. The caller receives result code 32 with the PATH extra; a null file
            // finishes without setting a result.
            result?.toFile(File(cacheDir,System.currentTimeMillis().toString()+".jpg"),object :
                FileCallback {
                override fun onFileReady(file: File?) {
                    if(null != file) {
                        val intent = Intent()
                        intent.putExtra("PATH",file.absolutePath)
                        setResult(32,intent)
                    }
                    finish()
                }
            })
        }

    }
}

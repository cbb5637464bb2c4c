/*
 * Runs a camera preview screen that takes a photo when the capture icon is tapped, shows a waiting
 * dialog until the picture arrives or fails, then opens PreviewCameraAty for request code 32. The
 * picture reaches that screen through the static PreviewCameraAty.result field, not through the
 * Intent. When the preview screen returns data for code 32, its "PATH" extra is copied into this
 * activity's own result, and the activity finishes.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.size.SizeSelectors
import com.quaviren.jubao.R
import com.quaviren.jubao.ui.dialog.WaitingDialog
import kotlinx.android.synthetic.main.jb_aty_camera.*

class CameraAty : AppCompatActivity() {
    // The click handler shows this dialog, and the listener dismisses it on success or on a
    // picture-failure error.
    private val dialog = WaitingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jb_aty_camera)
        initData()
        initEvent()
    }

    private fun initData() {
        // Binding CameraView to this lifecycle lets it open and close the camera as the activity
        // resumes and pauses.
        camera.setLifecycleOwner(this)
        // Only preview sizes no wider and no taller than the display in pixels are allowed, so a
        // 1080x2340 screen excludes a 4000-pixel-wide stream.
        camera.setPreviewStreamSize(
            SizeSelectors.and(
                SizeSelectors.maxWidth(resources.displayMetrics.widthPixels),
                SizeSelectors.maxHeight(resources.displayMetrics.heightPixels)
            )
        )
        camera.toggleFacing()
        camera.addCameraListener(Listener())
        camera.open()
    }

    private fun initEvent() {
        jb_aty_camera_iv.setOnClickListener {
            camera.takePicture()
            dialog.show(this)
        }
    }

    private inner class Listener : CameraListener() {

        override fun onCameraOpened(options: CameraOptions) {

        }

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            // Only picture failures close the dialog; any other camera error leaves it showing.
            if (exception.reason == CameraException.REASON_PICTURE_FAILED) {
                dialog.dismiss()
            }
        }

        override fun onPictureTaken(result: PictureResult) {
            dialog.dismiss()
            // The PictureResult is handed over through PreviewCameraAty.result, not as an
            // Intent extra.
            PreviewCameraAty.result = result
            // The request code 32 must match the check in onActivityResult, or the returned path
            // is never forwarded.
            startActivityForResult(Intent(this@CameraAty, PreviewCameraAty::class.java), 32)

        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
        }

        override fun onExposureCorrectionChanged(
            newValue: Float,
            bounds: FloatArray,
            fingers: Array<out PointF>?
        ) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<out PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not checked, so any non-null data for request 32 is relayed; the
        // caller receives 32 as the result code rather than RESULT_OK.
        if (data != null && requestCode == 32) {
            val path : String? = data.getStringExtra("PATH")
            val intent = Intent()
            intent.putExtra("PATH", path)
            setResult(32, intent)
            finish()
        }
    }
}

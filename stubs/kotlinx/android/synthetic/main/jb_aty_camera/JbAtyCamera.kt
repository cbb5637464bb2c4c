// Stand-in for kotlinx.android.synthetic (the Kotlin Android Extensions plugin, not usable here): the views of jb_aty_camera as properties found by id.
package kotlinx.android.synthetic.main.jb_aty_camera

import android.app.Activity
import android.view.View
import com.otaliastudios.cameraview.CameraView
import com.quaviren.jubao.R

val Activity.camera: CameraView get() = findViewById(R.id.camera)
val Activity.jb_aty_camera_iv: View get() = findViewById(R.id.jb_aty_camera_iv)

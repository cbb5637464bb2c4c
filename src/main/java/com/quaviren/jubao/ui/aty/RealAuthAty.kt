/*
 * Runs the identity-verification form. It first asks the view model for the current status, and if
 * the account is already verified it locks the name, number and photo fields with the stored
 * values. Otherwise it builds a submission through a fixed chain: grant permissions, show the
 * dialog, open CameraAty, read the returned file path, compress the image, and upload it. The
 * upload's URL lands in imgUrl, and the send button submits that URL with the typed name and
 * number. Success and API errors both leave for RealAuthStatusAty, carrying the outcome in the
 * "MSG" extra.
 */
package com.quaviren.jubao.ui.aty

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.EnvironmentCompat
import com.nanchen.compresshelper.CompressHelper
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.databinding.JbAtyRealAuthBinding
import com.quaviren.jubao.util.TextInputHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class RealAuthAty : BaseActivity<JbAtyRealAuthBinding>() {
    private lateinit var viewModel: RealAuthViewModel
    /**
     * Empty until the view model's imageUrl emits an uploaded photo's URL; the send button refuses
     * to submit while it is empty.
     */
    private var imgUrl: String = ""
    private lateinit var tih: TextInputHelper
    private lateinit var selectDialog: AlertDialog
    private val CAMERA_REQUEST_CODE = 0x10
    private val ALBUM_REQUEST_CODE = 0x20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_real_auth)
        viewModel = getViewModel(RealAuthViewModel::class.java)
        setTitle("实名认证")
        initData()
        initEvent()
    }

    private fun initData() {

        // This observer is registered before tih is assigned further down, which is fine. LiveData
        // only delivers once the activity is started, and requestCheck is issued after tih exists.
        viewModel.realAuthBean.observe(this, {
            // Only the exact string "1" locks the form; any other value leaves every field
            // editable and the send button visible.
            if (it.info.isAuthentication.equals("1")) {
                findViewById<ImageView>(R.id.jb_aty_real_auth_iv_camera).isEnabled = false
                findViewById<EditText>(R.id.jb_aty_real_auth_et_name).isEnabled = false
                findViewById<EditText>(R.id.jb_aty_real_auth_et_number).isEnabled = false
                findViewById<TextView>(R.id.jb_aty_real_auth_tv_send).isEnabled = false

                findViewById<TextView>(R.id.jb_aty_real_auth_tv_send).alpha = 0.5f
                findViewById<TextView>(R.id.jb_aty_real_auth_tv_send).visibility = View.GONE
                // The stored number then has indices 5 to 11 replaced by seven stars, so the
                // length is kept. For example, 123456789012345678 becomes 12345*******345678.
                findViewById<EditText>(R.id.jb_aty_real_auth_et_number).alpha = 0.5f
                // Mask the middle digits of the ID card number
                findViewById<EditText>(R.id.jb_aty_real_auth_et_number).setText(
                    StringBuffer(it.info.idCard).replace(
                        5, 12, "*******"
                    )
                )
                findViewById<EditText>(R.id.jb_aty_real_auth_et_name).alpha = 0.5f
                findViewById<EditText>(R.id.jb_aty_real_auth_et_name).setText(it.info.name)
                // Runs after the send button was disabled and hidden above, so the helper's state
                // matches the locked form.
                tih.setEnabled(false)
                GlideHandler.setImage(findViewById<ImageView>(R.id.jb_aty_real_auth_iv_camera), it.info.image)
            }
        })


        // The dialog has a single entry, so index 0 is the only choice. The lambda can refer to
        // selectDialog because clicks only happen after create() has assigned it.
        selectDialog = AlertDialog.Builder(this).setTitle("跳转到").setItems(arrayOf("相机")) { dialogInterface, i ->
            if (i == 0) {
                openCamera()
            }
            selectDialog.dismiss()
        }.create()
        // Fires after upImageFile completes. It both remembers the URL for submission and previews
        // it in the camera ImageView.
        viewModel.imageUrl.observe(this) {
            imgUrl = it
            GlideHandler.setImage(findViewById<ImageView>(R.id.jb_aty_real_auth_iv_camera), it)
        }

        findViewById<TextView>(R.id.jb_aty_real_auth_tv_send).setOnClickListener {
            if (!TextUtils.isEmpty(imgUrl)) {
                // Name and number are trimmed before submission; they are not otherwise validated
                // in this screen.
                viewModel.requestAuth(
                    findViewById<EditText>(R.id.jb_aty_real_auth_et_name).text.toString().trim(),
                    findViewById<EditText>(R.id.jb_aty_real_auth_et_number).text.toString().trim(), imgUrl
                )
            } else {
                showToast("请上传图片")
            }

        }
        // Built over the send button and both text fields.
        tih = TextInputHelper(findViewById<TextView>(R.id.jb_aty_real_auth_tv_send), true).apply {
            addViews(findViewById<EditText>(R.id.jb_aty_real_auth_et_name), findViewById<EditText>(R.id.jb_aty_real_auth_et_number))
        }
        // Defaults to true, so a plain launch checks the status. RealAuthStatusAty passes false on
        // its failure path, and the form then reopens without re-querying.
        if (intent.getBooleanExtra("IS_REFRESH", true)) {
            viewModel.requestCheck()
        }
        // Any emission counts as success, whatever value it carries. It opens the status screen
        // with the success message and closes this form.
        viewModel.isSuccess.observe(this) {
            startActivity(Intent(this, RealAuthStatusAty::class.java).apply { putExtra("MSG", "成功") })
            finish()
        }
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.jb_aty_real_auth_iv_camera).setOnClickListener {
            // Permission request code 0. When the grant succeeds, the base class calls
            // handlerPermissionSuccess, which shows the source dialog.
            addPermissionByPermissionList(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0
            )
        }
    }

    /**
     * Every API error, whether from the status check or from the submission, replaces this screen
     * with the status screen showing the server message. Returning true marks the error as
     * handled.
     */
    override fun handlerApiError(e: ApiError): Boolean {
        startActivity(Intent(this, RealAuthStatusAty::class.java).apply { putExtra("MSG", e.msg) })
        finish()
        return true
    }

    override fun handlerPermissionSuccess() {
        selectDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only ALBUM_REQUEST_CODE is processed, and resultCode is not consulted. A null intent or
        // a missing "PATH" extra does nothing.
        when (requestCode) {
            ALBUM_REQUEST_CODE -> {
                if (data != null) {
                    data.getStringExtra("PATH")?.run {
                        temp(File(this))
                    }

                }
            }
        }
    }

    /**
     * Scales the captured image to fit within 720×960 and re-encodes it as JPEG at quality 60.
     * Only a non-null compressed file is uploaded, so a failed compression silently skips the
     * upload.
     */
    private fun temp(cameraFile: File) {
        val file = CompressHelper.Builder(this)
            .setMaxWidth(720f)
            .setMaxHeight(960f)
            .setQuality(60)
            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
            .build()
            .compressToFile(cameraFile)
        if (file != null) {
            viewModel.upImageFile(file)

        }
    }

    //拍照获取相片
    private var mCameraUri: Uri? = null
    private var mCameraImagePath: String? = null
    private val isAndroidQ = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
    /**
     * Launched under ALBUM_REQUEST_CODE, so CameraAty's result arrives in the ALBUM_REQUEST_CODE
     * branch of onActivityResult.
     */
    private fun openCamera() {
        val intent = Intent(this, CameraAty::class.java)
        startActivityForResult(intent, ALBUM_REQUEST_CODE)
    }

    private fun createImageUri(): Uri? {
        val status = Environment.getExternalStorageState()
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        if (storageDir?.exists() == false) {
            storageDir.mkdir()
        }

        val tempFile = File(storageDir, timeStamp)
        return if (android.os.Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(tempFile)) {
            null
        } else tempFile
    }

    private fun uriToFileQ(context: Context, uri: Uri) = when {
        uri.scheme == ContentResolver.SCHEME_FILE -> File(uri.path
                ?: throw IllegalArgumentException("Required value was null."))
        uri.scheme == ContentResolver.SCHEME_CONTENT -> {
            val contentResolver = context.contentResolver
            val displayName = contentResolver.query(uri, null, null, null, null)?.let { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                } else null
            } ?: "${System.currentTimeMillis()}${Random.nextInt(0, 9999)}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))}"
            val ins: InputStream? = contentResolver.openInputStream(uri)
            ins?.let {
                val file = File("${context.externalCacheDir!!.absolutePath}/$displayName")
                val fos = FileOutputStream(file)
                FileUtils.copy(it, fos)
                fos.close()
                it.close()
                file
            }
        }
        else -> null
    }

    fun parseUri(data: Intent): String? {
        val uri: Uri? = data.data
        val cursor = contentResolver
                .query(uri!!, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        return if (cursor == null) {
            uri.path
        } else {
            cursor.moveToFirst()
            val column_index: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val filepath = cursor.getString(column_index)
            cursor.close()
            filepath
        }
    }
}

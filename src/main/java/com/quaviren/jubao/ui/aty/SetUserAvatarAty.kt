/*
 * Lets the user replace their avatar. A tap on the edit icon requests camera and storage
 * permissions, and a dialog then offers album or camera. Whatever image comes back in
 * onActivityResult is turned into a local File, sent to UCrop for a square crop, shrunk if large,
 * and handed to SetUserAvatarViewModel for upload. The camera branch relies on openCamera having
 * stored mCameraUri (Android 10 and up) or mCameraImagePath (older) before the result arrives. On
 * success the view model emits the new URL, which triggers a toast and is loaded into the avatar
 * view.
 */
package com.quaviren.jubao.ui.aty

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import com.nanchen.compresshelper.CompressHelper
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.databinding.JbAtySetUserAvatarBinding
import com.quaviren.jubao.ui.dialog.SelectImgDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class SetUserAvatarAty : BaseActivity<JbAtySetUserAvatarBinding>() {

    /**
     * Request codes 16 and 32 tell camera and album results apart from each other and from
     * UCrop.REQUEST_CROP in onActivityResult.
     */
    private val CAMERA_REQUEST_CODE = 0x10;
    private val ALBUM_REQUEST_CODE = 0x20;
    /**
     * Chooses in openCamera whether the photo target is a new MediaStore row or a file in app
     * storage.
     */
    private val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private lateinit var viewModel: SetUserAvatarViewModel

    private lateinit var dialog: SelectImgDialog
    /**
     * Set by openCamera before the camera is launched; on Android 10 and up the camera result
     * branch dereferences it with !!, so it must be non-null by then.
     */
    private var mCameraUri: Uri? = null
    /**
     * Path of the file created for the photo below Android 10, read back with !! when the camera
     * returns.
     */
    private var mCameraImagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_set_user_avatar)

        viewModel = getViewModel(SetUserAvatarViewModel::class.java)

        initData()
        initEvent()
    }

    private fun initData() {
        setTitle("我的头像")

        // The current avatar URL passed by the caller is shown until a new one is uploaded.
        val imgUrl = intent.getStringExtra("IMG_URL")
        GlideHandler.setImage(findViewById<ImageView>(R.id.jb_aty_set_user_avatar_iv), imgUrl)

        dialog = SelectImgDialog()
    }

    private fun initEvent() {
        dialog.setOnAlbum {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, ALBUM_REQUEST_CODE)
        }
        dialog.setOnCamera {
                openCamera()
        }

        findViewById<ImageView>(R.id.iv_alter).setOnClickListener {
            // The picker dialog is not opened here; it is only shown from
            // handlerPermissionSuccess.
            addPermissionByPermissionList(this,
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                0
            )
        }
        // Receives the uploaded image URL that the view model posts after the profile save
        // succeeds.
        viewModel.isSuccess.observe(this, {
            showToast("修改成功")
           GlideHandler.setImage(findViewById<ImageView>(R.id.jb_aty_set_user_avatar_iv),it)
        })
    }
    override fun handlerPermissionSuccess() {
        dialog.show(this)
    }

    /**
     * Camera and album results are converted to a File and sent to cropping. The crop result is
     * handled by the separate check further down, which is why it is not part of the else-if
     * chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 相机拍照返回
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            var imgFile:File ?=null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // uriToFileQ copies the content into the external cache, so the crop works on a
                // real file rather than the MediaStore URI.
                imgFile = uriToFileQ(this, mCameraUri!!)
            } else {
                imgFile = File(mCameraImagePath!!)
            }
            if (imgFile != null) {
                clipImage(imgFile)
            }
        } else if (requestCode == ALBUM_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                var  imgFile:File ?=null
                if (null != data && null != data.data) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        imgFile = uriToFileQ(this, data.data!!)
                    } else {
                        // Below Android 10 the picked image's file path is read from the
                        // MediaStore DATA column by parseUri.
                        imgFile = File(parseUri(data!!))
                    }
                }

                if (imgFile != null) {
                    clipImage(imgFile)
                }

            }
        }
        // 裁剪 图片路径
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (null != data) {
                // UCrop returns the target URI built in clipImage, a file URI in the cache
                // directory.
                val cropPath = UCrop.getOutput(data)

                var  imgFile:File ?=null


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (cropPath != null) {
                        imgFile = uriToFileQ(this, cropPath)
                    }
                } else {
                    if (cropPath != null) {
                        imgFile = File(cropPath.path)
                    }
                }

                if (imgFile != null) {
                    upImageFile(imgFile)
                }
            }
        }
    }


    /**
     * 裁剪图片
     */
    private fun clipImage(imgFile: File) {
        var sourceUri = Uri.fromFile(imgFile)
        // Each call gets a unique crop output name from the current milliseconds, e.g.
        // cacheDir/1234567890123.jpg.
        val descFile = "${cacheDir.absolutePath}${File.separator}${System.currentTimeMillis()}.jpg"
        val targetUri = Uri.fromFile(File(descFile))
        // Equal ratio values 0.5 and 0.5 give a 1:1 aspect, so the crop is square.
        UCrop.of(sourceUri, targetUri)
            .withAspectRatio(0.5f, 0.5f)
            .start(this)
    }

    /**
     * 上传图片
     */
    private fun upImageFile(imgFile: File) {
        var file:File?=imgFile
        // Files above 1,024,000 bytes are recompressed. A 1.5 MB photo becomes a JPEG at quality
        // 60 that fits within 720x960, while a 900 KB file is uploaded unchanged.
        if (imgFile.length() > 1000 * 1024) {
            file = CompressHelper.Builder(this).apply {
                setMaxWidth(720f)
                setMaxHeight(960f)
                setQuality(60)
                setCompressFormat(Bitmap.CompressFormat.JPEG)
            }.build().compressToFile(imgFile)
        }

        // If compression yields no file, nothing is uploaded.
        if (file != null) {
            viewModel.upImageFile(file)
        }
    }

    private fun openCamera() {
        var uri: Uri? = null
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles the capture intent, the method does nothing.
        if (captureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null;
            if (isAndroidQ) {
                uri = createImageUri()
            } else {
                try {
                    photoFile = createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace();
                }

                if (photoFile != null) {
                    mCameraImagePath = photoFile.absolutePath
                    // The authority packageName + ".fileprovider" must match a FileProvider
                    // declared for the app, or getUriForFile fails.
                    uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
                        FileProvider.getUriForFile(
                            this,
                            packageName + ".fileprovider",
                            photoFile
                        );
                    } else {
                        Uri.fromFile(photoFile)
                    }
                }
            }
            // Stored even when null, so that onActivityResult reads the URI created by this launch
            // and not an older one.
            mCameraUri = uri

            if (uri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // Lets the camera app write the photo into the supplied URI.
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(captureIntent, CAMERA_REQUEST_CODE)
            }
        }
    }

    /**
     * 创建一条图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     * @return 图片的uri
     */
    private fun createImageUri(): Uri? {
        // Inserting empty ContentValues creates a new image row whose URI the camera will fill.
        // The external collection is used when shared storage is mounted, otherwise the internal
        // one.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else contentResolver.insert(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            ContentValues()
        )
    }

    /**
     * 创建保存图片的文件
     * @return 图片文件，存储不可用时为 null
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // The file is named by the current time to the second, in yyyyMMdd_HHmmss form without an
        // extension, so two photos taken within one second share a file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Returns null when app-specific external storage is unavailable, and openCamera then
        // launches nothing.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        if (!storageDir.exists()) {
            storageDir.mkdir()
        }
        val tempFile = File(storageDir, timeStamp)
        // Also returns null when the storage holding the file is not mounted.
        return if (Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(tempFile)) {
            null
        } else tempFile
    }

    /**
     * FileUtils.copy needs API 29, and every caller checks SDK_INT >= Q first.
     */
    @RequiresApi(29)
    private fun uriToFileQ(context: Context, uri: Uri): File? = when (uri.scheme) {
        // File URIs, such as UCrop's output, map straight to their path without copying.
        ContentResolver.SCHEME_FILE -> File(requireNotNull(uri.path))
        ContentResolver.SCHEME_CONTENT -> {
            // Android 10 以上转换
            val contentResolver = context.contentResolver

            // Uses the provider's display name when a row exists. Otherwise it builds a name from
            // the current milliseconds, a random number from 0 to 9998 and the extension for the
            // URI's MIME type.
            val displayName = run {
                val cursor = contentResolver.query(uri, null, null, null, null)
                val name = if (cursor?.moveToFirst() == true) {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else null
                // The cursor is closed whether or not a row was found.
                cursor?.close()
                name
            } ?: "${System.currentTimeMillis()}${Random.nextInt(0, 9999)}.${
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri))
            }"

            // Streams the content into the external cache under that name, overwriting any earlier
            // file of the same name. A null stream or an IOException yields null.
            val ios = contentResolver.openInputStream(uri)
            if (ios != null) {
                // 只取文件名，避免路径穿越
                try {
                    File("${context.externalCacheDir!!.absolutePath}/${File(displayName).name}")
                        .apply {
                            ios.use { input ->
                                FileOutputStream(this).use { fos -> FileUtils.copy(input, fos) }
                            }
                        }
                } catch (e: IOException) {
                    null
                }
            } else null
        }
        else -> null
    }


    /**
     * Resolves a picked image to a path through the MediaStore DATA column. It falls back to the
     * URI's own path when the query returns no cursor or no rows.
     */
    fun parseUri(data: Intent): String? {
        val uri = data.data!!
        val cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        return if (cursor == null) {
            uri.path
        } else {
            if (!cursor.moveToFirst()) {
                cursor.close()
                return uri.path
            }
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val result = cursor.getString(index)
            cursor.close()
            result
        }
    }

}

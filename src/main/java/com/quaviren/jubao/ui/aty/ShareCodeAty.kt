/*
 * Runs the share-code screen. Storage permissions are requested first, and the share data is only
 * requested from handlerPermissionSuccess. When bean arrives it is bound to the layout. After a
 * delay, a QR code for its h5_url is drawn and the whole layout is saved as a screenshot. If no
 * bitmap comes back, the URL is copied to the clipboard instead.
 */
package com.quaviren.jubao.ui.aty

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.databinding.JbAtyShareCodeBinding
import com.quaviren.jubao.util.QRCodeUtils
import com.quaviren.jubao.util.ScreenshotUtil

import java.io.IOException

class ShareCodeAty : BaseActivity<JbAtyShareCodeBinding>() {
    private lateinit var viewModel: ShareCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_share_code)
        // The view model must exist before initData, because initData attaches the observer to
        // viewModel.bean.
        viewModel = getViewModel(ShareCodeViewModel::class.java)
        initData()
    }

    private fun initData() {
        setTitle("分享码")
        // A granted result reaches handlerPermissionSuccess, which starts the network request, so
        // data loads only through this permission path.
        addPermissionByPermissionList(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ), 0
        )
        // Each new bean runs the whole bind, draw and save sequence again, so a repeated request
        // saves another image.
        viewModel.bean.observe(this) {

            binding.setData(it)
            //延迟生成二维码
            findViewById<ConstraintLayout>(R.id.jb_aty_share_code_cl).postDelayed(
                {
                    // Runs 600 ms after binding, giving the bound views time to lay out before
                    // drawing and capture; width and height both come from dp_300.
                    var bitmap: Bitmap? = QRCodeUtils.createQRCodeBitmap(
                        it.h5_url,
                        resources.getDimensionPixelOffset(R.dimen.dp_300),
                        resources.getDimensionPixelOffset(R.dimen.dp_300),
                        "UTF-8",
                        "L",
                        "0",
                        Color.BLACK,
                        Color.WHITE
                    )
                    if (bitmap != null) {
                        // The image is set before the capture so the saved screenshot contains the
                        // code.
                        findViewById<ImageView>(R.id.jb_aty_share_iv_code).setImageBitmap(bitmap)
                        try {
                            // Only an IOException is caught here; it turns into a message asking
                            // the user to take a screenshot by hand.
                            ScreenshotUtil.saveScreenshotFromView(
                                findViewById<ConstraintLayout>(R.id.jb_aty_share_code_cl),
                                this
                            )
                            Toast.makeText(
                                this,
                                "图片已保存相册,快去分享吧。",
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: IOException) {
                            Toast.makeText(this, "保存图片失败请手动截屏", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // When the bitmap is null the link is still shared, by copying h5_url to
                        // the clipboard.
                        val clipboard: ClipboardManager =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager;
                        clipboard.setText(it.h5_url)
                        Toast.makeText(
                            this,
                            "生成二维码失败,分享地址已复制,快去微信粘贴发给好友吧！",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }, 600
            )

        }
        // Tapping the layout asks for the permissions again, which can lead to a fresh request and
        // a fresh saved image.
        findViewById<ConstraintLayout>(R.id.jb_aty_share_code_cl).setOnClickListener {
            addPermissionByPermissionList(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), 0
            )
        }
    }

    /**
     * A successful grant is what loads the share data for this screen.
     */
    override fun handlerPermissionSuccess() {
        viewModel.request()
    }
}

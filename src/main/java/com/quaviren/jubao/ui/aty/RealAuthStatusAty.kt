/*
 * Displays the result of a verification attempt, chosen by the "MSG" extra. An exact success
 * string shows the passed texts and image and fires a score-task request. Any other value,
 * including a missing extra, becomes the body text of a failure view. Either way the main button
 * reopens RealAuthAty and closes this screen; only the failure path asks RealAuthAty to skip its
 * status check.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quaviren.common.Constant
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.R
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.util.RequestBusApi

class RealAuthStatusAty : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jb_aty_real_auth_status)
        findViewById<TextView>(R.id.tv_title).setText("实名认证")

        initData()
    }

    private fun initData() {
        // The match is an exact string comparison. A null extra falls into the else branch and is
        // passed to setText as is.
        when (intent.getStringExtra("MSG")) {
            "成功" -> {
                findViewById<TextView>(R.id.jb_aty_real_auth_status_tv_title).setText("认证通过")
                findViewById<TextView>(R.id.jb_aty_real_auth_status_tv_content).setText("您已完成实名认证，可返回查看")
                findViewById<TextView>(R.id.jb_aty_real_auth_status_tv).setText("完成")
                GlideHandler.setImageResource(findViewById(R.id.jb_aty_real_auth_status_iv), R.mipmap.jb_img_real_auth_success)
                findViewById<TextView>(R.id.jb_aty_real_auth_status_tv).setOnClickListener {
                    // No extra is passed, so IS_REFRESH defaults to true and RealAuthAty
                    // re-queries, showing the locked, verified form.
                    startActivity(Intent(this, RealAuthAty::class.java))
                    finish()
                }
                // Issued only on the success path, once per time this screen is created with that
                // message.
                request()
            }
            else -> {
                findViewById<TextView>(R.id.jb_aty_real_auth_status_tv_content).setText(intent.getStringExtra("MSG"))
                findViewById<TextView>(R.id.jb_aty_real_auth_status_tv).setOnClickListener {
                    // Reopens the form without the status check, so the user can edit and
                    // resubmit.
                    startActivity(Intent(this, RealAuthAty::class.java).apply { putExtra("IS_REFRESH", false) })
                    finish()
                }
            }
        }
        findViewById<ImageView>(R.id.iv_return).setOnClickListener {
            finish()
        }
    }

    private fun request() {
        // The success callback is empty, so a completed task has no visible effect here.
        RequestBusApi.getInstance().requestScoreTask(Constant.ticket, Constant.StoreId, "5", {

        }, {
            //服务器返回错误
            if (it is ApiError) {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}

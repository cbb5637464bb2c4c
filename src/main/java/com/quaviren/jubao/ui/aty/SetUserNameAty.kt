/*
 * Edits the user's nickname. The field starts with the name passed in the NAME extra, the clear
 * icon empties it, and save sends the trimmed text to SetUserNameViewModel. Blank input is
 * rejected with a toast before any request is made. A successful save is observed through
 * isSuccess and shown in a SimpleDialog.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.databinding.JbAtySetUserNameBinding
import com.quaviren.jubao.ui.dialog.SimpleDialog

class SetUserNameAty : BaseActivity<JbAtySetUserNameBinding>() {

    private lateinit var viewModel: SetUserNameViewModel

    private lateinit var dialog: SimpleDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_set_user_name)

        viewModel = getViewModel(SetUserNameViewModel::class.java)
        initData()
        initEvent()
    }

    private fun initData() {
        setTitle("设置昵称")

        dialog = SimpleDialog()

        var userName = intent.getStringExtra("NAME")
        findViewById<EditText>(R.id.jb_aty_set_user_et_name).setText(userName)
        // Moves the cursor to the end of the prefilled name.
        findViewById<EditText>(R.id.jb_aty_set_user_et_name).setSelection(findViewById<EditText>(R.id.jb_aty_set_user_et_name).text.length)

    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.jb_aty_set_user_iv_clean).setOnClickListener { findViewById<EditText>(R.id.jb_aty_set_user_et_name).setText("") }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // Because the text is trimmed, input made only of spaces counts as empty and is
            // refused.
            var nikeName = findViewById<EditText>(R.id.jb_aty_set_user_et_name).text.toString().trim()
            if (TextUtils.isEmpty(nikeName)) {
                showToast("昵称不能为空")
                return@setOnClickListener
            }
            viewModel.request( nikeName)
        }


        // The dialog appears each time the save callback posts true.
        viewModel.isSuccess.observe(this, {
            dialog.setTitle("提交成功")
            dialog.show(this)
        })

    }

}

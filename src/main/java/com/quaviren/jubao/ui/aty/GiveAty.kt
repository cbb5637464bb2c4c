/*
 * Lets the user give points to a phone number in two steps: the send button checks the amount and
 * number, then asks GiveViewModel.requestCheck. A check result opens checkDialog, and its confirm
 * calls requestGive with that result's fee. A success message lowers the balance, re-caps the
 * amount field and shows promptDialog. API errors from the check also go to promptDialog. The
 * contact icon asks for READ_CONTACTS, and handlerPermissionSuccess loads the contacts off the
 * main thread into a dialog that fills the phone field. The balance, residual, is shared state: it
 * is read from the intent, then used as the input cap and the bound value.
 */
package com.quaviren.jubao.ui.aty

import android.Manifest
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.custom.InputFilterMinMax
import com.quaviren.jubao.databinding.JbAtyGiveBinding
import com.quaviren.jubao.ui.dialog.ContactsDialog
import com.quaviren.jubao.ui.dialog.GiveCheckDialog
import com.quaviren.jubao.ui.dialog.GiveDialog
import com.quaviren.jubao.util.ContactUtils
import com.quaviren.jubao.util.TextInputHelper
import com.quaviren.jubao.base.BaseViewModel.Companion.delaySend
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//赠送积分
class GiveAty : BaseActivity<JbAtyGiveBinding>() {
    private val dialog = ContactsDialog()
    private val promptDialog = GiveDialog()
    /**
     * Balance as text; it is the upper bound of the amount filter and is lowered after each
     * successful give.
     */
    private lateinit var residual: String
    val checkDialog = GiveCheckDialog()
    lateinit var viewModel: GiveViewModel
    private lateinit var tih: TextInputHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_give)
        viewModel = getViewModel(GiveViewModel::class.java)
        setTitle("橘宝互赠")
        initData()
        initEvent()
    }

    private fun initData() {
        tih = TextInputHelper(findViewById(R.id.give_tv_send), true)
        tih.addViews(
            findViewById(R.id.give_et_phone),
            findViewById(R.id.give_et_number)
        )
        residual = intent.getStringExtra("POINT_BALANCE")
        val giftRemark = intent.getStringExtra("GIFT_REMARK")
        findViewById<TextView>(R.id.jb_aty_give_tv_remark).apply {
            // Each ";" in the remark becomes a line break, so "a;b" shows as two lines.
            text = giftRemark.replace(";", "\n")
        }

        // The amount field's filter is built with "0" and the current balance as its bounds.
        findViewById<EditText>(R.id.give_et_number).filters = arrayOf(
            InputFilterMinMax(
                "0",
                residual
            )
        )
        binding.residual = residual
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.give_tv_send).setOnClickListener {
            val fee = findViewById<EditText>(R.id.give_et_number).text.toString().trim()
            val phone = findViewById<EditText>(R.id.give_et_phone).text.toString().trim()
            // throws on a non-numeric amount
            fee.toDouble()
            // The number must start with "1" and have exactly 11 digits.
            if (!phone.startsWith("1") || phone.length != 11) {
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
            viewModel.requestCheck(fee, phone)
        }
        viewModel.code.observe(this) {
            promptDialog.setTypeCode(it.code, it.msg)
            promptDialog.show(this)
        }
        viewModel.data.observe(this) {
            // Both fields are read again when the check result arrives, and the confirm listener
            // below captures these values.
            val fee2 = findViewById<EditText>(R.id.give_et_number).text.toString().trim()
            val phone2 = findViewById<EditText>(R.id.give_et_phone).text.toString().trim()
            checkDialog.setData(fee2, it.fee_number, it.surplus_number, phone2)
            // Each new check result replaces the listener, so confirming sends the fee from the
            // latest check.
            checkDialog.setOnClickListener { _ ->
                viewModel.requestGive(phone2, fee2, it.fee)
                checkDialog.dismiss()
            }
            checkDialog.show(this@GiveAty)
        }
        viewModel.success.observe(this) {
            // The shown balance is the current balance minus the entered amount. For example,
            // "100" and "30" give "70.0".
            val parseDouble = residual.toDouble()
            val fee = findViewById<EditText>(R.id.give_et_number).text.toString().trim()
            val nowRes = parseDouble - fee.toDouble()
            residual = nowRes.toString()
            // The filter is rebuilt because its upper bound was fixed to the old balance.
            findViewById<EditText>(R.id.give_et_number).filters = arrayOf(
                InputFilterMinMax(
                    "0",
                    residual
                )
            )
            binding.residual = residual
            // Type code 0 shows the success text returned by the server.
            promptDialog.setTypeCode(0, it)
            promptDialog.show(this@GiveAty)
        }
        findViewById<ImageView>(R.id.jb_aty_give_iv_contact).setOnClickListener {
            addPermissionByPermissionList(
                this,
                arrayOf(Manifest.permission.READ_CONTACTS),
                0
            )
        }
        dialog.setOnItemClick {
            findViewById<EditText>(R.id.give_et_phone).setText(it)
        }
    }


    override fun handlerPermissionSuccess() {
        // subscribeOn runs the contact read on the io scheduler, and the list is delivered on the
        // main thread. isPor is set true on subscribe and reset by doFinally, and the error
        // handler also resets it.
        Observable.create(ObservableOnSubscribe<List<ContactUtils.Bean>> {
            try {
                it.onNext(ContactUtils.getContacts(this)) //获取所有联系人
            } catch (e: Throwable) {
                it.onError(e)
            }
            //无论执行 try 是否发生异常都最后执行的方法
            it.onComplete()
        }).doOnSubscribe { baseViewModel?.isPor?.postValue(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                delaySend(baseViewModel?.isPor, false)
            }
            .subscribe({
                // An empty address book shows a toast instead of the dialog.
                if (it.size == 0) {
                    showToast("通讯录里没有联系人")
                } else {
                    dialog.setDatas(it)
                    dialog.show(this)
                }
            }, {
                delaySend(baseViewModel?.isPor, false)
            })
    }
}

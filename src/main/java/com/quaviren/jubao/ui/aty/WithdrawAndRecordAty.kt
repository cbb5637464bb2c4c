/*
 * Runs a two-tab screen: a withdraw form showing the balance passed in the launching intent, and a
 * withdrawal history list. Pressing send parses the amount, rejects anything under one yuan and
 * asks the view model to apply. When isSuccess emits, the local balance string is reduced,
 * reformatted and a dialog shown. Selecting the second tab hides the form, shows the list and
 * fetches records, and each datas emission rebuilds the adapter. After a successful withdrawal,
 * the back key returns result 512 to the caller.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.WithdrawlRecoredBean
import com.quaviren.jubao.custom.XListView
import com.quaviren.jubao.databinding.JbAtyWithdrawAndRecordBinding
import com.quaviren.jubao.ui.dialog.WithdrawAndRecordDialog
import com.quaviren.jubao.util.TextInputHelper

class WithdrawAndRecordAty :BaseActivity<JbAtyWithdrawAndRecordBinding>() {
    private var balance:String = ""
    /**
     * Set only in the isSuccess observer and read by onKeyDown to decide the result code.
     */
    private var withdrawSucceeded = false
    private lateinit var viewModel:WithdrawAndRecordViewModel
    private var dialog = WithdrawAndRecordDialog()
    private lateinit var textInputHelper: TextInputHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_withdraw_and_record)
        viewModel = getViewModel(WithdrawAndRecordViewModel::class.java)
        initData()

    }

    private fun initData() {
        setTitle("提现")
        // The !! throws if the caller omits the BALANCE extra.
        balance = intent.getStringExtra("BALANCE")!!
        textInputHelper = TextInputHelper(findViewById<TextView>(R.id.jb_aty_withdraw_tv_send),true)
        var f = findViewById<EditText>(R.id.jb_aty_withdraw_et_amount)
        textInputHelper.addViews(f)
        var ll = findViewById<LinearLayout>(R.id.jb_ll_list_empty)
        ll.setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_150),0,resources.getDimensionPixelOffset(R.dimen.dp_100))
        var lv = findViewById<XListView>(R.id.jb_aty_withdraw_ll_two)
        lv.emptyView = findViewById<LinearLayout>(R.id.jb_ll_list_empty)
        findViewById<TextView>(R.id.jb_aty_withdraw_balance).text = "￥"+balance
        findViewById<EditText>(R.id.jb_aty_withdraw_et_amount).setMaxLines(balance.length)
        findViewById<TextView>(R.id.jb_aty_withdraw_tv_all_amount).setOnClickListener {
            findViewById<EditText>(R.id.jb_aty_withdraw_et_amount).setText("${balance.toDouble().toInt()}")
        }
        findViewById<TextView>(R.id.jb_aty_withdraw_tv_send).setOnClickListener {
            // toInt throws on empty or decimal input such as "3.5", so only whole yuan amounts
            // pass.
            var amount = findViewById<EditText>(R.id.jb_aty_withdraw_et_amount).text.toString().trim().toInt()
            if (amount<1){
                showToast("单笔提现金额不能少于一元")
                return@setOnClickListener
            }
            viewModel.request(amount)
        }
        //toggle
        initTask(0)
        var num =  findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).childCount
        // Tag 0 shows the form; any other tag shows the list and refetches records on every click.
        for (i in 0 until num) {
            findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).getChildAt(i)
                .setOnClickListener { view ->
                    initTask(view.tag as Int)
                    if (view.tag == 0) {
                        findViewById<LinearLayout>(R.id.jb_aty_withdraw_ll_one).visibility =
                            View.VISIBLE
                        findViewById<XListView>(R.id.jb_aty_withdraw_ll_two).visibility =
                            View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.jb_aty_withdraw_ll_one).visibility =
                            View.GONE
                        findViewById<XListView>(R.id.jb_aty_withdraw_ll_two).visibility =
                            View.VISIBLE
                        viewModel.requestRecord()
                    }

                }
        }

        // The emitted value is the requested amount, e.g. balance "10.00" minus 3 gives 7.0,
        // stored as "7.00"; a result at or below zero is clamped to 0.0 and the send button is
        // hidden.
        viewModel.isSuccess.observe(this, Observer { it ->
            showToast("提现成功")
            var cash = balance.toDouble() - it
            if (cash<=0){
                cash = 0.0
                findViewById<TextView>(R.id.jb_aty_withdraw_tv_send).visibility = View.GONE
            }
            balance = String.format("%.2f", cash)
            findViewById<TextView>(R.id.jb_aty_withdraw_balance).text = "￥"+balance
            findViewById<EditText>(R.id.jb_aty_withdraw_et_amount).setMaxLines(balance.length)
            withdrawSucceeded = true
            dialog.show(this)
        })
        viewModel.datas.observe(this, Observer<List<WithdrawlRecoredBean.StoreWithdrawalListBean>> {

            // Each emission replaces the adapter with a new one bound through BR.data, not an
            // update of the old list.
            binding.adapter = BasicAdapter(this,it,R.layout.jb_item_withdraw_record, BR.data)
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Result 512 is set only after a success; the key is still passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && withdrawSucceeded){
            setResult(512,Intent())
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Resets every tab (first child TextView grey, second child invisible, tag set to index), then
     * highlights the chosen one; each tab must be a LinearLayout whose first child is a TextView,
     * or the casts throw.
     */
    private fun initTask(position: Int) {
        val childCount = findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).childCount
        for (i in 0 until childCount) {
            findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).getChildAt(i).tag = i
            ((findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).getChildAt(i) as LinearLayout).getChildAt(0) as TextView).setTextColor(
                Color.parseColor("#444444")
            )
            (findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).getChildAt(i) as LinearLayout).getChildAt(1).visibility =
                View.INVISIBLE
        }
        ((findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).getChildAt(position) as LinearLayout).getChildAt(0) as TextView).setTextColor(
            Color.parseColor("#F25C16")
        )
        (findViewById<LinearLayout>(R.id.jb_aty_my_team_ll_tab).getChildAt(position) as LinearLayout).getChildAt(1).visibility = View.VISIBLE

    }
}

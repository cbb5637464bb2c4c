/*
 * Shows a dialog where the user picks a whole amount up to a point balance, with a price-like
 * estimate of amount times profit, and reports the config id and chosen amount to a callback.
 * setConfig and setOnClickListener must be called before the view is built, because initData reads
 * config and the send button invokes onClick. The seek bar and the edit text mirror each other:
 * typing moves the seek bar, and each progress change rewrites the text field, the number label
 * and the estimate. The add and remove buttons jump to the balance or back to the start value.
 */
package com.quaviren.jubao.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.FincaBean
import com.quaviren.jubao.custom.InputFilterMinMaxFromInt
import com.quaviren.jubao.util.TimeUtils

class FincaDialog: BaseDialogFragment(){
    /**
     * Root of the inflated layout; every view lookup in this class goes through it.
     */
    private lateinit var v: View
    /**
     * Must be assigned through setConfig before onCreateView runs, or the first read in initData
     * throws.
     */
    private lateinit var config: FincaBean.ConfigListDTO
    /**
     * Upper bound for both the seek bar and the input filter; it stays 0 unless setConfig supplies
     * a balance.
     */
    private var pointBalance = 0
    /**
     * Assigned through setOnClickListener and invoked only by the send button.
     */
    private lateinit var onClick: ((String,Int)->Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: setConfig and setOnClickListener were not called on this one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.jb_dialog_finca,container,false)
        // initData runs before initEvent, so setting the initial progress happens before the seek
        // bar listener exists and does not rewrite the text field.
        initData()
        initEvent()
        return v
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // start is parsed as a double and truncated, so a start of 100.5 shows as 100.
        v.findViewById<TextView>(R.id.jb_dialog_finca_tv_min).text ="最低可播种:${config.start.toDouble().toInt()}橘宝"
        // profit is a fraction, so 0.2 is shown as 20.0%.
        v.findViewById<TextView>(R.id.jb_dialog_finca_tv_profit).text ="收获率:${config.profit*100}%"
        // estimateTime must be non-null, or the non-null assertion throws here.
        v.findViewById<TextView>(R.id.jb_dialog_finca_tv_time).text ="生长时间:${TimeUtils.secondToDay(config.estimateTime!!)}"
        // Uses the truncated start, for example start 100 and profit 0.2 give 20.00.
        v.findViewById<TextView>(R.id.jb_dialog_fincat_tv_predict).text =String.format("预计收获:%.2f橘宝",(config.start.toDouble().toInt())*(config.profit))
        // Unlike the other labels, this one shows start as it is, without truncation.
        v.findViewById<TextView>(R.id.jb_dialog_finca_tv_number).text =
            config.start.toString()

        Glide.with(v.findViewById<ImageView>(R.id.jb_dialog_finca_iv))
            .load(config.stayImg)
            .into(v.findViewById<ImageView>(R.id.jb_dialog_finca_iv))
        // The max is set before progress, so a start above the balance is clamped by the SeekBar
        // to the balance.
        v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).max = pointBalance
        v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).progress =
            config.start.toDouble().toInt()
        v.findViewById<TextView>(R.id.jb_dialog_finca_tv_min_number).text =
            config.start.toDouble().toInt().toString()
        // Ids other than 1, 2 and 3 fall back to the first image.
        GlideHandler.setImageResource(
            v.findViewById<ImageView>(R.id.jb_dialog_finca_iv_type),
            when(config.id){
                "1"->R.mipmap.jb_img_jubao_finca_botany_one
                "2"->R.mipmap.jb_img_jubao_finca_botany_two
                "3"->R.mipmap.jb_img_jubao_finca_botany_three
                else->R.mipmap.jb_img_jubao_finca_botany_one
            }
        )

        v.findViewById<TextView>(R.id.jb_dialog_finca_tv_rate).text ="${config.profit*100}%"

        // The text is set before the filter is installed, so the starting value is capped at
        // the balance here.
        v.findViewById<EditText>(R.id.jb_dialog_finca_et)
            .setText(config.start.toDouble().toInt().coerceAtMost(pointBalance).toString())
        // Input is limited to the range 0..pointBalance
        v.findViewById<EditText>(R.id.jb_dialog_finca_et).filters = arrayOf(
            InputFilterMinMaxFromInt("0", pointBalance.toString(), v.findViewById<EditText>(R.id.jb_dialog_finca_et))
        )

        // Places the cursor after the trimmed text.
        v.findViewById<EditText>(R.id.jb_dialog_finca_et).setSelection(v.findViewById<EditText>(R.id.jb_dialog_finca_et).text.toString().trim().length)
        v.findViewById<EditText>(R.id.jb_dialog_finca_et).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Empty text leaves the progress as it was. A typed value becomes the new progress,
            // and the SeekBar keeps it within its max.
            override fun afterTextChanged(s: Editable) {
                val inputCount = v.findViewById<EditText>(R.id.jb_dialog_finca_et).text.toString()
                if (!TextUtils.isEmpty(inputCount)){
                    v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).progress =
                        inputCount.toInt()
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun initEvent() {
        // The close icon only dismisses; the callback is not invoked.
        v.findViewById<ImageView>(R.id.jb_dialog_finca_iv_quit).setOnClickListener {
            dismiss()
        }
        v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener{
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The estimate uses the progress as the full amount, e.g. progress 150 and
                // profit 0.2 give 30.00.
                v.findViewById<TextView>(R.id.jb_dialog_fincat_tv_predict).text = String.format(
                    "预计收获:%.2f橘宝", (seekBar.progress * (config.profit))
                )
                v.findViewById<TextView>(R.id.jb_dialog_finca_tv_number).text = "${seekBar.progress}"
                v.findViewById<EditText>(R.id.jb_dialog_finca_et).setText(seekBar.progress.toString())
                v.findViewById<EditText>(R.id.jb_dialog_finca_et).setSelection(v.findViewById<EditText>(R.id.jb_dialog_finca_et).text.toString().trim().length)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        // Moves to the full balance. Setting the progress also runs onProgressChanged, which
        // already updates the label and the text.
        v.findViewById<LinearLayout>(R.id.jb_aty_finca_ll_add).setOnClickListener {
            v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).progress =
                v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).max
            v.findViewById<TextView>(R.id.jb_dialog_finca_tv_number).text =
                v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).progress.toString()
            v.findViewById<EditText>(R.id.jb_dialog_finca_et)
                .setText(v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).max.toString())
            v.findViewById<EditText>(R.id.jb_dialog_finca_et).setSelection(v.findViewById<EditText>(R.id.jb_dialog_finca_et).text.toString().trim().length)
        }
        // Resets both controls to the truncated start value.
        v.findViewById<LinearLayout>(R.id.jb_dialog_fincat_ll_remove).setOnClickListener {
            v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).progress =
                config.start.toDouble().toInt()
            v.findViewById<TextView>(R.id.jb_dialog_finca_tv_number).text =
                v.findViewById<SeekBar>(R.id.jb_dialog_finca_seek_pro).progress.toString()
            v.findViewById<EditText>(R.id.jb_dialog_finca_et)
                .setText(config.start.toDouble().toInt().toString())
            v.findViewById<EditText>(R.id.jb_dialog_finca_et).setSelection(v.findViewById<EditText>(R.id.jb_dialog_finca_et).text.toString().trim().length)
        }

        // Hands the id and the typed amount to the callback when the field is not empty. The
        // dialog stays open afterwards.
        v.findViewById<TextView>(R.id.jb_dialog_finca_tv_send).setOnClickListener {
            val inputCount = v.findViewById<EditText>(R.id.jb_dialog_finca_et).text.toString()
            if (!TextUtils.isEmpty(inputCount)){
                // config.id must be non-null, or the non-null assertion throws.
                onClick.invoke(config.id!!,inputCount.toInt())
            }
        }

        // Clicks that reach the root view close the dialog.
        v.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Call this before the dialog is shown, since initData reads both values when the view is
     * created.
     */
    fun setConfig(config: FincaBean.ConfigListDTO, pointBalance:Int){
        this.config = config
        this.pointBalance = pointBalance
    }

    /**
     * The callback gets the config id and the chosen amount.
     */
    fun setOnClickListener(onClick: (id: String, num: Int) -> Unit){
        this.onClick = onClick
    }
}

/*
 * Runs a farm screen where the user plants, waters and harvests a tree for each of several bottom
 * type buttons, with the data supplied by FincaViewModel LiveData. The configs and record
 * observers drive everything: each record emission stops the countdown, rebuilds the current view
 * and its click handlers, and restarts a one-second countdown. exists() picks the record for the
 * selected button and stores it in current. initView, setImageStatus and openCountDown then read
 * current. Watering and harvesting first play an SVGA animation and make the server request when
 * it finishes, and a later reload refreshes the screen.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.FincaBean
import com.quaviren.jubao.databinding.JbAtyFincaBinding
import com.quaviren.jubao.ui.dialog.FincaDialog
import com.quaviren.jubao.ui.dialog.FincaGameDialog
import com.quaviren.jubao.ui.dialog.FincaRankDialog
import com.quaviren.jubao.ui.dialog.FincaRecordDialog
import com.quaviren.jubao.ui.dialog.FincaStrategyDialog
import com.quaviren.jubao.util.CacheUtils
import com.quaviren.jubao.util.TimeUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.math.sin

import pl.droidsonroids.gif.GifImageView

class FincaAty : BaseActivity<JbAtyFincaBinding>() {
    /**
     * Created anew on each tap of the start-planting button, so it is only initialized once an
     * empty position has been tapped.
     */
    private lateinit var dialog: FincaDialog;
    private lateinit var recordDialog: FincaRecordDialog;
    private lateinit var rankDialog: FincaRankDialog;
    private lateinit var gameDialog: FincaGameDialog;
    private lateinit var strategyDialog: FincaStrategyDialog;
    /**
     * Per-type settings indexed by bottom button position; set by the configs observer and read by
     * initEvent and the click handlers, so it must arrive before the first record emission.
     */
    private lateinit var configs: List<FincaBean.ConfigListDTO>;
    private lateinit var cacheUtils: CacheUtils;
    private lateinit var viewModel: FincaViewModel;
    /**
     * Record of the selected button, assigned only inside exists(); it keeps the last match when a
     * later lookup finds nothing.
     */
    private lateinit var current: FincaBean.ListDTO;
    private lateinit var record: List<FincaBean.ListDTO>;
    /**
     * Shared between startOutView and initView so that a new prompt or a view rebuild cancels a
     * pending fade.
     */
    private var subscribe: Disposable? = null;//状态隐藏的定时器
    private var timeSubscribe: Disposable? = null;//倒计时定时器
    /**
     * Collects every SVGA load so that onDestroy can cancel all of them at once.
     */
    private val svgaDisposables = CompositeDisposable();//svga加载
    private var currentPosition: Int = 0;//底部按钮标识
    /**
     * Read by the SVGA finish callback, so the most recent startSvga call decides how any running
     * animation is finished.
     */
    private var tempType: Boolean = false;//svga动画类型 true浇水 false收获
    /**
     * Computed in initView and reused by every countdown tick as the floor for the progress bar.
     */
    private var currentPorPercentFive: Int = 0;//进度条5%的值
    /**
     * Seconds elapsed since the last record reload; all remaining times on screen are the server
     * values minus this.
     */
    private var downCountSecond = 0L;//倒计时已走秒数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_finca)
        setTitle("我的庄园")
        viewModel = getViewModel(FincaViewModel::class.java)
        initData()
        // A harvest success plays the harvest animation, and its finish callback reloads the data;
        // any other message is shown and the data reloaded right away.
        viewModel.success.observe(this) {
            if (it == "收获成功") {
                findViewById<TextView>(R.id.jb_aty_finca_harvest).visibility = View.GONE
                startSvga(
                    configs[currentPosition].harvestSvga,
                    findViewById(R.id.jb_aty_finca_svga_harvest), false
                )
            } else {
                showToast(it)
                viewModel.request()
            }
        }
        viewModel.waterSuccess.observe(this) {
            showToast("浇水成功")
            viewModel.request()
        }
        viewModel.waterError.observe(this) {
            // Only an ApiError with code 1000 disables watering; other errors leave the button as
            // it is.
            if (it is ApiError && it.code == 1000) {
                findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).alpha = 0.5f
                findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).isEnabled = false
            }

        }
        // A hint fills the prompt and then fades it out through startOutView.
        viewModel.hint.observe(this){
            findViewById<TextView>(R.id.jb_aty_finca_tv_prompt).text = it
            startOutView(findViewById<TextView>(R.id.jb_aty_finca_tv_prompt))
        }
    }


    private fun initEvent() {
        // The child index becomes the view tag, and the click handler reads the tag back as the
        // position, so the tag and the index always match. This assumes configs has at least as
        // many entries as there are children.
        for (i in findViewById<LinearLayout>(R.id.jb_aty_finca_ll_types).children.withIndex()) {
            findViewById<LinearLayout>(R.id.jb_aty_finca_ll_types).getChildAt(i.index).tag = i.index
            ((findViewById<LinearLayout>(R.id.jb_aty_finca_ll_types).getChildAt(i.index) as ConstraintLayout)
                .getChildAt(1) as TextView).text =
                "${configs[i.index].profit.toDouble().toBigDecimal().movePointRight(2).stripTrailingZeros().toPlainString()}%"

            findViewById<LinearLayout>(R.id.jb_aty_finca_ll_types).getChildAt(i.index)
                .setOnClickListener {
                    findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).clearAnimation()
                    findViewById<SVGAImageView>(R.id.jb_aty_finca_svga_watering).stopAnimation(false)
                    findViewById<TextView>(R.id.jb_aty_finca_tv_prompt).clearAnimation()
                    findViewById<TextView>(R.id.jb_aty_finca_tv_prompt).visibility = View.GONE
                    initView(it.tag as Int)
                    initType(it.tag as Int)
                    currentPosition = i.index
                    findViewById<ImageView>(R.id.jb_aty_finca_iv_status).clearAnimation()
                }
        }
        // Swaps the button for the GIF while the watering SVGA plays; the server call is made only
        // when the animation finishes.
        findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).setOnClickListener {
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).clearAnimation()
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).visibility = View.INVISIBLE
            findViewById<GifImageView>(R.id.jb_aty_finca_gif_watering).visibility = View.VISIBLE
            startSvga(
                configs[currentPosition].wateringSvga,
                findViewById<SVGAImageView>(R.id.jb_aty_finca_svga_watering)
            )
        }
        findViewById<ImageView>(R.id.jb_aty_finca_iv_rank).setOnClickListener {
            rankDialog.show(this)
        }
        findViewById<ImageView>(R.id.jb_aty_finca_iv_record).setOnClickListener {
            recordDialog.show(this)
        }
        findViewById<ImageView>(R.id.jb_aty_finca_iv_strategy).setOnClickListener {
            strategyDialog.show(this)
        }
        findViewById<ImageView>(R.id.jb_aty_finca_iv_game).setOnClickListener {
            gameDialog.show(this)
        }
        findViewById<TextView>(R.id.jb_aty_finca_harvest).setOnClickListener {
            // Starts the harvest request; on success the success observer plays the harvest
            // animation.
            viewModel.requestHarvest(current.id.toString())
        }
        findViewById<ImageView>(R.id.jb_aty_finca_iv_status).setOnClickListener {
            viewModel.requestManorHint()
            // Requests a hint and plays the spring scale on the seedling image.
            startAnimation(it)
        }
        //跳转到商店页
        findViewById<ImageView>(R.id.jb_aty_finca_iv_store).setOnClickListener {
            startActivity(Intent(this, StoreAty::class.java))
            // This screen is closed after the store opens, so coming back means a fresh start.
            finish()
        }
    }

    private fun initData() {
        cacheUtils = CacheUtils(this)
        recordDialog = FincaRecordDialog()
        rankDialog = FincaRankDialog()
        gameDialog = FincaGameDialog()
        strategyDialog = FincaStrategyDialog()
        // Highlights the first button before any data arrives, which matches currentPosition
        // starting at 0.
        initType(0)
        viewModel.request()
        viewModel.pointBalance.observe(this) {
            // "%.2f" uses the default locale, so the decimal separator may be a comma; the
            // start-planting handler undoes this when it parses the balance back.
            binding.pointBalance = "可用%.2f".format(it.toDouble())
        }
        viewModel.pointUnbalance.observe(this) { binding.pointUnbalance = "冻结%.2f".format(it.toDouble()) }
        viewModel.nickname.observe(this) {
            binding.nickname = it
        }
        viewModel.acatar.observe(this) {
            binding.acatar = it
        }
        // A new configs list re-enables watering; initView and setImageStatus then set it again
        // for the selected record.
        viewModel.configs.observe(this) {
            configs = it
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).alpha = 1.0f
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).isEnabled = true
        }
        viewModel.record.observe(this) {
            // Each reload resets the whole screen: it stops the old countdown, redraws the current
            // position and re-binds handlers (setOnClickListener replaces the old ones). The
            // elapsed count restarts at zero, and the countdown only starts if a record has ever
            // matched.
            record = it
            //重置
            closeDisposable(timeSubscribe)
            initView(currentPosition)
            initEvent()
            downCountSecond = 0L
            if (::current.isInitialized) openCountDown()
        }

    }

    /**
     * Dims both children (icon and profit text) of every type button to 0.5, then lights the
     * chosen one to full alpha.
     */
    private fun initType(type: Int) {
        for (i in findViewById<LinearLayout>(R.id.jb_aty_finca_ll_types).children) {
            (i as ConstraintLayout).getChildAt(0).alpha = 0.5f
            i.getChildAt(1).alpha = 0.5f
        };
        (findViewById<LinearLayout>(R.id.jb_aty_finca_ll_types).getChildAt(type) as ConstraintLayout).getChildAt(
            0
        ).alpha = 1f
        (findViewById<LinearLayout>(R.id.jb_aty_finca_ll_types).getChildAt(type) as ConstraintLayout).getChildAt(
            1
        ).alpha = 1f
    }

    /**
     * Hides the watering GIF and any pending or visible prompt, then draws either the empty state
     * or the planted state for this position.
     */
    private fun initView(position: Int) {
        findViewById<GifImageView>(R.id.jb_aty_finca_gif_watering).visibility = View.GONE //gif图标
        closeDisposable(subscribe)
        findViewById<TextView>(R.id.jb_aty_finca_tv_prompt).clearAnimation()
        findViewById<TextView>(R.id.jb_aty_finca_tv_prompt).visibility = View.GONE
        if (!exists(position)) {//不存在 显示空样式
            //种树按钮 显示
            findViewById<TextView>(R.id.jb_aty_finca_tv_start_finca).visibility = View.VISIBLE
            //种子图标 隐藏
            findViewById<ImageView>(R.id.jb_aty_finca_iv_status).visibility = View.GONE
            //收货成功 隐藏
            findViewById<TextView>(R.id.jb_aty_finca_harvest).visibility = View.GONE
            //距离树成熟 隐藏
            findViewById<LinearLayout>(R.id.jb_aty_finca_ll_info).visibility = View.GONE
            //浇水状态 隐藏
            findViewById<ImageView>(R.id.jb_aty_finca_iv_water_status).visibility = View.GONE
            //浇水按钮 置灰禁用
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).alpha = 0.5f
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).isEnabled = false
            GlideHandler.setImageResource(
                findViewById(R.id.jb_aty_finca_iv_watering),
                R.mipmap.jb_img_jubao_finca_water
            )
            //种树等级 隐藏
            findViewById<TextView>(R.id.jb_aty_finca_tv_level).visibility = View.GONE
            //开始种树点击事件
            findViewById<TextView>(R.id.jb_aty_finca_tv_start_finca).setOnClickListener {
                dialog = FincaDialog()
                // On confirm the dialog passes an id and an amount to requestAdd and closes; the
                // record refresh that follows redraws the view.
                dialog.setOnClickListener { id, num ->
                    viewModel.requestAdd(id, num)
                    dialog.dismiss()
                }
                dialog.setConfig(
                    configs[position],
                    binding.pointBalance!!.replace("可用", "").replace(',', '.').toDouble().toInt()
                )
                dialog.show(this)
            }
        } else {//存在 显示种子信息
            //距离果树结果剩余时间
            findViewById<TextView>(R.id.jb_aty_finca_tv_surplus).text =
                "距离果树结果剩余时间:${
                    TimeUtils.secondToTime(
                        if (current.surplus - downCountSecond < 0) 0 else current.surplus - downCountSecond
                    )
                }"
            //距离果树升级还剩时间
            findViewById<TextView>(R.id.jb_aty_finca_tv_level).text =
                "${current.image_name}\n距升级还剩:${
                    TimeUtils.secondToTime(
                        if (current.distance_time - downCountSecond < 0) 0 else current.distance_time - downCountSecond
                    )
                }"
            //进度条最大值
            findViewById<ProgressBar>(R.id.jb_aty_finca_pb).max = current.maxTime.toInt()
            //进度条初始值(5%)
            currentPorPercentFive = (current.maxTime * 0.05).toInt()
            if (current.maxTime - current.surplus < currentPorPercentFive)
                findViewById<ProgressBar>(R.id.jb_aty_finca_pb).progress = currentPorPercentFive
            else
                findViewById<ProgressBar>(R.id.jb_aty_finca_pb).progress =
                    (current.maxTime - (current.surplus - downCountSecond)).toInt()
            //种树按钮 隐藏
            findViewById<TextView>(R.id.jb_aty_finca_tv_start_finca).visibility =
                View.INVISIBLE
            //种子图标 显示
            findViewById<ImageView>(R.id.jb_aty_finca_iv_status).visibility =
                View.VISIBLE
            //距离树成熟 显示
            findViewById<LinearLayout>(R.id.jb_aty_finca_ll_info).visibility =
                View.VISIBLE

            // Must come after exists() has set current, because both the status and the icons are
            // read from it.
            setImageStatus(getStatus())

        }
    }

    /**
     * 设置图标状态
     */
    private fun setImageStatus(int: Int) {
        // Statuses 1 and 3 differ only in meaning; both hide the harvest button. Status 2 shows
        // harvest and hides the time info.
        when (int) {
            1 -> {
                //收获按钮 隐藏
                findViewById<TextView>(R.id.jb_aty_finca_harvest).visibility = View.GONE
            }
            2 -> {
                findViewById<TextView>(R.id.jb_aty_finca_harvest).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.jb_aty_finca_ll_info).visibility = View.INVISIBLE
            }
            3 -> {
                findViewById<TextView>(R.id.jb_aty_finca_harvest).visibility = View.GONE
            }
        }
        // Watering is blocked once is_watering is "1" or when the tree is ready to harvest;
        // otherwise the button is enabled and shaken to draw attention.
        if (current.is_watering == "1" || int == 2) {
            //浇水按钮
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).alpha = 0.5f
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).isEnabled = false
        } else {
            //浇水按钮
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).alpha = 1.0f
            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).isEnabled = true
            startShakeAnimatio(findViewById<ImageView>(R.id.jb_aty_finca_iv_watering))
        }
        //底部视图隐藏
        findViewById<View>(R.id.jb_aty_finca_v_bottom).visibility =
            if (current.image_level == "1") View.GONE else View.VISIBLE
        // 是否显示浇水
        GlideHandler.setImageResource(
            findViewById(R.id.jb_aty_finca_iv_watering),
            if (current.is_watering == "1") R.mipmap.jb_img_jubao_finca_water_false else R.mipmap.jb_img_jubao_finca_water
        )
        //等级
        findViewById<TextView>(R.id.jb_aty_finca_tv_level).visibility =
            if (int == 2) View.GONE else View.VISIBLE
        // 是否显示浇水状态
        findViewById<ImageView>(R.id.jb_aty_finca_iv_water_status).visibility =
            if (current.is_watering == "1") View.VISIBLE else View.INVISIBLE
        //中间树苗图片
        GlideHandler.setImage(
            findViewById<ImageView>(R.id.jb_aty_finca_iv_status),
            current.image_url
        )
    }

    /**
     * 判断状态
     * @return Int 1：浇水 2：收获 3：已种植超过一天
     */
    private fun getStatus(): Int {
        // A surplus of 0 means harvestable, and this takes priority over the age check. More than
        // 86400 seconds (one day) since planting gives status 3, e.g. maxTime 200000 with surplus
        // 100000. Anything else is 1.
        var index = 1;
        index = when {
            current.surplus == 0 -> {
                2
            }
            (current.maxTime - current.surplus) > 86400 -> {
                3
            }
            else -> {
                1
            }
        }
        return index
    }

    /**
     * @param position Int 底部按钮标识
     * @return Boolean 种植记录是否存在
     */
    private fun exists(position: Int): Boolean {
        // Button position 0 matches configId 1, so positions are offset by one. The first match is
        // stored in current and bound to the layout, so this lookup has side effects that initView
        // relies on.
        record.forEach {
            if (it.configId == position + 1) {
                current = it
                binding.data = current
                return true
            }
        }
        return false
    }

    private fun startSvga(
        url: String,
        svga: SVGAImageView,
        type: Boolean = true,
    ) {
        tempType = type
        // The drawable cache is emptied once it holds more than three entries, which limits how
        // many loaded animations stay in memory.
        if (cacheUtils.cacheMaps.size > 3) {
            cacheUtils.cacheMaps.clear()
        }
        // Wraps the callback-based loader in an Observable; a load failure is reported as an
        // ApiError with code 400 so the error branch runs.
        svgaDisposables.add(Observable.create<SVGADrawable> { emitter ->
            cacheUtils.getSVGADrawable(url, object : CacheUtils.SVGADrawableListener {
                override fun onCompletion(svgaDrawable: SVGADrawable) {
                    emitter.onNext(svgaDrawable)
                }

                override fun onError() {
                    emitter.tryOnError(ApiError("", 400))
                }
            })
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                svga.visibility = View.VISIBLE
                svga.loops = 1
                svga.setImageDrawable(it)
                svga.refreshDrawableState()
                svga.startAnimation()
                // Plays once. On finish, watering restores the button and sends requestWatering
                // for current, while harvesting reloads the data and shows the success toast.
                svga.callback = object : SVGACallback {
                    override fun onFinished() {
                        if (tempType) {
                            svga.visibility = View.GONE
                            svga.stopAnimation(false)
                            findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).visibility =
                                View.VISIBLE
                            viewModel.requestWatering(current.id.toString())
                        } else {
                            svga.visibility = View.GONE
                            svga.stopAnimation(false)
                            viewModel.request()
                            showToast("收获成功")
                        }
                    }

                    override fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
            }, {
                it.toString()
                // Only a failed watering load needs undoing, by putting the button back in place
                // of the GIF.
                if (type) {
                    findViewById<GifImageView>(R.id.jb_aty_finca_gif_watering).visibility = View.GONE
                    findViewById<ImageView>(R.id.jb_aty_finca_iv_watering).visibility = View.VISIBLE
                }
            }))
    }

    private fun startAnimation(v: View) {
        v.startAnimation(getAnimation())
    }

    private fun startShakeAnimatio(v: View) {
        v.startAnimation(getShakeAnimation(5))
    }

    /**
     * 动画
     * @param v View
     */
    private fun startOutView(v: View) {
        // Shows the view at once, then starts a 2-second alpha fade after 2 seconds. fillAfter
        // keeps the view transparent while its visibility stays VISIBLE. A new call cancels the
        // pending fade.
        v.visibility = View.VISIBLE
        v.clearAnimation()
        closeDisposable(subscribe)
        subscribe = Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                val animation = AlphaAnimation(1.0f, 0f)
                animation.duration = 2000
                animation.fillAfter = true
                v.startAnimation(animation)
            }
    }

    /**
     * 抖动动画
     * @param i Int
     * @return Animation
     */
    private fun getShakeAnimation(i: Int): Animation {
        // Moves up to 10 px right and down; CycleInterpolator(5) turns this into five
        // back-and-forth swings within 1500 ms.
        val animation = TranslateAnimation(0f, 10f, 0f, 10f)
        animation.interpolator = CycleInterpolator(i.toFloat())
        animation.duration = 1500
        return animation
    }


    /**
     * 动画
     * @return Animation
     */
    private fun getAnimation(): Animation {
        // Stretches only the height, by up to 1%, with the pivot at the left edge and bottom, so
        // the image grows upward from its base.
        val animation =
            ScaleAnimation(1f, 1f, 1f, 1.01f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f)
        animation.duration = 3000
        animation.interpolator = SpringInterpolator(0.1f)
        return animation
    }

    class SpringInterpolator(private val factor: Float) : Interpolator {
        override fun getInterpolation(input: Float): Float {
            // Returns 1 at input 0 (-1 times sin(-π/2)) and decays toward 0 as 2^(-10t) shrinks.
            // The oscillation period in input is factor, so 0.1 gives about ten wobbles over the
            // animation.
            val f = (-2.0.pow(-10 * input.toDouble())
                    * sin((input - factor / 4) * (2f * Math.PI) / factor))
            return f.toFloat()
        }
    }

    /**
     * 距离果树结果剩余时间
     */
    private fun openCountDown() {
        // Emits 0, 1, 2 and so on each second, starting at once, for up to ten days (864000
        // ticks). Each value is the elapsed count used to offset the server times.
        timeSubscribe = Observable.intervalRange(
            0,
            10 * 24 * 60 * 60L,
            0,
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                downCountSecond = it
                // The displays update only while the harvest countdown and the level-up countdown
                // are above zero; a level-up time of zero (no level-up left) is not counted.
                if ((current.surplus - downCountSecond) > 0 && (current.distance_time <= 0 || (current.distance_time - downCountSecond) > 0)) {
                    //距离果树结果剩余时间
                    findViewById<TextView>(R.id.jb_aty_finca_tv_surplus).text =
                        "距离果树结果剩余时间:${
                            TimeUtils.secondToTime(
                                current.surplus - downCountSecond
                            )
                        }"
                    //距离果树升级还剩时间
                    findViewById<TextView>(R.id.jb_aty_finca_tv_level).text =
                        "${current.image_name}\n距升级还剩:${
                            TimeUtils.secondToTime(
                                (current.distance_time - downCountSecond).coerceAtLeast(0)
                            )
                        }"
                    if (current.maxTime - current.surplus < currentPorPercentFive)
                        findViewById<ProgressBar>(R.id.jb_aty_finca_pb).progress =
                            currentPorPercentFive
                    else
                        findViewById<ProgressBar>(R.id.jb_aty_finca_pb).progress =
                            (current.maxTime - (current.surplus - downCountSecond)).toInt()
                } else {
                    // When a countdown reaches zero while the tree is not yet harvestable, a
                    // reload is requested. The record observer then disposes this timer and starts
                    // a new one from zero.
                    if (current.surplus > 0)
                        viewModel.request()
                }
            }

    }

    /**
     * Accepts null and already-disposed handles, so callers can pass either timer at any point.
     */
    private fun closeDisposable(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops both timers and all SVGA loads so that their callbacks no longer touch views or
        // the view model after the activity is gone.
        closeDisposable(subscribe)
        closeDisposable(timeSubscribe)
        svgaDisposables.dispose()

    }

}

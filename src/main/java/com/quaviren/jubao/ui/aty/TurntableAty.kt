/*
 * Runs a prize-wheel screen. initData subscribes to the view model's LiveData for wheel images,
 * labels, balance, audio URLs, spin results and the back-lock flag. A tap asks for a spin result,
 * and the position observer spins the PieView. When the PieView reports the spin has ended, its
 * listener plays the reward sound and shows the result dialog. Two MediaPlayers are reused for
 * every sound and released in onDestroy.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.bean.TurntableBean
import com.quaviren.jubao.custom.PieView
import com.quaviren.jubao.databinding.JbAtyTurntableBinding
import com.quaviren.jubao.ui.dialog.TurntableDialog
import com.quaviren.jubao.util.DelayExecuteUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * 欢乐大转盘
 */
class TurntableAty : BaseActivity<JbAtyTurntableBinding>() {

    private lateinit var viewModel: TurntableViewModel
    /**
     * Plays only the looping background track.
     */
    private var backMediaPlayer = MediaPlayer()
    /**
     * Shared by the spin sound and the reward sounds; each playMusic call resets it, so a new
     * sound cuts off the one before.
     */
    var frontMediaPlayer = MediaPlayer()
    private lateinit var bitmaps: List<Bitmap>
    private lateinit var names: List<String>
    lateinit var dialog: TurntableDialog
    /**
     * Set by the position observer and read by the PieView listener when the spin ends.
     */
    lateinit var positionBean: TurntableBean.Bean
    /**
     * Fed from the view model's isLockWindow LiveData, not from lockWindow or releaseWindow here.
     */
    private var isLockWindow = false//true不可返回

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_turntable)
        setTitle("欢乐大转盘")
        initData()
        intEvent()
    }

    private fun intEvent() {
        findViewById<ImageView>(R.id.temp2).setOnClickListener {
            // The result comes back through the position observer, not here.
            viewModel.requestPosition()
        }


        findViewById<PieView>(R.id.temp).setListener(object : PieView.RotateListener{
            override fun value(s: String?) {
                // Reward 1 or 2 plays the special audio and reward 3 the thanks audio; any other
                // value plays nothing, but the dialog still shows.
                when(positionBean.reward){
                    1,2 ->{
                        binding.data?.let {
                            playMusic(it.specialAudio,frontMediaPlayer)
                        }
                    }
                    3 ->{
                        binding.data?.let {
                            playMusic(it.thanksAudio,frontMediaPlayer)
                        }
                    }
                }
                // After 2000 ms the dialog opens with the reward config and releaseWindow is
                // called.
                DelayExecuteUtils.delay(2000) {
                    dialog.show(this@TurntableAty,positionBean.rewardConfig,positionBean.reward)
                    releaseWindow()
                }
            }
        })

        findViewById<TextView>(R.id.jb_aty_turntable_tv_return)
            .setOnClickListener { finish() }

        findViewById<TextView>(R.id.jb_aty_turntable_tv_record)
            .setOnClickListener {
                val intent = Intent(this, GameRecordAty::class.java)
                // The record screen receives TYPE = 1.
                intent.putExtra("TYPE", 1)
                startActivity(intent)
            }



    }


    private fun initData() {
        dialog = TurntableDialog()

        viewModel = getViewModel(TurntableViewModel::class.java)
        viewModel.request()

        viewModel.bitmaps.observe(this){
            // The spin button stays disabled from the arrival of the images until the labels
            // arrive in the names observer.
            findViewById<ImageView>(R.id.temp2).isEnabled = false
            bitmaps = it
            findViewById<PieView>(R.id.temp).setmBitmaps(bitmaps.toTypedArray())

        }

        viewModel.names.observe(this){
            names = it
            findViewById<PieView>(R.id.temp).setmStrings(names.toTypedArray())
            findViewById<ImageView>(R.id.temp2).isEnabled = true
        }

        viewModel.pointBalance.observe(this){
            // For example, "12.5" becomes "余额：12.50"; a null value throws at `!!`.
            binding.pointBalance = "余额：${String.format("%.2f",it!!.toDouble())}"
        }
        viewModel.data.observe(this){
            binding.data = it
            // The background track starts only once the audio URLs arrive.
            playMusic(it.backgroundAudio,this.backMediaPlayer,true)
        }

        viewModel.position.observe(this){
            binding.data?.let {
                playMusic(it.turntableAudio,this.frontMediaPlayer)
            }
            // The wheel is turned to the result position plus 2, so position 3 calls rotate(5).
            findViewById<PieView>(R.id.temp).rotate(it.position+2)
            lockWindow()
            positionBean = it
        }

        viewModel.isLockWindow.observe(this){
            isLockWindow = it
        }

    }


    private fun playMusic(url:String, m:MediaPlayer?, isLoop:Boolean = false){
        // Runs on the IO dispatcher because prepare() blocks while loading the URL. Locking on the
        // player keeps this call from interleaving with closeMediaPlayer or another playMusic on
        // the same player. IOException and IllegalStateException are swallowed, leaving the player
        // silent.
        GlobalScope.launch(Dispatchers.IO) {
            m?.apply {
                synchronized(this) {
                    try {
                        reset()
                        setDataSource(url)
                        isLooping = isLoop
                        prepare()
                        start()
                    } catch (e: IOException) {
                    } catch (e: IllegalStateException) {
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeMediaPlayer(backMediaPlayer)
        closeMediaPlayer(frontMediaPlayer)
    }

    fun closeMediaPlayer(m:MediaPlayer?){
        GlobalScope.launch(Dispatchers.IO) {
            m?.apply {
                synchronized(this) {
                    // Stop runs only while playing; then release runs under the same lock that
                    // playMusic uses.
                    if (isPlaying) stop()
                    release()
                }
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Returning false without calling super means the back key does not close the
                // screen while it is locked.
                if (isLockWindow) {
                    return false
                }
                super.onKeyDown(keyCode, event)
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }
}

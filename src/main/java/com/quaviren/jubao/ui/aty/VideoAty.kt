/*
 * Plays the video whose address comes in the launching intent and, unless the intent marks the
 * reward as already earned, runs a per-second countdown on a coroutine. When the countdown ends it
 * shows the reward text, sends the score-task request for the given id and reveals the return
 * button. The isPlay and isComplete flags are shared between the countdown and onKeyDown, which
 * swallows the back key until the countdown has finished. A music icon toggles muting of the media
 * stream, and getResources pins the font scale so text ignores the system setting.
 */
package com.quaviren.jubao.ui.aty

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.quaviren.common.Constant
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.R
import com.quaviren.jubao.custom.EmptyControlVideo
import com.quaviren.jubao.util.RequestBusApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoAty : AppCompatActivity() {
    /**
     * Starts from the IS_COMPLETE extra (1 means true) and becomes true when the countdown
     * finishes; while it and isPlay are false the back key is blocked.
     */
    private var isComplete = false
    private var isPlay = false
    /**
     * Held so onDestroy can cancel the countdown before it touches views of a finished activity.
     */
    private var countDownJob: Job? = null
    /**
     * Media-stream volume captured when muting and written back when unmuting.
     */
    private var savedVolume = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jb_aty_video)
        initData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here runs the font-scale reset in getResources before super handles
        // the new configuration.
        if (newConfig.fontScale != 1f) {//非默认值
            resources
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Whenever the font scale differs from 1, applies a default Configuration through
     * updateConfiguration, so later reads see scale 1 and text sizes stay fixed whatever the
     * system font setting.
     */
    override fun getResources(): Resources {
        val res = super.getResources();
        val config = res!!.configuration;
        if (config.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res!!;
    }

    //数据初始化
    private fun initData() {
        findViewById<ImageView>(R.id.jb_aty_vd_iv_return).visibility = View.GONE
        val URL = intent.getStringExtra("URL")
        val TOTAL_GRANT = intent.getStringExtra("TOTAL_GRANT")
        val ID = intent.getStringExtra("ID")
        isComplete = intent.getIntExtra("IS_COMPLETE", 0) == 1
        // Countdown length in seconds, 15 when the extra is absent.
        val DURATION = intent.getIntExtra("DURATION", 15)
        val videoPath = Uri.parse(URL)
        findViewById<EmptyControlVideo>(R.id.jb_aty_vd).run {
            setUp(URL, false, "")
        }
        findViewById<EmptyControlVideo>(R.id.jb_aty_vd).startPlayLogic()
        // The tag holds the sound state: true means sound on, so the first tap mutes.
        findViewById<ImageView>(R.id.jb_aty_vd_iv_music).run {
            this.tag = true
        }

        if (!isComplete) {
            findViewById<TextView>(R.id.jb_aty_vd_tv).run {
                text = DURATION.toString() + "秒后可获得橘宝"
            }
            // Both extras are required on this path; a missing ID or TOTAL_GRANT throws here.
            countDown(DURATION, ID!!, TOTAL_GRANT!!)
        } else {
            findViewById<ImageView>(R.id.jb_aty_vd_iv_return).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.jb_aty_vd_iv_ic).setImageResource(R.mipmap.jb_img_video_exc)
            findViewById<TextView>(R.id.jb_aty_vd_tv).run {
                text = "您已获得此视频观看奖励！"
            }
        }

        findViewById<ImageView>(R.id.jb_aty_vd_iv_music).setOnClickListener {
            // Reads the tag to choose mute or unmute, then flips icon and tag so the next tap does
            // the opposite.
            if (findViewById<ImageView>(R.id.jb_aty_vd_iv_music).tag as Boolean) {
                setVoiceVolume(true, this)
                findViewById<ImageView>(R.id.jb_aty_vd_iv_music).setImageResource(R.mipmap.jb_img_video_music_false)
                findViewById<ImageView>(R.id.jb_aty_vd_iv_music).tag = false
            } else {
                setVoiceVolume(false, this)
                findViewById<ImageView>(R.id.jb_aty_vd_iv_music).setImageResource(R.mipmap.jb_img_video_music_true)
                findViewById<ImageView>(R.id.jb_aty_vd_iv_music).tag = true
            }
        }

        findViewById<ImageView>(R.id.jb_aty_vd_iv_return).setOnClickListener {
            finish()
        }
    }

    //倒计时
    private fun countDown(DURATION: Int, ID: String, TOTAL_GRANT: String) {
        // Runs on the IO dispatcher and switches to Main for every view update, since views may
        // only be touched on the main thread.
        countDownJob = GlobalScope.launch(Dispatchers.IO) {
            // With DURATION 15 the text reads 14 after the first second and 0 after the fifteenth;
            // a DURATION of 0 or less skips the loop and grants at once.
            for (i in 1..DURATION) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    findViewById<TextView>(R.id.jb_aty_vd_tv).run {
                        text = (DURATION - i).toString() + "秒后可获得橘宝"
                    }
                }
            }
            // Setting isPlay and isComplete here unlocks the back key in onKeyDown once the reward
            // request has been sent.
            withContext(Dispatchers.Main) {
                findViewById<TextView>(R.id.jb_aty_vd_tv).run {
                    text = "您已获得橘宝" + TOTAL_GRANT + "奖励"
                }
                request(ID)
                findViewById<ImageView>(R.id.jb_aty_vd_iv_return).visibility = View.VISIBLE
                isPlay = true
                isComplete = true
            }
        }
    }

    /**
     * Muting stores the current media-stream volume and sets it to 0; unmuting writes the stored
     * value back, with flags 0 so no volume UI appears. Exceptions are printed and otherwise
     * ignored.
     */
    private fun setVoiceVolume(mute: Boolean, mContext: Context) {
        try {
            val mAudioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (mute) {
                savedVolume = volume
                mAudioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, 0, 0
                )
            } else {
                mAudioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, savedVolume, 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the finished task for the given id; success needs no action, while a failure is
     * shown as a toast using the ApiError message when available and the error's own message
     * otherwise.
     */
    fun request(taskId: String) {
        RequestBusApi.getInstance().apply {
            requestScoreTask(Constant.ticket, Constant.StoreId, taskId, {

            }, {
                if (it is ApiError) {
                    Toast.makeText(this@VideoAty, it.msg, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@VideoAty, it.message, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Before the countdown completes, returning false for the back key without calling super keeps
     * the default back handling from running, so the user cannot leave mid-video.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isPlay && !isComplete) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The countdown is cancelled first so its pending Main-context updates cannot reach views of a
     * destroyed activity; the player is released last.
     */
    override fun onDestroy() {
        countDownJob?.cancel()
        super.onDestroy()
        findViewById<EmptyControlVideo>(R.id.jb_aty_vd).release()
    }
}

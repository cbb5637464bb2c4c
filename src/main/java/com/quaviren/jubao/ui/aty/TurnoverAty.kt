/*
 * Runs a card-flip game screen: the view model supplies the layout config, the balance and batches
 * of drawn cards, and this activity reveals them with flip animations and sound. A round starts
 * with a request for three cards. Those cards collect in rules, and a second click sends their ids
 * to request two more, after which the player can only restart. fronts and backs are parallel
 * lists of card views indexed by slot, and rules.size is the slot where the next batch lands.
 * Buttons are disabled on each click and enabled again only when the animation coroutine finishes,
 * and isStart flips once per completed batch.
 */
package com.quaviren.jubao.ui.aty

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.TurnoverBean
import com.quaviren.jubao.databinding.JbAtyTurnoverBinding
import com.quaviren.jubao.ui.dialog.TurnoverDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TurnoverAty : BaseActivity<JbAtyTurnoverBinding>() {
    private lateinit var viewModel: TurnoverViewModel

    /**
     * When false, the next start click requests the first three cards; when true, it sends the
     * revealed ids to get the last two. It is toggled in the pokers coroutine after each batch
     * animates and reset by the end button.
     */
    var isStart = false
    /**
     * Cards revealed so far in the current game, in draw order. Its size is the slot index for the
     * next batch's images, and the end button flips back exactly this many slots before clearing
     * it.
     */
    var rules = ArrayList<TurnoverBean.Bean>()
    /**
     * Card backs and faces for the same slots, filled in the same order by initView so that index
     * i in both lists is one card position.
     */
    var backs = ArrayList<ImageView>()
    var fronts = ArrayList<ImageView>()
    /**
     * Loops the background track from the bean, while frontMediaPlayer plays the one-shot round
     * sounds. Both are released in onDestroy.
     */
    private var backMediaPlayer = MediaPlayer()
    var frontMediaPlayer = MediaPlayer()
    var lastMusic: String = ""//后两饼 播放音乐
    var startMusic: String = ""//前三饼 播放音乐

    /**
     * Replaced on every startAmineFromType call; the out animator targets the view being hidden
     * and the in animator the one being shown.
     */
    private lateinit var mAnimOutSet: Animator
    private lateinit var mAnimInSet: Animator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_turnover)
        setTitle("翻牌有奖")
        initData()
        initEvent()
    }

    private fun initEvent() {

        // Start or continue button, branching on isStart. For example, after three cards with ids
        // a, b and c, the continue click sends "a,b,c". Both buttons stay disabled until the
        // pokers coroutine or the end handler enables them again.
        findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).setOnClickListener {
            if (!isStart) {
                viewModel.requestStart()
            } else {
                viewModel.requestLast(rules.joinToString(",") { it.id })
            }
            findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).isEnabled = false
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).isEnabled = false
        }
        // Abandon or restart: brings back the start button with the first-round cost, flips every
        // revealed card back, then clears rules and isStart so the next click starts a fresh
        // three-card round.
        findViewById<TextView>(R.id.jb_aty_turnover_ll_end).setOnClickListener {
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).visibility = View.GONE
            findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).visibility =
                View.VISIBLE
            findViewById<View>(R.id.jb_aty_turnover_v).visibility =
                View.GONE
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).setPadding(
                resources.getDimensionPixelOffset(R.dimen.dp_30),
                resources.getDimensionPixelOffset(R.dimen.dp_5),
                resources.getDimensionPixelOffset(R.dimen.dp_30),
                resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
            (findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).getChildAt(0) as TextView).text =
                "开始"
            (findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).getChildAt(1) as TextView).text =
                "/${startExpend}橘宝"


            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).isEnabled = false
                    findViewById<TextView>(R.id.jb_aty_turnover_ll_end).isEnabled = false
                }
                // Each card flips back with the short animation, 100 ms apiece and one after
                // another, so five revealed cards take about 500 ms before the extra 200 ms pause.
                for (i in 0 until rules.size) {
                    startAmineFromType(1, fronts[i], backs[i])//放弃
                }

                delay(200L)

                // rules and isStart change only after the flips, so the loop above still sees the
                // full count.
                withContext(Dispatchers.Main) {
                    findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).isEnabled = true
                    isStart = false
                    rules.removeAll(rules)
                }

                withContext(Dispatchers.Main) {
                    findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).isEnabled = true
                    findViewById<TextView>(R.id.jb_aty_turnover_ll_end).isEnabled = true
                }
            }

        }
        // Each emitted list is a batch of drawn cards. A batch of three is the first round: it
        // shows the abandon button and a continue button priced with lastExpend. Any other size is
        // treated as the final batch and hides both buttons until a result arrives.
        viewModel.pokers.observe(this, Observer {
            findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).isEnabled = false
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).isEnabled = false
            if (it.size == 3) {
                findViewById<TextView>(R.id.jb_aty_turnover_ll_end).visibility = View.VISIBLE
                findViewById<View>(R.id.jb_aty_turnover_v).visibility =
                    View.VISIBLE
                playMusic(frontMediaPlayer, startMusic)
                findViewById<TextView>(R.id.jb_aty_turnover_ll_end).text = "放弃"
                (findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).getChildAt(0) as TextView).text =
                    "继续"
                (findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).getChildAt(1) as TextView).text =
                    "/${lastExpend}橘宝"
            } else {
                findViewById<View>(R.id.jb_aty_turnover_v).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).visibility =
                    View.INVISIBLE
                findViewById<TextView>(R.id.jb_aty_turnover_ll_end).visibility =
                    View.INVISIBLE
                playMusic(frontMediaPlayer, lastMusic)
            }
            //加载图片
            for (i in 0 until it.size) {
                GlideHandler.setImage(fronts[rules.size + i], it[i].imageUrl)
            }

            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).isEnabled = false
                    findViewById<TextView>(R.id.jb_aty_turnover_ll_end).isEnabled = false
                }
                // x and y bound the new slots. First batch: x=0 and y=3, giving three 400 ms flips
                // in sequence, then 200 ms. Second batch: x=3 and y=5, giving two 1650 ms flips,
                // then 1200 ms.
                val x = rules.size
                rules.addAll(it)
                val y = rules.size
                for (i in x until y) {
                    //动画
                    if (it.size == 3)
                        startAmineFromType(2, backs[i], fronts[i])
                    else if (it.size == 2)
                        startAmineFromType(3, backs[i], fronts[i])
                }
                delay(if (it.size == 2) 1200L else 200L)
                // After the first batch isStart becomes true, so the next click continues; after
                // the second it returns to false.
                isStart = !isStart
                withContext(Dispatchers.Main) {
                    findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).isEnabled = true
                    findViewById<TextView>(R.id.jb_aty_turnover_ll_end).isEnabled = true
                }
            }
        })
        // The tag holds the sound on/off state and starts as true in initData. Muting sets both
        // players' volume to zero rather than stopping playback.
        findViewById<ImageView>(R.id.jb_aty_turnover_iv_is_music).setOnClickListener {
            it.tag = !(it.tag as Boolean)
            if (it.tag as Boolean) {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_turnover_iv_is_music),
                    R.mipmap.jb_img_turnover_music_true
                )
                backMediaPlayer.setVolume(1F, 1F)
                frontMediaPlayer.setVolume(1F, 1F)
            } else {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_turnover_iv_is_music),
                    R.mipmap.jb_img_turnover_music_false
                )
                backMediaPlayer.setVolume(0F, 0F)
                frontMediaPlayer.setVolume(0F, 0F)
            }
        }
        findViewById<TextView>(R.id.jb_aty_turnover_tv_return).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.jb_aty_turnover_tv_record).setOnClickListener {
            startActivity(Intent(this, GameRecordAty::class.java).apply {
                putExtra("TYPE", 1)
            })
        }
        // Error and success messages both open the dialog, whose second argument is true only when
        // the message equals "恭喜". Both show the end button as "重新开始" with narrower padding;
        // success also hides the start button.
        viewModel.isError.observe(this, Observer {
            dialog.apply {
                setUrl(it, it == "恭喜")
                show(this@TurnoverAty)
            }
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).visibility = View.VISIBLE
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).text = "重新开始"
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).setPadding(
                resources.getDimensionPixelOffset(R.dimen.dp_15),
                resources.getDimensionPixelOffset(R.dimen.dp_5),
                resources.getDimensionPixelOffset(R.dimen.dp_15),
                resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
        })
        viewModel.isSuccess.observe(this, Observer {
            dialog.apply {
                setUrl(it, it == "恭喜")
                show(this@TurnoverAty)
            }
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).visibility = View.GONE
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).text = "重新开始"
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).setPadding(
                resources.getDimensionPixelOffset(R.dimen.dp_15),
                resources.getDimensionPixelOffset(R.dimen.dp_5),
                resources.getDimensionPixelOffset(R.dimen.dp_15),
                resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
        })
        // A dialog click runs the end button's handler, so closing a result also resets the board.
        dialog.setOnClickListener {
            findViewById<TextView>(R.id.jb_aty_turnover_ll_end).callOnClick()
        }
    }

    /**
     * Must run before initEvent, because it assigns viewModel and fills fronts and backs, which
     * the listeners and observers use.
     */
    private fun initData() {
        findViewById<ImageView>(R.id.jb_aty_turnover_iv_is_music).tag = true
        findViewById<View>(R.id.jb_aty_turnover_v).visibility =
            View.GONE
        viewModel = getViewModel(TurnoverViewModel::class.java)
        viewModel.request()
        initView(findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_front), fronts)
        initView(findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_back), backs)
        findViewById<TextView>(R.id.jb_aty_turnover_ll_end).visibility =
            View.GONE
        // The config sets every card back image, starts the looping background audio, and stores
        // the audio urls and the two costs. startExpend and lastExpend stay unset until this
        // fires.
        viewModel.bean.observe(this, Observer {
            backs.forEach { back ->
                GlideHandler.setImage(back, it.pokerbackUrl)
            }
            GlideHandler.setImage(findViewById<ImageView>(R.id.jb_aty_turnover_iv_propaganda), it.propagandaUrl)
            playMusic(backMediaPlayer, it.backgroundAudio, true)
            startMusic = it.threeAudio
            lastMusic = it.fiveAudio
            startExpend = it.firstThree
            lastExpend = it.lastTwo
            (findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).getChildAt(0) as TextView).text =
                "开始"
            (findViewById<LinearLayout>(R.id.jb_aty_turnover_ll_start).getChildAt(1) as TextView).text =
                "/${startExpend}橘宝"
        })
        viewModel.pointBalance.observe(this, Observer {
            // The balance is converted to a double and shown with two decimals, so 12.5 appears as
            // "余额：12.50".
            binding.setPointBalance("余额：${String.format("%.2f", it.toDouble())}")
        })
    }

    /**
     * Loads an out/in animator pair by type: 1 is short (100 ms), 2 is normal (400 ms) and any
     * other value is long (1650 ms). The first view animates out and the second in, so revealing
     * passes (back, front) and abandoning passes (front, back). The animators start on the main
     * thread, then the call suspends for the duration, so callers' loops flip cards one at a time.
     */
    suspend fun startAmineFromType(
        type: Int,
        back: View,
        front: View
    ) {
        val time = when (type) {
            1 -> {
                mAnimOutSet =
                    AnimatorInflater.loadAnimator(this, R.animator.flop_match_out_short)
                mAnimInSet = AnimatorInflater.loadAnimator(this, R.animator.flop_match_in_short)
                100L
            }
            2 -> {
                mAnimOutSet = AnimatorInflater.loadAnimator(this, R.animator.flop_match_out)
                mAnimInSet = AnimatorInflater.loadAnimator(this, R.animator.flop_match_in)
                400L
            }
            else -> {
                mAnimOutSet = AnimatorInflater.loadAnimator(this, R.animator.flop_match_out_long)
                mAnimInSet = AnimatorInflater.loadAnimator(this, R.animator.flop_match_in_long)
                1650L
            }
        }
        mAnimOutSet.setTarget(back)
        mAnimInSet.setTarget(front)
        withContext(Dispatchers.Main) {
            mAnimOutSet.start()
            mAnimInSet.start()
        }
        delay(time)
    }

    /**
     * Round costs shown on the start button: startExpend for the first three cards and lastExpend
     * for the last two. Only the bean observer sets them.
     */
    lateinit var lastExpend: String

    lateinit var startExpend: String

    private var dialog = TurnoverDialog()

    /**
     * Takes the ImageViews of the layout's second and third children, row by row, skipping child
     * 0. The front and back layouts need matching rows so their indices line up.
     */
    private fun initView(view: LinearLayout, datas: ArrayList<ImageView>) {
        for (i in 0 until (view.getChildAt(1) as LinearLayout).childCount) {
            datas.add(((view.getChildAt(1) as LinearLayout).getChildAt(i) as ImageView))
        }
        for (i in 0 until (view.getChildAt(2) as LinearLayout).childCount) {
            datas.add(((view.getChildAt(2) as LinearLayout).getChildAt(i) as ImageView))
        }
    }

    /**
     * Both players are released on IO threads after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeMediaPlayer(backMediaPlayer)
        closeMediaPlayer(frontMediaPlayer)
    }

    /**
     * @param m       播放器对象
     * @param url     音频地址
     * @param isLoop  是否循环
     */
    private fun playMusic(m: MediaPlayer, url: String, isLoop: Boolean = false) {
        // reset, setDataSource and prepare run off the main thread because prepare blocks while
        // the url loads. Locking on the player keeps a play from interleaving with another play or
        // with closeMediaPlayer on the same object.
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(m) {
                try {
                    m.reset()
                    m.setDataSource(url)
                    m.setLooping(isLoop)
                    m.prepare()
                    m.start()
                } catch (e: Exception) {
                    // The track is skipped when its source cannot be loaded or the player is gone.
                }
            }
        }
    }


    /**
     * 停止并释放播放器
     */
    private fun closeMediaPlayer(m: MediaPlayer?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Stops the player only if it is playing, then releases it. The lock makes this wait
            // for any prepare in progress on the same player.
            m?.let { synchronized(it) {
                if (m.isPlaying) {
                    m.stop()
                }
                m.release()
            } }
        }
    }
}

/*
 * Builds the main screen from the data held by MainViewModel: LiveData observers fill the header
 * binding, the task list, the action list and a grid of recommendation slots, and click handlers
 * switch task tabs or open other screens. onCreate must call initData before initVideo and
 * initEvent. initData assigns the lateinit viewModel that the other two read. Its initTask(0) call
 * also gives each task tab the Int tag that the tab click handler casts.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.TaskConfig
import com.quaviren.jubao.bean.Value
import com.quaviren.jubao.databinding.JbAtyMainBinding

import kotlinx.android.synthetic.main.jb_aty_main.*

class MainActivity : BaseActivity<JbAtyMainBinding>() {
    private lateinit var viewModel: MainViewModel
    private lateinit var videosViews: MutableList<View>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_main)
        setTitle("橘宝")
        initData()
        initVideo()
        initEvent()
    }

    private fun initEvent() {
        jb_main_tv_give.setOnClickListener {
            val intent = Intent(this, GiveAty::class.java)
            // Uses a safe call on binding.data, so if the home data has not arrived yet the extra
            // is put as null.
            intent.putExtra("POINT_BALANCE", binding.data?.point_balance)
            startActivity(intent)
        }
        jb_main_tv_detail.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DetailAty::class.java
                )
            )
        }
        // One click handler per task tab. Each relies on the tag 0, 1, 2 and so on that initTask
        // has already stored on the tab.
        for (i in 0 until jb_aty_main_ll_task.childCount) {
            jb_aty_main_ll_task.getChildAt(i).setOnClickListener {
                initTask(it.tag as Int)
                val tag = it.tag
                // Maps the tab tag to its list: 0 to news, 1 to toDays, 2 to loops, and any other
                // tag falls back to news.
                val value = when (tag) {
                    0 -> {
                        viewModel.news
                    }
                    1 -> {
                        viewModel.toDays
                    }
                    2 -> {
                        viewModel.loops
                    }
                    else -> viewModel.news
                }
                // Clears this activity's observers on all three lists so an observer left by an
                // earlier tab can no longer replace the adapter after the switch. This also drops
                // the news observer from initData, so from the first tab click on, only this
                // handler binds the task list.
                listOf(viewModel.news, viewModel.toDays, viewModel.loops).forEach { data -> data.removeObservers(this) }
                // Each list reaches an observer only once, so a list already loaded is bound from
                // the value it holds; one not yet loaded waits for it.
                val list = value.value
                if (list != null) binding.taskAdapter = BasicAdapter(this, list, R.layout.jb_item_task, BR.data)
                else value.observe(this, Observer {
                    binding.taskAdapter = BasicAdapter(
                        this,
                        it,
                        R.layout.jb_item_task,
                        BR.data
                    )
                })
            }
        }

        // The action type picks the screen to open: 1, 2 or 3 each start their own activity, and
        // any other type does nothing.
        jb_aty_main_lv_action.setOnItemClickListener { _, _, position, _ ->
            val value = binding.actionAdapter!!.getItem(position) as Value
            when (value.type) {
                1 -> {
                    //种摇钱树
                    startActivity(Intent(this, FincaAty::class.java))
                }
                2 -> {
                    //  大转盘
                    startActivity(Intent(this, TurntableAty::class.java))
                }
                3 -> {
                    // 转发领积分
                    startActivity(Intent(this, TurnoverAty::class.java))
                }
            }
        }
    }

    private fun initVideo() {
        // Gathers the slots from the first row and then the last row, so list order runs across
        // both rows. For example, with two children per row, recommendation index 2 lands in the
        // first child of the last row.
        videosViews = ArrayList()
        for (i in 0 until main_ll_video_first.childCount) {
            main_ll_video_first.getChildAt(i).visibility = View.INVISIBLE
            videosViews.add(main_ll_video_first.getChildAt(i))
        }
        for (i in 0 until main_ll_video_last.childCount) {
            main_ll_video_last.getChildAt(i).visibility = View.INVISIBLE
            videosViews.add(main_ll_video_last.getChildAt(i))
        }
        // Only the first it.size slots are filled and shown. The rest keep the INVISIBLE state set
        // above.
        viewModel.recommends.observe(this, Observer {
            for (j in 0 until it.size) {
                initVideoItem(videosViews[j], it[j])
            }
        })
    }

    // A slot that is not a LinearLayout is left untouched and stays invisible. In a LinearLayout
    // slot, child 0 takes the title, child 1 the image and child 2 the reward remarks.
    private fun initVideoItem(view: View, data: TaskConfig) {
        if (view is LinearLayout) {
            // is_complete == 1 selects the "true" background and white text. Any other value, 0
            // included, gets the "false" background and black text.
            view.setBackgroundResource(if (data.is_complete == 1) R.drawable.jb_corner_bg_one_true else R.drawable.jb_corner_bg_one_false)
            view.visibility = View.VISIBLE
            (view.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    this,
                    if (data.is_complete == 1) R.color.white else R.color.black
                )
            )
            (view.getChildAt(0) as TextView).text = data.title
            GlideHandler.setImage(view.getChildAt(1) as ImageView, data.image)
            (view.getChildAt(2) as TextView).setTextColor(
                ContextCompat.getColor(
                    this,
                    if (data.is_complete == 1) R.color.white else R.color.black
                )
            )
            (view.getChildAt(2) as TextView).text = data.reward_remarks
        }
    }

    private fun initData() {
        viewModel = getViewModel(MainViewModel::class.java)
        // The request starts before the observers are attached. This is fine because LiveData
        // hands its latest value to an observer once it becomes active.
        viewModel.requestData()
        viewModel.homeBean.observe(this, Observer {
            binding.data = it
        })
        // Binds news first because it is the default tab, matching the initTask(0) call below.
        viewModel.news.observe(this, Observer {
            binding.taskAdapter = BasicAdapter(
                this,
                it,
                R.layout.jb_item_task,
                BR.data
            )
        })
        viewModel.actions.observe(this, Observer {
            binding.actionAdapter = BasicAdapter(
                this,
                it,
                R.layout.jb_item_action,
                BR.data
            )
        })
        // Besides highlighting tab 0, this call writes the tab tags that initEvent's click
        // handlers need.
        initTask(0)
    }

    // Resets every tab to the default text color with its child-1 indicator hidden, then gives the
    // tab at position the highlight color and shows its indicator. The position must be below the
    // tab count, or getChildAt returns null and the cast fails.
    fun initTask(position: Int) {
        for (i in 0 until jb_aty_main_ll_task.childCount) {
            jb_aty_main_ll_task.getChildAt(i).tag = i
            ((jb_aty_main_ll_task.getChildAt(i) as LinearLayout).getChildAt(0) as TextView).setTextColor(
                Color.parseColor(
                    "#444444"
                )
            )
            (jb_aty_main_ll_task.getChildAt(i) as LinearLayout).getChildAt(1).visibility =
                View.INVISIBLE
        }

        ((jb_aty_main_ll_task.getChildAt(position) as LinearLayout).getChildAt(0) as TextView)
            .setTextColor(Color.parseColor("#F25C16"))
        (jb_aty_main_ll_task.getChildAt(position) as LinearLayout).getChildAt(1).visibility =
            View.VISIBLE
    }

}

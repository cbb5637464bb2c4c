/*
 * Shows a home screen that binds MainViewModel's LiveData to the jb_aty_main layout and sends taps
 * on it to other activities, dialogs and reflective calls. Nothing loads unless startRefresh gets
 * position 2. That call asks the view model for data, drops this fragment's observers, then
 * registers them again through initPor, initData, initVideo and initEvent, so handlers never stack
 * up. The news, todays and datas lists are shared between the observers and the task tab clicks.
 * The task adapter keeps a reference to datas, so a tab switch only swaps its contents in place.
 */
package com.quaviren.jubao.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.TaskConfig
import com.quaviren.jubao.bean.Value
import com.quaviren.jubao.custom.XGridView
import com.quaviren.jubao.custom.XListView
import com.quaviren.jubao.databinding.JbAtyMainBinding
import com.quaviren.jubao.ui.aty.DetailAty
import com.quaviren.jubao.ui.aty.FincaAty
import com.quaviren.jubao.ui.aty.GameListAty
import com.quaviren.jubao.ui.aty.GiveAty
import com.quaviren.jubao.ui.aty.HotListAty
import com.quaviren.jubao.ui.aty.MainViewModel
import com.quaviren.jubao.ui.aty.RealAuthAty
import com.quaviren.jubao.ui.aty.StoreAty
import com.quaviren.jubao.ui.aty.TurnoverAty
import com.quaviren.jubao.ui.aty.TurntableAty
import com.quaviren.jubao.ui.aty.VideoAty
import com.quaviren.jubao.ui.dialog.MainMemberAboutDialog
import com.quaviren.jubao.ui.dialog.PromoteDialog
import com.quaviren.jubao.ui.dialog.PromoteSuccessDialog
import com.quaviren.jubao.ui.dialog.WaitingDialog
import com.quaviren.jubao.util.AdVideoUtils
import com.sunfusheng.marqueeview.MarqueeView
import java.io.Serializable
import kotlin.properties.Delegates

class MainFragment : Fragment() {

    /**
     * Backed by Delegates.notNull, so reading it before onCreateView assigns it throws
     * IllegalStateException.
     */
    protected var viewModelProvider: ViewModelProvider by Delegates.notNull()
    lateinit var v: View
    lateinit var viewModel: MainViewModel
    protected var binding: JbAtyMainBinding by Delegates.notNull()
    private lateinit var waitingDialog: WaitingDialog
    lateinit var videoWaitingDialog: WaitingDialog
    lateinit var promoteDialog: PromoteDialog
    lateinit var mainMemberAboutDialog: MainMemberAboutDialog
    private lateinit var promoteSuccessDialog: PromoteSuccessDialog
    /**
     * Latest list from viewModel.news. Both tab 0 and tab 2 of the task tabs show this list.
     */
    val news = arrayListOf<TaskConfig>()
    private val todays = arrayListOf<TaskConfig>()
    /**
     * The exact list the task adapter wraps. It is refilled in place instead of replaced, so the
     * adapter keeps seeing it.
     */
    val datas = arrayListOf<TaskConfig>()
    private lateinit var videosViews: MutableList<View>
    /**
     * Last position given to startRefresh. Only 2 triggers loading, and the homeBean and errorMsg
     * observers check it before showing the promote dialog or an error toast.
     */
    var tabPosition = -1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModelProvider = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(activity!!.application))
        viewModel = viewModelProvider.get(MainViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.jb_aty_main, container, false)
        v = binding.root
        // viewModel is set just above, so this call passes the isInitialized guard and wires up
        // all observers before the view is returned.
        startRefresh(2)
        // Reset after the first load, so the onResume that follows calls startRefresh(-1) and does
        // not request the data a second time. As a result, the first delivered homeBean or
        // errorMsg shows no promote dialog and no toast until a later startRefresh(2).
        tabPosition = -1
        return v
    }

    /**
     * Makes new dialog instances on every refresh. The isPore observer therefore always works on
     * the newest waitingDialog.
     */
    private fun initPor() {
        waitingDialog = WaitingDialog()
        videoWaitingDialog = WaitingDialog()
        promoteDialog = PromoteDialog()
        promoteSuccessDialog = PromoteSuccessDialog()
        viewModel.isPore.observe(this, Observer {
            try {
                // Removes an already added instance before showing it again, because showing a
                // DialogFragment that is already added would fail. Any exception from the
                // transaction or the dismiss is swallowed.
                if (this@MainFragment.waitingDialog.isAdded) {
                    childFragmentManager.beginTransaction().remove(this@MainFragment.waitingDialog).commit()
                }
                if (it) {
                    waitingDialog.show(childFragmentManager, "")
                } else {
                    waitingDialog.dismiss()
                }
            } catch (e: Throwable) {}
        })
    }

    override fun onPause() {
        super.onPause()
        // Only the data observers are removed here. errorMsg, promoteMsg and isPore stay
        // registered until the next startRefresh clears them.
        viewModel.recommends.removeObservers(this)
        viewModel.videos.removeObservers(this)
        viewModel.toDays.removeObservers(this)
        viewModel.actions.removeObservers(this)
        viewModel.loops.removeObservers(this)
        viewModel.news.removeObservers(this)
        viewModel.homeBean.removeObservers(this)
        viewModel.notices.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        startRefresh(tabPosition)
    }

    fun startRefresh(position: Int) {
        tabPosition = position
        // The isInitialized check covers calls that arrive before onCreateView. In that case only
        // tabPosition is recorded.
        if (this::viewModel.isInitialized && position == 2) {
            // Data is requested before the observers are attached. LiveData still hands each new
            // observer its latest value, so nothing is lost.
            viewModel.requestData()
            viewModel.recommends.removeObservers(this)
            viewModel.videos.removeObservers(this)
            viewModel.toDays.removeObservers(this)
            viewModel.actions.removeObservers(this)
            viewModel.loops.removeObservers(this)
            viewModel.news.removeObservers(this)
            viewModel.homeBean.removeObservers(this)
            viewModel.notices.removeObservers(this)
            viewModel.errorMsg.removeObservers(this)
            viewModel.promoteMsg.removeObservers(this)
            viewModel.isPore.removeObservers(this)
            initPor()
            initData()
            initVideo()
            initEvent()
        }
    }

    private fun initEvent() {
        // Each child of the detail row opens DetailAty with its own index as POSITION. For
        // example, tapping the third child sends 2.
        for (i in 0 until v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_detail).childCount) {
            v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_detail).getChildAt(i).setOnClickListener {
                val intent = Intent(activity, DetailAty::class.java)
                intent.putExtra("POSITION", i)
                startActivity(intent)
            }
        }
        v.findViewById<LinearLayout>(R.id.jb_main_tv_give).setOnClickListener {
            val intent = Intent(activity, GiveAty::class.java)
            // Values come from the bound homeBean. They are null if no homeBean has been delivered
            // yet.
            intent.putExtra("POINT_BALANCE", binding.data?.point_balance)
            intent.putExtra("GIFT_REMARK", binding.data?.gift_remark)
            startActivity(intent)
        }
        v.findViewById<TextView>(R.id.no_network_tv_refresh).setOnClickListener {
            viewModel.requestData()
        }
        v.findViewById<LinearLayout>(R.id.jb_main_tv_detail).setOnClickListener {
            startActivity(Intent(activity, DetailAty::class.java))
        }
        for (i in 0 until v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).childCount) {
            v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).getChildAt(i).setOnClickListener {
                // The tag is the child index that initTask set. initData calls initTask before
                // initEvent runs, so the cast to Int finds a value.
                initTask(it.tag as Int)
                val list = when (it.tag) {
                    0 -> news
                    1 -> todays
                    2 -> news
                    else -> news
                }
                datas.clear()
                datas.removeAll(datas)
                datas.addAll(list)
                // Safe call: if viewModel.news has not delivered yet, taskAdapter is null and only
                // the list contents change.
                binding.taskAdapter?.notifyDataSetChanged()
            }
        }
        v.findViewById<XListView>(R.id.jb_aty_main_lv_action).setOnItemClickListener { _, _, i, _ ->
            val value = binding.actionAdapter!!.getItem(i) as Value
            // The tapped action's type chooses the activity, from 1 (FincaAty) to 5 (GameListAty).
            // Any other type does nothing.
            when (value.type) {
                1 -> startActivity(Intent(activity, FincaAty::class.java))
                2 -> startActivity(Intent(activity, TurntableAty::class.java))
                3 -> startActivity(Intent(activity, TurnoverAty::class.java))
                4 -> startActivity(Intent(activity, StoreAty::class.java))
                5 -> startActivity(Intent(activity, GameListAty::class.java))
            }
        }
        // Each new videos list replaces the "more video" click listener, so the button always
        // sends the latest list. It is copied with toList and passed as a Serializable extra, and
        // an empty list shows a toast instead.
        viewModel.videos.observe(this, Observer { list ->
            v.findViewById<TextView>(R.id.jb_aty_main_tv_more_video).setOnClickListener {
                if (list.isNotEmpty()) {
                    val intent = Intent(activity, Class.forName("com.quaviren.dldp.game.MoreVideoAty"))
                    intent.putExtra("DATAS", list.toList() as Serializable)
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, "暂无更多视频", Toast.LENGTH_SHORT).show()
                }
            }
        })
        // Confirming only sends the upgrade request. Its outcome comes back through the promoteMsg
        // observer in initData.
        promoteDialog.setOnPromoteClickListener {
            viewModel.requestRankUpgrade()
            promoteDialog.dismiss()
        }
    }

    private fun initVideo() {
        // Every new recommends list gets a new grid adapter and a new item click listener.
        viewModel.recommends.observe(this, Observer { list ->
            v.findViewById<XGridView>(R.id.main_gv_video).adapter = BasicAdapter(activity!!, list, R.layout.jb_item_main_take, BR.data)
            v.findViewById<XGridView>(R.id.main_gv_video).setOnItemClickListener { parent, _, position, _ ->
                val taskConfig = parent.getItemAtPosition(position) as TaskConfig
                // Completed items ignore taps. Items with is_click "2" show the watch-in-order
                // toast. Otherwise the waiting dialog stays up until the ad call runs its second
                // callback.
                if (taskConfig.is_complete == 1) {
                    return@setOnItemClickListener
                }
                if (taskConfig.is_click == "2") {
                    Toast.makeText(activity, "请按顺序观看视频", Toast.LENGTH_SHORT).show()
                    return@setOnItemClickListener
                }
                videoWaitingDialog.show(childFragmentManager, "")
                AdVideoUtils.startPlayAd(taskConfig.id, taskConfig.android_link_id, activity!!, {
                }) {
                    videoWaitingDialog.dismiss()
                }
            }
        })
    }

    /**
     * Expects a ViewGroup whose children 0 and 2 are TextViews (title and reward text) and whose
     * child 1 is an ImageView. A completed task (is_complete == 1) gets white text and the _true
     * background.
     */
    private fun initVideoItem(view: View, taskConfig: TaskConfig) {
        if (view is ViewGroup) {
            val parent = view as ViewGroup
            parent.isEnabled = true
            parent.setBackgroundResource(if (taskConfig.is_complete == 1) R.drawable.jb_corner_bg_one_true else R.drawable.jb_corner_bg_one_false)
            parent.visibility = View.VISIBLE
            //标题
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity!!, if (taskConfig.is_complete == 1) R.color.white else R.color.black))
            (parent.getChildAt(0) as TextView).text = taskConfig.title
            GlideHandler.setImage(parent.getChildAt(1) as ImageView, taskConfig.image)
            //提示
            (parent.getChildAt(2) as TextView).setTextColor(ContextCompat.getColor(activity!!, if (taskConfig.is_complete == 1) R.color.white else R.color.black))
            (parent.getChildAt(2) as TextView).text = taskConfig.reward_remarks
            parent.setOnClickListener {
                // is_click "2" blocks playback, just as in the recommends grid. Otherwise VideoAty
                // gets the URL, reward text, id, duration and completion flag.
                if (taskConfig.is_click == "2") {
                    Toast.makeText(activity, "请按顺序观看视频", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val intent = Intent(activity!!, VideoAty::class.java)
                intent.putExtra("URL", taskConfig.video)
                intent.putExtra("TOTAL_GRANT", taskConfig.reward_remarks)
                intent.putExtra("ID", taskConfig.id)
                intent.putExtra("DURATION", taskConfig.duration)
                intent.putExtra("IS_COMPLETE", taskConfig.is_complete)
                startActivity(intent)
            }
        }
    }

    private fun initData() {
        mainMemberAboutDialog = MainMemberAboutDialog()
        v.findViewById<View>(R.id.jb_aty_main_ll_no_network).visibility = View.GONE
        // Each homeBean shows the main layout and hides the no-network layout. It also rebinds the
        // member button to this bean's member_list.
        viewModel.homeBean.observe(this, Observer { homeBean ->
            binding.data = homeBean
            v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_main).visibility = View.VISIBLE
            v.findViewById<View>(R.id.jb_aty_main_ll_no_network).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.jb_main_tv_member).setOnClickListener {
                mainMemberAboutDialog.setDatas(homeBean.member_list)
                mainMemberAboutDialog.show(childFragmentManager, "")
            }
            // The upgrade prompt needs both the active tab (2) and is_upgrade "1". Its content,
            // is_rank_name, is reused later by the promote success dialog.
            if (tabPosition == 2 && homeBean.is_upgrade == "1") {
                promoteDialog.content = homeBean.is_rank_name
                promoteDialog.show(childFragmentManager.beginTransaction(), "")
            }
        })
        viewModel.notices.observe(this, Observer { strings ->
            if (v.findViewById<MarqueeView>(R.id.jb_aty_main_marquee).notices == null || v.findViewById<MarqueeView>(R.id.jb_aty_main_marquee).childCount <= 0) {
                v.findViewById<MarqueeView>(R.id.jb_aty_main_marquee).startWithList(strings)
            } else {
                v.findViewById<MarqueeView>(R.id.jb_aty_main_marquee).notices.clear()
                (v.findViewById<MarqueeView>(R.id.jb_aty_main_marquee).notices as ArrayList<String>).addAll(strings)
            }
        })
        viewModel.toDays.observe(this, Observer {
            // Only fills todays. The task adapter shows it only after the tab with tag 1 is
            // tapped.
            todays.clear()
            todays.removeAll(news)
            todays.addAll(it)
        })
        viewModel.news.observe(this, Observer {
            news.clear()
            news.removeAll(news)
            news.addAll(it)
            datas.clear()
            datas.removeAll(datas)
            datas.addAll(it)
            // The new adapter wraps datas itself, not a copy, so later tab switches only need
            // notifyDataSetChanged. Tapping an unfinished task sends its name and profit to
            // handlerAction.
            binding.taskAdapter = BasicAdapter(activity!!, datas, R.layout.jb_item_task, BR.data)
            (binding.taskAdapter as BasicAdapter<TaskConfig>).setOnItemClickListener { taskConfig, _ ->
                if (taskConfig.is_complete != 1) {
                    handlerAction(taskConfig.name, taskConfig.profit)
                }
            }
        })
        viewModel.actions.observe(this, Observer {
            binding.actionAdapter = BasicAdapter(activity!!, it, R.layout.jb_item_action, BR.data)
        })
        viewModel.errorMsg.observe(this, Observer {
            // The toast is limited to tab 2, but every error swaps the main layout for the
            // no-network layout. That layout's refresh button calls requestData again.
            if (tabPosition == 2) {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
            v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_main).visibility = View.GONE
            v.findViewById<View>(R.id.jb_aty_main_ll_no_network).visibility = View.VISIBLE
        })
        viewModel.promoteMsg.observe(this, Observer {
            // Only the exact message "成功" opens the success dialog. It gets the rank name kept in
            // promoteDialog.content, plus avatar and rank image, using "" when homeBean is
            // missing. Any other message is shown as a toast.
            if (it == "成功") {
                promoteSuccessDialog.setData(promoteDialog.content, binding.data?.avatar
                        ?: "", binding.data?.rank_image ?: "")
                promoteSuccessDialog.show(childFragmentManager, "")
            } else {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
        // Highlights the first task tab. It also sets the tags the task tab click listeners in
        // initEvent read.
        initTask(0)
    }

    /**
     * Makes every task tab grey with its indicator (child 1) hidden, then makes the chosen tab
     * orange with its indicator visible. position must be a valid child index, or the cast of a
     * null child throws.
     */
    private fun initTask(position: Int) {
        for (i in 0 until v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).childCount) {
            v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).getChildAt(i).tag = i
            ((v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).getChildAt(i) as LinearLayout).getChildAt(0) as TextView
                    ).setTextColor(Color.parseColor("#444444"))
            (v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).getChildAt(i) as LinearLayout).getChildAt(1
                    ).visibility = View.INVISIBLE
        }
        ((v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).getChildAt(position) as LinearLayout).getChildAt(0) as TextView
                ).setTextColor(Color.parseColor("#F25C16"))
        (v.findViewById<LinearLayout>(R.id.jb_aty_main_ll_task).getChildAt(position) as LinearLayout).getChildAt(1
        ).visibility = View.VISIBLE
    }

    /**
     * Matches the task name exactly. Names not listed do nothing, and profit is used only for the
     * product-browsing case.
     */
    fun handlerAction(action: String, profit: String = "") {
        when (action) {
            "分享橘椒" -> {
                // Looks up a static share(Context) method by reflection. invoke gets null as the
                // receiver, which works only for a static method.
                Class.forName("com.quaviren.dldp.utils.PlatformUtil").getMethod("share", Context::class.java).invoke(null, activity!!)
            }
            "分享商品" -> {
                startActivity(Intent(activity!!, Class.forName("com.quaviren.dldp.activity.ClassifyDetailsActivity")))
            }
            "实名认证" -> {
                startActivity(Intent(activity!!, RealAuthAty::class.java))
            }
            "绑定微信" -> {
                startActivity(Intent(activity!!, Class.forName("com.quaviren.dldp.activity.UserSettingActivity")))
            }
            "浏览商品" -> {
                // The profit string is passed on to HotListAty as PROFIT.
                startActivity(Intent(activity!!, HotListAty::class.java).apply {
                    putExtra("PROFIT", profit)
                })
            }
        }
    }
}

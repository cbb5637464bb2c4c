/*
 * Runs a form for applying to be an offline agent, where the user picks a region at up to three
 * nested levels and then submits. Tapping a level row stores it in currentView and asks the view
 * model for that level's areas, using the parent's id or "0" for the top level. The shared datas
 * observer shows those areas in a popup under currentView, and a pick fills that level and clears
 * all deeper ones. Send uses the deepest chosen level, shows a dialog, and calls requestAdd only
 * from that dialog's callback. isSuccess and error code 1001 each open a different dialog type.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.example.zhouwei.library.CustomPopWindow
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.AreaBean
import com.quaviren.jubao.bean.OfflineAgentBean
import com.quaviren.jubao.databinding.JbAtyOfflineAgentBinding
import com.quaviren.jubao.ui.dialog.OfflineAgentDialog

/**
 * 线下代理申请
 */
class OfflineAgentAty : BaseActivity<JbAtyOfflineAgentBinding>() {
    /**
     * The level row that was tapped last. The popup anchors to it, and item clicks compare against
     * it to decide which level to fill. It is set only by a click, so the datas observer ignores
     * emissions that arrive before any click.
     */
    private lateinit var currentView: View
    private lateinit var viewModel: OfflineAgentViewModel
    /**
     * These hold the chosen area for each level. A row opens only when its parent level is chosen,
     * and a new pick clears the deeper levels, so a non-null currentThree implies currentTwo and
     * currentOne are set too.
     */
    private var currentOne: AreaBean? = null
    private var currentTwo: AreaBean? = null
    private var currentThree: AreaBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_offline_agent)
        setTitle("线下代理")
        // The view model must be assigned before initData and initEvent run, because both use it.
        viewModel= getViewModel(OfflineAgentViewModel::class.java)
        initData()
        initEvent()
    }

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_one).setOnClickListener {
            currentView=it
            viewModel.requestAreaList("0")
        }
        findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_two).setOnClickListener {
            if(currentOne != null){
                currentView=it
                viewModel.requestAreaList(currentOne!!.id)
            }

        }
        findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_three).setOnClickListener {
            if(currentTwo != null){
                currentView=it
                viewModel.requestAreaList(currentTwo!!.id)
            }
        }
        findViewById<TextView>(R.id.jb_aty_offline_agent_tv_send).setOnClickListener {
            var regionName=currentOne?.name
            var regionId=currentOne?.id
            var openingValue=currentOne?.openingValue
            // The index selects which entry of binding.data.list gives the profit. For example, if
            // currentOne and currentTwo are chosen and currentThree is null, the name, id and
            // openingValue come from currentTwo and the index is 1.
            var index=0
            if(regionId == null){
                showToast("请选择地区")
                return@setOnClickListener
            }
            if(currentTwo != null){
                regionName=currentTwo?.name
                regionId=currentTwo?.id
                openingValue=currentTwo?.openingValue
                index=1
            }
            if(currentThree != null){
                regionName=currentThree?.name
                regionId=currentThree?.id
                openingValue=currentThree?.openingValue
                index=2
            }
            // This expects binding.data to be loaded by viewModel.request(), with a list entry for
            // each level up to index. A profitValue of "10" becomes "10%".
            val profitValue=binding.data!!.list[index].profitValue+"%"
            // regionId is the deepest chosen level, and each level's own id is also passed, with
            // null for any level not chosen.
            OfflineAgentDialog(1,regionName!!,profitValue,openingValue!!){
                viewModel.requestAdd(regionId!!, currentOne!!.id, currentTwo?.id, currentThree?.id,regionName!!)
            }.show(this)
        }
        // Each isSuccess emission opens dialog type 2 with the emitted value.
        viewModel.isSuccess.observe(this){
            OfflineAgentDialog(2,it).show(this)
        }
        findViewById<TextView>(R.id.jb_aty_offline_agent_tv_list).setOnClickListener {
            startActivity(Intent(this,OfflineAgentListAty::class.java))
        }
    }

    /**
     * Error code 1001 is handled here with dialog type 3, and returning true marks it as handled.
     * All other errors go to the base handler.
     */
    override fun handlerApiError(e: ApiError): Boolean {
        if(e.code == 1001){
            OfflineAgentDialog(3).show(this)
            return true
        }
        return super.handlerApiError(e)
    }
    private fun initData() {
        viewModel.data.observe(this){
            binding.data=it
        }
        viewModel.request()
        // One LiveData serves all three levels. Which level a list belongs to depends only on
        // currentView at the moment it arrives.
        viewModel.datas.observe(this){datas->
            if(!::currentView.isInitialized) return@observe
            val view = LayoutInflater.from(this).inflate(R.layout.jb_pop_offline_agent, null)
            val listView = view.findViewById<ListView>(R.id.jb_pop_offline_agent_lv)
            listView.adapter = BasicAdapter<AreaBean>(
                this,
                datas,
                R.layout.jb_item_pop_offline_agent,
                BR.data
            )
            val pop = CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(currentView,0,8)
            // On a pick at level one, levels two and three reset to null and their labels show
            // "全部". On a pick at level two, only level three resets.
            listView.setOnItemClickListener { _, _, position, _ ->
                if(currentView==findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_one)){
                    currentOne=datas[position]
                    (((currentView as LinearLayout).getChildAt(0) as TextView).text)=currentOne!!.name
                    currentTwo=null
                    currentThree=null
                    ((findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_two)).getChildAt(0) as TextView).text="全部"
                    ((findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_three)).getChildAt(0) as TextView).text="全部"
                }else if(currentView==findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_two)){
                    currentTwo=datas[position]
                    currentThree=null
                    ((currentView as LinearLayout).getChildAt(0) as TextView).text=currentTwo!!.name
                    ((findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_three)).getChildAt(0) as TextView).text="全部"
                }else if(currentView==findViewById<LinearLayout>(R.id.jb_aty_offline_agent_ll_three)){
                    currentThree=datas[position]
                    ((currentView as LinearLayout).getChildAt(0) as TextView).text=currentThree!!.name
                }
                pop.dissmiss()
            }
        }
    }
}

/*
 * Shows the caller's TaskConfig items in a grid and opens a video screen for the tapped item,
 * passing along its link.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.GridView
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.TaskConfig
import com.quaviren.jubao.databinding.JbAtyMoreVideoBinding

class MoreVideoAty : BaseActivity<JbAtyMoreVideoBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jb_aty_more_video)
        initData()
    }

    private fun initData() {
        // The starting intent must carry a serializable list of TaskConfig under "DATAS", or this
        // cast fails.
        val datas = intent.getSerializableExtra("DATAS") as List<TaskConfig>
        findViewById<GridView>(R.id.jb_aty_more_gv).adapter = BasicAdapter<TaskConfig>(this@MoreVideoAty, datas,
                R.layout.jb_item_more_video, BR.data)
        findViewById<GridView>(R.id.jb_aty_more_gv).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            var intent = Intent(this@MoreVideoAty, Class.forName("com.quaviren.dldp.game.AdVideoAty"))
            intent.putExtra("LINK", datas[position].link)
            startActivity(intent)
        }
    }

}

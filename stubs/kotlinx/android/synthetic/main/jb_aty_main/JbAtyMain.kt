// Stand-in for Kotlin Android Extensions' synthetic views of layout jb_aty_main (the plugin is not served): each view as an Activity property found by id.
package kotlinx.android.synthetic.main.jb_aty_main

import android.app.Activity
import android.widget.LinearLayout
import com.quaviren.jubao.R
import com.quaviren.jubao.custom.XListView

val Activity.jb_main_tv_give: LinearLayout get() = findViewById(R.id.jb_main_tv_give)
val Activity.jb_main_tv_detail: LinearLayout get() = findViewById(R.id.jb_main_tv_detail)
val Activity.jb_aty_main_ll_task: LinearLayout get() = findViewById(R.id.jb_aty_main_ll_task)
val Activity.jb_aty_main_lv_action: XListView get() = findViewById(R.id.jb_aty_main_lv_action)
val Activity.main_ll_video_first: LinearLayout get() = findViewById(R.id.main_ll_video_first)
val Activity.main_ll_video_last: LinearLayout get() = findViewById(R.id.main_ll_video_last)

// Stand-in for Kotlin Android Extensions' synthetic views of layout jb_aty_detail (the plugin is not served): each view as an Activity property found by id.
package kotlinx.android.synthetic.main.jb_aty_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.quaviren.jubao.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.jb_aty_detail_ll: LinearLayout get() = findViewById(R.id.jb_aty_detail_ll)
val Activity.jb_aty_detail_cv_filtrate: FrameLayout get() = findViewById(R.id.jb_aty_detail_cv_filtrate)
val Activity.jb_aty_detail_ll_filtrate: LinearLayout get() = findViewById(R.id.jb_aty_detail_ll_filtrate)
val Activity.jb_aty_detail_tv_filtrate: TextView get() = findViewById(R.id.jb_aty_detail_tv_filtrate)
val Activity.jb_aty_detail_lv: ListView get() = findViewById(R.id.jb_aty_detail_lv)
val Activity.jb_aty_detail_ref: SmartRefreshLayout get() = findViewById(R.id.jb_aty_detail_ref)
val Activity.jb_ll_list_empty: LinearLayout get() = findViewById(R.id.jb_ll_list_empty)

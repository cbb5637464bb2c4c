/*
 * Holds one score transfer record and formats its time, signed score, memo and icon for display.
 */
package com.quaviren.jubao.bean

import com.quaviren.jubao.R
import com.quaviren.jubao.util.TimeUtils

data class DetailBean(
    val after:String,
    //头像
    val avatar:String,
    //起初金额
    val before:String,
    //支付时间
    val create_time:Long,
    //id
    val id:String,
    //info
    val memo:String,
    //名字
    val nickname:String,
    //电话
    val phone:String,
    //次数
    val score:String,
    //是转入还是转出  1：转入 2：转出
    val score_type:Int,
    //类型
    val type:String,
    //用户id
    val user_id:String,
    //标记背景
    var backGround:Int,
    //预约编号
    val order_id:String,
    //支付编号
    val order_no:String,
    var state:String
  ){

    /**
     * create_time is multiplied by 1000, so it is treated as seconds and passed on as
     * milliseconds.
     */
    val createTime:String
        get() =
            TimeUtils.timeToString("yyyy-MM-dd HH:mm:ss",create_time*1000)


    fun handlerScore():String{
        // Type 1 prefixes "+", type 2 prefixes "-", and any other type adds no sign. For example,
        // score "5" with type 2 gives "-5".
        return "${if (score_type==1) "+" else if(score_type==2) "-" else ""}"+"$score"
    }

    fun handlerMemo():String{
        return "成功"+"$memo"
    }

    fun handlerSrc():Int{
      // Unknown types fall back to the same image as type 1.
      return when(score_type){
           1-> R.mipmap.jb_img_detail_item_bal
           2-> R.mipmap.jb_img_detail_item_pla
           else->R.mipmap.jb_img_detail_item_bal
       }
    }

}

/*
 * Holds a member entry; only is_finish "1" picks the true image, any other value the false one.
 */
package com.quaviren.jubao.bean

import com.quaviren.jubao.R

/**
 *
 * Describe : 会员
 */
data class Member(  val name: String,val is_finish: String) {

    fun getIsFinishRes():Int{
        return if (is_finish == "1") R.mipmap.jb_img_dailog_membe_about_true else R.mipmap.jb_img_dailog_membe_about_false
    }

}

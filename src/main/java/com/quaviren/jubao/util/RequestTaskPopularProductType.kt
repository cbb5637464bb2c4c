/*
 * A TypeToken subclass that keeps Response<ListBean<HotListBean>> with all its nested type
 * arguments at runtime.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.HotListBean
import com.quaviren.jubao.bean.ListBean

internal class RequestTaskPopularProductType : TypeToken<Response<ListBean<HotListBean>>>()

/*
 * Captures Response<ListBean<OrderListBean>> in a TypeToken subclass, so both levels of type
 * arguments survive erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.bean.OrderListBean

internal class RequestOrderListType : TypeToken<Response<ListBean<OrderListBean>>>()

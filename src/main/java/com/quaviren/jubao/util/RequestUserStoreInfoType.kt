/*
 * Captures the same Response<OpenAnchorOrShopBean> type as RequestUserInfoType, in a separate
 * class.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.OpenAnchorOrShopBean

internal class RequestUserStoreInfoType : TypeToken<Response<OpenAnchorOrShopBean>>()

/*
 * Records Response<OpenAnchorOrShopBean> as a full runtime type through TypeToken.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.OpenAnchorOrShopBean

internal class RequestUserInfoType : TypeToken<Response<OpenAnchorOrShopBean>>()

/*
 * Reifies Response<ScoreCheckBean> through TypeToken, so Gson creates the typed bean.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ScoreCheckBean

internal class RequestScoreCheckType : TypeToken<Response<ScoreCheckBean>>()

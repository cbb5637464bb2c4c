/*
 * Wraps a Retrofit service so callers can send form POSTs, GET queries and multipart uploads and
 * receive a parsed result through callbacks. Each request runs as an RxJava Observable. The raw
 * body is checked for a non-zero err_code, turned into a result, and then handed to callback or
 * onError on the Android main thread. Every subscription is stored in disposables under a unique
 * key so that clean() can cancel whatever is still running. BASE_URL must be set before instance
 * is first read, because the Retrofit service is built once in the constructor.
 */
package com.quaviren.httplib

import android.util.Log
import com.google.gson.Gson
import com.quaviren.httplib.bean.ApiError
import com.quaviren.httplib.bean.Response
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 *http请求API
 */
class RequestApi {
    companion object {

        /**
         * Read only once, by initRetrofit during construction of the shared instance, so changing
         * it later has no effect on requests.
         */
        var BASE_URL: String = ""

        /**
         * The holder object is initialised on first access, so the single RequestApi, and with it
         * the Retrofit service, is created lazily the first time instance is read.
         */
        private object SingleInstance {
            private val instance = RequestApi()

            fun getInstance(): RequestApi {
                return instance
            }
        }

        val instance: RequestApi
            get() {
                return SingleInstance.getInstance()
            }
    }

    private lateinit var build: RequestApi_2
    private lateinit var gson: Gson
    /**
     * Holds one entry per request started by baseRequest or upload. Entries are removed only by
     * clean(), which empties the map after disposing.
     */
    private val disposables = linkedMapOf<String, Disposable>()
    /**
     * Pre-incremented for each request, so two requests started in the same millisecond still get
     * distinct keys, for example 1700000000000-1 and 1700000000000-2.
     */
    private var requestCounter = 0L

    init {
        initRetrofit()
    }

    /**
     * Keeps wildcards out of the generated Java signatures of the Map parameters, because Retrofit
     * rejects parameter types that contain wildcards.
     */
    @JvmSuppressWildcards
    interface RequestApi_2 {

        /**
         * The path map becomes query parameters on app.php, and filedMap is sent as the
         * url-encoded form body.
         */
        @FormUrlEncoded
        @POST("app.php")
        fun requestPost(@QueryMap path: HashMap<String, String>,
                        @FieldMap filedMap: Map<String, Any>): Observable<ResponseBody>

        /**
         * With encoded set to true, slashes and other reserved characters in path are inserted as
         * written instead of being escaped.
         */
        @GET("{path}")
        fun requestGet(@Path(value = "path", encoded = true) path: String,
                       @QueryMap queryMap: Map<String, Any>): Observable<ResponseBody>

        /**
         * The four text parts plus the file part form one multipart body; the URL already fixes
         * the upload query parameters.
         */
        @Multipart
        @POST("app.php?c=upload&a=upload")
        fun upLoadAgree(@Part("ticket") ticket: RequestBody,
                        @Part("store_id") store_id: RequestBody,
                        @Part("request_from") request_from: RequestBody,
                        @Part("file_name") file_name: RequestBody,
                        @Part file: MultipartBody.Part): Observable<ResponseBody>

    }

    /**************Post Request***********************/

    /**
     * post request for api less params
     * @param path url
     * @param maps mutableMaps
     * @param tClass Class<T>::class.java
     * @param error (Throwable)->Unit
     */
    fun baseRequestPOST(path: String,
                        maps: HashMap<String, Any>,
                        tClass: Type,
                        callback: (Any) -> Unit,
                        error: (Throwable) -> Unit) {
        // Any stage that fails is passed to error, while the start and finally hooks do nothing.
        baseRequest("POST",
                maps = maps,
                tClass = tClass,
                callback = callback,
                path = path,
                onStart = {},
                onFinally = {},
                onError = error)
    }

    /**
     * post request for api less params
     * @param path url
     * @param maps mutableMaps
     * @param tClass Class<T>::class.java
     * @param onError (Throwable)->Unit
     * @param onStart (Disposable)->Unit
     * @param onFinally ()->Unit
     */
    fun baseRequestPOST(path: String,
                        maps: HashMap<String, Any>,
                        tClass: Type,
                        callback: (Any) -> Unit,
                        onError: (Throwable) -> Unit,
                        onStart: (Disposable) -> Unit,
                        onFinally: () -> Unit) {
        baseRequest("POST",
                maps = maps,
                tClass = tClass,
                callback = callback,
                path = path,
                onStart = onStart,
                onFinally = onFinally,
                onError = onError)
    }

    /**
     * post request for api less params
     * @param path url
     * @param maps mutableMaps
     * @param tClass Class<T>::class.java
     */
    fun baseRequestPOST(path: String,
                        maps: HashMap<String, Any>,
                        tClass: Type,
                        callback: (Any) -> Unit) {

        // Because onError is an empty lambda, any network, parse or err_code failure from this
        // overload reaches no caller code.
        baseRequest("POST",
                maps = maps,
                tClass = tClass,
                callback = callback,
                path = path,
                onStart = {},
                onFinally = {},
                onError = {})
    }

    /**************Get Request***********************/

    /**
     * get request for api less params
     * @param path url
     * @param maps mutableMaps
     * @param tClass Class<T>::class.java
     * @param onStart (Disposable)->Unit
     */
    internal fun baseRequestGET(path: String,
                                maps: HashMap<String, Any>,
                                tClass: Type,
                                callback: (Any) -> Unit,
                                onStart: (Disposable) -> Unit) {
        // This GET variant and the ones below also drop errors silently.
        baseRequest("GET",
                maps = maps,
                tClass = tClass,
                callback = callback,
                path = path,
                onStart = onStart,
                onFinally = {},
                onError = {})
    }

    /**
     * get request for api less params
     * @param path url
     * @param maps mutableMaps
     * @param tClass Class<T>::class.java
     * @param onFinally ()->Unit
     */
    internal fun baseRequestGET(path: String,
                                maps: HashMap<String, Any>,
                                tClass: Type,
                                callback: (Any) -> Unit,
                                onFinally: () -> Unit) {
        baseRequest("GET",
                maps = maps,
                tClass = tClass,
                callback = callback,
                path = path,
                onStart = {},
                onFinally = onFinally,
                onError = {})
    }

    /**
     * get request for api less params
     * @param path url
     * @param maps mutableMaps
     * @param tClass Class<T>::class.java
     */
    internal fun baseRequestGET(path: String,
                                maps: HashMap<String, Any>,
                                tClass: Type,
                                callback: (Any) -> Unit) {

        baseRequest("GET",
                maps = maps,
                tClass = tClass,
                callback = callback,
                path = path,
                onStart = {},
                onFinally = {},
                onError = {})
    }


    /**
     * base async request api
     * @param method POST:POST request GET: GET request
     * @param path url
     * @param maps mutable maps
     * @param tClass Class<T>::class.java
     * @param onFinally Unit
     * @param onError (Throwable)->Unit
     */
    internal fun baseRequest(method: String = "POST",
                             path: String,
                             maps: HashMap<String, Any>,
                             tClass: Type,
                             callback: (Any) -> Unit,
                             onStart: (Disposable) -> Unit,
                             onFinally: () -> Unit,
                             onError: (Throwable) -> Unit) {
        // Changes the caller's own map, so the added entry stays in it after the call returns.
        maps["request_from"] = "app"
        val buffer = StringBuffer()
        for (key in maps.keys) {
            buffer.append("\n" + key + ":" + maps[key] + " ")
        }
        // The key is taken before subscribing, and the disposable is stored under it once
        // subscribe returns.
        val key = "${System.currentTimeMillis()}-${++requestCounter}"
        // For POST, path is a query string such as c=user&a=login that postPathHandler splits into
        // query parameters, and maps becomes the form body. For GET, path is a URL segment and
        // maps becomes the query.
        val response = if (method == "POST") {
            build.requestPost(postPathHandler(path), maps)
        } else {
            build.requestGet(path, maps)
        }
        // The doOnSubscribe hook gets the Disposable, so a caller can cancel one request without
        // clean().
        val disposable = response.doOnSubscribe { d ->
            onStart(d)
        }.map { responseBody ->
            val json = responseBody.string()
            val obj = JSONObject(json)
            // A non-zero err_code is turned into an ApiError thrown inside map. RxJava routes it
            // to the error consumer, so callback is never called for that response.
            if (obj.getInt("err_code") != 0) {
                throw ApiError(obj.getString("err_msg"), obj.getInt("err_code"))
            }
            // After logging, the whole JSON object is deserialised with tClass, which must
            // describe a Response type, and only its data is returned. If data is null, the !!
            // throws and onError runs instead.
            Log.i("AX1", "\n $path: ${obj.toString()}")
            (gson.fromJson<Any>(obj.toString(), tClass) as Response<*>).data!!
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
            // Runs after success, after error, or on dispose, and only after the observeOn switch,
            // so onFinally, callback and onError are all invoked on the main thread.
            onFinally()
        }.subscribe(
        { result ->
            callback(result)
        },
        { error ->
            onError(error)
        }
        )
        // Requests are kept by start time in milliseconds and a running count so clean() can cancel them.
        disposables[key] = disposable
    }


    /**
     * post path string handler
     * @param path String
     * @return <String, String> HashMap
     */
    private fun postPathHandler(path: String): HashMap<String, String> {
        // Each &-separated piece is split on "=", first token as key and second as value. For
        // example, c=user&a=login gives {c=user, a=login}. A piece without "=" makes strings[1]
        // throw before any request is built.
        val maps = HashMap<String, String>()
        path.split("&").forEach {
            val strings = it.split("=")
            maps[strings[0]] = strings[1]
        }
        return maps
    }

    /**
     * upload part image
     * @param part img File
     */
    fun upload(ticket: String,
               storeId: String,
               part: File,
               callback: (String) -> Unit,
               onStart: (Disposable) -> Unit,
               onFinally: () -> Unit,
               onError: (Throwable) -> Unit) {
        // Every text part is sent with the multipart/form-data content type.
        val textBody = MediaType.parse("multipart/form-data")
        val body1 = RequestBody.create(textBody, ticket)
        val body2 = RequestBody.create(textBody, storeId)
        val body3 = RequestBody.create(textBody, "app")
        // The file_name part is always temp.png, while the file part below carries the real name
        // of part.
        val body4 = RequestBody.create(textBody, "temp.png")

        val multipartTypedOutput = RequestBody.create(textBody, part)
        // The form field name file is the name under which the server receives the image bytes.
        val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", part.name, multipartTypedOutput)

        val key = "${System.currentTimeMillis()}-${++requestCounter}"
        val disposable = build.upLoadAgree(body1, body2, body3, body4, file)
                .doOnSubscribe { d ->
                    onStart(d)
                }.map { responseBody ->
                    val json = responseBody.string()
                    val obj = JSONObject(json)
                    if (obj.getInt("err_code") != 0) {
                        throw ApiError(obj.getString("err_msg"), obj.getInt("err_code"))
                    }
                    // On success, err_msg holds an object rather than text, and its img_url string
                    // becomes the result passed to callback.
                    obj.getJSONObject("err_msg").getString("img_url")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    onFinally()
                }.subscribe(
                { result ->
                    callback(result)
                },
                { error ->
                    onError(error)
                }
                )
        disposables[key] = disposable

    }

    /**
     * dispose all pending requests
     */
    fun clean() {
        // Requests that already completed are skipped by the isDisposed check. Disposing a running
        // one stops its callbacks, and its doFinally hook fires.
        for (entry in disposables) {
            if (!entry.value.isDisposed) {
                entry.value.dispose()
            }
        }
        // Clearing after the loop means that requests started later are tracked from an empty map.
        disposables.clear()
    }

    private fun initRetrofit() {
        // createAsync makes Retrofit enqueue calls on OkHttp's own threads, so no subscribeOn is
        // needed in the request chains above.
        gson = Gson()
        build = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build()
                .create(RequestApi_2::class.java)

    }


}

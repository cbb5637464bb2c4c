/*
 * Base screen class that styles the status bar, keeps text at the default font scale and binds a
 * layout through data binding. It also wires one view model's busy, touch-lock and error signals
 * to a waiting dialog, window touch blocking and toasts. A subclass calls setContentViewD and then
 * getViewModel, both after super.onCreate. A companion slot shared by every instance holds the
 * active screen's view model and is handed over between screens in onPause and onResume. Runtime
 * permission results end in overridable success and denial handlers.
 */
package com.quaviren.jubao.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.R
import com.quaviren.jubao.ui.dialog.WaitingDialog
import com.quaviren.jubao.util.StatusBarUtil
import java.util.concurrent.TimeoutException
import kotlin.properties.Delegates

open class BaseActivity<T : Any> : AppCompatActivity() {
    /**
     * Set only by setContentViewD, so reading it earlier throws IllegalStateException. The cast to
     * T is unchecked, so T must match the generated binding class of the layout.
     */
    var binding:T  by Delegates.notNull()
        protected set
    /**
     * Created in onCreate, so getViewModel works only after super.onCreate has run.
     */
    protected var viewModelProvider:ViewModelProvider by Delegates.notNull()
    /**
     * getViewModel must set this before onResume and onPause read it; otherwise they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityViewModel:BaseViewModel
    private lateinit var dialog : WaitingDialog
    private lateinit var isPor:Observer<Boolean>
    private lateinit var isLockWindow:Observer<Boolean>
    private lateinit var error:Observer<Throwable>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        viewModelProvider=ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(this.application))
    }

    //字体缩放变化时恢复默认配置
    override fun onConfigurationChanged(newConfig: Configuration) {
        // getResources is called only for its side effect of resetting the font scale before the
        // change is passed on.
        if (newConfig.fontScale != 1f) {
            //非默认值
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    //字体缩放不为默认值时重置为默认配置
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration
        // Runs on every resource lookup. With a system font scale of 1.3, the configuration is
        // replaced by defaults, so fontScale becomes 1.0 and text keeps its designed size.
        // setToDefaults resets every field, not only fontScale.
        if (config.fontScale != 1f) {
            //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onResume() {
        super.onResume()
        // Takes the shared slot only when it is empty. Suppose screen A opens screen B: A's
        // onPause clears the slot and B's getViewModel fills it. When the user returns to A, B's
        // onPause clears it again, and A's onResume refills it and observes again, including
        // errors.
        if (baseViewModel == null) {
            baseViewModel = activityViewModel
            initObserver()
        }
    }

    override fun onPause() {
        super.onPause()
        // Errors stop reaching a paused screen, but the busy and lock observers stay until the
        // next initObserver removes them.
        activityViewModel.error.removeObservers(this)
        cleanBaseViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the slot only if this screen still owns it, so a screen destroyed behind a newer
        // one leaves the newer model in place.
        if (activityViewModel == baseViewModel){
            activityViewModel.error.removeObservers(this)
            cleanBaseViewModel()
        }
    }

    fun  setContentViewD(layoutResID:Int){
        binding=DataBindingUtil.setContentView<ViewDataBinding>(this,layoutResID) as T
        // The back arrow is optional; a layout without R.id.iv_return gets no handler.
        var iv_return=findViewById<View>(R.id.iv_return)
        iv_return?.setOnClickListener { finish() }
        // The busy observer can show the dialog only after this call has created it.
        dialog= WaitingDialog()
    }

    /**
     * Returns the provider's instance for this activity, records it, publishes it to the shared
     * slot and subscribes to it at once.
     */
    fun<A : BaseViewModel> getViewModel(modelClass:Class<A>):A= viewModelProvider.get(modelClass).also {
        activityViewModel=it
        baseViewModel=activityViewModel
        initObserver()
    }

    private fun initObserver(){
        // When true, shows the waiting dialog and blocks touches. When false, dismisses and
        // unblocks only if the dialog is attached to a fragment manager, so false before any show
        // changes nothing.
        isPor= Observer {
            if (it){
                if (dialog!=null)
                    dialog.show(this)
                lockWindow()
            }else{
                if (dialog.fragmentManager!=null){
                    if (dialog!=null)dialog.dismiss()
                    releaseWindow()
                }
            }
        }
        isLockWindow= Observer {
            if (it){
                lockWindow()
            }else{
                releaseWindow()
            }
        }
        // An ApiError that the subclass leaves unhandled is toasted with its msg. A handled one
        // falls through, but its message is null, so nothing is shown. Other errors with a message
        // are toasted; a TimeoutException gets a fixed network-error text instead.
        error= Observer {
            if (it is ApiError){
                if (!handlerApiError(it)){
                    showToast(it.msg)
                    return@Observer
                }
            }
            if (it.message != null) {
                if (it is TimeoutException){
                    showToast("网络异常")
                }else{
                    showToast(it.message!!)
                }

            }
        }
        // Removing first stops repeated calls from getViewModel and onResume from stacking
        // duplicate observers for this owner.
        activityViewModel.isPor.removeObservers(this)
        activityViewModel.isLockWindow.removeObservers(this)
        activityViewModel.isPor.observe(this,isPor)
        activityViewModel.isLockWindow.observe(this,isLockWindow)
        activityViewModel.error.observe(this,error)
    }

    fun showToast(msg:String){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    protected fun setTitle(title:String){
        var tv_title=findViewById<TextView>(R.id.tv_title)
        tv_title?.text=title
    }

    /**
     * Return true to take over an ApiError; false lets the observer toast its msg.
     */
    protected open fun handlerApiError(e:ApiError):Boolean{
        return false
    }
    fun lockWindow(){
        // FLAG_NOT_TOUCHABLE makes the window ignore touch input until releaseWindow clears it.
        window.apply { setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
    }

    fun releaseWindow() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private fun setStatusBar(){
        // Below Android M the status bar is left as it is. With the defaults the bar is
        // transparent with dark icons; turning off full-screen mode colours it with
        // getStatusBarColor instead.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (this.isUseFullScreenMode())
                StatusBarUtil.transparencyBar(this)
            else
                StatusBarUtil.setStatusBarColor(this,getStatusBarColor())
            if (this.isUseBlackFontWithStatusBar())
                StatusBarUtil.setLightStatusBar(this,true,isUseFullScreenMode())
        }
    }

    protected open fun isUseBlackFontWithStatusBar(): Boolean = true
    protected open fun isUseFullScreenMode(): Boolean = true

    protected open fun getStatusBarColor():Int{
        return R.color.white
    }

    open fun jumpActivity(clazz: Class<*>) = startActivity(Intent(this,clazz))

    private fun transparencyBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val window = window
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    protected open fun handlerPermissionSuccess(){}
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isSuccess = grantResults.isNotEmpty()
        // A single denial fails the whole request. An empty grantResults counts as failure.
        for (i in grantResults) {
            if (i == PackageManager.PERMISSION_DENIED) {
                isSuccess = false
                break
            }
        }
        // On failure, only the first requested permission decides whether the settings dialog
        // appears, and requestCode does not tell requests apart.
        if (isSuccess) {
            handlerPermissionSuccess()
        } else if (permissions.isNotEmpty()) {
            handlerDenyPermission(this,permissions[0])
        }
    }

    private fun handlerDenyPermission(context:Activity,permission: String){
        // The dialog appears only when the system will no longer show its own prompt, as after the
        // user chose not to be asked again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(context,permission)){
            AlertDialog.Builder(context)
                    .setTitle("操作提示")
                    .setMessage("注意：当前缺少必要权限！\n请点击“设置”-“权限”-打开所需权限\n最后点击两次后退按钮，即可返回")
                    .setPositiveButton("去授权"){ dialog, which ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Opens this app's system settings page, where the user can grant the
                        // permission by hand.
                        val uri = Uri.fromParts("package", context.applicationContext.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                    }.setNegativeButton("取消"){ dialog, which ->
                        Toast.makeText(this,"取消操作",Toast.LENGTH_SHORT).show()
                    }.show()
        }
    }

    fun addPermissionByPermissionList(activity: Activity, permissions:Array<String>, request:Int){
        // Below M permissions are granted at install, so handlerPermissionSuccess is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            val permissionList: MutableList<String> = mutableListOf()
            // Only permissions not yet granted are requested: with camera already granted, asking
            // for camera and storage requests storage alone. The answer arrives in
            // onRequestPermissionsResult of the given activity, so these handlers run only when
            // that activity is this one.
            for (i in permissions.indices) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i])
                }
            }
            if (permissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                handlerPermissionSuccess()
            } else {//请求权限方法
                val needRequestPermissionList = permissionList.toTypedArray()
                ActivityCompat.requestPermissions(activity, needRequestPermissionList,request)
            }
        } else {
            handlerPermissionSuccess()
        }
    }

    companion object{
        /**
         * Every BaseActivity instance in the process shares this one slot, and it keeps the stored
         * model reachable until it is cleared.
         */
        internal var baseViewModel:BaseViewModel?=null

        fun getBaseViewModel():BaseViewModel?{
            return baseViewModel
        }


        fun setBaseViewModel(viewModel: BaseViewModel){
            baseViewModel=viewModel
        }

        fun cleanBaseViewModel(){
            baseViewModel=null
        }
    }
}

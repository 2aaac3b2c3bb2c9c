/*
 * Base for binding-backed activities: onCreate sets the content view through the ak0 delegate,
 * then calls initView, initData and initListener in that order, so subclasses can use binding in
 * all three hooks. One LoadingDialog is created on first use and reused by showLoading and
 * dismissLoading, and setupToolbar hides the title and turns the toolbar's navigation icon into a
 * back button that finishes the activity.
 */
package com.bellabex.compression.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.bellabex.compression.R
import com.dylanc.viewbinding.base.ActivityBinding
import com.huawei.hms.videoeditor.ui.support.ak0
import com.bellabex.compression.databinding.DialogLoadBinding
import com.bellabex.compression.tools.view.LoadingDialog

/**
 * activity 基类
 *
 */
abstract class BaseActivityKt<VB : ViewBinding> : AppCompatActivity(),ActivityBinding<VB> {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Both binding and setContentViewWithBinding go through this one delegate, so binding is only
     * usable after onCreate has set the content view.
     */
    private val bindingDelegate = ak0(1)

    private var loadingDialog: LoadingDialog? = null
    /**
     * Calling this while the dialog is already showing only replaces the message text, because the
     * isShowing check keeps show from running a second time.
     */
    fun showLoading(msg: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.let { (it.binding as DialogLoadBinding).viewMsg.text = msg }
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    fun dismissLoading() {
        // Any exception from dismiss is printed, not thrown, so calling this while the activity is
        // being torn down does not crash it.
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    @Suppress("UNCHECKED_CAST")
    override val binding: VB
        get() = bindingDelegate.getBinding() as VB

    override fun Activity.setContentViewWithBinding() {
        bindingDelegate.setContentViewWithBinding(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the three init hooks, because they read binding.
        setContentViewWithBinding()
        initView()
        initData()
        initListener()
    }

    fun setupToolbar(toolbar: Toolbar, toolbarTitle: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.mipmap.ic_return)
        toolbar.title = toolbarTitle
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

}

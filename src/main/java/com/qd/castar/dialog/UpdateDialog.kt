package com.qd.castar.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.bean.VersionInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogUpdateBinding

import java.io.File

class UpdateDialog(context: Context, updateInfo: VersionInfo) : CenterPopupView(context) {
    private var binding: DialogUpdateBinding? = null

    var info: VersionInfo

    private var file: File? = null

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when no provider with this
     * authority is declared.
     */
    private val AUTHORITY = "com.qd.castar.fileProvider"

    fun getFile(): File? {
        return file
    }

    fun setFile(file: File?) {
        this.file = file
    }


    init {
        info = updateInfo
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            tvVersion.text = info.show_version
            tvContent.text = info.desc
            tvCancel.setOnClickListener {
                dismiss()
            }
            // Swaps the button row for the progress row before update() runs.
            tvUpdate.setOnClickListener {
                llButton.visibility = View.GONE
                llProgress.visibility = View.VISIBLE
                update()
            }
            // setFile must have been called with the downloaded package first, or file!! throws
            // NullPointerException.
            tvInstall.setOnClickListener {
                AppUtils.installApp(file!!)
                val uri = FileProvider.getUriForFile(context, AUTHORITY, file!!)
                //在AndroidManifest中的android:authorities值
                val it = Intent(Intent.ACTION_VIEW)
                it.setDataAndType(uri, "application/vnd.android.package-archive")
                // Needed because a non-Activity context cannot start an activity without a new
                // task.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(it)
            }
            // Only the exact string "true" forces the update, which hides the cancel button.
            if (info.force_update == "true") {
                tvCancel.visibility = View.GONE
            }
        }
    }

    /**
     * Tries the Play Store app first and falls back to the web store page when no activity handles
     * the market intent.
     */
    private fun gotoGooglePlay() {
        val packName = AppUtils.getAppPackageName()
        println("包名：$packName")

        // 用应用包名构造 Market URI
        val marketURI = Uri.parse("market://details?id=$packName")
        val marketIntent = Intent(Intent.ACTION_VIEW, marketURI)
        // 指定去哪个市场
        marketIntent.setClassName("com.android.vending", "com.android.vending.AssistActivity")
        try {
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            //如果您手机没装GooglePlay就到Web上
            val marketURIWeb =
                Uri.parse("https://play.google.com/store/apps/details?id=$packName")
            val marketIntentWeb = Intent(Intent.ACTION_VIEW, marketURIWeb)
            context.startActivity(marketIntentWeb)
        }
    }

    private fun update() {
    }

}

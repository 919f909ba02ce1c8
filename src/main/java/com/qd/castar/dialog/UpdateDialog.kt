/*
 * Centered update prompt built from a VersionInfo. It shows the version and description, and when
 * update is tapped it swaps the button row for a progress row and downloads the package on a
 * background thread. When the download finishes, the file is stored through setFile and the
 * install button appears; tapping it hands that file to the installer. A forced update hides
 * cancel, so the prompt cannot be closed from its buttons.
 */
package com.qd.castar.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qd.castar.bean.VersionInfo
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogUpdateBinding

import java.io.File
import java.io.IOException
import java.net.URL

class UpdateDialog(context: Context, updateInfo: VersionInfo) : CenterPopupView(context) {
    private var binding: DialogUpdateBinding? = null

    var info: VersionInfo

    /**
     * Null until a download completes. Only then does tvInstall become visible, and the file!! in
     * its handler relies on that order.
     */
    private var file: File? = null

    /**
     * Authority passed to FileProvider.getUriForFile to turn the cached file into a content URI
     * for the install intent.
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
            tvUpdate.setOnClickListener {
                // Hiding llButton also stops a second tap from starting another download while one
                // is running.
                llButton.visibility = View.GONE
                llProgress.visibility = View.VISIBLE
                update()
            }
            tvInstall.setOnClickListener {
                AppUtils.installApp(file!!)
                val uri = FileProvider.getUriForFile(context, AUTHORITY, file!!)
                //在AndroidManifest中的android:authorities值
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                // NEW_TASK is set because the popup's context is not guaranteed to be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            // The value is compared as a string, so any value other than exactly "true" keeps
            // cancel visible.
            if (info.force_update == "true") {
                tvCancel.visibility = View.GONE
            }
        }
    }

    /**
     * Tries the Play Store app's activity first. If that activity is missing, the
     * ActivityNotFoundException leads to the store's web page instead.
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

    /**
     * Downloads down_url into the cache folder (a FileProvider path) with the progress row, then
     * hands the file to setFile for tv_install.
     */
    private fun update() {
        // Runs off the main thread because the network read blocks, and every view change is
        // posted back to the UI thread.
        Thread {
            try {
                // The file name in cacheDir is fixed, so each download overwrites the previous
                // one.
                val out = File(context.cacheDir, "update.apk")
                val connection = URL(info.down_url).openConnection()
                // contentLength is -1 when the server sends no length, and in that case percent
                // stays 0 below.
                val total = connection.contentLength
                connection.getInputStream().use { input ->
                    out.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            // The 100L keeps the product in Long, because done * 100 as an Int
                            // would overflow past about 21 MB. Example: total 1,048,576 and done
                            // 262,144 give 26,214,400 / 1,048,576 = 25.
                            val percent = if (total > 0) (done * 100L / total).toInt() else 0
                            // One post per chunk of up to 8 KB, and each post sets the bar and the
                            // label to that chunk's percent.
                            post {
                                binding?.pbUpdate?.progress = percent
                                binding?.tvUpdateProgress?.text = "$percent%"
                            }
                        }
                    }
                }
                post {
                    setFile(out)
                    binding?.tvInstall?.visibility = View.VISIBLE
                }
            } catch (e: IOException) {
                // On failure the toast shows the exception message and the button row returns, so
                // the user can press update again.
                post {
                    ToastUtils.showShort(e.message)
                    binding?.llProgress?.visibility = View.GONE
                    binding?.llButton?.visibility = View.VISIBLE
                }
            }
        }.start()
    }

}

/*
 * Runs the app's main screen: a four-page ViewPager2 with a bottom tab bar, plus the login,
 * app-update and SDK-start flows behind it. initView sets up Firebase, the pages, click listeners
 * and event-bus observers. initData then fetches init info, the server version and the Play update
 * state, and refreshes the user when a session exists. Google and X logins end in bindDevice and
 * then setLoginSuccess. setLoginSuccess, like a user refresh, runs checkIp, which stores isCn and
 * calls checkConnect, whose gates decide whether startSdk runs. The isConnect flag is shared by
 * startSdk, checkConnect and the LOGOUT and STOP_SDK observers, so CastarSdk.Stop is only called
 * after a start from here.
 */
package com.qd.castar

import android.app.UiModeManager
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.castarsdk.android.CastarSdk
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qd.castar.activity.BindEmailActivity
import com.qd.castar.activity.ExchangeRecordActivity
import com.qd.castar.activity.ForgetPwdActivity
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.CheckIP
import com.qd.castar.bean.InitInfo
import com.qd.castar.bean.LoginInfo
import com.qd.castar.bean.UserInfo
import com.qd.castar.bean.VersionInfo
import com.qd.castar.bean.XCheck
import com.qd.castar.constant.EventCode
import com.qd.castar.constant.MMKVCode
import com.qd.castar.dialog.ConfirmDialog
import com.qd.castar.dialog.KnowDialog
import com.qd.castar.dialog.LoginDialog
import com.qd.castar.dialog.UpdateDialog
import com.qd.castar.fragment.AccountFragmentV2
import com.qd.castar.fragment.GiftFragment
import com.qd.castar.fragment.HomeFragment
import com.qd.castar.fragment.SettingFragment
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.LoginCallBack
import com.qd.castar.utils.LoginUtil
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.utils.PropertiesUtil
import com.qd.castar.utils.StringListener
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityMainV3Binding
import com.tencent.mmkv.MMKV
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Also serves as the WebCallback for requests sent with one of the string tags below; onSuccess
 * and onFailure receive that tag back as methodName and branch on it.
 */
class MainV3Activity : BaseActivity<ActivityMainV3Binding>(R.layout.activity_main_v3), WebCallback<Any> {
    /**
     * Set to true by startSdk when the start is dispatched, not when CastarSdk.Start returns.
     * checkConnect will not start again while it is true, and the LOGOUT and STOP_SDK observers
     * reset it.
     */
    var isConnect: Boolean = false
    /**
     * Reassigned on every showLoginDialog call; setLoginSuccess dismisses it only if it is still
     * showing.
     */
    private var loginDialog: BasePopupView? = null
    /**
     * Created in checkGoogle; the update listener and the snackbar's RESTART action both depend on
     * it being set there.
     */
    var mAppUpdateManager: AppUpdateManager? = null
    /**
     * One loading popup shared by the Google and X login flows; each success or failure branch
     * dismisses it, and a new login overwrites the reference.
     */
    internal var loadingDialog: BasePopupView? = null

    /**
     * Tags passed to LJWeb.sendRequest and compared against methodName in onSuccess, so a tag must
     * match exactly in both places.
     */
    val WEB_USERINFO = "WEB_USERINFO"
    val WEB_GET_INIT_INFO = "WEB_GET_INIT_INFO"
    val WEB_GOOGLE_LOGIN = "WEB_GOOGLE_LOGIN"
    val WEB_GET_NEWVERSION = "WEB_GET_NEWVERSION"

    /**
     * Pages must exist before the tab listeners can switch them, and observers are registered last
     * with this activity as lifecycle owner.
     */
    override fun initView() {
        FirebaseApp.initializeApp(Utils.getApp())
        FirebaseAnalytics.getInstance(this)
        initFragments()
        initListener()
        initEvent()
    }

    /**
     * Every observer is bound to this activity's lifecycle, so the subscriptions end with the
     * activity.
     */
    private fun initEvent() {
        LiveEventBus.get(EventCode.SHOW_LOGIN_DIALOG, String::class.java).observe(this, Observer {
            showLoginDialog()
        })
        // Logout stops the SDK only if this activity started it, then shows page 0 without going
        // through setTab.
        LiveEventBus.get(EventCode.LOGOUT, String::class.java).observe(this, Observer {
            if (isConnect) {
                isConnect = false
                CastarSdk.Stop()
            }
            binding.viewpager.currentItem = 0
        })
        LiveEventBus.get(EventCode.UPDATE_USER_INFO, String::class.java).observe(this, Observer {
            getUserInfo()
        })
        // Only the payload "gift" is acted on, selecting page 1; any other value is ignored.
        LiveEventBus.get(EventCode.SET_HOME_TAB, String::class.java).observe(this, Observer {
            if (it == "gift") {
                binding.viewpager.currentItem = 1
            }
        })
        // An external start request still goes through every gate in checkConnect rather than
        // calling startSdk directly.
        LiveEventBus.get(EventCode.START_SDK, String::class.java).observe(this, Observer {
            checkConnect()
        })
        LiveEventBus.get(EventCode.STOP_SDK, String::class.java).observe(this, Observer {
            if (isConnect) {
                isConnect = false
                CastarSdk.Stop()
                LogUtils.e("Sdk Stop")
            }
        })
    }

    /**
     * The reply arrives in onSuccess under WEB_USERINFO, which saves the user and re-runs the
     * region and connect checks.
     */
    private fun getUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getUserInfoByToken(), WEB_USERINFO, this)
    }

    /**
     * Builds a new popup on each call. The dialog reports back with one of four string keys; an
     * unknown key does nothing.
     */
    private fun showLoginDialog() {
        loginDialog = XPopup.Builder(this@MainV3Activity)
            .autoFocusEditText(false)
            .asCustom(LoginDialog(this@MainV3Activity, object : StringListener {
                override fun onResult(result: String) {
                    when (result) {
                        "google_login" -> googleLogin()
                        "update" -> {
                            // Announces the login and runs the region check, as setLoginSuccess
                            // does, but without bindDevice and without dismissing this dialog.
                            LiveEventBus.get<String>(EventCode.USER_LOGINED).post("")
                            if (isCn != 0) {
                                checkIp()
                            } else {
                                checkConnect()
                            }
                        }
                        "forget_pwd" -> {
                            ActivityUtils.startActivity(ForgetPwdActivity::class.java)
                        }
                        "x" -> {
                            xLogin()
                        }
                    }
                }
            }))
            .show()
    }

    /**
     * Region flag from checkIp. -1 means not yet known; any non-zero value makes callers query
     * checkIp again. Only 1 blocks the SDK in checkConnect; 0 lets callers skip checkIp and go
     * straight to checkConnect.
     */
    var isCn = -1
    /**
     * Each return to the activity re-queries the region while isCn is not 0; once the server has
     * answered 0, resuming does nothing here.
     */
    override fun onResume() {
        super.onResume()
        if (isCn != 0) {
            checkIp()
        }
    }

    /**
     * On success stores is_cn and continues straight into checkConnect. On failure it only prints,
     * so isCn keeps its previous value and nothing starts from this path.
     */
    private fun checkIp() {
        LJWeb.sendRequest(LJWeb.service.checkIp(), object : WebCallback<CheckIP> {
            override fun onSuccess(methodName: String, message: String, result: CheckIP) {
                isCn = result.is_cn
                checkConnect()
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                println("is_cn:" + message)
            }
        })
    }

    /**
     * Does nothing when already connected or not logged in. Otherwise the checks run in this
     * order: no network, region 1, a non-empty IDEA_DATA value, mobile data not allowed, traffic
     * over limit. Only a pass through all of them reaches startSdk. Most refusals post
     * EVENT_UNAVAILABLE with a reason string; the limit case only shows a dialog.
     */
    private fun checkConnect() {
        if (!isConnect && MMKVUtils.isLogin()) {
            if (!NetworkUtils.isConnected()) {
                LiveEventBus.get<String>(EventCode.EVENT_UNAVAILABLE)
                    .post(resources.getString(R.string.no_network_check_setting))
            } else if (isCn == 1) {
                LiveEventBus.get<String>(EventCode.EVENT_UNAVAILABLE)
                    .post(resources.getString(R.string.area_not_supported))
                XPopup.Builder(this)
                    .asCustom(
                        KnowDialog(
                            this,
                            resources.getString(R.string.system_prompts),
                            resources.getString(R.string.area_not_supported)
                        )
                    )
                    .show()
            } else if (ObjectUtils.isNotEmpty(MMKV.defaultMMKV().decodeString(MMKVCode.IDEA_DATA))) {
                // A stored IDEA_DATA value reports the device as available, but the SDK is not
                // started and isConnect stays false.
                LiveEventBus.get<String>(EventCode.EVENT_AVAILABLE).post("")
                println("set close sdk")
            } else {
                // On mobile data the user's mobile_data flag must be true. Otherwise the user is
                // asked, and confirming starts the SDK directly, skipping the traffic-limit check
                // below.
                if (NetworkUtils.isMobileData() && !MMKVUtils.getUserInfo()!!.mobile_data) {
                    LiveEventBus.get<String>(EventCode.EVENT_UNAVAILABLE)
                        .post(resources.getString(R.string.ip_problem))

                    showMobileConfirmDialog()
                } else {
                    // A positive limit that this month's traffic already exceeds blocks the start
                    if (MMKVUtils.getFlowData() != null &&
                        MMKVUtils.getUserInfo()!!.max_flow * 1024 > 0 &&
                        MMKVUtils.getFlowData()!!.month_flow / 1024 > MMKVUtils.getUserInfo()!!.max_flow * 1024
                    ) {
                        // Example: max_flow 2 gives a limit of 2048, and month_flow 3,000,000
                        // divided by 1024 is about 2929, which exceeds it, so the dialog shows.
                        // max_flow 0 gives a limit of 0, and the start proceeds.
                        showLimitDialog()
                    } else {
                        startSdk()
                    }
                }
            }
        }
    }

    /**
     * Confirm moves to page 2, the AccountFragmentV2 page from initFragments. Cancel leaves the
     * SDK stopped with no further action.
     */
    private fun showLimitDialog() {
        XPopup.Builder(this@MainV3Activity)
            .asCustom(
                ConfirmDialog(
                    this,
                    resources.getString(R.string.system_prompts),
                    resources.getString(R.string.traffic_out_of_limit_conternt), object : ConfirmListener {
                        override fun onConfirm(result: String) {
                            binding.viewpager.currentItem = 2
                        }

                        override fun onCancel() {

                        }
                    }
                )
            )
            .show()
    }

    /**
     * Sends the user's current max_flow unchanged together with "on". On success it posts
     * UPDATE_USER_INFO, then EVENT_SETTING one second later. Failures are ignored, and startSdk
     * runs in the same confirm handler either way.
     */
    private fun updateUserInfo() {
        LJWeb.sendRequest(
            LJWeb.service.trafficSetting(MMKVUtils.getUserInfo()!!.max_flow.toString(), "on"),
            object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    LiveEventBus.get<String>(EventCode.UPDATE_USER_INFO).post("")
                    ThreadUtils.runOnUiThreadDelayed({
                        LiveEventBus.get<String>(EventCode.EVENT_SETTING).post("")
                    }, 1000)
                }

                override fun onFailure(methodName: String, code: Int, message: String) {

                }
            })
    }

    /**
     * startHeart runs first. CastarSdk.Start runs on an IO coroutine with the "sdk_key" property,
     * while isConnect and EVENT_CONNECTED are set at once on the calling thread, without waiting
     * for Start to finish.
     */
    private fun startSdk() {
        println("open sdk")
        startHeart()
        GlobalScope.launch(Dispatchers.IO) {
            println("open success")
            CastarSdk.Start(this@MainV3Activity, PropertiesUtil.getProperties(this@MainV3Activity, "sdk_key"))
        }
        isConnect = true
        LiveEventBus.get<String>(EventCode.EVENT_CONNECTED).post("")
    }

    /**
     * Reached only from checkConnect when on mobile data with mobile_data off. Confirming both
     * sends the traffic setting and starts the SDK; cancelling leaves it stopped.
     */
    private fun showMobileConfirmDialog() {
        XPopup.Builder(this@MainV3Activity)
            .asCustom(ConfirmDialog(this, resources.getString(R.string.system_prompts), resources.getString(R.string.using_traffic_tip), object : ConfirmListener {
                override fun onConfirm(result: String) {
                    updateUserInfo()
                    startSdk()
                }

                override fun onCancel() {
                }
            })).show()
    }

    /**
     * Set to "twitter" just before the button click, so onActivityResult passes the next result
     * whose code is not 1002 to the Twitter button once, then clears it.
     */
    var resultType: String = ""
    /**
     * Attaches a new callback to the Twitter button and clicks it from code. On success, xCheck
     * looks up the X user id. With no email on record, BindEmailActivity opens and the popup
     * closes; with an email, loginByX runs with an empty code.
     */
    private fun xLogin() {
        loadingDialog = XPopup.Builder(this)
            .asLoading(resources.getString(R.string.log_in)).show()
        LogUtils.e("xLogin")
        binding.twitterButton.setCallback(object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                result?.let {
                    val userId = result.data.userId.toString()
                    val userName = result.data.userName
                    LJWeb.sendRequest(
                        LJWeb.service.xCheck(userId),
                        object : WebCallback<XCheck> {
                            override fun onSuccess(
                                methodName: String,
                                message: String,
                                result: XCheck
                            ) {
                                if (ObjectUtils.isEmpty(result.email)) {
                                    val intent = Intent(this@MainV3Activity, BindEmailActivity::class.java)
                                    intent.putExtra("userId", userId)
                                    intent.putExtra("userName", userName)
                                    // The result comes back in onActivityResult under 1002,
                                    // carrying userId, userName, email and code as extras.
                                    startActivityForResult(intent, 1002)
                                    loadingDialog?.dismiss()
                                } else {
                                    loginByX(userId, userName, result.email, "")
                                }
                            }

                            override fun onFailure(methodName: String, code: Int, message: String) {
                                loadingDialog?.dismiss()
                                ToastUtils.showShort(message)
                            }
                        })
                }
            }

            override fun failure(exception: TwitterException?) {
                LogUtils.e("callback exception=$exception")
                showToast(resources.getString(R.string.can_not_have_your_info))
                loadingDialog?.dismiss()
            }
        })
        resultType = "twitter"
        binding.twitterButton.performClick()
    }

    /**
     * Used by the direct path, where content is empty, and by the bind-email return, where content
     * is the returned "code" extra. Success stores session and user, then bindDevice continues the
     * login; failure shows the server's message.
     */
    internal fun loginByX(userId: String, userName: String, email: String, content: String) {
        LJWeb.sendRequest(LJWeb.service.xLogin(userName, email, userId, content), object : WebCallback<LoginInfo> {
            override fun onSuccess(methodName: String, message: String, result: LoginInfo) {
                loadingDialog?.dismiss()
                MMKVUtils.saveSession(result.session)
                MMKVUtils.saveUser(result.user)
                bindDevice()
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                loadingDialog?.dismiss()
                ToastUtils.showShort(message)
            }
        })
    }

    /**
     * The returned map must have a non-empty "email". nick_name and id go through toString(), so a
     * missing key is sent as the text "null" rather than failing. The popup is dismissed once
     * loginByGoogleNew has been sent; the WEB_GOOGLE_LOGIN reply dismisses it again.
     */
    private fun googleLogin() {
        loadingDialog = XPopup.Builder(this)
            .asLoading(resources.getString(R.string.log_in)).show()
        val clientId = PropertiesUtil.getProperties(this@MainV3Activity, "google_client_id")
        LoginUtil.startLogin(this@MainV3Activity, clientId, object : LoginCallBack {
            override fun onSuccess(map: Map<String, String>?) {
                if (map != null) {
                    if (ObjectUtils.isNotEmpty(map["email"])) {
                        loginByGoogleNew(
                            map["nick_name"].toString(),
                            map["email"].toString(),
                            map["id"].toString()
                        )
                    } else {
                        showToast(resources.getString(R.string.can_not_have_your_info))
                    }
                } else {
                    showToast(resources.getString(R.string.can_not_have_your_info))
                }
                GlobalScope.launch(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                }
            }

            override fun onFail(e: String?) {
                LogUtils.e("handleSignInResult exception=$e")
                showToast(resources.getString(R.string.can_not_have_your_info))
                GlobalScope.launch(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                }
            }
        })
    }

    /**
     * The reply is handled in onSuccess under WEB_GOOGLE_LOGIN, which stores the session and
     * continues to bindDevice.
     */
    private fun loginByGoogleNew(name: String, email: String, id: String) {
        LJWeb.sendRequest(
            LJWeb.service.googleLogin(name, email, id),
            WEB_GOOGLE_LOGIN,
            this
        )
    }

    /**
     * Request 1002 is checked first: the bind-email return, where each extra goes through
     * toString(), so a missing one becomes "null". A null data intent for 1002 is dropped and no
     * login follows. Other request codes reach the Twitter button only while resultType is
     * "twitter".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1002) {
            data?.let {
                val email = data.getStringExtra("email").toString()
                val content = data.getStringExtra("code").toString()
                loginByX(
                    data.getStringExtra("userId").toString(),
                    data.getStringExtra("userName").toString(),
                    email,
                    content
                )
            }
        } else if (resultType == "twitter") {
            resultType = ""
            binding.twitterButton.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The four page instances in tab order. Index 0 is home, 1 gift, 2 account and 3 setting,
     * matching setTab, onTabSelect, SET_HOME_TAB and the limit dialog.
     */
    var fragments = mutableListOf<Fragment>()

    private fun initListener() {
        binding.llHome.setOnClickListener(onClick)
        binding.llGift.setOnClickListener(onClick)
        binding.llAccount.setOnClickListener(onClick)
        binding.llSetting.setOnClickListener(onClick)
        binding.ivScoreRecord.setOnClickListener(onClick)
        binding.ivCloseAd.setOnClickListener(onClick)
    }

    /**
     * One listener for every tab and header view, chosen by view id. The score-record icon opens
     * the exchange history only when logged in; otherwise it posts SHOW_LOGIN_DIALOG, which
     * initEvent routes to showLoginDialog.
     */
    var onClick = View.OnClickListener {
        when (it.id) {
            R.id.iv_close_ad -> {
                binding.rlAd.visibility = View.GONE
            }
            R.id.iv_score_record -> {
                if (MMKVUtils.isLogin()) {
                    ActivityUtils.startActivity(ExchangeRecordActivity::class.java)
                } else {
                    LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
                }
            }
            R.id.ll_home -> setTab(0)
            R.id.ll_gift -> setTab(1)

            R.id.ll_account -> setTab(2)
            R.id.ll_setting -> setTab(3)
        }
    }

    /**
     * The score-record icon is visible only on page 1. The switch has no animation, and the tab
     * highlight is updated by the page-change callback in initFragments, not here.
     */
    private fun setTab(tabIndex: Int) {
        if (tabIndex == 1) {
            binding.ivScoreRecord.visibility = View.VISIBLE
        } else {
            binding.ivScoreRecord.visibility = View.GONE
        }
        binding.viewpager.setCurrentItem(tabIndex, false)
    }

    /**
     * The adapter returns the pre-built instances instead of creating one per position. Swiping is
     * disabled, so pages change only from code. An offscreen limit of 3 keeps all four pages alive
     * from any position.
     */
    private fun initFragments() {
        fragments.add(HomeFragment.newInstance())
        fragments.add(GiftFragment.newInstance())
        fragments.add(AccountFragmentV2.newInstance())
        fragments.add(SettingFragment.newInstance())

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.viewpager.setAdapter(adapter)
        binding.viewpager.setUserInputEnabled(false)
        binding.viewpager.setOffscreenPageLimit(3)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onTabSelect(position)
            }
        })
    }

    /**
     * Clears every highlight first so exactly one icon and label pair ends up selected; a position
     * outside 0 to 3 leaves none selected.
     */
    private fun onTabSelect(position: Int) {
        resetSelectUI()
        when (position) {
            0 -> {
                binding.ivHome.isSelected = true
                binding.tvHome.isSelected = true
            }
            1 -> {
                binding.ivGift.isSelected = true
                binding.tvGift.isSelected = true
            }
            2 -> {
                binding.ivAccount.isSelected = true
                binding.tvAccount.isSelected = true
            }
            3 -> {
                binding.ivSetting.isSelected = true
                binding.tvSetting.isSelected = true
            }
        }
    }

    private fun resetSelectUI() {
        binding.ivHome.isSelected = false
        binding.tvHome.isSelected = false

        binding.ivGift.isSelected = false
        binding.tvGift.isSelected = false

        binding.ivAccount.isSelected = false
        binding.tvAccount.isSelected = false

        binding.ivSetting.isSelected = false
        binding.tvSetting.isSelected = false
    }

    /**
     * Init info, the version check and the Play update check are sent whether or not the user is
     * logged in. The user refresh runs only with a session, and its reply leads on to checkIp or
     * checkConnect.
     */
    override fun initData() {
        getInitInfo()
        getNewVersion()
        checkGoogle()
        LogUtils.e("FLAVOR = sanfang")
        if (MMKVUtils.isLogin()) {
            getUserInfo()
        }
    }

    /**
     * Sends the installed version code. Any successful reply is passed to showUpdateDialog through
     * onSuccess.
     */
    private fun getNewVersion() {
        LJWeb.sendRequest(
            LJWeb.service.getNewVersion(
                AppUtils.getAppVersionCode().toString()
            ), WEB_GET_NEWVERSION, this, null, false
        )
    }

    /**
     * Registered in checkGoogle. When a flexible download reaches DOWNLOADED it shows the restart
     * snackbar; any other status does nothing here.
     */
    var listener = InstallStateUpdatedListener { state ->
        when {
            state.installStatus() == InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
            }
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    /**
     * Prefers an immediate update when Play allows one, otherwise a flexible one; both use request
     * code 4001. Nothing happens when no update is available or neither type is allowed.
     */
    private fun checkGoogle() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = mAppUpdateManager!!.appUpdateInfo
        mAppUpdateManager!!.registerListener(listener)

        appUpdateInfoTask.addOnFailureListener {
            println("谷歌更新失败：${it.message}")
        }
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            println("谷歌更新内容：${GsonUtils.toJson(appUpdateInfo)}")
            //判断有更新
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                //判断立即更新
                if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                    try {
                        mAppUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            IMMEDIATE,
                            // The current activity making the update request.
                            this,
                            // Include a request code to later monitor this update request.
                            4001
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                    //判断灵活更新
                } else if (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                    try {
                        mAppUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            FLEXIBLE,
                            // The current activity making the update request.
                            this,
                            // Include a request code to later monitor this update request.
                            4001
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps it on screen until acted on. RESTART calls completeUpdate on the
     * manager created in checkGoogle, and the layout must contain ll_content to anchor it.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById<View>(R.id.ll_content),
            resources.getString(R.string.an_update_has_just_been_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { mAppUpdateManager!!.completeUpdate() }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.color_f8cc30))
        snackbar.show()
    }

    /**
     * The reply is saved by onSuccess under WEB_GET_INIT_INFO.
     */
    private fun getInitInfo() {
        LJWeb.sendRequest(LJWeb.service.getInitInfo(), WEB_GET_INIT_INFO, this)
    }

    /**
     * type is "1" for the normal UI mode and "0" for any other mode, such as a television. model
     * joins brand and model with "-", so brand X and model Y give "X-Y". Both success and failure
     * continue to setLoginSuccess, so a failed bind never stops the login.
     */
    private fun bindDevice() {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val type = if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_NORMAL) {
            "1"
        } else {
            "0"
        }
        val model = Build.BRAND + "-" + Build.MODEL
        println("设备类型：" + uiModeManager.currentModeType)
        LJWeb.sendRequest(LJWeb.service.bindDevice(model, type), object : WebCallback<Void?> {
            override fun onSuccess(methodName: String, message: String, result: Void?) {
                setLoginSuccess()
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                setLoginSuccess()
            }
        })
    }

    /**
     * The final step of every login path here: it announces USER_LOGINED, runs the region check or
     * goes straight to checkConnect when isCn is 0, and closes the login dialog if it is still
     * showing.
     */
    private fun setLoginSuccess() {
        LiveEventBus.get<String>(EventCode.USER_LOGINED).post("")
        if (isCn != 0) {
            checkIp()
        } else {
            checkConnect()
        }
        if (loginDialog != null && loginDialog!!.isShow) {
            loginDialog?.dismiss()
        }
    }

    /**
     * Each branch casts result to the type its tagged request returns; a tag that matches none of
     * the four is ignored.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_GOOGLE_LOGIN) {
            loadingDialog?.dismiss()
            val loginInfo = result as LoginInfo
            MMKVUtils.saveSession(loginInfo.session)
            MMKVUtils.saveUser(loginInfo.user)
            bindDevice()
        } else if (methodName == WEB_GET_INIT_INFO) {
            val initInfo = result as InitInfo
            MMKVUtils.saveInitInfo(initInfo)
        } else if (methodName == WEB_GET_NEWVERSION) {
            // The dialog opens for every successful reply; no version comparison is made here.
            val info = result as VersionInfo
            showUpdateDialog(info)
        } else if (methodName == WEB_USERINFO) {
            val user = result as UserInfo
            MMKVUtils.saveUser(user)
            if (isCn != 0) {
                checkIp()
            } else {
                checkConnect()
            }
        }
    }

    /**
     * force_update must be exactly "true" to block closing by outside touch or back; any other
     * value, such as "True", leaves the dialog dismissable.
     */
    private fun showUpdateDialog(versionInfo: VersionInfo) {
        val isForce = versionInfo.force_update == "true"
        XPopup.Builder(this@MainV3Activity)
            .dismissOnTouchOutside(!isForce)
            .dismissOnBackPressed(!isForce)
            .asCustom(UpdateDialog(this@MainV3Activity, versionInfo)).show()
    }

    /**
     * Failures of every tagged request end here and are dropped without any message.
     */
    override fun onFailure(methodName: String, code: Int, message: String) {

    }
}

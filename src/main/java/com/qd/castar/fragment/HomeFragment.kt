/*
 * Home screen that shows the user's traffic, income, invite details, a daily traffic chart and
 * their connected devices, and switches its layout between logged-in and logged-out states. Each
 * data request passes this fragment as the callback, along with one of the WEB_ string tags.
 * onSuccess branches on that tag, casts the result, saves it through MMKVUtils and writes it into
 * the binding. App-wide LiveEventBus events re-run those requests or flip the availability and
 * connection rows. Those events use the same flags the click handler reads: the rows' isSelected
 * state, unAvailableInfo and deviceList, which the adapter shares.
 */
package com.qd.castar.fragment

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.adapter.ConnectDeviceAdapter
import com.qd.castar.base.BaseFragment
import com.qd.castar.bean.CheckIP
import com.qd.castar.bean.DeviceDailyInfo
import com.qd.castar.bean.FlowData
import com.qd.castar.bean.InviteInfo
import com.qd.castar.bean.SimpleDeviceInfo
import com.qd.castar.bean.UserInfo
import com.qd.castar.bean.WithdrawInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.constant.MMKVCode
import com.qd.castar.dialog.ConfirmDialog
import com.qd.castar.dialog.TipDialog
import com.qd.castar.dialog.WithdrawDialog
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentHomeBinding
import com.tencent.mmkv.MMKV

/**
 * Because the callback is typed Any, the shared onSuccess receives every tagged result untyped and
 * must cast it according to its tag.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home), WebCallback<Any> {

    companion object {
        /**
         * Attaches an empty Bundle so the fragment's arguments are non-null, even though nothing
         * is put in it.
         */
        fun newInstance() = HomeFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }

    /**
     * Built in initList. onSuccess notifies it through a safe call, so a device-list result that
     * arrives before initView only refills deviceList.
     */
    var deviceAdapter: ConnectDeviceAdapter? = null

    /**
     * Holds the last withdraw result from onSuccess. showApplyDialog dereferences it with !!, so
     * it must be loaded before that dialog opens.
     */
    var withdrawInfo: WithdrawInfo? = null

    /**
     * Each tag goes to sendRequest and is compared again in onSuccess. The tags must stay
     * distinct, and a result whose tag matches no branch is ignored.
     */
    val WEB_USERINFO = "WEB_USERINFO"
    val WEB_GET_FLOW_DATA = "WEB_GET_FLOW_DATA"
    val WEB_DAILY_LIST = "WEB_DAILY_LIST"
    val WEB_INVITE_INFO = "WEB_INVITE_INFO"
    val WEB_WITHDRAW_INFO = "WEB_WITHDRAW_INFO"
    val WEB_DEVICE_LIST = "WEB_DEVICE_LIST"


    /**
     * Requests run only when a login exists. A logged-out user gets this data later through the
     * USER_LOGINED observer. bindDevice passes no callback, so its result never reaches onSuccess.
     */
    override fun initData() {
        if (MMKVUtils.isLogin()) {
            getUserInfo()
            getFlowData()
            getChartData()
            getConnectDeviceList()
            getInviteInfo()
            bindDevice()
            getWithDrawInfo()
        }
    }

    //获取连接设备
    private fun getConnectDeviceList() {
        LJWeb.sendRequest(LJWeb.service.getDeviceList(), WEB_DEVICE_LIST, this)
    }

    //获取邀请信息
    private fun getInviteInfo() {
        LJWeb.sendRequest(LJWeb.service.getInviteInfo(), WEB_INVITE_INFO, this)
    }

    //获取设备日流量
    private fun getChartData() {
        LJWeb.sendRequest(LJWeb.service.getDeviceDaily(""), WEB_DAILY_LIST, this)
    }

    //获取流量信息
    private fun getFlowData() {
        LJWeb.sendRequest(LJWeb.service.getFlowData(), WEB_GET_FLOW_DATA, this)
    }

    //获取用户信息
    private fun getUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getUserInfoByToken(), WEB_USERINFO, this)
    }

    private fun getWithDrawInfo() {
        LJWeb.sendRequest(LJWeb.service.getWithdrawInfo(), WEB_WITHDRAW_INFO, this)
    }

    /**
     * initList runs first so the adapter is attached before any device result is applied.
     * setLoginUI then sets section visibility for the current login state.
     */
    override fun initView() {
        initList()
        initListener()
        setLoginUI()
        initEvent()
        setLoginUI()
    }

    private fun initList() {
        // The adapter is given deviceList itself. onSuccess refills that same list and notifies
        // the adapter, so replacing deviceList with a new list would leave the adapter showing the
        // old one.
        deviceAdapter = ConnectDeviceAdapter(deviceList)
        binding.lvDevice.adapter = deviceAdapter
    }

    //注册事件
    private fun initEvent() {
        // observe(this, …) binds each observer to this fragment's lifecycle. Events are delivered
        // only while it is active and stop after it is destroyed.
        LiveEventBus.get(EventCode.UPDATE_USER_INFO, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    getUserInfo()
                }
            })

        // Repeats the initData requests, apart from getUserInfo, and also refreshes the layout.
        // setDoubleUI reads the stored UserInfo with !!, so a user must already be saved when this
        // event arrives.
        LiveEventBus.get(EventCode.USER_LOGINED, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    setLoginUI()
                    getFlowData()
                    getChartData()
                    getConnectDeviceList()
                    checkAvailable()
                    getInviteInfo()
                    bindDevice()
                    getWithDrawInfo()
                    setDoubleUI()
                }
            })

        // The event's text is kept in unAvailableInfo, and tapping ll_unavailable later shows it
        // as a tip.
        LiveEventBus.get(EventCode.EVENT_UNAVAILABLE, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    unAvailableInfo = value
                    setUnavailableUI()
                }
            })

        LiveEventBus.get(EventCode.UPDATE_WITHDRAW, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    getWithDrawInfo()
                }
            })

        LiveEventBus.get(EventCode.EXCHANGE_SUCCESS, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    getWithDrawInfo()
                }
            })

        LiveEventBus.get(EventCode.INVITE_CODE_RESETED, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    getInviteInfo()
                }
            })

        // Clears the selected state of both the available and connect rows and hides their check
        // icons. The click handler reads that selected state to choose between a tip and the start
        // dialog.
        LiveEventBus.get(EventCode.STOP_SDK, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    binding.llAvailable.isSelected = false
                    binding.ivAvailable.isSelected = false
                    binding.ivAvailableCheck.visibility = View.GONE

                    binding.llConnect.isSelected = false
                    binding.ivConnect.isSelected = false
                    binding.ivConnectCheck.visibility = View.GONE

                }
            })

        // Empties the stored session before setLoginUI reads the login state, so the logged-out
        // layout is applied.
        LiveEventBus.get(EventCode.LOGOUT, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    MMKVUtils.saveSession("")
                    setLoginUI()
                    checkAvailable()
                }
            })

        // Shows the available row in its unselected state and hides the unavailable row, so the
        // next tap on it opens the start confirmation instead of a tip.
        LiveEventBus.get(EventCode.EVENT_AVAILABLE, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    //可用
                    println("EVENT_AVAILABLE")

                    binding.llAvailable.isSelected = false
                    binding.ivAvailable.isSelected = false
                    binding.ivAvailableCheck.visibility = View.GONE

                    binding.llAvailable.visibility = View.VISIBLE
                    binding.llUnavailable.visibility = View.GONE
                }
            })

        // Marks both rows selected with their check icons visible. The device list is then
        // reloaded on the UI thread after 1000 ms.
        LiveEventBus.get(EventCode.EVENT_CONNECTED, String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    binding.llConnect.isSelected = true
                    binding.ivConnect.isSelected = true
                    binding.ivConnectCheck.visibility = View.VISIBLE

                    binding.llAvailable.isSelected = true
                    binding.ivAvailable.isSelected = true
                    binding.ivAvailableCheck.visibility = View.VISIBLE

                    binding.llAvailable.visibility = View.VISIBLE
                    binding.llUnavailable.visibility = View.GONE

                    ThreadUtils.runOnUiThreadDelayed({ getConnectDeviceList() }, 1000)
                }
            })

        LiveEventBus.get(EventCode.DEVICE_DELETE, SimpleDeviceInfo::class.java)
            .observe(this, object : Observer<SimpleDeviceInfo> {
                override fun onChanged(info: SimpleDeviceInfo) {
                    showDeleteDeviceDialog(info)
                }
            })

        LiveEventBus.get(EventCode.DEVICE_SET_TOP, SimpleDeviceInfo::class.java)
            .observe(this, object : Observer<SimpleDeviceInfo> {
                override fun onChanged(info: SimpleDeviceInfo) {
                    setDeviceTop(info)
                }
            })
    }

    //设置置顶
    private fun setDeviceTop(info: SimpleDeviceInfo) {
        // On success the list is reloaded so the new order appears. A failure leaves the list
        // unchanged.
        LJWeb.sendRequest(LJWeb.service.setDeviceTop(info.device), object : WebCallback<Void?> {
            override fun onSuccess(methodName: String, message: String, result: Void?) {
                getConnectDeviceList()
            }

            override fun onFailure(methodName: String, code: Int, message: String) {

            }
        })
    }

    //删除设备确认
    private fun showDeleteDeviceDialog(info: SimpleDeviceInfo) {
        // If the confirmed device's model equals the BRAND-MODEL string bindDevice sends, it is
        // treated as this device and the user is logged out. Any other device is deleted on the
        // server.
        XPopup.Builder(requireContext())
            .asCustom(
                ConfirmDialog(
                    requireContext(),
                    resources.getString(R.string.system_prompts),
                    resources.getString(R.string.delete_device_content),
                    object : ConfirmListener {
                        override fun onConfirm(result: String) {

                            if (info.device_model == Build.BRAND + "-" + Build.MODEL) { // the model bindDevice sends
                                //退出登录
                                MMKVUtils.saveSession("")
                                // Posting LOGOUT runs this fragment's own LOGOUT observer, which
                                // switches to the logged-out layout, along with any other
                                // observers of that event.
                                LiveEventBus.get<String>(EventCode.LOGOUT).post("")
                            } else {
                                deleteDevice(info)
                            }

                        }

                        override fun onCancel() {

                        }
                    })
            ).show()
    }

    //删除设备
    fun deleteDevice(info: SimpleDeviceInfo) {
        // Sends both the device and platform fields of the entry. On success the list is reloaded
        // so the removed device disappears.
        LJWeb.sendRequest(
            LJWeb.service.deleteDevice(info.device, info.platform),
            object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    getConnectDeviceList()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {

                }
            })
    }


    /**
     * Only acts when logged in. While logged out, an EVENT_UNAVAILABLE still stores its text but
     * leaves both rows as they are.
     */
    private fun setUnavailableUI() {
        if (MMKVUtils.isLogin()) {
            binding.llAvailable.visibility = View.GONE
            binding.llUnavailable.visibility = View.VISIBLE
        }
    }

    //绑定设备
    private fun bindDevice() {
        val uiModeManager =
            requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // "1" is sent when the UI mode type is the normal phone/tablet type, and "0" for any other
        // type such as television, car or watch.
        val isNormalMode =
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_NORMAL) "1" else "0"
        // Produces BRAND-MODEL, joined with a hyphen. The delete dialog compares a device's model
        // with this same string.
        var deviceName = Build.BRAND + "-" + Build.MODEL
        LJWeb.sendRequest(LJWeb.service.bindDevice(deviceName, isNormalMode))
    }

    //检查ip
    private fun checkIp() {
        // On success the server's is_cn flag replaces isCn, which starts at -1, and checkAvailable
        // runs. A failure is only printed.
        LJWeb.sendRequest(LJWeb.service.checkIp(), object : WebCallback<CheckIP> {
            override fun onSuccess(methodName: String, message: String, result: CheckIP) {
                isCn = result.is_cn
                checkAvailable()
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                println("is_cn:$message")
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    //登录后设置ui
    private fun setLoginUI() {
        // The logged-in branch only reveals sections; the chart's visibility is left to
        // setDeviceDailyInfo. The logged-out branch also resets the chart to its empty view,
        // unselects the connect row, shows the available row and hides the double banner.
        if (MMKVUtils.isLogin()) {
            binding.llTopContent.visibility = View.VISIBLE
            binding.llTopLinkDevice.visibility = View.GONE

            binding.llTodayTraffic.visibility = View.VISIBLE
            binding.llMoreData.visibility = View.VISIBLE

            binding.llInvite.visibility = View.VISIBLE
            binding.llConnectDevices.visibility = View.VISIBLE
        } else {
            binding.llTopContent.visibility = View.GONE
            binding.llTopLinkDevice.visibility = View.VISIBLE

            binding.llTodayTraffic.visibility = View.VISIBLE
            binding.llMoreData.visibility = View.VISIBLE

            binding.llEmpty.visibility = View.VISIBLE
            binding.lineChartView.visibility = View.GONE

            binding.llInvite.visibility = View.GONE
            binding.llConnectDevices.visibility = View.GONE

            binding.llConnect.isSelected = false
            binding.ivConnect.isSelected = false
            binding.ivConnectCheck.visibility = View.GONE

            binding.llAvailable.visibility = View.VISIBLE
            binding.llUnavailable.visibility = View.GONE

            binding.rlDouble.visibility = View.GONE

        }
    }


    private fun initListener() {
        // OR-ing the flag adds an underline while keeping the TextView's existing paint flags.
        binding.tvTerms.paintFlags = binding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvDataPolicy.paintFlags =
            binding.tvDataPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Every clickable view shares onClick, which branches on the view id. onClick is assigned
        // in init, which runs at construction, so it is always set before this point.
        binding.tvTerms.setOnClickListener(onClick)
        binding.tvDataPolicy.setOnClickListener(onClick)
        binding.tvCopyInviteCode.setOnClickListener(onClick)
        binding.tvCopyInviteLink.setOnClickListener(onClick)
        binding.llTopLinkDevice.setOnClickListener(onClick)
        binding.llWithdraw.setOnClickListener(onClick)
        binding.llUnavailable.setOnClickListener(onClick)
        binding.llAvailable.setOnClickListener(onClick)
        binding.llConnect.setOnClickListener(onClick)
    }

    /**
     * Shows a tip anchored to the given view without dimming the rest of the screen.
     */
    private fun showTip(view: View, content: String) {
        XPopup.Builder(requireContext())
            .atView(view)
            .hasShadowBg(false)
            .asCustom(TipDialog(requireContext(), content))
            .show()
    }

    //提现弹窗
    private fun showApplyDialog() {
        // Opens the withdraw dialog with the remaining amount from withdrawInfo.
        XPopup.Builder(requireContext())
            .asCustom(WithdrawDialog(requireContext(), withdrawInfo!!.remaining_amount))
            .show()
    }

    /**
     * Stays -1 until checkIp succeeds and stores the server's is_cn value.
     */
    var isCn = -1
    /**
     * Shared with the adapter. onSuccess refills it with at most the first 10 devices.
     */
    var deviceList = mutableListOf<SimpleDeviceInfo>()
    /**
     * Empty until an EVENT_UNAVAILABLE arrives. It is the text shown when the unavailable row is
     * tapped.
     */
    var unAvailableInfo = ""


    //事件处理
    lateinit var onClick: View.OnClickListener

    /**
     * The init block runs while the fragment is being constructed, before any view exists. That is
     * safe because the listener only reaches binding when a click happens.
     */
    init {
        onClick = View.OnClickListener {

            when (it.id) {
                R.id.tv_terms -> {//使用协议
                    // Opens the client_user address from the stored init info in an ACTION_VIEW
                    // activity. Nothing happens if no init info has been stored.
                    if (MMKVUtils.getInitInfo() != null) {
                        var uri = Uri.parse(MMKVUtils.getInitInfo()!!.client_user)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(
                            intent
                        )
                    }

                }
                R.id.tv_data_policy -> {//数据协议
                    if (MMKVUtils.getInitInfo() != null) {
                        var uri = Uri.parse(MMKVUtils.getInitInfo()!!.client_privacy)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(
                            intent
                        )
                    }
                }
                R.id.tv_copy_invite_code -> {//复制邀请码
                    // Copies whatever text the invite code view currently shows, which the
                    // invite-info result fills in.
                    ClipboardUtils.copyText(binding.tvInviteCode.text.toString())
                    showToast(resources.getString(R.string.copied))
                }
                R.id.tv_copy_invite_link -> {//复制邀请链接
                    ClipboardUtils.copyText(binding.tvInviteLink.text.toString())
                    showToast(resources.getString(R.string.copied))
                }
                R.id.ll_top_link_device -> {
                    // Asks another screen to show the login dialog; this fragment does not log in
                    // itself.
                    LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
                }
                R.id.ll_withdraw -> {
                    // Asks the host to switch to the tab identified as "gift".
                    LiveEventBus.get<String>(EventCode.SET_HOME_TAB).post("gift")
                }
                R.id.ll_unavailable -> {
                    showTip(binding.llUnavailable, unAvailableInfo)
                }
                R.id.ll_available -> {
                    // When selected, the row shows a tip. Otherwise a confirmation is shown, and
                    // confirming writes the IDEA_DATA key and posts START_SDK. Cancelling does
                    // nothing.
                    if (binding.llAvailable.isSelected) {
                        showTip(
                            binding.llAvailable,
                            resources.getString(R.string.network_available)
                        )
                    } else {
                        XPopup.Builder(requireContext())
                            .navigationBarColor(BarUtils.getNavBarColor(requireActivity()))
                            .asCustom(
                                ConfirmDialog(
                                    requireContext(),
                                    resources.getString(R.string.allow_sharing_of_idle_data),
                                    resources.getString(R.string.home_allow_tips),
                                    object : ConfirmListener {
                                        override fun onConfirm(result: String) {
                                            //提示是否允许启动分享流量SDK，允许后SDK启动，不允许则不启动。
                                            MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "")
                                            LiveEventBus.get<String>(EventCode.START_SDK).post("start")
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                            )
                            .show()

                    }
                }
                R.id.ll_connect -> {
                    // A tip is shown only while the row is selected. Tapping it while unselected
                    // does nothing.
                    if (binding.llConnect.isSelected) {
                        showTip(
                            binding.llConnect,
                            resources.getString(R.string.income_is_growing)
                        )
                    }

                }
            }
        }
    }

    private fun checkAvailable() {
    }

    /**
     * Dispatches on the request tag. Each branch casts result to the type its request returns, so
     * sending a tag with the wrong request would fail at the cast.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {

        if (methodName == WEB_WITHDRAW_INFO) {
            // The withdraw result is saved, broadcast as GETTED_WITHDRAW_INFO for other observers,
            // and its total and flow income are written as text.
            withdrawInfo = result as WithdrawInfo
            if (withdrawInfo != null) {
                MMKVUtils.saveWithdrawInfo(withdrawInfo!!)
                LiveEventBus.get<WithdrawInfo>(EventCode.GETTED_WITHDRAW_INFO).post(withdrawInfo)
                binding.tvTotalReceiveMoney.text = withdrawInfo?.total_income.toString()
                binding.tvTrafficObatain.text = withdrawInfo?.flow_income.toString()
            }
        } else if (methodName == WEB_GET_FLOW_DATA) {
            var flowData = result as FlowData

            MMKVUtils.saveFlowData(flowData)
        } else if (methodName == WEB_USERINFO) {
            var userInfo = result as UserInfo

            MMKVUtils.saveUser(userInfo)
            // setDoubleUI runs after saveUser so it reads the user that was just saved.
            setDoubleUI()
        } else if (methodName == WEB_DAILY_LIST) {

            var deviceDailyInfo = result as DeviceDailyInfo
            setDeviceDailyInfo(deviceDailyInfo)

        } else if (methodName == WEB_INVITE_INFO) {
            var inviteInfo = result as InviteInfo
            binding.tvInviteCode.text = inviteInfo.invite_code
            binding.tvInviteLink.text = inviteInfo.invite_link
            MMKVUtils.saveInviteInfo(inviteInfo)
        } else if (methodName == WEB_DEVICE_LIST) {
            // The count shows the full server total, but the list keeps only the first ten. For
            // example, 14 devices show the count "14" and the list holds subList(0, 10), which is
            // indices 0 to 9. The list is cleared and refilled in place so the adapter sees the
            // change.
            var devices = result as MutableList<SimpleDeviceInfo>
            binding.tvDeviceCount.text = devices.size.toString()
            deviceList.clear()
            if (devices.size > 10) {
                deviceList.addAll(devices.subList(0, 10))
            } else {
                deviceList.addAll(devices)
            }
            deviceAdapter?.notifyDataSetChanged()

        }

    }

    private fun setDoubleUI() {
        // The stored UserInfo must exist, because of the !!. When today_double is true, the banner
        // is shown and the bg_double drawable is loaded into it as an animated GIF.
        if (MMKVUtils.getUserInfo()!!.today_double) {
            binding.rlDouble.visibility = View.VISIBLE
            Glide.with(requireContext()).asGif().load(R.drawable.bg_double).into(binding.ivDoubleBg)
        } else {
            binding.rlDouble.visibility = View.GONE
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }

    private fun setDeviceDailyInfo(deviceDailyInfo: DeviceDailyInfo) {
        // The comparison with false is true only when y_data is non-null and non-empty. A null or
        // empty y_data falls through to the empty view. Otherwise x_data is converted to an array
        // and passed with y_data to the chart.
        if (deviceDailyInfo.y_data?.isEmpty() == false) {
            binding.lineChartView.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
            binding.lineChartView.setData(
                deviceDailyInfo.y_data,
                deviceDailyInfo.x_data.toTypedArray()
            )
        } else {
            binding.lineChartView.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }

    }

}

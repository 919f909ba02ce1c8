/*
 * Builds the invite screen: it shows the user's own invite code, invite stats and rules, binds
 * another user's code, resets the own code, copies the code or invite link, shares to Facebook or
 * X, and opens a prize-draw web page. initView wires the views and initData fires three requests.
 * Every request goes through LJWeb.sendRequest with one of the tag strings, and every reply
 * arrives in onSuccess, which branches on that tag. Some flows chain: a share tap records
 * shareType, fetches share info, and the reply picks the share target by shareType; a code reset
 * posts an event and then refetches user info, whose reply stores the user and shows the new code.
 */
package com.qd.castar.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qd.castar.adapter.SignRuleAdapter
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.InviteInfo
import com.qd.castar.bean.LeftDrawTimesInfo
import com.qd.castar.bean.RuleInfo
import com.qd.castar.bean.ShareInfo
import com.qd.castar.bean.UserInfo
import com.qd.castar.bean.UserInviteInfo
import com.qd.castar.bean.WebViewInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.EditInviteCodeDialog
import com.qd.castar.utils.ConfirmListener
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityInviteBinding
import java.io.ByteArrayOutputStream

class InviteActivity : BaseActivity<ActivityInviteBinding>(R.layout.activity_invite), WebCallback<Any?> {
    /**
     * Each tag goes out with a request and comes back as methodName in onSuccess, where it is
     * compared by string, so every tag must stay distinct.
     */
    val WEB_RULE_LIST: String = "WEB_RULE_LIST"
    val WEB_GET_USER_INVITE_INFO: String = "WEB_GET_USER_INVITE_INFO"
    val WEB_RESET_INVITE_CODE: String = "WEB_RESET_INVITE_CODE"
    val WEB_USERINFO: String = "WEB_USERINFO"
    val WEB_BIND_INVITE_CODE: String = "WEB_BIND_INVITE_CODE"
    val WEB_GET_SHARE_INFO: String = "WEB_GET_SHARE_INFO"
    val WEB_GET_USER_DRAW_TIMES: String = "WEB_GET_USER_DRAW_TIMES"

    /**
     * The adapter holds this same ruleList instance, which is why the rule reply clears and
     * refills the list in place instead of replacing it.
     */
    var ruleAdapter: SignRuleAdapter? = null
    var ruleList: MutableList<RuleInfo> = ArrayList()
    var userInviteInfo: UserInviteInfo? = null
    /**
     * Created in initView; onActivityResult forwards every result to it, and the Facebook share
     * dialog registers its callback on it.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Set only by the WEB_GET_SHARE_INFO reply; shareToX and shareFacebook read it with !! and are
     * called only from that reply, after it is set.
     */
    var shareInfo: ShareInfo? = null

    val SHARE_FACEBOOK = 1
    val SHARE_X = 2
    /**
     * Holds the button that last asked for share info, with 0 before any tap; if both buttons are
     * tapped before a reply arrives, each reply uses the later value.
     */
    var shareType = 0

    override fun initView() {
        initTitle()
        initRules()
        initListener()
        callbackManager = CallbackManager.Factory.create()
        // Requires stored user info; a null value throws here.
        binding.tvMyInviteCode.text = MMKVUtils.getUserInfo()!!.inviter_code
        binding.tvDrawPrize.paintFlags = binding.tvDrawPrize.paintFlags or Paint.UNDERLINE_TEXT_FLAG //下划线
        // Each share button is shown only when init info exists and its flag equals 1; any other
        // value, or no init info, hides it.
        binding.llShareX.visibility =
            if (MMKVUtils.getInitInfo() != null && MMKVUtils.getInitInfo()!!.show_x == 1) View.VISIBLE else View.GONE
        binding.llShareFacebook.visibility =
            if (MMKVUtils.getInitInfo() != null && MMKVUtils.getInitInfo()!!.show_facebook == 1) View.VISIBLE else View.GONE
    }

    private fun initListener() {
        binding.tvBind.setOnClickListener(onClick)
        binding.ivEdit.setOnClickListener(onClick)
        binding.ivCopy.setOnClickListener(onClick)
        binding.llShareX.setOnClickListener(onClick)
        binding.llShareLink.setOnClickListener(onClick)
        binding.llShareYoutube.setOnClickListener(onClick)
        binding.llShareFacebook.setOnClickListener(onClick)
        binding.llDrawPrize.setOnClickListener(onClick)
    }

    /**
     * The page URL is activity_url with platform, session token and device id appended as query
     * values, e.g. activity_url "u" gives "u?platform=android&token=<session>&deviceID=<id>"; the
     * title and URL go to WebviewActivity as the "title" and "url" extras.
     */
    private fun gotoDrawPrizePage() {
        val info = WebViewInfo(
            "Draw Prize", MMKVUtils.getInitInfo()!!.activity_url + "?platform=android&token="
                    + MMKVUtils.getSession() + "&deviceID="
                    + DeviceUtils.getUniqueDeviceId()
        )
        val intent = Intent()
        intent.putExtra("title", info.title)
        intent.putExtra("url", info.url)
        intent.setClass(this, WebviewActivity::class.java)
        startActivity(intent)
    }

    /**
     * One listener serves every registered view and dispatches on the view id.
     */
    var onClick: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ll_draw_prize -> {
                gotoDrawPrizePage()
            }
            R.id.iv_edit -> {
                showEditCodeDialog()
            }
            R.id.tv_bind -> {
                // A blank or whitespace-only entry shows a prompt instead of sending a request.
                val otherCode: String = binding.etOtherInviteCode.text.toString().trim()
                if (otherCode.isNotEmpty()) {
                    bindInviteCode()
                } else {
                    showToast(resources.getString(R.string.please_input_other_invite_code))
                }
            }
            R.id.iv_copy -> {
                ClipboardUtils.copyText(binding.tvMyInviteCode.text.toString())
                showToast(resources.getString(R.string.copied))
            }
            R.id.ll_share_link -> {
                // With no stored invite info, the tap does nothing.
                if (MMKVUtils.getInviteInfo() != null) {
                    val inviteInfo: InviteInfo = MMKVUtils.getInviteInfo()!!
                    ClipboardUtils.copyText(inviteInfo.invite_link)
                    showToast(resources.getString(R.string.copied))
                }
            }
            R.id.ll_share_facebook -> {
                getShareInfo(SHARE_FACEBOOK)
            }
            R.id.ll_share_x -> {
                getShareInfo(SHARE_X)
            }
        }
    }

    /**
     * The type is stored before the request so the reply knows which share to run; it is sent to
     * the server as "1" for Facebook or "2" for X.
     */
    private fun getShareInfo(type: Int) {
        shareType = type
        LJWeb.sendRequest(LJWeb.service.getShareInfo(type.toString()), WEB_GET_SHARE_INFO, this)
    }

    /**
     * The shared link and quote both come from shareInfo; the dialog is shown only when
     * ShareDialog.canShow allows link content, otherwise the tap ends with no feedback.
     */
    private fun shareFacebook() {
        val content =
            ShareLinkContent.Builder().setContentUrl(Uri.parse(shareInfo!!.url)).setQuote(shareInfo!!.content).build()
        val dialog = ShareDialog(this)
        dialog.registerCallback(
            callbackManager,
            object : com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> {
                override fun onSuccess(result: com.facebook.share.Sharer.Result) {

                }

                override fun onCancel() {
                    println("facebook----cancel")
                }

                override fun onError(error: FacebookException) {
                    println("facebook----" + error.message + "----" + error.cause + "----")
                }
            })
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            dialog.show(content, ShareDialog.Mode.AUTOMATIC)
        }
    }

    /**
     * The result goes to the Facebook callback manager before super, so the share callback
     * registered in shareFacebook receives it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The text is content, a space, then url, e.g. content "Join" and url "u" give "Join u". The
     * image is loaded as a bitmap by Glide, and only once it is ready is it saved to the media
     * store, attached as the stream and the intent limited to the X app package.
     */
    fun shareToX() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo!!.content + " " + shareInfo!!.url)

        Glide.with(this)
            .asBitmap()
            .load(shareInfo!!.pic)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    intent.putExtra(Intent.EXTRA_STREAM, getImageUri(this@InviteActivity, resource))
                    intent.setPackage("com.twitter.android")
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Raised when no installed activity in that package takes the intent.
                        ToastUtils.showShort(resources.getString(R.string.please_install_x))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    internal fun getImageUri(context: Context, bitmap: Bitmap): Uri? {
        // Saves the bitmap to the media store to get a shareable URI
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage adds the bitmap to the device's shared image store and returns a content URI
        // string for it, or null when it cannot be saved; the share then goes without the image.
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title", null)
        return path?.let { Uri.parse(it) }
    }

    /**
     * A success reply refetches invite info so the bind row is updated.
     */
    private fun bindInviteCode() {
        LJWeb.sendRequest(LJWeb.service.bindInviteCode(binding.etOtherInviteCode.text.toString()), WEB_BIND_INVITE_CODE, this)
    }

    /**
     * Confirming passes the entered text straight to resetInviteCode; cancelling does nothing.
     */
    private fun showEditCodeDialog() {
        XPopup.Builder(this)
            .asCustom(
                EditInviteCodeDialog(
                    this,
                    resources.getString(R.string.edit_invite_code),
                    resources.getString(R.string.please_input_new_invite_code),
                    object : ConfirmListener {
                        override fun onConfirm(result: String) {
                            resetInviteCode(result)
                        }

                        override fun onCancel() {
                        }

                    })
            ).show()

    }

    private fun resetInviteCode(result: String) {
        LJWeb.sendRequest(LJWeb.service.resetInviteCode(result), WEB_RESET_INVITE_CODE, this)
    }

    private fun initRules() {
        ruleAdapter = SignRuleAdapter(ruleList)
        binding.rvRules.adapter = ruleAdapter
    }

    private fun initTitle() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.details)
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
    }

    /**
     * The three requests go out independently, so their replies can come back in any order; each
     * is handled by its own branch in onSuccess.
     */
    override fun initData() {
        getRuleList()
        getUserInviteInfo()
        getLeftDrawTimes()
    }

    private fun getLeftDrawTimes() {
        LJWeb.sendRequest(LJWeb.service.getDrawInfo(), WEB_GET_USER_DRAW_TIMES, this)
    }

    private fun getUserInviteInfo() {
        LJWeb.sendRequest(LJWeb.service.getUserInviteInfo(), WEB_GET_USER_INVITE_INFO, this)
    }

    private fun getRuleList() {
        LJWeb.sendRequest(LJWeb.service.getRuleList("invite"), WEB_RULE_LIST, this)
    }

    /**
     * Each branch casts result to the type its request returns; a result of another type throws
     * ClassCastException.
     */
    override fun onSuccess(methodName: String, message: String, result: Any?) {
        if (methodName == WEB_GET_USER_DRAW_TIMES) {
            val info: LeftDrawTimesInfo = result as LeftDrawTimesInfo
            // A count of zero or less hides the draw row; e.g. user_chance 3 shows the row with
            // "3".
            if (info.user_chance > 0) {
                binding.llDrawPrize.visibility = View.VISIBLE
                binding.tvDrawTimes.text = info.user_chance.toString()
            } else {
                binding.llDrawPrize.visibility = View.GONE
            }
        } else if (methodName == WEB_RULE_LIST) {
            ruleList.clear()
            ruleList.addAll(result as MutableList<RuleInfo>)
            ruleAdapter?.notifyDataSetChanged()
        } else if (methodName == WEB_GET_USER_INVITE_INFO) {
            userInviteInfo = result as UserInviteInfo
            initUI()
        } else if (methodName == WEB_RESET_INVITE_CODE) {
            //重设新的邀请码成功，更新本地数据。
            showToast(resources.getString(R.string.reset_success))
            // Posts an empty string to tell other screens the code changed, then refetches user
            // info so the new code is stored and shown.
            LiveEventBus.get<String>(EventCode.INVITE_CODE_RESETED).post("") //更新用户中心- 邀请码
            getUserInfo()
        } else if (methodName == WEB_USERINFO) {
            val info: UserInfo = result as UserInfo
            // Saved first so later reads of the stored user, such as in initUI, see the new invite
            // code.
            MMKVUtils.saveUser(info)
            binding.tvMyInviteCode.text = info.inviter_code
        } else if (methodName == WEB_BIND_INVITE_CODE) {
            showToast(resources.getString(R.string.bind_success))
            getUserInviteInfo()
        } else if (methodName == WEB_GET_SHARE_INFO) {
            shareInfo = result as ShareInfo
            if (shareType == SHARE_X) {
                shareToX()
            } else if (shareType == SHARE_FACEBOOK) {
                shareFacebook()
            }

        }
    }

    private fun getUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getUserInfoByToken(), WEB_USERINFO, this)
    }

    override fun onFailure(methodName: String, code: Int, message: String) {

    }

    /**
     * Fills the stats from userInviteInfo. The bind row is only ever hidden here, never shown: it
     * hides when the user is already bound or registered more than 24 hours ago.
     */
    private fun initUI() {
        userInviteInfo?.let {
            binding.tvInviteCount.text = it.invited_users.toString()
            binding.tvInviteScores.text = it.obtained.toString()
            if (it.bind) {
                binding.llBind.visibility = View.GONE
            }
            binding.tvPercent.text = it.per.toString() + "%"
            // Both sides are in seconds; e.g. reg_time 1000 and a current time of 87401 give
            // 86401, above 86400, so the row hides.
            if (System.currentTimeMillis() / 1000 - MMKVUtils.getUserInfo()!!.reg_time > 24 * 3600) {
                binding.llBind.visibility = View.GONE
            }
            binding.tvMyInviteCode.text = MMKVUtils.getUserInfo()!!.inviter_code
            // The people and chance values are formatted into the text and then passed as tags so
            // those numbers get highlighted.
            var str =
                resources.getString(R.string.share_receive_draw, it.people.toString(), it.chance.toString())
            var redTag: MutableList<String> = ArrayList()
            redTag.add(it.people.toString())
            redTag.add(it.chance.toString())
            binding.tvDraw.text = changeText(str, redTag)
        }
    }

    /**
     * Returns "" for empty content. For each tag it scans every index of content and spans each
     * match, so a tag found twice is styled twice and a tag also matches inside a longer number,
     * e.g. tag "1" inside "10".
     */
    private fun changeText(content: String, redTag: MutableList<String>): CharSequence {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val sb = SpannableStringBuilder(content)
        for (tag in redTag) {
            for (i in content.indices) {
                // regionMatches returns false when fewer than tag.length characters remain after
                // i, so matches never run past the end.
                if (content.regionMatches(i, tag, 0, tag.length)) {
                    // The span is a ClickableSpan only for its styling: it draws the text blue
                    // with no underline on a transparent background, and its onClick does nothing.
                    sb.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = resources.getColor(R.color.blue)
                            ds.isUnderlineText = false
                            ds.bgColor = resources.getColor(R.color.transparent)
                        }

                        override fun onClick(widget: View) {
                        }
                    }, i, i + tag.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
        return sb
    }
}

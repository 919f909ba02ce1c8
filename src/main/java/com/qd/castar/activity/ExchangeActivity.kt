/*
 * Runs a gift-card redemption form: gift details arrive as a GiftInfo event on LiveEventBus, and
 * that is what fills the form and wires up its listeners. Choosing a country in the area popup
 * sets countryInfo. initCountry then switches the layout between a fixed-denomination picker and a
 * free amount field with a range. The points preview follows either the typed amount or the picked
 * denomination. Checks in checkData must all pass before exchange sends the redemption; the
 * confirm button stays disabled until that request answers. A successful redemption posts a
 * balance-refresh event and shows a dialog whose dismissal closes the screen.
 */
package com.qd.castar.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.UiThread
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.Country
import com.qd.castar.bean.GiftInfo
import com.qd.castar.callabck.PositionCallback
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.GiftPackageDialog
import com.qd.castar.dialog.KnowDialog
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityExchangeBinding

class ExchangeActivity : BaseActivity<ActivityExchangeBinding>(R.layout.activity_exchange) {
    /**
     * Set only once the emailed code has been sent; onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    var giftInfo: GiftInfo? = null
    /**
     * A value of -1 means no fixed denomination is picked yet. initCountry resets it to -1, and
     * checkData rejects any value of zero or less for FIXED countries.
     */
    var fixedCount = -1.0f
    /**
     * Stays null until the area popup picks a country. Most methods below dereference it with !!,
     * so they depend on a country having been chosen first.
     */
    var countryInfo: Country? = null

    override fun initView() {
        initTitle()

        // Observing with this activity as lifecycle owner ties delivery to the screen's lifecycle.
        // Each non-null GiftInfo runs initDetail again.
        LiveEventBus.get(EventCode.GIFT_INFO, GiftInfo::class.java).observe(
            this, object : Observer<GiftInfo?> {
                override fun onChanged(info: GiftInfo?) {
                    giftInfo = info
                    if (giftInfo != null) {
                        initDetail()
                    }
                }
            })
    }

    @UiThread
    private fun initDetail() {
        // MMKVUtils.getUserInfo() must be set before this screen gets gift info; the !! throws
        // otherwise.
        binding.etEmail.setText(MMKVUtils.getUserInfo()!!.email)
        binding.etLastName.setText(MMKVUtils.getUserInfo()!!.last_name)
        binding.etFirstName.setText(MMKVUtils.getUserInfo()!!.first_name)
        // Runs on every edit, including the setText("") that initCountry does when switching
        // country. Empty text takes the else branch, which never touches countryInfo.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = binding.etAmount.text.toString()
                if (input.isNotEmpty()) {
                    // A decimal entry is truncated toward zero, so "12.9" counts as 12, and text
                    // that is no number yet, such as ".", counts as 0. Points are money × ratio: 20
                    // with a ratio of 100 shows 20 × 100 followed by the points label.
                    val money = input.toFloatOrNull()?.toInt() ?: 0
                    binding.tvAmount.text =
                        (money * countryInfo!!.ratio).toString() + resources.getString(R.string.points)
                    // Example: with min 5 and max 100, typing "3" gives money 3, which is below 5.
                    // The box then gets a stroked border and the range tip. Typing "50" restores
                    // the plain background and hides the tip.
                    if (money < countryInfo!!.minRecipientDenomination || money > countryInfo!!.maxRecipientDenomination) {
                        val background = DrawableCreator.Builder()
                            .setCornersRadius(ConvertUtils.dp2px(4f).toFloat())
                            .setSolidColor(Color.parseColor("#F6F7F8"))
                            .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                            .setStrokeColor(Color.parseColor("#E73828"))
                            .build()
                        binding.llRange.background = background
                        binding.tvAmountTip.visibility = View.VISIBLE
                        binding.tvAmountTip.text = resources.getString(
                            R.string.range_tip,
                            countryInfo!!.minRecipientDenomination.toString(),
                            countryInfo!!.maxRecipientDenomination.toString()
                        )
                    } else {
                        // The same background as in the error case but without the stroke, so the
                        // only visible difference is the border.
                        val background = DrawableCreator.Builder()
                            .setCornersRadius(ConvertUtils.dp2px(4f).toFloat())
                            .setSolidColor(Color.parseColor("#F6F7F8"))
                            .build()
                        binding.llRange.background = background
                        binding.tvAmountTip.visibility = View.GONE
                    }
                } else {
                    // Empty input is treated as an error state too: the preview shows zero points
                    // and the box gets the stroked border.
                    binding.tvAmount.text = "0 " + resources.getString(R.string.points)
                    binding.tvAmountTip.visibility = View.VISIBLE
                    binding.tvAmountTip.text =
                        resources.getString(R.string.please_input_exchange_amount)
                    val background = DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4f).toFloat())
                        .setSolidColor(Color.parseColor("#F6F7F8"))
                        .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                        .setStrokeColor(Color.parseColor("#E73828"))
                        .build()
                    binding.llRange.background = background
                }
            }
        })
        binding.rlExchange.setOnClickListener {
            checkData()
        }
        binding.tvGetCode.setOnClickListener {
            // Disabled straight away so repeated taps cannot send several code requests. Both
            // getCode callbacks turn it back on.
            binding.tvGetCode.isEnabled = false
            getCode()
        }
        binding.llArea.setOnClickListener {
            // The keyboard is hidden first, and the popup opens 200 ms later so it is anchored
            // after the keyboard has had time to close.
            KeyboardUtils.hideSoftInputByToggle(ActivityUtils.getTopActivity())
            ThreadUtils.runOnUiThreadDelayed({ showAreaDialog() }, 200)
        }
        binding.tvFixedAmount.setOnClickListener {
            KeyboardUtils.hideSoftInputByToggle(ActivityUtils.getTopActivity())
            ThreadUtils.runOnUiThreadDelayed(
                { showPackageDialog(binding.llFiexed) },
                200
            )
        }
    }

    private fun showAreaDialog() {
        // Names are listed in the order of giftInfo.country, so the position the popup returns
        // indexes straight back into that list.
        val list: MutableList<String> = ArrayList()
        for (country in giftInfo!!.country) {
            list.add(country.name)
        }
        XPopup.Builder(this)
            .atView(binding.llArea)
            .offsetY(20)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(
                GiftPackageDialog(
                    this,
                    list,
                    countryInfo?.name.orEmpty(),
                    object : PositionCallback {
                        override fun onResult(position: Int) {
                            val country = giftInfo!!.country[position]
                            // Picking the country that is already selected does nothing, so the
                            // typed amount and the picked denomination are kept.
                            if (countryInfo != null && country.name == countryInfo!!.name) return
                            countryInfo = giftInfo!!.country[position]
                            initCountry()
                        }
                    })
            ).show()
    }

    private fun initCountry() {
        fixedCount = -1.0f
        // The previous country's pick and its points go with it.
        binding.tvFixedAmount.text = resources.getString(R.string.select_exchange_amount)
        binding.tvAmount.text = ""
        // Only clears non-empty text. Clearing fires the amount watcher, which writes the
        // zero-points preview over the blank set just above.
        if (!binding.etAmount.text.isNullOrEmpty()) {
            binding.etAmount.setText("")
        }
        binding.tvArea.text = countryInfo!!.name
        binding.llAmount.visibility = View.VISIBLE
        binding.tvUnit.text = countryInfo!!.recipientCurrencyCode
        binding.tvUnit2.text = countryInfo!!.recipientCurrencyCode
        // Only "FIXED" gets the picker. Any other denomination type gets the range layout, with
        // tvRange showing, for example, "(5-100)".
        if (countryInfo!!.denominationType == "FIXED") {
            binding.tvAmountTitle.text = resources.getString(R.string.select_exchange_amount)
            binding.tvRange.visibility = View.GONE
            binding.llFiexed.visibility = View.VISIBLE
            binding.llRange.visibility = View.GONE
        } else {
            binding.tvAmountTitle.text =
                resources.getString(R.string.redemption_discount_amount)
            binding.tvRange.visibility = View.VISIBLE
            binding.tvRange.text =
                "(" + countryInfo!!.minRecipientDenomination.toString() + "-" + countryInfo!!.maxRecipientDenomination + ")"
            binding.llFiexed.visibility = View.GONE
            binding.llRange.visibility = View.VISIBLE
        }
    }

    private fun showPackageDialog(rootView: BLLinearLayout) {
        val list: MutableList<String> = ArrayList()
        // Each denomination is turned into a Float and then into text, so 25 is listed as "25.0".
        // That matches the fixedCount.toString() passed as the current selection, which is "-1.0"
        // when nothing has been picked.
        for (s in countryInfo!!.fixedRecipientDenominations) {
            list.add(s.toFloat().toString())
        }
        XPopup.Builder(this)
            .atView(rootView)
            .offsetY(20)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(
                GiftPackageDialog(
                    this,
                    list,
                    fixedCount.toString(),
                    object : PositionCallback {
                        override fun onResult(position: Int) {
                            fixedCount =
                                countryInfo!!.fixedRecipientDenominations[position].toFloat()
                            binding.tvFixedAmount.text = fixedCount.toString()
                            // The denomination is truncated before the ratio is applied. Example:
                            // 25.5 with a ratio of 100 gives 25 × 100 points.
                            val money = (countryInfo!!.ratio * fixedCount.toInt()).toString()
                            binding.tvAmount.text =
                                money + " " + resources.getString(R.string.points)
                        }
                    })
            ).show()
    }

    private fun getCode() {
        // Sends the code to whatever the email field holds right now. This email is not checked
        // against RegexUtils here, only in checkData.
        LJWeb.sendRequest(
            LJWeb.service.sendCode(binding.etEmail.text.toString(), "3"), object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    binding.tvGetCode.isEnabled = true
                    // On success the button is hidden and replaced by the countdown text until
                    // onFinish brings it back.
                    binding.tvGetCode.visibility = View.GONE
                    binding.tvSecond.visibility = View.VISIBLE
                    startCountDown()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    binding.tvGetCode.isEnabled = true
                }

            })
    }

    private fun startCountDown() {
        // Sixty seconds in total, ticking once per second.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 59,400 ms left displays as "59s".
                val second = millisUntilFinished / 1000
                binding.tvSecond.text = second.toString() + "s"
            }

            override fun onFinish() {
                binding.tvGetCode.visibility = View.VISIBLE
                binding.tvSecond.visibility = View.GONE
                // Resets the label so the next countdown starts from the full value before its
                // first tick.
                binding.tvSecond.text = "60s"
            }
        }.start()
    }

    private fun initTitle() {
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.exchange)
    }

    /**
     * The checks run in order and stop at the first failure with a toast. The button is disabled
     * and exchange called only when every check passes.
     */
    private fun checkData() {
        if (binding.etFirstName.text.toString().isEmpty()) {
            ToastUtils.showShort(resources.getString(R.string.please_input_first_name))
            return
        }

        if (binding.etLastName.text.toString().isEmpty()) {
            ToastUtils.showShort(resources.getString(R.string.please_input_last_name))
            return
        }

        if (binding.etEmail.text.toString().isEmpty()) {
            ToastUtils.showShort(resources.getString(R.string.please_input_email))
            return
        }

        if (!RegexUtils.isEmail(binding.etEmail.text.toString())) {
            ToastUtils.showShort(resources.getString(R.string.please_input_correct_email))
            return
        }

        if (binding.etCode.text.toString().isEmpty()) {
            ToastUtils.showShort(resources.getString(R.string.please_input_validate_code))
            return
        }

        // Runs before the null-country check, which is why it uses ?. here. With no country
        // chosen, this condition is false and the next check reports the missing area.
        if (countryInfo?.denominationType == "RANGE" && binding.etAmount.text.toString()
                .isEmpty()
        ) {
            ToastUtils.showShort(resources.getString(R.string.please_input_exchange_amount))
            return
        }

        if (countryInfo == null) {
            ToastUtils.showShort(resources.getString(R.string.please_choose_area))
            return
        }

        if (countryInfo!!.denominationType == "RANGE" && (binding.etAmount.text.toString()
                .toFloatOrNull() ?: 0f) < countryInfo!!.minRecipientDenomination
        ) {
            // An amount outside the range is replaced by the nearest bound and the user has to tap
            // again. Example: with a minimum of 5, "2" becomes the minimum and the request is not
            // sent.
            binding.etAmount.setText(countryInfo!!.minRecipientDenomination.toString())
            ToastUtils.showShort(
                resources.getString(R.string.amount_greater_than) + countryInfo!!.minRecipientDenomination
            )
            return
        }

        if (countryInfo!!.denominationType == "RANGE" && (binding.etAmount.text.toString()
                .toFloatOrNull() ?: 0f) > countryInfo!!.maxRecipientDenomination
        ) {
            binding.etAmount.setText(countryInfo!!.maxRecipientDenomination.toString())
            ToastUtils.showShort(
                resources.getString(R.string.amount_less_than) + countryInfo!!.maxRecipientDenomination
            )
            return
        }

        if (countryInfo!!.denominationType == "FIXED" && fixedCount <= 0) {
            ToastUtils.showShort(resources.getString(R.string.please_select_exchange_amount))
            return
        }
        // Kept disabled until exchangeGift answers; both of its callbacks enable it again.
        binding.rlExchange.isEnabled = false
        exchange()
    }

    private fun exchange() {
        val body: HashMap<String, String> = HashMap()
        // Combines first and last name with a single space, for example "Ann Lee".
        body["sender_name"] = binding.etFirstName.text.toString() + " " + binding.etLastName.text
        body["email"] = binding.etEmail.text.toString()
        body["code"] = binding.etCode.text.toString()
        body["product_id"] = countryInfo!!.productId
        body["product_name"] = giftInfo!!.name
        if (countryInfo!!.denominationType == "FIXED") {
            // For FIXED countries the float text is sent, for example "25.0". Otherwise the typed
            // text is sent as entered, so "12.9" stays "12.9", unlike the truncated value used for
            // the points preview.
            body["unit_price"] = fixedCount.toString()
        } else {
            body["unit_price"] = binding.etAmount.text.toString()
        }

        // The name update is sent on its own and its result is ignored. Nothing orders it relative
        // to the exchange request below.
        LJWeb.sendRequest(
            LJWeb.service.modifyUserName(
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString()
            ), object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                }
            }
        )

        LJWeb.sendRequest(
            LJWeb.service.exchangeGift(body), object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    binding.rlExchange.isEnabled = true
                    // HomeFragment reloads the balance.
                    LiveEventBus.get<String>(EventCode.UPDATE_WITHDRAW).post("")
                    showSuccessDialog()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    binding.rlExchange.isEnabled = true
                }
            }
        )
    }

    @UiThread
    private fun showSuccessDialog() {
        // Once the success dialog is shown, dismissing it calls finish, which closes the
        // redemption screen.
        XPopup.Builder(this)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {}

                override fun onDismiss(popupView: BasePopupView?) {
                    finish()
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return true
                }

                override fun beforeShow(popupView: BasePopupView?) {}

                override fun beforeDismiss(popupView: BasePopupView?) {}

                override fun onCreated(popupView: BasePopupView?) {}

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}

                override fun onClickOutside(popupView: BasePopupView?) {}

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }
            })
            .asCustom(
                KnowDialog(
                    this,
                    resources.getString(R.string.redemption_successful),
                    resources.getString(R.string.redemption_successful_content)
                )
            )
            .show()
    }

    /**
     * Left empty, since the gift data arrives through the event observed in initView.
     */
    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown would otherwise keep updating this screen's views after it is gone.
        countDownTimer?.cancel()
    }
}

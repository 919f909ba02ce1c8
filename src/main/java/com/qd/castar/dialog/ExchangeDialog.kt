/*
 * Collects a recipient's first and last name, email, emailed verification code, country and amount
 * in a bottom popup, then submits a gift exchange request for the given GiftInfo. onCreate binds
 * the layout, fills in the stored email and wires every listener. Picking a country resets the
 * amount fields through initCountry and switches between a fixed denomination picker and free
 * range entry. getCode asks the server for a code and starts a 60 second countdown, and checkData
 * validates each field in turn before exchange posts the request. countryInfo and fixedCount are
 * the shared state that the points preview, the validation and the request all read.
 */
package com.qd.castar.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.qd.castar.bean.Country
import com.qd.castar.bean.GiftInfo
import com.qd.castar.callabck.PositionCallback
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.DialogExchangeBinding

import java.util.HashMap

/**
 * giftInfo provides the countries offered in showAreaDialog and the product name that exchange
 * sends.
 */
class ExchangeDialog(context: Context, var giftInfo: GiftInfo)
    : BottomPopupView(context) {
    /**
     * Stays null until a country is picked in showAreaDialog. checkData reports a missing area
     * while it is null.
     */
    var countryInfo: Country ? = null
    /**
     * A value of -1 means no fixed denomination is picked yet. initCountry sets it back to -1 on
     * every country change, and checkData rejects any value of 0 or less for FIXED countries.
     */
    var fixedCount = -1f
    private var binding: DialogExchangeBinding ? = null
    /**
     * Kept so that onDetachedFromWindow can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exchange
    }

    override fun onCreate() {
        super.onCreate()
        // The other methods all reach the views through binding!!, so they can only run after
        // onCreate has bound the layout here.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // The !! means stored user info must exist when the popup opens.
            etEmail.setText(MMKVUtils.getUserInfo()!!.email)
            etAmount.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Outline the amount field in red while it is empty or outside the allowed range
                override fun afterTextChanged(s: Editable?) {
                    if (binding!!.etAmount.text.toString().isNullOrEmpty()){
                        binding!!.tvAmount.text = "0 "+resources.getString(R.string.points)
                        binding!!.tvAmountTip.visibility = View.VISIBLE
                        binding!!.tvAmountTip.text = resources.getString(R.string.please_input_exchange_amount_dialog)
                        // The outline with a stroke marks the error state. The builder in the
                        // in-range branch below omits the stroke to draw the normal state.
                        var drawable = DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4f).toFloat())
                            .setSolidColor(Color.parseColor("#F6F7F8"))
                            .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                            .setStrokeColor(Color.parseColor("#E73828"))
                            .build()
                        binding!!.llRange.background = drawable
                    }else{
                        // Truncates toward zero, so "12.7" counts as 12 both for the points
                        // preview and the range check. Text that is no number yet, such as ".",
                        // counts as 0.
                        var count = binding!!.etAmount.text.toString().toFloatOrNull()?.toInt() ?: 0
                        // The preview multiplies the truncated count by the country ratio. For
                        // example, an input of 12.7 previews 12 times the ratio.
                        binding!!.tvAmount.text = (count * countryInfo!!.ratio).toString()+" "+resources.getString(R.string.points)
                        // Both bounds are inclusive. With a minimum of 5 and a maximum of 100, the
                        // values 5 and 100 pass, while 4 and 101 get the error outline and a tip
                        // naming both bounds.
                        if (count < countryInfo!!.minRecipientDenomination || count > countryInfo!!.maxRecipientDenomination){
                            var drawable = DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4f).toFloat())
                                .setSolidColor(Color.parseColor("#F6F7F8"))
                                .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                                .setStrokeColor(Color.parseColor("#E73828"))
                                .build()
                            binding!!.llRange.background = drawable
                            binding!!.tvAmountTip.visibility = View.VISIBLE
                            binding!!.tvAmountTip.text = resources.getString(R.string.the_amount_must_between)+countryInfo!!.minRecipientDenomination+" "+resources.getString(R.string.and)+" "+countryInfo!!.maxRecipientDenomination
                        }else{
                            var drawable = DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4f).toFloat())
                                .setSolidColor(Color.parseColor("#F6F7F8"))
                                .build()
                            binding!!.llRange.background = drawable
                            binding!!.tvAmountTip.visibility = View.GONE
                        }
                    }
                }

            })
            rlExchange.setOnClickListener { checkData() }
            tvGetCode.setOnClickListener {
                // The button stays disabled until the code request answers, so repeated taps
                // cannot send more requests. Both callbacks in getCode enable it again.
                binding!!.tvGetCode.isEnabled = false
                getCode()
            }
            ivClose.setOnClickListener { dismiss() }
            llArea.setOnClickListener {
                // The 200 ms delay lets the keyboard hide take effect before the picker is
                // anchored above llArea.
                KeyboardUtils.hideSoftInputByToggle(ActivityUtils.getTopActivity())
                ThreadUtils.runOnUiThreadDelayed({
                    showAreaDialog()
                },200)
            }
            tvFixedAmount.setOnClickListener {
                KeyboardUtils.hideSoftInputByToggle(ActivityUtils.getTopActivity())
                ThreadUtils.runOnUiThreadDelayed({
                    // Uses the same keyboard hide and 200 ms delay, with the picker anchored to
                    // llFiexed.
                    showPackageDialog(binding!!.llFiexed)
                },200)
            }
        }
    }

    /**
     * Clears the previous country's amount and then shows the new country's name, currency code
     * and entry mode. Clearing etAmount fires the text watcher, which reads countryInfo, so
     * countryInfo must already hold the new country, as showAreaDialog ensures. That watcher call
     * also writes a 0 points preview over the blank tvAmount.
     */
    private fun initCountry(){
        fixedCount = -1f
        binding!!.tvFixedAmount.text = resources.getString(R.string.select_exchange_amount)
        binding!!.tvAmount.text = ""
        if (!binding!!.etAmount.text.isNullOrEmpty()) binding!!.etAmount.setText("")
        binding!!.tvArea.text = countryInfo!!.name
        binding!!.llAmount.visibility = View.VISIBLE
        binding!!.tvUnit.text = countryInfo!!.recipientCurrencyCode
        binding!!.tvUnit2.text = countryInfo!!.recipientCurrencyCode
        // Every type other than FIXED gets the range entry layout. checkData applies its range
        // checks only when the type is exactly RANGE.
        if (countryInfo!!.denominationType == "FIXED"){
            binding!!.tvAmountTitle.text = resources.getString(R.string.select_exchange_amount)
            binding!!.tvRange.visibility = View.GONE
            binding!!.llFiexed.visibility = View.VISIBLE
            binding!!.llRange.visibility = View.GONE
        }else{
            binding!!.tvAmountTitle.text = resources.getString(R.string.exchange_range)
            binding!!.tvRange.visibility = View.VISIBLE
            binding!!.tvRange.text = "("+countryInfo!!.minRecipientDenomination+"-"+countryInfo!!.maxRecipientDenomination+")"
            binding!!.llFiexed.visibility = View.GONE
            binding!!.llRange.visibility = View.VISIBLE
        }
    }

    /**
     * Names are listed in giftInfo.country order, so the position the picker returns indexes the
     * same list.
     */
    private fun showAreaDialog(){
        var datas = arrayListOf<String>()
        for (country in giftInfo.country) {
            datas.add(country.name)
        }
        XPopup.Builder(context)
            .atView(binding!!.llArea)
            .offsetY(20)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(
                GiftPackageDialog(context,datas,countryInfo?.name.orEmpty(),object : PositionCallback{
                    override fun onResult(position: Int) {
                        var country = giftInfo.country[position]
                        // Countries are compared by name. Picking the current country again keeps
                        // the entered amount, while the first pick or a different country resets
                        // the fields.
                        if (countryInfo == null || country.name != countryInfo!!.name){
                            countryInfo = giftInfo.country[position]
                            initCountry()
                        }
                    }
                })
            )
            .show()
    }

    /**
     * Each denomination is converted to a Float string, so 10 becomes "10.0". This matches the
     * format of fixedCount.toString(), which is passed in as the current value.
     */
    private fun showPackageDialog(rootView : BLLinearLayout){
        var datas = arrayListOf<String>()
        for (number in countryInfo!!.fixedRecipientDenominations) {
            datas.add(number.toFloat().toString())
        }
        XPopup.Builder(context)
            .atView(rootView)
            .offsetY(20)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(
                GiftPackageDialog(context,datas,fixedCount.toString(),object : PositionCallback{
                    override fun onResult(position: Int) {
                        fixedCount = countryInfo!!.fixedRecipientDenominations[position].toFloat()
                        binding!!.tvFixedAmount.text = fixedCount.toString()
                        // The denomination is truncated before it is multiplied by the ratio. For
                        // example, 12.5 previews 12 times the ratio.
                        var count = (countryInfo!!.ratio * fixedCount.toInt()).toString()
                        binding!!.tvAmount.text =  count +resources.getString(R.string.points)

                    }
                })
            )
            .show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closing the dialog ends the countdown, which would otherwise keep updating its views.
        countDownTimer?.cancel()
    }

    private fun getCode(){
        // The email is sent exactly as typed, without the format check that checkData applies.
        LJWeb.sendRequest(
            LJWeb.service.sendCode(binding!!.etEmail.text.toString(),"3"),
            object : WebCallback<Void?>{
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: Void?
                ) {
                    // After a success the button is enabled again but hidden. The countdown label
                    // takes its place until the timer finishes.
                    binding!!.tvGetCode.isEnabled = true
                    binding!!.tvGetCode.visibility = View.GONE
                    binding!!.tvSecond.visibility = View.VISIBLE
                    startCountDown()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    // A failure only enables the button again, so the user can retry at once.
                    binding!!.tvGetCode.isEnabled = true
                }
            }
        )
    }

    private fun startCountDown(){
        // Runs for 60 seconds and ticks every second. Each tick shows whole seconds left, so 59500
        // ms shows as 59s. onFinish brings the button back and resets the label for the next run.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var mills = (millisUntilFinished / 1000)
                binding!!.tvSecond.text = "${mills}s"
            }
            override fun onFinish() {
                binding!!.tvGetCode.visibility = View.VISIBLE
                binding!!.tvSecond.visibility = View.GONE
                binding!!.tvSecond.text = "60s"
            }
        }.start()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * problem at a time. The exchange button is disabled only after every check passes.
     */
    private fun checkData(){
        if (binding!!.etFirstName.text.toString().isNullOrEmpty()){
            ToastUtils.showShort(resources.getString(R.string.please_input_first_name))
            return
        }
        if (binding!!.etLastName.text.toString().isNullOrEmpty()){
            ToastUtils.showShort(resources.getString(R.string.please_input_last_name))
            return
        }
        if (binding!!.etEmail.text.toString().isNullOrEmpty()){
            ToastUtils.showShort(resources.getString(R.string.please_input_email))
            return
        }
        if (!RegexUtils.isEmail(binding!!.etEmail.text.toString())){
            ToastUtils.showShort(resources.getString(R.string.please_input_correct_email))
            return
        }
        if (binding!!.etCode.text.toString().isNullOrEmpty()){
            ToastUtils.showShort(resources.getString(R.string.please_input_validate_code))
            return
        }
        // This check runs before the null check. With no country chosen, the safe call compares
        // null to RANGE and yields false, so the next check reports the missing area instead.
        if(countryInfo?.denominationType == "RANGE" && binding!!.etAmount.text.toString().isNullOrEmpty()){
            ToastUtils.showShort(resources.getString(R.string.please_input_exchange_amount))
            return
        }
        if(countryInfo == null){
            ToastUtils.showShort(resources.getString(R.string.please_choose_area))
            return
        }
        // Unlike the watcher, this compares the full decimal value, and text that does not parse
        // counts as 0. With a minimum of 5, an input of 4.9 fails and the field is reset to the
        // minimum.
        if(countryInfo!!.denominationType == "RANGE" && (binding!!.etAmount.text.toString().toFloatOrNull() ?: 0f) < countryInfo!!.minRecipientDenomination){
            binding!!. etAmount.setText(countryInfo!!.minRecipientDenomination.toString())
            ToastUtils.showShort(resources.getString(R.string.amount_greater_than)+countryInfo!!.minRecipientDenomination)
            return
        }
        // A value above the maximum is replaced by the maximum, and the user must tap again to
        // submit.
        if(countryInfo!!.denominationType == "RANGE" && (binding!!.etAmount.text.toString().toFloatOrNull() ?: 0f) > countryInfo!!.maxRecipientDenomination){
            binding!!.etAmount.setText(countryInfo!!.maxRecipientDenomination.toString())
            ToastUtils.showShort(resources.getString(R.string.amount_less_than)+countryInfo!!.maxRecipientDenomination)
            return
        }
        // The <= 0 test catches the -1 sentinel that remains until a denomination is picked.
        if(countryInfo!!.denominationType == "FIXED" && fixedCount <= 0){
            ToastUtils.showShort(resources.getString(R.string.please_select_exchange_amount))
            return
        }
        // The button stays disabled while the request is in flight. Both callbacks in exchange
        // enable it again.
        binding!!.rlExchange.isEnabled = false
        exchange()
    }

    private fun exchange(){
        var map = HashMap<String,String>()
        // The sender name joins the first and last names with one space.
        map["sender_name"] = binding!!.etFirstName.text.toString()+" "+binding!!.etLastName.text
        map["email"] = binding!!.etEmail.text.toString()
        map["code"] = binding!!.etCode.text.toString()
        map["product_id"] = countryInfo!!.productId
        map["product_name"] = giftInfo.name
        // FIXED countries send the picked value as a Float string such as "25.0". Range countries
        // send the raw field text, decimals included.
        if (countryInfo!!.denominationType == "FIXED"){
            map["unit_price"] = fixedCount.toString()
        }else
            map["unit_price"] = binding!!.etAmount.text.toString()
        LJWeb.sendRequest(
            LJWeb.service.exchangeGift(map),
            object : WebCallback<Void?>{
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: Void?
                ) {
                    binding!!.rlExchange.isEnabled = true
                    // Notifies any observers of EXCHANGE_SUCCESS with an empty payload before the
                    // popup closes.
                    LiveEventBus.get<String>(EventCode.EXCHANGE_SUCCESS).post("")
                    dismiss()
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    binding!!.rlExchange.isEnabled = true
                }
            }
        )
    }
}

/*
 * Shows one gift, which arrives as a GiftInfo on the GIFT_INFO event rather than as an intent
 * extra. When it arrives, the title, description, price, image and a list of country labels are
 * filled in. The exchange button opens ExchangeActivity and posts the same gift on GIFT_INFO half
 * a second later. An EXCHANGE_SUCCESS event makes this screen show a confirmation popup.
 */
package com.qd.castar.activity

import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.noober.background.view.BLTextView
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.GiftInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.ExchangeDialog
import com.qd.castar.dialog.KnowDialog
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityGiftDetailBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GiftDetailActivity : BaseActivity<ActivityGiftDetailBinding>(R.layout.activity_gift_detail) {

    /**
     * Null until a GIFT_INFO event arrives; the methods that use it assume it is already set.
     */
    var info: GiftInfo? = null

    override fun initView() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.gift_detail)
        binding.titleContainer.ivBaseBack.setOnClickListener {
            finish()
        }
        binding.tvExchange.setOnClickListener {
            ActivityUtils.startActivity(ExchangeActivity::class.java)
            // The gift is posted 500 ms after the exchange screen is started rather than passed to
            // it directly.
            ThreadUtils.runOnUiThreadDelayed({
                LiveEventBus.get<GiftInfo>(EventCode.GIFT_INFO).post(info)
            }, 500)
        }
        LiveEventBus.get(EventCode.EXCHANGE_SUCCESS, String::class.java).observe(this) {
            showSuccessDialog()
        }
        LiveEventBus.get(EventCode.GIFT_INFO, GiftInfo::class.java).observe(this) {
            // A null payload is stored but skips rendering, so the views keep their previous
            // content.
            info = it
            if (info != null) {
                initDetail()
            }
        }
    }

    private fun showSuccessDialog() {
        XPopup.Builder(this)
            .asCustom(KnowDialog(this, resources.getString(R.string.redemption_successful), resources.getString(R.string.redemption_successful_content)))
            .show()
    }

    private fun showExchangeDialog() {
        XPopup.Builder(this).asCustom(ExchangeDialog(this, info!!)).show()
    }

    private fun initDetail() {
        binding.tvTitle.text = info!!.name
        binding.tvDesc.text = info!!.info
        // The price comes from the first country only. With a FIXED type it shows the first fixed
        // denomination as a float, so 25 becomes "25.0"; otherwise it shows the minimum
        // denomination.
        if (!info!!.country.isNullOrEmpty()) {
            val country = info!!.country[0]
            if (country.denominationType == "FIXED") {
                binding.tvPrice.text = country.fixedRecipientDenominations[0].toFloat().toString()
            } else {
                binding.tvPrice.text = country.minRecipientDenomination.toString()
            }
            initCountries()
        }
        Glide.with(this).load(info!!.pic).transform(RoundedCornersTransformation(ConvertUtils.dp2px(8F), 0)).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivGift)
    }

    private fun initCountries() {
        // Cleared first so that a later GIFT_INFO event replaces the labels instead of adding to
        // them.
        binding.fblCoutries.removeAllViews()
        for (country in info!!.country) {
            val countryView = LayoutInflater.from(this).inflate(R.layout.item_gift_country, null)
            val tvCountry = countryView.findViewById<BLTextView>(R.id.tv_country)
            tvCountry.text = country.name
            binding.fblCoutries.addView(countryView)
        }
    }

    override fun initData() {
    }
}

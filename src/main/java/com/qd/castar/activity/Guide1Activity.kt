/*
 * A first-run guide screen with two buttons: one opens the paged guide and the other goes straight
 * to the main screen.
 */
package com.qd.castar.activity

import com.blankj.utilcode.util.ActivityUtils
import com.qd.castar.base.BaseActivity
import com.qd.castar.constant.MMKVCode
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityGuide1Binding
import com.tencent.mmkv.MMKV

class Guide1Activity : BaseActivity<ActivityGuide1Binding>(R.layout.activity_guide1) {

    override fun initView() {
        // The flag is cleared as soon as the screen opens, even if neither button is tapped.
        MMKV.defaultMMKV().encode(MMKVCode.SHOW_GUIDE, false)
        binding.tvShow.setOnClickListener {
            ActivityUtils.startActivity(GuideVpActivity::class.java)
            // Both buttons finish this screen, so Back cannot return to it.
            finish()
        }
        binding.tvSkip.setOnClickListener {
            gotoMainActivity()
            finish()
        }
    }

    override fun initData() {
    }

}

/*
 * Lets the user pick one of seven languages and returns the choice to the caller. initView marks
 * the row whose code matches the incoming language extra. Each row's click handler in initData
 * sends that code back with result code 1001 and closes the screen.
 */
package com.qd.castar.activity

import android.content.Intent
import com.qd.castar.base.BaseActivity
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityLanguageBinding

class LanguageActivity: BaseActivity<ActivityLanguageBinding>(R.layout.activity_language) {

    private var language = ""

    override fun initView() {
        binding.titleContainer.ivBaseBack.setOnClickListener { finish()}
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.change_language)

        // A missing extra becomes the text "null", which matches no code, so no row is shown as
        // selected.
        language = intent.getStringExtra("language").toString()
        binding.llEn.isSelected = language == "en"
        binding.llRu.isSelected = language == "ru"
        binding.llJa.isSelected = language == "ja"
        binding.llVi.isSelected = language == "vi"
        binding.llIn.isSelected = language == "in"
        binding.llKo.isSelected = language == "ko"
        binding.llZh.isSelected = language == "zh-rTW"
    }

    override fun initData() {
        binding.llEn.setOnClickListener {
            var intent = Intent()
            intent.putExtra("language", "en")
            // Every row returns code 1001 with its value under the same language key it was opened
            // with, so a returned value can be passed straight back in.
            setResult(1001, intent)
            finish()
        }
        binding.llRu.setOnClickListener {
            var intent = Intent()
            intent.putExtra("language", "ru")
            setResult(1001, intent)
            finish()
        }
        binding.llJa.setOnClickListener {
            var intent = Intent()
            intent.putExtra("language", "ja")
            setResult(1001, intent)
            finish()
        }
        binding.llVi.setOnClickListener {
            var intent = Intent()
            intent.putExtra("language", "vi")
            setResult(1001, intent)
            finish()
        }
        binding.llIn.setOnClickListener {
            var intent = Intent()
            intent.putExtra("language", "in")
            setResult(1001, intent)
            finish()
        }
        binding.llKo.setOnClickListener {
            var intent = Intent()
            intent.putExtra("language", "ko")
            setResult(1001, intent)
            finish()
        }
        // Chinese uses the code zh-rTW, both when matching the incoming extra and as the returned
        // value.
        binding.llZh.setOnClickListener {
            var intent = Intent()
            intent.putExtra("language", "zh-rTW")
            setResult(1001, intent)
            finish()
        }
    }
}

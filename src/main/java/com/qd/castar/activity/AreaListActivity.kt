/*
 * Loads the areas through LJWeb in initData. On success the callback sorts them into areaList,
 * runs search to fill showList and rebuilds the popular tags. search is the only writer of
 * showList, and AreaAdapter, the row click and the index bar all read showList by position. Every
 * way to pick an area, whether history, tag or row, ends in choose, which stores the area, posts
 * it and finishes.
 */
package com.qd.castar.activity

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qd.castar.base.BaseActivity
import com.qd.castar.bean.AreaCoverInfo
import com.qd.castar.bean.AreaInfo
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.ActivityAreaListBinding
import com.dalvolix.castar.databinding.ItemAreaBinding

/**
 * Picks the gift region from the recent history, the popular tags or the indexed list. The choice
 * is saved to the history and posted as AREA_INFO_CHOOSE.
 */
class AreaListActivity : BaseActivity<ActivityAreaListBinding>(R.layout.activity_area_list) {

    /**
     * Every area from the server, sorted by name.
     */
    var areaList = mutableListOf<AreaInfo>()

    /**
     * The rows shown: the areas whose name contains the search text.
     */
    var showList = mutableListOf<AreaInfo>()
    private val adapter = AreaAdapter()

    override fun initView() {
        binding.titleContainer.tvBaseTitle.text = resources.getString(R.string.country_area)
        binding.titleContainer.ivBaseBack.setOnClickListener { finish() }
        binding.lvArea.adapter = adapter
        // position indexes showList, so after filtering a tap picks the filtered row, not the area
        // at that index in areaList.
        binding.lvArea.setOnItemClickListener { _, _, position, _ -> choose(showList[position]) }
        // indexOfFirst gives -1 when no shown row has the touched letter, and the list then stays
        // put; with showList = [Albania, Belgium], touching B selects row 1.
        binding.sbIndex.onLetterTouched = { letter ->
            val index = showList.indexOfFirst { letterOf(it) == letter }
            if (index >= 0) binding.lvArea.setSelection(index)
        }
        binding.tvSearch.setOnClickListener { search() }
        // Runs the search for any editor action and returns true to consume it.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            search()
            true
        }
        initHistory()
    }

    /**
     * Shows up to three recent areas; the section hides while the history is empty.
     */
    private fun initHistory() {
        val history = MMKVUtils.getAreaHistory()
        // getOrNull maps slots past the end of the history to null, so a two-entry history shows
        // two buttons and hides the third; entries after the third are not shown.
        listOf(binding.tvHistory1, binding.tvHistory2, binding.tvHistory3).forEachIndexed { i, view ->
            val info = history.getOrNull(i)
            view.visibility = if (info == null) View.GONE else View.VISIBLE
            if (info != null) {
                view.text = info.EN
                view.setOnClickListener { choose(info) }
            }
        }
        // Only an empty history hides the headings; otherwise their visibility is left as the
        // layout sets it.
        if (history.isEmpty()) {
            binding.tvRecentLocation.visibility = View.GONE
            binding.fblRecentLcoation.visibility = View.GONE
        }
    }

    override fun initData() {
        // Until this request succeeds, areaList and showList stay empty and only the history row
        // offers choices.
        LJWeb.sendRequest(LJWeb.service.getAreaList(), object : WebCallback<AreaCoverInfo> {
            override fun onSuccess(methodName: String, message: String, result: AreaCoverInfo) {
                areaList.clear()
                // Sorting by the upper-case name keeps each initial's rows together, which the
                // letter headers and the index jump rely on. Names starting with a digit sort
                // before A and non-ASCII initials after Z, and both get the # letter.
                areaList.addAll(result.list.sortedBy { it.EN.uppercase() })
                // Running search here applies whatever is already typed to the fresh list.
                search()
                // Clearing first keeps a repeated success from stacking duplicate tags.
                binding.fblTags.removeAllViews()
                result.popular.forEach { info ->
                    val tag = layoutInflater.inflate(R.layout.item_hot_area, binding.fblTags, false) as TextView
                    tag.text = info.EN
                    tag.setOnClickListener { choose(info) }
                    binding.fblTags.addView(tag)
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
            }
        })
    }

    /**
     * An empty search text shows every area.
     */
    private fun search() {
        // contains with ignoreCase matches anywhere in the name: the key " ger " trims to "ger"
        // and keeps Germany, Algeria and Nigeria.
        val key = binding.etSearch.text.toString().trim()
        showList.clear()
        showList.addAll(areaList.filter { it.EN.contains(key, true) })
        adapter.notifyDataSetChanged()
        // The keyboard is hidden on every call, including the one from the load callback.
        KeyboardUtils.hideSoftInput(binding.etSearch)
    }

    private fun choose(info: AreaInfo) {
        // History is saved before the event is posted, and the screen closes last.
        MMKVUtils.saveAreaHistory(info)
        LiveEventBus.get<AreaInfo>(EventCode.AREA_INFO_CHOOSE).post(info)
        finish()
    }

    /**
     * Index letter of an area: its upper-case initial, or "#" when that is not A to Z.
     */
    private fun letterOf(info: AreaInfo): String {
        // An empty name gives null here and falls into #, as do digits and non-ASCII initials.
        val c = info.EN.firstOrNull()?.uppercaseChar()
        return if (c != null && c in 'A'..'Z') c.toString() else "#"
    }

    /**
     * Rows of showList; a row shows its letter header when the letter differs from the row above.
     */
    inner class AreaAdapter : BaseAdapter() {
        override fun getCount() = showList.size

        override fun getItem(position: Int) = showList[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row carries its ItemAreaBinding in the root tag. A missing or foreign tag
            // makes as? yield null, so a new row is inflated and tagged.
            val item = convertView?.tag as? ItemAreaBinding
                ?: ItemAreaBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
            val letter = letterOf(showList[position])
            item.tvTag.text = letter
            // Row 0 always shows its header; for Albania, Algeria, Belgium the headers show on
            // rows 0 and 2 only.
            item.tvTag.visibility =
                if (position == 0 || letterOf(showList[position - 1]) != letter) View.VISIBLE else View.GONE
            item.tvName.text = showList[position].EN
            return item.root
        }
    }
}

/*
 * Shows the tasks of a single status, taken from the fragment arguments, in a list that opens a
 * detail screen for each tapped task. initView first builds the adapter around the shared list and
 * then requests the whole task list. The response is filtered down to this status and written into
 * that same list, so the adapter's refresh shows the new rows. With no matching tasks, the adapter
 * shows a simple empty view.
 */
package com.qd.castar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qd.castar.activity.InviteActivity
import com.qd.castar.activity.SignDetailActivity
import com.qd.castar.activity.TrafficTaskDetailActivity
import com.qd.castar.adapter.TaskDetailAdapter
import com.qd.castar.base.BaseFragment
import com.qd.castar.bean.TaskInfo
import com.qd.castar.web.LJWeb
import com.qd.castar.web.WebCallback
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentTaskListBinding

private const val ARG_STATUS = "status"

class TaskListFragment : BaseFragment<FragmentTaskListBinding>(R.layout.fragment_task_list) {


    private var status: String? = null
    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned.
     */
    var list: MutableList<TaskInfo> = mutableListOf()
    var adapter:TaskDetailAdapter ?=null

    companion object {

        @JvmStatic
        fun newInstance(status: String) =
            TaskListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATUS, status)
                }
            }
    }

    override fun initView() {
        // With no argument, status stays null, and status.toString() sends "null".
        status = arguments?.getString(ARG_STATUS)
        // The adapter must exist before the request returns; otherwise adapter?. would skip the
        // refresh.
        initList()
        getTaskList()
    }

    private fun getTaskList() {
        LJWeb.sendRequest(LJWeb.service.getTaskList(status.toString()), object :
            WebCallback<List<TaskInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<TaskInfo>) {
                // An empty response leaves the rows already shown as they are.
                if (result.isNotEmpty()) {
                    list.clear()
                    for (task in result) {
                        // Statuses are compared as strings. For example, a task whose status
                        // prints as "done" is kept only in the fragment created with "done".
                        if (task.status.toString() == status) {
                            list.add(task)
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String) {

            }

        })
    }

    private fun initList() {
        adapter = TaskDetailAdapter(list)
        binding.recyclerView.adapter = adapter
        val emptyView =
            LayoutInflater.from(requireContext()).inflate(R.layout.simple_empty, null)
        adapter!!.setEmptyView(emptyView)
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped row is looked up in the shared list by position. Types other than
                // these three do nothing, and each activity is started without extras.
                when (list[position].type) {
                    "traffic" -> {
                        ActivityUtils.startActivity(TrafficTaskDetailActivity::class.java)
                    }
                    "sign" -> {
                        ActivityUtils.startActivity(SignDetailActivity::class.java)
                    }
                    "invite" -> {
                        ActivityUtils.startActivity(InviteActivity::class.java)
                    }
                }
            }

        })
    }

    override fun initData() {

    }
}

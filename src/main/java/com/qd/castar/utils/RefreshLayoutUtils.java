/*
 * Wires a RecyclerView, a BaseQuickAdapter and a SmartRefreshLayout into a paged list with
 * pull-to-refresh and load-more. The Builder collects the parts, and create() calls init, which
 * sets the footer texts, the layout manager and the adapter and starts observing liveData. A
 * refresh or load-more gesture records its kind in type and then calls GetListListener.getList.
 * The caller fetches data and posts the list to liveData; the observer then replaces or appends
 * adapter data, advances currentPage and closes the gesture. Failures go through listError, which
 * closes the gesture and shows the empty view.
 */
package com.qd.castar.utils;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvolix.castar.R;

import java.util.List;

/**
 * describe: 适配类
 */
public class RefreshLayoutUtils implements OnRefreshLoadMoreListener {
    private String onLoadMore = "onLoadMore";
    private String onRefresh = "onRefresh";
    /**
     * Holds either the onRefresh or the onLoadMore string, set by the last gesture; the observer
     * compares it to choose between replacing and appending.
     */
    private String type = "onRefresh";
    private Context context;
    private RecyclerView recyclerView;
    //创建刷新布局
    public SmartRefreshLayout smartRefreshLayout;
    //创建当前页面
    private int currentPage = 1;
    //创建全部页面
    private int totalPage;
    //是否允许加载
    private boolean canLoad = true;
    //是否允许刷新
    private boolean canRefresh = true;
    //跨度
    private int num;
    //类型
    private String rvType = "";
    /**
     * Values for rvType; any other value, including the default empty string, makes
     * setLayoutManager leave the layout manager unchanged.
     */
    public static final String RV_LINEAR_VERTICAL = "1";//垂直方向的列表
    public static final String RV_LINEAR_HORIZONTAL = "2";//横向列表
    public static final String RV_GRID = "3";//表格(列表区)
    public static final String RV_STAGGERED_VERTICAL = "4";//垂直瀑布流
    public static final String RV_STAGGERED_HORIZONTAL = "5";//横向滚动

    //创建Adapter
    public BaseQuickAdapter baseRecyclerViewAdapter;
    //创建刷新监听
    private OnUtilRefreshListener onUtilRefreshListener;
    //监听生命周期绑定
    private LifecycleOwner lifecycleOwner;

    //创建刷新返回的列表
    public MutableLiveData<List> liveData = new MutableLiveData<>();
    //数据为空时候显示的内容
    private int empty_view = 0;
    /**
     * Used for the empty state only when empty_view is 0, so a layout resource id takes precedence
     * over this view.
     */
    private View view_empty = null;
    //获取列表的监听
    public GetListListener getListListener;
    //空布局监听
    private OnEmptyViewClickListener onEmptyViewClickListener;

    /**
     * 初始化
     */
    private void init() {
        // Runs from Builder.create and needs context, recyclerView, smartRefreshLayout, the
        // adapter and lifecycleOwner to be set already.
        try {
            // These are static fields of ClassicsFooter, so the texts are shared by every
            // ClassicsFooter user, not just this list.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getResources().getString(R.string.no_more);
            ClassicsFooter.REFRESH_FOOTER_LOADING = context.getResources().getString(R.string.loading);
            ClassicsFooter.REFRESH_FOOTER_FINISH = context.getResources().getString(R.string.load_finish);
            //关闭条目动画
            recyclerView.setItemAnimator(null);
            // A layout manager set in XML or before create is kept; rvType is applied only when
            // none exists.
            if (recyclerView.getLayoutManager() == null) {
                setLayoutManager();
            }
            recyclerView.setAdapter(baseRecyclerViewAdapter);
            // This object receives both gestures and handles them in onRefresh and onLoadMore.
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
            smartRefreshLayout.setEnableLoadMore(canLoad);
            smartRefreshLayout.setEnableRefresh(canRefresh);
            //这里主要获取列表
            liveData.observe(lifecycleOwner, new Observer<List>() {
                @Override
                public void onChanged(List list) {
                    // On the refresh path the list replaces the adapter contents, and currentPage
                    // goes from 1, set in onRefresh, to 2, the page after the one just shown.
                    if (type.equals(onRefresh)) {
                        currentPage++;
                        baseRecyclerViewAdapter.setList(list);
                        smartRefreshLayout.finishRefresh();
                        // A null or empty list shows the empty view; a non-empty list removes any
                        // empty view left from before.
                        if(ObjectUtils.isEmpty(list)){
                            setEmpty();
                        }else {
                            if (list.size() > 0) {
                                baseRecyclerViewAdapter.removeEmptyView();
                            } else {
                                setEmpty();
                            }
                        }
                    } else {
                        // On the load-more path with totalPage 3, a refresh leaves currentPage at
                        // 2. The next two deliveries pass the check (2<=3, then 3<=3), append
                        // their lists and raise it to 4. The third finds 4>3, drops its list and
                        // marks that there is no more data.
                        if (getCurrentPage() <= getTotalPage()) {
                            currentPage++;
                            // A null or empty page still advances currentPage but adds no rows.
                            if (ObjectUtils.isNotEmpty(list)) {
                                baseRecyclerViewAdapter.addData(list);
                            }
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefreshWithNoMoreData();
                        }
                    }
                }
            });
        } catch (NullPointerException e) {
            // A null part makes init stop at that step and only log, leaving the object partly
            // wired instead of throwing to the caller.
            e.printStackTrace();
            LogUtils.e("RefreshLayoutUtils初始化失败");
        }
    }

    /**
     * 如果接口访问失败
     */
    public void listError() {
        // Closes any running refresh or load-more, then on the UI thread clears the adapter and
        // shows the empty view, the resource id first and the view second.
        finish();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (baseRecyclerViewAdapter != null) {
                    baseRecyclerViewAdapter.setList(null);
                    if (empty_view != 0) {
                        baseRecyclerViewAdapter.setEmptyView(empty_view);
                    } else if (view_empty != null) {
                        baseRecyclerViewAdapter.setEmptyView(view_empty);
                    }
                }
            }
        });
    }

    /**
     * 如果为空会把空布局设置上
     */
    private void setEmpty() {
        // Only a refresh result shows the empty view; an empty load-more page leaves the existing
        // rows in place.
        if (type.equals(onRefresh)) {
            if (empty_view != 0) {
                baseRecyclerViewAdapter.setEmptyView(empty_view);
            } else if (view_empty != null) {
                baseRecyclerViewAdapter.setEmptyView(view_empty);
            }
            if (onEmptyViewClickListener != null) {
                // The null check covers the case where no empty view was installed, so the tap
                // listener is attached only to an existing empty layout.
                if (baseRecyclerViewAdapter.getEmptyLayout() != null) {
                    baseRecyclerViewAdapter.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onEmptyViewClickListener.onClick();
                        }
                    });
                }
            }
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * onRefresh resets this to 1; the observer raises it after each accepted result.
     */
    public void setCurrentPage(int num) {
        this.currentPage = num;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Should be set from the total page count for load-more to stop. It starts at 0, so without it
     * the first load-more after a refresh fails the check (2 > 0) and reports no more data.
     */
    public void setTotalPage(int total) {
        this.totalPage = total;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Takes effect at the next empty state; it does not replace an empty view already shown.
     */
    public void setEmptyView(View emptyView) {
        view_empty = emptyView;
    }

    /**
     * Also attaches the adapter to the RecyclerView at once, and the observer then feeds whichever
     * adapter is current.
     */
    public void setBaseRecyclerViewAdapter(BaseQuickAdapter baseAdapter) {
        baseRecyclerViewAdapter = baseAdapter;
        recyclerView.setAdapter(baseRecyclerViewAdapter);
    }

    public BaseQuickAdapter getBaseRecyclerViewAdapter() {
        return baseRecyclerViewAdapter;
    }

    /**
     * Only stores the span count; call it before setRvType so the new layout manager uses it.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Unlike Builder.setRvType, this rebuilds the layout manager at once and replaces any existing
     * one.
     */
    public void setRvType(String type) {
        rvType = type;
        setLayoutManager();
    }

    /**
     * num is the span count for the grid and staggered types and starts at 0, so set it before
     * choosing those types.
     */
    private void setLayoutManager() {
        switch (rvType) {
            case RV_LINEAR_VERTICAL:
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                break;
            case RV_LINEAR_HORIZONTAL:

                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager1);
                break;
            case RV_GRID:
                recyclerView.setLayoutManager(new GridLayoutManager(context, num));
                break;
            case RV_STAGGERED_VERTICAL:
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(num, StaggeredGridLayoutManager.VERTICAL));
                break;
            case RV_STAGGERED_HORIZONTAL:
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(num, StaggeredGridLayoutManager.HORIZONTAL));
                break;
        }
    }

    /**
     * 关闭刷新
     */
    public void finish() {
        // For a View, ObjectUtils.isNotEmpty acts as a null check.
        if (ObjectUtils.isNotEmpty(smartRefreshLayout)) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Starts the refresh animation, which then reaches onRefresh through the listener set in init.
     */
    public void autoRefresh(){
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves currentPage as it is, so getList sees the page the observer advanced to;
        // getListListener must be set, or this throws.
        type = onLoadMore;
        getListListener.getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset to 1 before the optional refresh hook and before getList, so both see
        // page 1.
        setCurrentPage(1);
        type = onRefresh;
        if (onUtilRefreshListener != null) {
            onUtilRefreshListener.refresh();
        }
        getListListener.getList();
    }

    /**
     * Called on every gesture; the observer closes the gesture only when the implementation posts
     * the fetched list to liveData, and listError closes it on failure.
     */
    public interface GetListListener {//获取列表监听
        void getList();
    }

    /**
     * Extra hook that runs only on refresh, before getList.
     */
    public interface OnUtilRefreshListener {
        void refresh();
    }

    /**
     * Fired when the empty layout installed by setEmpty is tapped.
     */
    public interface OnEmptyViewClickListener {
        void onClick();
    }

    /**
     * The setters assign fields directly, so their order does not matter; nothing is wired until
     * create runs init.
     */
    public static class Builder {
        RefreshLayoutUtils refreshLayoutUtils;

        /**
         * The context must also be a LifecycleOwner, such as an activity; otherwise this cast
         * throws ClassCastException.
         */
        public Builder(Context context) {
            refreshLayoutUtils = new RefreshLayoutUtils();
            refreshLayoutUtils.lifecycleOwner = (LifecycleOwner) context;
            refreshLayoutUtils.context = context;
        }

        public Builder setRecycle(RecyclerView recyclerView) {
            refreshLayoutUtils.recyclerView = recyclerView;
            return this;
        }

        public Builder setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
            refreshLayoutUtils.smartRefreshLayout = smartRefreshLayout;
            return this;
        }

        public Builder setBaseRecyclerViewAdapter(BaseQuickAdapter baseRecyclerViewAdapter) {
            refreshLayoutUtils.baseRecyclerViewAdapter = baseRecyclerViewAdapter;
            return this;
        }

        /**
         * The Boolean is unboxed on assignment, so passing null throws.
         */
        public Builder setCanLoad(Boolean can) {
            refreshLayoutUtils.canLoad = can;
            return this;
        }

        public Builder setCanRefresh(Boolean can) {
            refreshLayoutUtils.canRefresh = can;
            return this;
        }

        public Builder setGetListListener(GetListListener getListListener) {
            refreshLayoutUtils.getListListener = getListListener;
            return this;
        }

        public Builder setOnUtilRefreshListener(OnUtilRefreshListener refreshListener) {
            refreshLayoutUtils.onUtilRefreshListener = refreshListener;
            return this;
        }

        public Builder setOnOnEmptyViewClick(OnEmptyViewClickListener view) {
            refreshLayoutUtils.onEmptyViewClickListener = view;
            return this;
        }

        public Builder setNum(int num) {
            refreshLayoutUtils.num = num;
            return this;
        }

        /**
         * Only stores the value; init applies it if the RecyclerView has no layout manager yet.
         */
        public Builder setRvType(String type) {
            refreshLayoutUtils.rvType = type;
            return this;
        }

        /**
         * A layout resource id; 0 means none, and a nonzero id takes precedence over setEmptyView.
         */
        public Builder setEmpty(int view) {
            refreshLayoutUtils.empty_view = view;
            return this;
        }

        public Builder setEmptyView(View view) {
            refreshLayoutUtils.view_empty = view;
            return this;
        }

        /**
         * Must be the last call, since it runs init on the parts collected so far.
         */
        public RefreshLayoutUtils create() {
            refreshLayoutUtils.init();
            return refreshLayoutUtils;
        }
    }
}

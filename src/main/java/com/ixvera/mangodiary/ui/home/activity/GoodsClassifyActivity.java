/*
 * Shows a two-pane category screen: a left list of top-level categories and a right list built
 * from the same category beans flagged as headers. getDataList fetches the categories over HTTP,
 * selects the one whose id matches the "id" extra (else the first), fills both adapters and
 * scrolls the right list to it. Tapping a left item moves the selection and searches the right
 * list for a header with that id to scroll to, while a scroll listener on the right list moves the
 * left selection to the header shown first. Tapping a right-side subcategory opens
 * OtherClassifyActivity with its name and id and passes on the isSelect, isOpen and liveId extras.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.adapter.GoodsClassifyAdapter;
import com.ixvera.mangodiary.ui.home.adapter.RightListAdapter;
import com.ixvera.mangodiary.ui.home.bean.ClassifySecondBean;
import com.ixvera.mangodiary.ui.home.bean.GoodsClassifyBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//分类
public class GoodsClassifyActivity extends BaseActivity {
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.view_line)
    View viewLine;
    private GoodsClassifyAdapter mClassifyAdapter;
    private RightListAdapter mRightListAdapter;
    /**
     * mClassifyBeans holds the left-list categories and their selected flags; mNewClassifyBeans
     * feeds the right list, and its positions are the ones moveToPosition and the scroll listener
     * work with.
     */
    private List<GoodsClassifyBean> mClassifyBeans = new ArrayList<>();
    private List<GoodsClassifyBean> mNewClassifyBeans = new ArrayList<>();
    /**
     * isSelect, isOpen and mLiveId come from the intent and are forwarded to
     * OtherClassifyActivity; isSelect also makes this screen finish after that launch.
     */
    private boolean isSelect = false;
    private boolean isOpen=false;
    /**
     * Stays empty unless the "isOpen" extra is true.
     */
    private String mLiveId="";
    /**
     * Id of the category to preselect; if it is empty or matches no category, the first category
     * is selected.
     */
    private String id ="";

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        initTitle("商品分类");
        viewLine.setVisibility(View.GONE);
        // initClassify must run before getDataList because the request callback calls both
        // adapters it creates.
        initClassify();
        initGoodsList();
        getDataList();
        id = getIntent().getStringExtra("id");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        if (isOpen){
            mLiveId = getIntent().getStringExtra("liveId");
        }
    }

    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TYPE_CLASSIFY).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The parsed list replaces the field, so the click and scroll handlers work on
                // these new objects. A null or empty result only dismisses the loading dialog.
                mClassifyBeans = JSONUtils.jsonString2Beans(data, GoodsClassifyBean.class);
                if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                    //默认选中的
                    int index = 0;
                    // Example: with id "7" and categories whose ids are "3", "7", "9", index
                    // becomes 1; with no match, index stays 0.
                    if (!StringUtils.isEmpty(id)) {
                        for (int i = 0; i < mClassifyBeans.size(); i++) {
                            if (mClassifyBeans.get(i).getId().equals(id)) {
                                index = i;
                                break;
                            }
                        }
                    }
                    mClassifyBeans.get(index).setSelect(true);
                    mClassifyAdapter.refreshList(mClassifyBeans);
                    //右侧列表处理
                    for (int i = 0; i < mClassifyBeans.size(); i++) {
                        // Every category becomes a header row in the same order, so right-list
                        // position i is left-list position i here, which is why index can be
                        // passed straight to moveToPosition.
                        GoodsClassifyBean classifyBean = mClassifyBeans.get(i);
                        classifyBean.isHeader = true;
                        mNewClassifyBeans.add(classifyBean);
                    }
                    mRightListAdapter.refreshList(mNewClassifyBeans);
                    moveToPosition(index);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    // 滑动到指定位置
    private void moveToPosition(int index) {
        // -1 is RecyclerView's NO_POSITION value, so such a position is ignored rather than
        // scrolled to.
        if (index == -1) {
            return;
        }
        rvCategory.scrollToPosition(index);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvCategory.getLayoutManager();
        // scrollToPosition alone only brings the row into view; scrollToPositionWithOffset with 0
        // pins it to the top edge, where the scroll listener reads it as the first visible item.
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    private void initGoodsList() {
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initClassify() {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvClassify.setLayoutManager(manager);
        mClassifyAdapter = new GoodsClassifyAdapter(mContext);
        rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsClassifyBean>() {
            @Override
            public void onItemClick(View itemView, int viewType, GoodsClassifyBean data) {
                // Tapping the category that is already selected does nothing.
                boolean select = data.isSelect();
                if (select) {
                    return;
                }
                //先全部不选中
                for (int i = 0; i < mClassifyBeans.size(); i++) {
                    mClassifyBeans.get(i).setSelect(false);
                }
                // viewType is used here as the tapped row's index in mClassifyBeans.
                mClassifyBeans.get(viewType).setSelect(true);
                String id = mClassifyBeans.get(viewType).getId();
                mClassifyAdapter.notifyDataSetChanged();
                //滑动到打他对应第一页,
                if (mNewClassifyBeans != null && mNewClassifyBeans.size() > 0) {
                    for (int i = 0; i < mNewClassifyBeans.size(); i++) {
                        GoodsClassifyBean classifyBean = mNewClassifyBeans.get(i);
                        // The search stops at the first header whose id is == to the tapped id and
                        // scrolls the right list to it.
                        if (classifyBean.isHeader && classifyBean.getId() == id) {
                            moveToPosition(i);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View itemView, int viewType, GoodsClassifyBean data) {

            }
        });

        final LinearLayoutManager rightmanager = new LinearLayoutManager(mContext);
        rvCategory.setLayoutManager(rightmanager);
        mRightListAdapter = new RightListAdapter(mContext, new RightListAdapter.OnRightItemClickListener() {
            @Override
            public void onItemClick(int position, ClassifySecondBean classifySecondBean) {
                String code = null;
                for (int i = 0; i < mClassifyBeans.size(); i++) {
                    boolean select = mClassifyBeans.get(i).isSelect();
                    if (select) {
                        code = mClassifyBeans.get(i).getId();
                    }
                }
                //带参跳转到 单个分类
                Bundle mBundle = new Bundle();
                // Concatenating "" turns a null name or id into the text "null" rather than
                // passing null.
                mBundle.putString("name", classifySecondBean.getCategoryName() + "");
                mBundle.putString("id", classifySecondBean.getId() + "");
                mBundle.putBoolean("isSelect", isSelect);
                mBundle.putBoolean("isOpen", isOpen);
                if (isOpen) {
                    mBundle.putString("liveId", mLiveId);
                }
                MyApplication.openActivity(mContext, OtherClassifyActivity.class, mBundle);
                // In selection mode this screen closes once the next screen has been opened.
                if (isSelect) {
                    finish();

                }
            }
        });
        rvCategory.setAdapter(mRightListAdapter);
        //动态监听滑动的状态，实现分类的联动
        rvCategory.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            RecyclerView.LayoutManager layoutManager = rvCategory.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // The first visible position indexes mNewClassifyBeans, so it assumes that list
                // has the same rows as the adapter.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
             GoodsClassifyBean classifyBean = mNewClassifyBeans.get(lastVisibleItemPosition);
             if (classifyBean.isHeader) {
                 Log.i("devtag", "name : " + classifyBean.categoryName);
                 String name = classifyBean.getId();
                 for (int i = 0; i < mClassifyBeans.size(); i++) {
                     // The check against isSelect means the left list is only re-marked when the
                     // top header's category is not already selected, not on every scroll event.
                     if (name == mClassifyBeans.get(i).getId()&&!mClassifyBeans.get(i).isSelect  ()) {
                         for (int z = 0;z < mClassifyBeans.size();z++){
                             mClassifyBeans.get(z).setSelect(false);
                             mClassifyAdapter.notifyDataSetChanged();
                         }
                         mClassifyBeans.get(i).setSelect(true);
                         // Brings the newly selected category into view in the left list.
                         rvClassify.scrollToPosition(i);
                         mClassifyAdapter.notifyDataSetChanged();
                     }
                 }
             }
         }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain rv_classify, rv_category and view_line, the views the binding
        // class looks up.
        return R.layout.activity_goods_classify;
    }
}

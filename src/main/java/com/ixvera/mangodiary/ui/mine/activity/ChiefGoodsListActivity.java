/*
 * Shows a tabbed list of goods with a side drawer of price and profit filters. initData sizes the
 * status bar placeholder, fills the drawer's two choice grids from a selector endpoint, and loads
 * the classify list. From that list it builds one ChiefGoodsItemFragment for "全部" plus one per
 * classify, then binds them to the ViewPager and tab bar. The filter state lives in four string
 * fields plus mClassifyId. Tab selection, the keyboard search action and the drawer's Sure button
 * each update part of that state and then push it to every fragment in mFragmentList. If the
 * classify request fails, the tabs are built from titles cached by an earlier successful load.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.home.bean.HomeTopClassifyBean;
import com.ixvera.mangodiary.ui.mine.adapter.SearchDrawerAdapter;
import com.ixvera.mangodiary.ui.mine.bean.PricesBean;
import com.ixvera.mangodiary.ui.mine.fragment.ChiefGoodsItemFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Activity that owns the filter state and forwards it to the per-classify fragments; views are
 * bound by ButterKnife from the layout returned by getLayoutId.
 */
public class ChiefGoodsListActivity extends BaseActivity {

    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_query_standing_book)
    LinearLayout llQueryStandingBook;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.img_selector)
    ImageView imgSelector;
    @BindView(R.id.xTablayout_classify)
    XTabLayout xTablayoutClassify;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.edit_price_height)
    EditText editPriceHeight;
    @BindView(R.id.edit_price_low)
    EditText editPriceLow;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.edit_profit_low)
    EditText editProfitLow;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.img_selector_hide)
    ImageView imgSelectorHide;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Each adapter feeds a three-column grid in the drawer; their click listeners copy the chosen
     * preset into both the edit boxes and the filter fields.
     */
    private SearchDrawerAdapter priceAdapter;
    private SearchDrawerAdapter profitAdapter;
    /**
     * Replaced wholesale by each selector response, so the empty initial lists only matter until
     * the network answers.
     */
    private List<PricesBean> mPriceList = new ArrayList<>();
    private List<PricesBean> mProfitList = new ArrayList<>();
    //价格高低值
    private String mHighPrice = "";
    private String mLowPrice = "";
    //分销比例
    private String mSharerRatio = "";
    //关键字
    private String mKeywords = "";

    /**
     * Empty string means the "全部" tab; otherwise it holds the id of the selected
     * HomeTopClassifyBean.
     */
    private String mClassifyId = "";

    /**
     * These three lists stay aligned: index 0 of mTabNames and mFragmentList is "全部", and index i
     * + 1 matches mClassifyBeans.get(i). onTabSelected depends on this offset.
     */
    private List<String> mTabNames = new ArrayList<>();
    private ArrayList<LazyBaseFragments> mFragmentList = new ArrayList<>();
    private List<HomeTopClassifyBean> mClassifyBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_goods_list;
    }

    @Override
    protected void initData() {
        // Stretches the placeholder view to the device status bar height, so the top bar sits
        // below the transparent status bar requested by getStatusBarColor.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // The drawer grids and their requests are set up before the tab request is sent; the
        // responses arrive in any order since each one fills its own view.
        initDrawer();
        getTopList();

        xTablayoutClassify.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // tab 0 is "全部" (all), the classify tabs follow it
                int position = tab.getPosition();
                // For example, tab position 3 maps to mClassifyBeans.get(2), while position 0
                // clears the id.
                mClassifyId = position == 0 ? "" : mClassifyBeans.get(position - 1).getId();
                // Every fragment, not just the visible one, gets the new classify id and the
                // current filters, so swiping to another page shows data under the same filter.
                for (int i = 0; i < mFragmentList.size(); i++) {
                    ChiefGoodsItemFragment fragment = (ChiefGoodsItemFragment) mFragmentList.get(i);
                    fragment.setClassifyId(mClassifyId);
                    fragment.setData(mHighPrice, mLowPrice, mSharerRatio, mKeywords);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // The search box rejects emoji input before any keyword is read from it.
        InputCheckUtil.filterEmoji(edtSearch, mContext);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action commits the keyword; other editor actions
                // return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeywords = v.getText().toString().trim();
                    // The classify id is left as is; only the filter strings are resent.
                    for (int i = 0; i < mFragmentList.size(); i++) {
                        ChiefGoodsItemFragment fragment = (ChiefGoodsItemFragment) mFragmentList.get(i);
                        fragment.setData(mHighPrice, mLowPrice, mSharerRatio, mKeywords);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void getTopList() {
        // Fetches the classify titles that decide how many tabs and fragments exist; nothing calls
        // setAdapter until one of the three callbacks builds them.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TOP_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        try {
                            // The whole raw response is kept in preferences only after it parses
                            // into a non-empty list, so the cache always holds a list that built
                            // tabs at least once.
                            mClassifyBeans = JSONUtils.jsonString2Beans(data, HomeTopClassifyBean.class);
                            if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                                MyApplication.mPreferenceProvider.setHomeTitle(data);
                                mTabNames.add("全部");
                                Bundle bundle = new Bundle();
                                bundle.putString("classify_id", "");
                                ChiefGoodsItemFragment mainInfinityListFragment = new ChiefGoodsItemFragment();
                                mainInfinityListFragment.setArguments(bundle);
                                mFragmentList.add(mainInfinityListFragment);
                                for (int i = 0; i < mClassifyBeans.size(); i++) {
                                    // Concatenating "" turns the short name into a String; a null
                                    // name becomes the text "null".
                                    mTabNames.add(mClassifyBeans.get(i).getShortName() + "");
                                    Bundle bundle1 = new Bundle();
                                    // Each fragment receives its classify id through arguments as
                                    // well, so it knows its category before any setClassifyId
                                    // call.
                                    bundle1.putString("classify_id", mClassifyBeans.get(i).getId());
                                    ChiefGoodsItemFragment fragment = new ChiefGoodsItemFragment();
                                    fragment.setArguments(bundle1);
                                    mFragmentList.add(fragment);
                                }
                                // The adapter takes the names and fragments as built above;
                                // setupWithViewPager then creates one tab per page with those
                                // names.
                                vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
                                xTablayoutClassify.setupWithViewPager(vpContent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Dismisses any loading dialog shown for the request before falling back
                        // to the cache.
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The cached titles are parsed only while mClassifyBeans is null or
                        // empty. The field starts as an empty list, so the fallback runs until
                        // titles have been loaded.
                        if (mClassifyBeans == null || mClassifyBeans.isEmpty()) {
                            // If nothing was cached, or the cached text does not parse into a
                            // non-empty list, no tabs are built.
                            mClassifyBeans = JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getHomeTitle(), HomeTopClassifyBean.class);
                            if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                                mTabNames.add("全部");
                                Bundle bundle = new Bundle();
                                bundle.putString("classify_id", "");
                                ChiefGoodsItemFragment mainInfinityListFragment = new ChiefGoodsItemFragment();
                                mainInfinityListFragment.setArguments(bundle);
                                mFragmentList.add(mainInfinityListFragment);
                                for (int i = 0; i < mClassifyBeans.size(); i++) {
                                    mTabNames.add(mClassifyBeans.get(i).getShortName() + "");
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("classify_id", mClassifyBeans.get(i).getId());
                                    ChiefGoodsItemFragment fragment = new ChiefGoodsItemFragment();
                                    fragment.setArguments(bundle1);
                                    mFragmentList.add(fragment);
                                }
                                vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
                                xTablayoutClassify.setupWithViewPager(vpContent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // This is the same cache fallback as in onError. It has the same null or
                        // empty condition and builds the same tabs.
                        if (mClassifyBeans == null || mClassifyBeans.isEmpty()) {
                            // Logs the raw cached titles before they are parsed.
                            LogUtils.e("TAG","mPreferenceProvider=" + MyApplication.mPreferenceProvider.getHomeTitle());
                            mClassifyBeans = JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getHomeTitle(), HomeTopClassifyBean.class);
                            if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                                mTabNames.add("全部");
                                Bundle bundle = new Bundle();
                                bundle.putString("classify_id", "");
                                ChiefGoodsItemFragment mainInfinityListFragment = new ChiefGoodsItemFragment();
                                mainInfinityListFragment.setArguments(bundle);
                                mFragmentList.add(mainInfinityListFragment);
                                for (int i = 0; i < mClassifyBeans.size(); i++) {
                                    mTabNames.add(mClassifyBeans.get(i).getShortName() + "");
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("classify_id", mClassifyBeans.get(i).getId());
                                    ChiefGoodsItemFragment fragment = new ChiefGoodsItemFragment();
                                    fragment.setArguments(bundle1);
                                    mFragmentList.add(fragment);
                                }
                                vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
                                xTablayoutClassify.setupWithViewPager(vpContent);
                            }
                        }
                    }
                });
   }

    private void initDrawer() {
        // Fills the edit boxes only from non-empty stored filters; on the first call from initData
        // all three fields still hold their empty initial values.
        if (!StringUtils.isEmpty(mHighPrice)) editPriceHeight.setText(mHighPrice);
        if (!StringUtils.isEmpty(mLowPrice)) editPriceLow.setText(mLowPrice);
        if (!StringUtils.isEmpty(mSharerRatio)) editProfitLow.setText(mSharerRatio);

        priceAdapter = new SearchDrawerAdapter(mContext);
        // Each row shows three preset choices.
        rvPrice.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<PricesBean>() {
            @Override
            public void onItemClick(View view, int position, PricesBean bean) {
                // Tapping a preset writes the fields at once, so a later tab change or search
                // already uses this price range even if Sure is never pressed.
                editPriceLow.setText(bean.getLowPrice());
                editPriceHeight.setText(bean.getHighPrice());
                mHighPrice = bean.getHighPrice();
                mLowPrice = bean.getLowPrice();
                // Redraws the whole grid after a selection.
                priceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position, PricesBean bean) {

            }
        });
        profitAdapter = new SearchDrawerAdapter(mContext);
        rvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvBrand.setAdapter(profitAdapter);
        profitAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<PricesBean>() {
            @Override
            public void onItemClick(View view, int position, PricesBean bean) {
                // The profit preset fills only the single lower-bound box and mSharerRatio.
                editProfitLow.setText(bean.getProfit());
                mSharerRatio = bean.getProfit();
                profitAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position, PricesBean bean) {

            }
        });

        //请求参数价格
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHIEF_SELECTOR)
                .addParam("type", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        mPriceList = JSONUtils.parserArray(data, "records", PricesBean.class);
                        // refreshList hands the newly parsed list to the grid.
                        priceAdapter.refreshList(mPriceList);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-reported error shows its own message, while a transport failure
                        // shows the generic service error string.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });

        //请求参数收益
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHIEF_SELECTOR)
                .addParam("type", "2")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        mProfitList = JSONUtils.parserArray(data, "records", PricesBean.class);
                        profitAdapter.refreshList(mProfitList);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });

    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Returning false asks the base class for light status bar text over the transparent bar.
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }


    @OnClick({R.id.rl_back, R.id.img_selector, R.id.img_selector_hide, R.id.btn_reset, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_selector:
                //点击打开筛选
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.img_selector_hide:
                //点击关闭筛选
                drawerLayout.closeDrawers();
                break;
            case R.id.btn_reset:
                // 点击重置
                editPriceHeight.setText("");
                editPriceLow.setText("");
                editProfitLow.setText("");
                break;
            case R.id.btn_sure:
                //点击确定
                mHighPrice = editPriceHeight.getText().toString().trim();
                mLowPrice = editPriceLow.getText().toString().trim();
                mSharerRatio = editProfitLow.getText().toString().trim();
                mKeywords = edtSearch.getText().toString().trim();
                // The classify id is not changed here, so each fragment keeps its own category and
                // gets the new filters.
                for (int i = 0; i < mFragmentList.size(); i++) {
                    ChiefGoodsItemFragment fragment = (ChiefGoodsItemFragment) mFragmentList.get(i);
                    fragment.setData(mHighPrice, mLowPrice, mSharerRatio, mKeywords);
                }
                drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * 显示输入键盘
     *
     * @param mContext
     * @param et
     */
    public static void showSoftInputFromWindow(final Activity mContext, EditText et) {
        // The field is made focusable in both modes before focus is requested, so requestFocus can
        // take effect even if the layout had disabled focus.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // Sets the soft input mode to always visible for this window, so the keyboard is shown for
        // the focused field.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}

/*
 * Shows one tile per ClassifyBean, with the bean's name and remote picture, and on tap opens a
 * screen chosen by the bean's id string. getCounts and getItem read straight from the list given
 * to the constructor. getItemView builds a new tile on every call and attaches its click handling.
 * The id "12" tile opens nothing itself; it hands the tap to an OnChiefListener, which has an
 * effect only after setChiefClickListener has been called. Ids outside "1" to "13" do nothing on
 * tap.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.home.activity.AlcoholActivity;
import com.ixvera.mangodiary.ui.home.activity.DailyGoodActivity;
import com.ixvera.mangodiary.ui.home.activity.FreeShipActivity;
import com.ixvera.mangodiary.ui.home.activity.HelpFarmersActivity;
import com.ixvera.mangodiary.ui.home.activity.InternetRedActivity;
import com.ixvera.mangodiary.ui.home.activity.LimitTime2Activity;
import com.ixvera.mangodiary.ui.home.activity.NewPeopleActivity;
import com.ixvera.mangodiary.ui.home.activity.PharmacyActivity;
import com.ixvera.mangodiary.ui.home.activity.SpecialOfferActivity;
import com.ixvera.mangodiary.ui.home.activity.SuperSpellingActivity;
import com.ixvera.mangodiary.ui.home.activity.TodayNewActivity;
import com.ixvera.mangodiary.ui.home.activity.ZeroTakeActivity;
import com.ixvera.mangodiary.ui.home.bean.ClassifyBean;
import com.ixvera.mangodiary.widget.CustomImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAdapter2 extends BaseAutoAdapter {


    private Context mContext;
    private Activity mActivity;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up in counts
     * and tiles; a null list makes getCounts throw.
     */
    private List<ClassifyBean> beanList;

    public HomeClassifyAdapter2(Context mContext, Activity mActivity, List<ClassifyBean> beanList) {
        this.beanList=new ArrayList<>();
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.beanList=beanList;
    }

    @Override
    public int getCounts() {
        // An empty list gives 0, so no tiles are built.
        return beanList.size() > 0 ? beanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0 to size-1 throw IndexOutOfBoundsException from List.get.
        return beanList.get(position);
    }


    @Override
    public View getItemView(final int position, ViewGroup parent) {
        // Inflated with a null parent, so the root gets no layout params from the container, and
        // nothing is reused between calls: each call makes a fresh view.
        View convertView= LayoutInflater.from(mContext).inflate(R.layout.item_home_classify,null);
        final CustomImageView imageView = convertView.findViewById(R.id.iv_img);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        // The "" prefix means a null name is shown as the text "null" rather than throwing.
        tvName.setText(""+beanList.get(position).getName());
        // The photo URL comes from NetUrlUtils and the bean's image path, with
        // R.mipmap.ic_default_header passed as the default picture.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(beanList.get(position).getImage()), imageView, mContext, R.mipmap.ic_default_header);
        final LinearLayout llytItem = convertView.findViewById(R.id.llyt_item);
        // The captured position is read again at tap time, so the tap acts on whatever bean sits
        // at that index when it happens.
        llytItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Both extras go in as strings, and a null id or name becomes "null"; every
                // id-based branch below except "12" passes these extras on.
                bundle.putString("activityId", "" + beanList.get(position).getId());
                bundle.putString("name", "" + beanList.get(position).getName());
                // Ids are compared as strings with the literal first, so a null id matches no
                // branch and the tap is ignored.
                if ("1".equals(beanList.get(position).getId())) {
                    //超级拼团
                    MyApplication.openActivity(mContext, SuperSpellingActivity.class, bundle);
                } else if ("2".equals(beanList.get(position).getId())) {
                    //包邮购
                    MyApplication.openActivity(mContext, FreeShipActivity.class, bundle);
                } else if ("3".equals(beanList.get(position).getId())) {
                    //新人首购
                    MyApplication.openActivity(mContext, NewPeopleActivity.class, bundle);
                } else if ("4".equals(beanList.get(position).getId())) {
                    //限时拼购
                    MyApplication.openActivity(mContext, LimitTime2Activity.class, bundle);
                } else if ("5".equals(beanList.get(position).getId())) {
                    //今日上新
                    MyApplication.openActivity(mContext, TodayNewActivity.class, bundle);
                } else if ("6".equals(beanList.get(position).getId())) {
                    //特惠好物
                    MyApplication.openActivity(mContext, SpecialOfferActivity.class, bundle);
                } else if ("7".equals(beanList.get(position).getId())) {
                    //帮扶农户
                    MyApplication.openActivity(mContext, HelpFarmersActivity.class, bundle);
                } else if ("8".equals(beanList.get(position).getId())) {
                    //0元拿
                    MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                } else if ("9".equals(beanList.get(position).getId())) {
                    //每日好物
                    MyApplication.openActivity(mContext, DailyGoodActivity.class, bundle);
                } else if ("10".equals(beanList.get(position).getId())) {
                    //网红推荐
                    MyApplication.openActivity(mContext, InternetRedActivity.class, bundle);
                } else if ("11".equals(beanList.get(position).getId())) {
                    //酒水世界
                    MyApplication.openActivity(mContext, AlcoholActivity.class, bundle);
                } else if ("12".equals(beanList.get(position).getId())) {
                    //交给外部的团长点击回调处理
                    if (mChiefListener != null) {
                        // The tapped item layout is passed to the listener; with no listener set,
                        // this tile does nothing on tap.
                        mChiefListener.onClickChief( llytItem);
                    }
                }else if ("13".equals(beanList.get(position).getId())) {
                    //药房
                    Bundle bundle2 = new Bundle();
                    // This bundle carries the same two keys and values as the shared one built
                    // above.
                    bundle2.putString("activityId", "" + beanList.get(position).getId());
                    bundle2.putString("name", "" + beanList.get(position).getName());
                    MyApplication.openActivity(mContext, PharmacyActivity.class, bundle2);
                }
            }
        });
        return convertView;
    }

    /**
     * Null until setChiefClickListener is called; only the id "12" branch reads it.
     */
    private OnChiefListener mChiefListener;

    public void setChiefClickListener(OnChiefListener mClearListener) {
        // Replaces any earlier listener; passing null turns the id "12" tap back into a no-op.
        this.mChiefListener = mClearListener;
    }

    /**
     * Callback for taps on the id "12" tile, receiving the tapped item layout.
     */
    public interface OnChiefListener {
        void onClickChief(View view);
    }

}

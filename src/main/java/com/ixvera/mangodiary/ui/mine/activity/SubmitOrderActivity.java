/*
 * Drives the order-confirmation screen. It reads the purchase parameters from the launching
 * intent, asks the server to price the order, and shows the address, shop items, freight,
 * deduction, coupon and final price. An order is either a single item (type "1": sku, quantity,
 * activity) or a set of cart entries (type "2": cart ids), and each request sends the matching
 * parameter set. mConfirmOrderBean, filled by confirmOrder, is the base for every displayed price.
 * Picking an address or a coupon calls getFreight, which replaces the freight, deduction,
 * reduction, rebate and coupon amounts and then calls moneyChange to recompute the totals.
 * submitOrder posts the order and then opens the sample list, the zero-pay page or the payment
 * page.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.DiscountDetailPopup;
import com.ixvera.mangodiary.pop.GoodsDiscountPopup;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.mine.adapter.SubmitOrderBusinessAdapter;
import com.ixvera.mangodiary.ui.mine.bean.AddressBean;
import com.ixvera.mangodiary.ui.mine.bean.ConfirmOrderBean;
import com.ixvera.mangodiary.ui.mine.bean.GenerateOrderBean;
import com.ixvera.mangodiary.ui.mine.bean.UseDiscountBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseActivity {

	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.center_title)
	TextView centerTitle;
	@BindView(R.id.right_title)
	TextView rightTitle;
	@BindView(R.id.ll_include_title)
	LinearLayout llIncludeTitle;
	@BindView(R.id.rlyt_address)
	RelativeLayout rlytAddress;
	@BindView(R.id.iv_location)
	ImageView ivLocation;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.rlyt_no_address)
	RelativeLayout rlytNoAddress;
	@BindView(R.id.rlv_order)
	CustomRecyclerView rlvOrder;
	@BindView(R.id.edt_explain)
	EditText edtExplain;
	@BindView(R.id.rl_discount)
	RelativeLayout rlDiscount;
	@BindView(R.id.tv_freight)
	TextView tvFreight;
	@BindView(R.id.tv_return_money)
	TextView tvReturnMoney;
	@BindView(R.id.tv_discount_money)
	TextView tvDiscountMoney;
	@BindView(R.id.llyt_submit)
	LinearLayout llytSubmit;
	@BindView(R.id.rlyt_bottom)
	RelativeLayout rlytBottom;
	@BindView(R.id.view_line)
	View viewLine;
	@BindView(R.id.tv_real_price)
	TextView tvRealPrice;
	@BindView(R.id.tv_discount_detail)
	TextView tvDiscountDetail;
	@BindView(R.id.tv_beizhu)
	TextView tvBeizhu;
	@BindView(R.id.llyt_purpose)
	LinearLayout llytPurpose;
    @BindView(R.id.rl_purpose)
    RelativeLayout rlPurpose;
    @BindView(R.id.tv_purpose)
	TextView tvPurpose;
	@BindView(R.id.st_open)
	Switch stOpen;
	@BindView(R.id.tv_surplus)
	TextView tvSurplus;
	@BindView(R.id.tv_discount)
	TextView tvDiscount;
	@BindView(R.id.tv_rule)
	TextView tvRule;
	@BindView(R.id.llyt_rule)
	LinearLayout llytRule;
	@BindView(R.id.llyt_real)
	LinearLayout llytReal;


	/**
	 * Delivery address sent as addressId on submit. It is set from the confirm response's default
	 * address or from the address picker result, and both submit paths refuse to proceed while it
	 * is null.
	 */
	private AddressBean mAddressBean;
	/**
	 * mType selects the single-item ("1") or cart ("2") flow. mOrderType is sent to the server as
	 * activityId and passed on to the payment screen. mCarId holds the cart ids for the cart flow.
	 */
	private String mType = "0", mOrderType = "", mCarId = "";
	/**
	 * Quantity for the single-item flow, read from the "number" extra with a default of 0.
	 */
	private int mNumber = 0;
	private String mSpecId = "", mLiveId = "";

	private ConfirmOrderBean mConfirmOrderBean;
	private SubmitOrderBusinessAdapter mBusinessAdapter;
	/**
	 * Deduction amount offered by the server; it is subtracted from the goods total only while
	 * isUserDeduction is true.
	 */
	private double mDeductionMoney = 0;
	/**
	 * Mirrors the switch; it starts true, so the deduction applies until the user turns the switch
	 * off.
	 */
	private boolean isUserDeduction = true;
	/**
	 * Optional referrer id, added to the submit request only when non-empty.
	 */
	private String mShareUserId;
	//折扣详情
	private DiscountDetailPopup mDiscountDetailPopup;
	//领取优惠券
	private GoodsDiscountPopup mDiscountPopup;
	//优惠券金额
	private double mDiscountMoney = 0;
	//优惠券ID
	private String mDiscountId = "";
	/**
	 * Kept as a string so it can go straight into ArithUtils.add; it stays "0" until a server
	 * response supplies a value.
	 */
	private String mFreight = "0";
	private String mIsSample; //是否是样品订单0.否1.是

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_submit_order;
	}

	@Override
	protected void initData() {
		initTitle("填写订单");
		mType = getIntent().getStringExtra("type");
		mOrderType = getIntent().getStringExtra("orderType");
		mLiveId = getIntent().getStringExtra("liveId");
		mShareUserId = getIntent().getStringExtra("shareUserId");
		mIsSample = getIntent().getStringExtra("isSample");
		// Missing extras come back as null, and null + "" would send the text "null". Replacing
		// them with "" keeps the request parameters empty instead.
		if (StringUtils.isEmpty(mOrderType)) {
			mOrderType = "";
		}
		if (StringUtils.isEmpty(mLiveId)) {
			mLiveId = "";
		}
		if (StringUtils.isEmpty(mIsSample)) {
			mIsSample = "";
		}
		// Only types "1" and "2" start the confirm request. For type "1", mCarId stays "", so
		// confirmOrder takes the sku branch.
		if ("1".equals(mType)) {
			mNumber = getIntent().getIntExtra("number", 0);
			mSpecId = getIntent().getStringExtra("specId");
			confirmOrder();
		} else if ("2".equals(mType)) {
			mCarId = getIntent().getStringExtra("carId");
			confirmOrder();
		}
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		rlvOrder.setLayoutManager(manager);
		mBusinessAdapter = new SubmitOrderBusinessAdapter(mContext);
		rlvOrder.setAdapter(mBusinessAdapter);

		// Records the switch state. If the confirm data never arrived, it retries the request
		// instead of recomputing totals from a null bean.
		stOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isUserDeduction = isChecked;
				if (mConfirmOrderBean == null) {
					ToastUtils.show(mContext, "数据异常，请稍后再试...");
					confirmOrder();
					return;
				}
				moneyChange();
			}
		});
	}

	/**
	 * Recomputes the payable and discount totals from the goods total, deduction, coupon money,
	 * reduction and freight. Example with goods 100, deduction 10, coupon 5, reduction 3 and
	 * freight 8, deduction on: deductionText is 90, discountText is 5+3+10=18, and realPrice is
	 * 90-5-3+8=90. With deduction off, deductionText stays 100, discountText is 8 and realPrice is
	 * 100.
	 */
	private void moneyChange() {
		String orderTotal = mConfirmOrderBean.getGoodsTotal() + "";
		String deductionText = orderTotal;
		//合计优惠
		String discountText = ArithUtils.add(mDiscountMoney + "", mConfirmOrderBean.getReductionMoney() + "");
		if (isUserDeduction) {
			deductionText = ArithUtils.sub(mConfirmOrderBean.getGoodsTotal(), mDeductionMoney);
			discountText = ArithUtils.add(discountText + "", mDeductionMoney + "");
		}
		String realPrice = ArithUtils.add(ArithUtils.sub(ArithUtils.sub(deductionText, mDiscountMoney + ""), mConfirmOrderBean.getReductionMoney() + ""), mFreight);
		// The coupon label shows an amount only once a positive coupon value exists; otherwise it
		// keeps the prompt text set by confirmOrder.
		if (mDiscountMoney > 0) {
			tvDiscount.setText("¥" + mDiscountMoney);
		}
		tvRealPrice.setText("¥" + ArithUtils.saveSecond(realPrice));
		tvDiscountMoney.setText("合计优惠：¥" + ArithUtils.saveSecond(discountText));
	}

	/**
	 * llyt_real, llyt_rule and tv_discount_money are bound here but fall to the default case and
	 * do nothing.
	 */
	@OnClick({R.id.llyt_submit, R.id.rlyt_address, R.id.rlyt_no_address, R.id.tv_purpose, R.id.tv_discount_detail, R.id.tv_discount, R.id.tv_rule,
			R.id.llyt_real, R.id.llyt_rule, R.id.tv_discount_money})
	public void onViewClicked(View view) {
		Bundle b = new Bundle();
		switch (view.getId()) {
			case R.id.llyt_submit:
				// Submission needs an address because submitOrder reads mAddressBean.getId()
				// without a null check.
				if (mAddressBean == null) {
					ToastUtils.show(mContext, "请选择收货地址");
					return;
				}
				submitOrder();
				break;
			case R.id.tv_rule: //抵扣规则
				getRule();
				break;
			case R.id.rlyt_address:
			case R.id.rlyt_no_address:
				if (mConfirmOrderBean == null) {
					confirmOrder();
					ToastUtils.show(mContext, "数据异常，请稍后再试...");
					return;
				}
				// Request code 101 must match the check in onActivityResult, which reads the
				// chosen address back.
				b.putBoolean("type", true);
				MyApplication.openActivityForResult(mContext, AddressActivity.class, b, 101);
				break;
			case R.id.tv_discount:  //领取优惠券
				// The coupon popup exists only when the confirm response carried at least one
				// coupon; otherwise the tap is ignored.
				if (mDiscountPopup != null) {
					mDiscountPopup.showAtLocation(tvAddress, Gravity.BOTTOM, 0, 0);
				}
				break;
			case R.id.tv_discount_detail:
				if (mConfirmOrderBean == null) {
					ToastUtils.show(mContext, "数据异常，请稍后再试...");
					confirmOrder();
					return;
				}
				// The popup's own button submits the order with the same address check as the
				// bottom bar.
				mDiscountDetailPopup = new DiscountDetailPopup(mContext, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mDiscountDetailPopup.dismiss();
						if (mAddressBean == null) {
							ToastUtils.show(mContext, "请选择收货地址");
							return;
						}
						submitOrder();
					}
				});
				// Shows a deduction of "0" when the switch is off, matching the amount moneyChange
				// leaves out.
				String deduction = "0";
				if (isUserDeduction) {
					deduction = mDeductionMoney + "";
				}
				// The real price is taken from the displayed text with the currency sign stripped.
				// It therefore reflects the last moneyChange result, or "0" for sample orders.
				mDiscountDetailPopup.setData(mConfirmOrderBean.getGoodsTotal() + "", mFreight + "", mDiscountMoney + "",
						deduction + "", mConfirmOrderBean.getReductionMoney() + "", tvRealPrice.getText().toString().trim().replace("¥", "") + "",
						mConfirmOrderBean.getRebate() + "");
				mDiscountDetailPopup.showAtLocation(tvDiscountDetail, Gravity.BOTTOM, 0, 0);
				break;
			default:
				break;
		}
	}


	private void confirmOrder() {
		// Shows the loading dialog, then posts the confirm request. Cart ids take precedence
		// whenever mCarId is non-empty; otherwise the sku, quantity and activity id are sent.
		StyledDialogUtils.getInstance().loading(mContext);
		BaseOkHttpClient.Builder newBuild = BaseOkHttpClient.newBuilder();
		BaseOkHttpClient.Builder builder = newBuild.post().url(NetUrlUtils.ORDER_CONFIRM_SUBMIT);
		if (!StringUtils.isEmpty(mCarId)) {
			builder.addParam("cartIds", mCarId + "");
		} else {
			builder.addParam("skuId", mSpecId + "");
			builder.addParam("num", mNumber + "");
			builder.addParam("activityId", mOrderType + "");
		}

		builder.build().enqueue(mContext, new BaseCallBack<String>() {
			@Override
			public void onSuccess(String data, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				//获取商品列表
				mConfirmOrderBean = JSONUtils.jsonString2Bean(data, ConfirmOrderBean.class);
				// If parsing yields null, the dialog is dismissed and the screen is left
				// unchanged.
				if (mConfirmOrderBean != null) {
					//地址
					if ("0".equals(mConfirmOrderBean.getIsSupportDeliverGoods())) { //是否支持收货：0.否；1.是
						rlytAddress.setVisibility(View.GONE);
						rlytNoAddress.setVisibility(View.VISIBLE);
					} else {
						rlytAddress.setVisibility(View.VISIBLE);
						rlytNoAddress.setVisibility(View.GONE);
						// Preselects the server's default address when one is returned, so the
						// user can submit without opening the picker.
						if (mConfirmOrderBean.getAddress() != null) {
							mAddressBean = mConfirmOrderBean.getAddress();
							tvName.setText("收货人：" + mAddressBean.getReciverName());
							tvPhone.setText(mAddressBean.getReciverTelephone() + "");
							tvAddress.setText(mAddressBean.getAreap() + mAddressBean.getAreac() + mAddressBean.getAreax() + mAddressBean.getDetailedAddress());
							tvAddress.setVisibility(View.VISIBLE);
						}
					}
					//返利
					if (mConfirmOrderBean.getRebate() > 0) {
						tvReturnMoney.setText("赚钱¥" + mConfirmOrderBean.getRebate());
						tvReturnMoney.setVisibility(View.VISIBLE);
					} else {
						tvReturnMoney.setVisibility(View.GONE);
					}
					//可用积分
					tvPurpose.setText("¥" + ArithUtils.saveSecond(mConfirmOrderBean.getDeduction()));
					// The remaining deduction is the total minus the amount used now; for example,
					// a total of 30 with 10 used shows 20 left.
					tvSurplus.setText("剩余¥" + ArithUtils.saveSecond(ArithUtils.sub(mConfirmOrderBean.getDeductionTotal(), mConfirmOrderBean.getDeduction())) + ",可下次使用");
					mDeductionMoney = mConfirmOrderBean.getDeduction();
					//商品
					if (mConfirmOrderBean.getShopList() != null && mConfirmOrderBean.getShopList().size() > 0) {
						mBusinessAdapter.refreshList(mConfirmOrderBean.getShopList());
					}
					//运费
					mFreight = mConfirmOrderBean.getFreight() + "";
					tvFreight.setText("¥" + ArithUtils.saveSecond(mConfirmOrderBean.getFreight()));
					// Sample orders hide the coupon and deduction rows, show a price and discount
					// of 0, and skip moneyChange entirely.
					if ("1".equals(mIsSample)) { //样品，隐藏折扣介绍和优惠券
						rlDiscount.setVisibility(View.GONE);
						rlPurpose.setVisibility(View.GONE);
						tvDiscountDetail.setVisibility(View.GONE);
						tvRealPrice.setText("¥0");
						tvDiscountMoney.setText("合计优惠：¥" + "0");
					} else {
						rlDiscount.setVisibility(View.VISIBLE);
						rlPurpose.setVisibility(View.VISIBLE);
						//获取优惠券列表
						if (mConfirmOrderBean.getCouponList() != null && mConfirmOrderBean.getCouponList().size() > 0) {
							mDiscountPopup = new GoodsDiscountPopup(mContext, mConfirmOrderBean.getCouponList());
							tvDiscount.setText("请选择优惠卷");
							// The callback's money argument is not used. The coupon amount comes
							// back from getFreight as couponMoney, together with the updated
							// freight and deduction.
							mDiscountPopup.setmUseCallback(new GoodsDiscountPopup.SetUseCallback() {
								@Override
								public void selectCallback(double money, String id) {
									mDiscountPopup.dismiss();
									mDiscountId = id;
									//切换优惠券获取运费
									getFreight();
								}
							});
						} else {
							tvDiscount.setText("暂无可用优惠券");
						}
						moneyChange();
					}
				}
			}

			// Without confirm data nothing on the screen can be priced, so both failure paths
			// close the activity.
			@Override
			public void onError(int code, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				ToastUtils.show(mContext, "数据异常，请稍后再试");
				finish();
			}

			@Override
			public void onFailure(Call call, IOException e) {
				StyledDialogUtils.getInstance().dismissLoading();
				ToastUtils.show(mContext, "数据异常，请稍后再试");
				finish();
			}
		});
	}

	private void submitOrder() {
		// Assumes mAddressBean is non-null; both callers check this before calling.
		String content = edtExplain.getText().toString().trim();
		StyledDialogUtils.getInstance().loading(mContext);
		BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CREATE);
		builder.addParam("addressId", mAddressBean.getId() + "").addParam("buyerMessage", content + "");
		//可抵扣金额
		if (isUserDeduction) {
			builder.addParam("money", mDeductionMoney + "");
		}

		if ("2".equals(mType)) {
			builder.addParam("cartIds", mCarId + "");
		} else if ("1".equals(mType)) {
			builder.addParam("num", mNumber + "").addParam("skuId", mSpecId + "").addParam("activityId", mOrderType + "");
		}

		//优惠券id
		if (!StringUtils.isEmpty(mDiscountId)) {
			// Coupon and share ids are optional, while isSample and liveId are always sent,
			// possibly as "".
			builder.addParam("couponId", mDiscountId + "");
		}
		if (!StringUtils.isEmpty(mShareUserId)) {
			builder.addParam("shareUserId", mShareUserId + "");
		}
		builder.addParam("isSample", mIsSample + "");
		builder.addParam("liveId", mLiveId + "");
		builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
			@Override
			public void onSuccess(String data, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				toast(msg);
				// Sample orders skip payment, open the sample order list and close this screen.
				if ("1".equals(mIsSample)) {//样品(申请成功跳转订单列表)
					MyApplication.openActivity(mContext, SampleOrderListActivity.class);
					finish();
					return;
				}
				//生成订单成功去支付
				GenerateOrderBean bean = JSONUtils.jsonString2Bean(data, GenerateOrderBean.class);
				if (bean != null) {
					Bundle b = new Bundle();
					b.putString("orderId", bean.getOrderNo() + ""); //生成的订单号
					b.putString("orderMoney", bean.getPayMoney() + ""); //支付金额
					b.putString("isBalance", bean.getIsBalance() + ""); //是否抵扣
					b.putString("endTime", bean.getEndTime() + ""); //支付倒计时
					b.putString("activityId", mOrderType + ""); //活动ID
					b.putString("jumpType", "0");
					// Finishes the cart screen before opening the next one.
					AppManager.getInstance().finishActivity(ShoppingCartActivity.class);
					// A pay flag of 0 opens the zero-payment success page without the bundle; any
					// other value opens the payment page with the order number, amount, balance
					// flag, countdown end and activity id.
					if (bean.getPay() == 0) {//0元支付直接跳转支付成功
						MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
					} else {
						MyApplication.openActivity(mContext, PlayMoenyActivity.class, b);
					}
					finish();
				}

			}

			@Override
			public void onError(int code, String msg) {
				// Unlike a confirm failure, a submit failure keeps the screen open so the user can
				// try again.
				StyledDialogUtils.getInstance().dismissLoading();
				toast(msg);
			}

			@Override
			public void onFailure(Call call, IOException e) {
				ToastUtils.show(mContext, getString(R.string.toast_service_error));
				StyledDialogUtils.getInstance().dismissLoading();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Acts only on the address picker's OK result that carries an intent, then reprices,
		// because freight can depend on the address.
		if (requestCode == 101 && resultCode == RESULT_OK) {
			if (intent != null) {
				mAddressBean = (AddressBean) intent.getSerializableExtra("bean");
				getFreight();
			}
		}
	}

	//获取运费
	private void getFreight() {
		// Reprices the order for the current address and coupon. It sends addressId and couponId
		// only when they are present, plus the same item parameters as submitOrder.
		BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_FRIEGHT);
		if (mAddressBean != null) {
			builder.addParam("addressId", mAddressBean.getId() + "");
		}
		//优惠券id
		if (!StringUtils.isEmpty(mDiscountId)) {
			builder.addParam("couponId", mDiscountId + "");
		}
		if ("2".equals(mType)) {
			builder.addParam("cartIds", mCarId + "");
		} else if ("1".equals(mType)) {
			builder.addParam("num", mNumber + "").addParam("skuId", mSpecId + "").addParam("activityId", mOrderType + "");
		}
		builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
			@Override
			public void onSuccess(String data, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				try {
					// Any exception while reading the response, such as a null bean or an
					// unparsable number, is caught and printed, and values not yet updated keep
					// their previous state.
					UseDiscountBean useDiscountBean = JSONUtils.jsonString2Bean(data, UseDiscountBean.class);
					if ("0".equals(useDiscountBean.getIsSupportDeliverGoods())) { //不支持邮寄
						rlytAddress.setVisibility(View.GONE);
						rlytNoAddress.setVisibility(View.VISIBLE);
					} else {
						rlytAddress.setVisibility(View.VISIBLE);
						rlytNoAddress.setVisibility(View.GONE);
						if (mAddressBean != null) {
							tvName.setText(mAddressBean.getReciverName() + "");
							tvPhone.setText(mAddressBean.getReciverTelephone() + "");
							tvAddress.setText(mAddressBean.getAreap() + mAddressBean.getAreac() + mAddressBean.getAreax() + mAddressBean.getDetailedAddress());
							tvAddress.setVisibility(View.VISIBLE);
						}
					}
					// The server's freight replaces the earlier value and feeds the next
					// moneyChange.
					mFreight = useDiscountBean.getFreight();
					tvFreight.setText("¥" + ArithUtils.saveSecond(useDiscountBean.getFreight()));
					//可用积分
					mDeductionMoney = useDiscountBean.getDeduction();
					tvPurpose.setText("¥" + ArithUtils.saveSecond(mDeductionMoney));
					tvSurplus.setText("剩余¥" + ArithUtils.saveSecond(ArithUtils.sub(useDiscountBean.getDeductionTotal(), useDiscountBean.getDeduction())) + ",可下次使用");
					// Writes the new reduction and rebate into mConfirmOrderBean so that
					// moneyChange and the discount detail popup read the updated figures.
					mConfirmOrderBean.setReductionMoney(useDiscountBean.getReductionMoney());
					mConfirmOrderBean.setRebate(Double.parseDouble(useDiscountBean.getRebate()));
					// The coupon amount comes from the server rather than the popup, which keeps
					// it consistent with the repriced freight.
					mDiscountMoney = Double.parseDouble(useDiscountBean.getCouponMoney());
					//让各项金额变化
					moneyChange();
					// The rebate label is refreshed after the recompute, using the same rule as
					// confirmOrder: shown only when the rebate is positive.
					if (mConfirmOrderBean.getRebate() > 0) {
						tvReturnMoney.setText("赚钱¥" + mConfirmOrderBean.getRebate());
						tvReturnMoney.setVisibility(View.VISIBLE);
					} else {
						tvReturnMoney.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(int code, String msg) {
				StyledDialogUtils.getInstance().dismissLoading();
				toast(msg);
			}

			@Override
			public void onFailure(Call call, IOException e) {
				ToastUtils.show(mContext, getString(R.string.toast_service_error));
				StyledDialogUtils.getInstance().dismissLoading();
			}
		});
	}


	/**
	 * 获取规则
	 */
	private void getRule() {
		// Fetches the deduction-rules config entry with a GET request.
		StyledDialogUtils.getInstance().loading(mContext);
		BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RULE_INFO)
				.addParam("configName", "deductionRules").get().build()
				.enqueue(mContext, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						JSONObject object;
						try {
							object = new JSONObject(data);
							String rule = "";
							// An absent or null entry leaves the rule as "", which still opens the
							// viewer with empty content.
							if (object.has("deductionRules") && !object.isNull("deductionRules")) {
								rule = object.getString("deductionRules");
							}
							try {
								Bundle b = new Bundle();
								// The rule text is URL-decoded as UTF-8 and passed under the "url"
								// key, with isHtmlText set to true.
								b.putString("url", URLDecoder.decode(rule,"UTF-8"));
								b.putString("title", "抵扣规定");
								b.putBoolean("isHtmlText", true);
								MyApplication.openActivity(mContext, NormalWebViewActivity.class, b);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onError(int code, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext, msg);
					}

					@Override
					public void onFailure(Call call, IOException e) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext, getString(R.string.toast_service_error));
					}
				});

	}

}

/*
 * Builds the absolute HTTP endpoint and page addresses the app calls, and turns stored image names
 * into loadable URLs. One base address is read once from the mangodiary.baseurl system property,
 * falling back to a built-in host. Every other address in the class is that base plus a relative
 * path, evaluated in declaration order during class initialization. Callers read the public static
 * strings directly. createPhotoUrl is the only method and does not use the base: it prefixes bare
 * image names with a fixed storage host.
 */
package com.ixvera.mangodiary.api;

import com.ixvera.commoncore.utils.StringUtils;

/**
 * Holds no instance state; every member is static, so the class works as a namespace and nothing
 * needs constructing. The string fields are public and, apart from VIDEO_SHARE_QR_CODE, not final,
 * so any code can replace an address at run time, and every later reader in the same process sees
 * the new value.
 */
public class NetUrlUtils {

    public static String  BASEURL = System.getProperty("mangodiary.baseurl", "https://api.example/shop-boot/");
    
    //注册协议
    public static String REGISTER_AGREE = BASEURL+"view/xy.html";
    //注册隐私
    public static String REGISTER_PRIVATE = BASEURL+"view/policy.html";
    //申请开店协议
    public static String APPLY_SHOP = BASEURL+"view/merchant.html";
    
    /**
     * Like the three agreement addresses above, this names an HTML page under view/ rather than an
     * api/v1 endpoint.
     */
    public static String LIVE_AGREE = BASEURL+"view/live.html";
    
    
    //获取introduce顶部背景图
    public static String IMG_TOP_BG=BASEURL+"api/v1/activity/queryImageByActivityId";
    //发送短信验证码
    public static String SEND_MESSAGE=BASEURL+"api/v1/sms/testSend";
    //上传图片
    public static String UPLOAD_PHOTO=BASEURL+"api/v1/common/multipleUploadLocal";
      /**
       * Uses the api/v1 prefix that every request address in this class shares; only the view/
       * addresses above lack it.
       */
      public static String GET_TENGXUN_SIGN = BASEURL+"api/v1/autograph/queryAutograph";
    
    
    
    
    
    
    
    //获取规则说明
    public static String GET_RULE_INFO=BASEURL+"api/v1/instruction/queryRule";

    //取消账号
    public static String CANCELLATION=BASEURL+"api/v1/user/updateCancel";

    //检测升级
    public static String GET_VERSION=BASEURL+"api/v1/app/version/queryLastVersion";

    //用户密码登录
    public static String LOGIN_PWD=BASEURL+"api/v1/user/login";
    //用户验证码登录
    public static String LOGIN_CODE=BASEURL+"api/v1/user/mobileLogin";
    //用户注册
    public static String LOGIN_REGISTER=BASEURL+"api/v1/user/register";
    //检测手机号码是否存在
    public static String LOGIN_CHECK_PHONE=BASEURL+"api/v1/user/isExistMobile";
    //忘记密码
    public static String LOGIN_FORGET=BASEURL+"api/v1/user/forgetPwd";
    //3方登录时验证第三方登录
    public static String LOGIN_THIRD=BASEURL+"api/v1/user/mobileThirdLogin";
    //三方登录绑定手机号
    public static String LOGIN_BIND_PHONE=BASEURL+"api/v1/user/bindOpenId";

    //获取用户信息
    public static String MINE_PERSON_DATA =BASEURL+ "api/v1/user/queryUser";
    //更新用户信息
    public static String MINE_UPDATE_DATA =BASEURL+ "api/v1/user/profile";
    //意见投诉
    public static String MINE_FEEDBACK =BASEURL+ "api/v1/feedback/addFeedback";
    //添加地址
    public static String MINE_ADD_ADDRESS =BASEURL+  "api/v1/address/addAddress";
    //获取地址信息
    public static String MINE_ADDRESS_RLV =BASEURL+ "api/v1/address/queryAddress";
    //编辑地址
    public static String MINE_ADDRESS_Modification =BASEURL+ "api/v1/address/editAddress";
    //设置默认收货地址
    public static String MINE_ADDRESS_DEFAULT =BASEURL+"api/v1/address/editDefaultAddress";
    //删除收货地址
    public static String MINE_ADDRESS_DELETE =BASEURL+"api/v1/address/deleteAddress";
    //关于我们
    public static String MINE_ABOUT =BASEURL+"api/v1/instruction/queryVersion";
    //实名认证
    public static String MINE_REAL_NAME = BASEURL+"api/v1/user/RealNameAuthentication";
    //设置支付密码
    public static String MINE_PAY_PWD = BASEURL+"api/v1/account/setPayPassword";
    //更改登录密码
    public static String MINE_LOGIN_PWD = BASEURL+"api/v1/user/resetPwd";
    //验证旧手机绑定验证码是否正确
    public static String MINE_ALTER_PHONE = BASEURL+"api/v1/user/verifyMobile";
    //验证新手机是否被其他用户绑定过
    public static String MINE_NEW_PHONE = BASEURL+"api/v1/user/changeMobile";
    //关于我们
    public static String MINE_ABOUTUS = BASEURL+"api/v1/instruction/queryAboutUs";
    //收藏列表
    public static String MINE_COLLECTION_LIST = BASEURL+"api/v1/collection/list";
    //删除收藏
    public static String MINE_DELETE_COLLECTION = BASEURL+"api/v1/collection/batchDelete";
    //关注列表
    public static String MINE_CONCERN_LIST = BASEURL+"api/v1/user/focus/list";
    //关注与取消关注
    public static String MINE_ADD_CONCERN = BASEURL+"api/v1/user/focus/addOrCancel";
    //删除关注
    public static String MINE_DELETE_CONCERN = BASEURL+"api/v1/user/focus/batchDelete";
    //账户余额
    public static String MINE_ACCOUNT_MONEY = BASEURL+"api/v1/order/queryBalance";
    //申请开店
    public static String MINE_APPLY_SHOP = BASEURL+"api/v1/shopapply/add";
    //足迹列表
    public static String MINE_FOOTER_LIST = BASEURL+"api/v1/goodsBrowse/list";
    //删除足迹
    public static String MINE_DELETE_FOOTER = BASEURL+"api/v1/goodsBrowse/deleteBatch";
    //申请提现
    public static String MINE_APPLY_WITHDRAW = BASEURL+"api/v1/withdraw/withdrawApply";
    //申请成功后收入
    public static String MINE_APPLY_SUCCESS = BASEURL+"api/v1/withdraw/withdrawData";
    //猜你喜欢
    public static String MINE_GUESS_LIKE = BASEURL+"api/v1/goods/queryLikeGoodsList";
    //联系我们
    public static String MINE_CONNECTION_WE = BASEURL+"api/v1/instruction/queryContactUs";
    //我的收藏数量
    public static String MINE_TYPE_COUNT = BASEURL+"api/v1/collection/queryCount";
    //我的优惠券列表
    public static String MINE_DISCOUNT_LIST = BASEURL+"api/v1/coupon/list";

    //我的积分列表
    public static String MINE_INTEGRAL_LIST = BASEURL+"api/v1/pointsCard/list";
   //我的邀请List
    public static String MINE_MY_INVITATION = BASEURL+"api/v1/userExtension/myTeam";

    //我的邀请码
    public static String MINE_INVITATION_CODE = BASEURL+"api/v1/userExtension/myExtension";

   //打开的红包列表
    public static String MINE_OPEN_RED_PACK = BASEURL+"api/v1/envelopesDetail/list";

    //拆开的红包列表
    public static String MINE_OPEN_RED_LIST = BASEURL+"api/v1/envelopes/list";

    //我的资产
    public static String MINE_ASSETS = BASEURL+"api/v1/user/myAsset";

    // 提现账户余额明细
    public static String MINE_ACCOUNT_LIST = BASEURL+"api/v1/accountBill/queryAccountBillDetailById";

    //淘金中心列表
    public static String MINE_DEDUCTION_LIST = BASEURL+"api/v1/deduction/queryDeductionMoney";

    //绑定微信提现
    public static String MINE_BIND_WX_WITHDRAW = BASEURL+"api/v1/user/bindWX";

    //删除红包
    public static String MINE_DELETE_RED_PACKET = BASEURL+"api/v1/envelopes/deleteALL";

    //领取任务红包
    public static String MINE_RECEIVER_RED_PACKET = BASEURL+"api/v1/index/getNewRedCoupon";

    //热点我的发布[海报视频]列表
    public static String HOT_MY_PUBLIC_VIDEO_LIST = BASEURL+"api/v1/video/queryVideoByUserId";

    //热点上部分待加入和已加入
    public static String HOT_UP_VIDEO_LIST = BASEURL+"api/v1/video/queryPopularList";

    //获取视频信息
    public static String HOT_VIDEO_UP_INFO = BASEURL+"api/v1/video/queryExtension";

    //获取视频信息
    public static String HOT_VIDEO_DOWN_INFO = BASEURL+"api/v1/video/extensionPage";

    //删除视频
    public static String HOT_VIDEO_DELETE = BASEURL+"api/v1/video/deleteByVideoIds";

    //余额支付
    public static String HOT_VIDEO_BALANCE_PAY = BASEURL+"api/v1/orderVideo/balancePay";

    //微信支付视频
    public static String HOT_VIDEO_WX_PAY = BASEURL+"api/v1/video/extensionPay";

    //首页轮播图
    public static String HOME_BANNER_LIST = BASEURL+"api/v1/banner/list";

    //首页顶部导航列表
    public static String HOME_MENU_LIST = BASEURL+"api/v1/menu/queryMenuList";


    //首页顶部分类
    public static String HOME_TOP_CLASSIFY=BASEURL+"api/v1/goodsCategory/queryHomeCategory";
    //首页商品分类
    public static String HOME_RECOMMEND_GOODS_LIST=BASEURL+"api/v1/goods/queryByCategoryId";

    //首页分类底部名称
    public static String HOME_TYPE_CLASSIFY=BASEURL+"api/v1/goodsCategory/queryCategory";

    //通过配置名查询专题
    public static String QUERY_CONFIG_NAME=BASEURL+"api/v1/instruction/queryByConfigName";

    //首页模糊查询
    public static String HOME_SEARCH=BASEURL+"api/v1/goods/queryByKeywords";
    //首页店铺模糊查询
    public static String HOME_SEARCH_SHOP=BASEURL+"api/v1/shop/queryByKeywords";

    //首页购物车数量
    public static String HOME_CAR_UNREAD_NUMBER=BASEURL+"api/v1/message/unreadAndCartCount";

    //首页搜索热点
    public static String HOME_SEARCH_HOT=BASEURL+"api/v1/hotSearch/list";

    //首页搜索热点点击
    public static  String HOME_SEARCH_HOT_RESULT=BASEURL+"api/v1/hotSearch/clickHotSearch";

    //首页上部分
    public static  String HOME_UPPER_PART=BASEURL+"api/v1/index/queryIndex";

    //首页下部分分类
    public static  String HOME_LOWER_PART=BASEURL+"api/v1/index/queryIndexList";

    //首页走马灯
    public static  String HOME_HORSE_LAMP=BASEURL+"api/v1/index/queryIndexBarrageInfoList";



    //首页列表广告
    public static  String HOME_ADVER_LIST=BASEURL+"api/v1/advertiseInfo/advertiseInfo";

    //首页广告商品详情
    public static  String HOME_ADVER_GOODS_LIST=BASEURL+"api/v1/advertiseInfo/advertiseGoods";

    // ---------- 货源 ----------
    //货源包邮
    public static  String KONG_FREE_SHIPPING=BASEURL+"api/v1/activity/queryActivityDailySaleList";

    //货源好物
    public static  String KONG_GOOD_PRODUCTS=BASEURL+"api/v1/dailyGoodProduct/list";

    //货源酒水列表
    public static  String KONG_ALCOHOL_LIST=BASEURL+"api/v1/activity/queryActivityGuizhouSauceWine";
    //货源快抢标题
    public static  String KONG_LIMIT_TIME_TITLE=BASEURL+"api/v1/seckillTime/list";

    //货源快抢商品
    public static  String KONG_LIMIT_GOODS_LIST=BASEURL+"api/v1/seckill/queryseckillList";

    //货源每日特惠
    public static  String KONG_DAY_SPECIAL_LIST=BASEURL+"api/v1/everydaySpecials/list";

    //货源新人还现金
    public static  String KONG_NEW_PEOPLE_RETURN=BASEURL+"api/v1/fullRefund/fullRefundGoodsList";

    //货源新人还现金规格详情
    public static  String KONG_RETURN_GOODS_SKU=BASEURL+"api/v1/fullRefund/fullRefundGoods";

    //货源 今日上新
    public static  String KONG_TOADY_NEW_LIST=BASEURL+"api/v1/todayNews/queryTodayNewsGoodsList";

    //货源帮农标题
    public static  String KONG_HELP_FARMERS_TITLE=BASEURL+"api/v1/helpFarmer/categoryList";

    //货源帮农商品列表
    public static  String KONG_HELP_FARMERS_GOODS_LIST=BASEURL+"api/v1/helpFarmer/helpFarmerGoodsList";

    //货源领零元购商品
    public static  String KONG_ZERO_GOODS_LIST=BASEURL+"api/v1/zeroMoneyGetGoods/newList";

    //货源领零元购sku
    public static  String KONG_ZERO_GOODS_SKU=BASEURL+"api/v1/zeroMoneyGetGoods/confirm";

    //货源领零元购提交
    public static  String KONG_ZERO_GOODS_ORDER=BASEURL+"api/v1/zeroMoneyGetGoods/submit";

    //货源领零元购记录
    public static  String KONG_ZERO_DETAIL=BASEURL+"api/v1/zeroMoneyGetGoods/myListDetail";

    //货源网红榜
    public static  String KONG_INTERNET_RED_LIST=BASEURL+"api/v1/video/queryNetRedList";

    //货源秒杀提醒
    public static  String KONG_SECKILL_WORN=BASEURL+"api/v1/seckill/remind";


    //专题分类
    public static  String ACTIVITY_CATEGORY=BASEURL+"api/v1/goods/activityCategory";

    //通过专题查询商品
    public static  String ACTIVITY_GOODS_LIST=BASEURL+"api/v1/goods/activityGoodsList";



    //货源超品首页
    public static  String KONG_SUPER_UP_INFO=BASEURL+"api/v1/chaopin/queryCpIndex";

    //货源超品首页分类内容
    public static  String KONG_SUPER_THIRD_CLASSIFY=BASEURL+"api/v1/chaopin/queryCPCategorys";

    //货源超品首页下部分内容
    public static  String KONG_SUPER_DOWN_INFO_LIST=BASEURL+"api/v1/chaopin/queryCpIndexList";

    //超品分类商品列表
    public static  String KONG_SUPER_CLASSIFY_GOODS_LIST=BASEURL+"api/v1/chaopin/queryByCategoryIdAndShop";

    //货源搜索热点
    public static  String SEARCH_HOT=BASEURL+"api/v1/hotSearch/hotSearchList";

    //商品详情评价统计
    public static  String GOODS_DETAIL_EVALUATE=BASEURL+"api/v1/evaluate/queryEvaluateList";


    //获得商品详情
    public static  String GOODS_DETAIL_DATA=BASEURL+"api/v1/goods/queryGoodsById";

    //评价列表
    public static  String GOODS_EVALUATE_LIST=BASEURL+"api/v1/evaluate/queryEvaluateList";

    //添加或取消收藏
    public static  String GOODS_ADD_COLLECTION=BASEURL+"api/v1/collection/addOrCancel";

     //分享二维码
    public static  String GOODS_SHARE_QR_CODE=BASEURL+"api/v1/qrcode/queryShare";

//店铺详情
    public static  String SHOP_DETAIL=BASEURL+"api/v1/shop/queryById";

    //获取店铺可领的优惠券
    public static  String SHOP_DISCOUNT_LIST=BASEURL+"api/v1/coupon/getCouponsList";

    /**
     * Paired with SHOP_DISCOUNT_LIST just above: both sit under api/v1/coupon, the first for
     * listing what a shop offers and this one for the addCouponsById path.
     */
    public static  String SHOP_RECEIVER_DISCOUNT=BASEURL+"api/v1/coupon/addCouponsById";

    //店铺信息
    public static  String SHOP_MY_DATA=BASEURL+"api/v1/shop/queryShopInfoByUserId1";
   //店铺账户统计
    public static  String SHOP_MY_INFO=BASEURL+"api/v1/user/queryUserTotal";

    //获取商家分类
    public static  String GET_SHOP_CLASSIFY=BASEURL+"api/v1/shopapply/getShopQc";

    //订单
    //创建订单
    public static  String ORDER_CREATE=BASEURL+"api/v1/order/add";
    //我的订单列表
    public static  String ORDER_MY_LIST=BASEURL+"api/v1/order/list";

    //购物车列表
    public static  String ORDER_CAR_LIST=BASEURL+"api/v1/cart/list";

    //通过订单ID查询
    public static  String ORDER_DETAIL=BASEURL+"api/v1/order/queryByOrderId";

    //确认收货
    public static  String ORDER_CONFRIM_RECEIPT=BASEURL+"api/v1/order/chargeGoods";


    //退回店铺
    public static  String ORDER_BACKTOSHOP=BASEURL+"api/v1/order/backtoshop";


    //删除订单
    public static  String ORDER_DELETE=BASEURL+"api/v1/order/delete";
    //再次购买
    public static  String ORDER_REPURCHASE=BASEURL+"api/v1/order/buyAgain";


    //加减购物车商品
    public static  String ORDER_ADD_CAR=BASEURL+"api/v1/cart/add";

    //今日主厨
    public static  String CHIEF_SELECTOR=BASEURL+"api/v1/chiefscreen/list";
    // 退款列表
    public static  String ORDER_REFOUND_LIST=BASEURL+"api/v1/orderGoods/returnOrderList";
    //申请退款
    public static  String ORDER_APPLY_REFOUND=BASEURL+"api/v1/orderGoods/returnOrder";

    //获取订单提现资金
    public static  String ORDER_DEDUCTION=BASEURL+"api/v1/instruction/queryDeduction";

    //立即支付
    public static  String ORDER_PAY=BASEURL+"api/v1/order/pay";

    //余额充值
    public static  String BALANCE_RECHARGE=BASEURL+"api/v1/user/balanceRecharge";


    //余额支付
    public static  String ORDER_BALANCE_PAY=BASEURL+"api/v1/order/balancePay";


    //确认订单商品信息
    public static  String ORDER_CONFIRM_SUBMIT=BASEURL+"api/v1/order/confirm";


    //取消未支付订单
    public static  String ORDER_CANCEL_NO_PAY=BASEURL+"api/v1/order/cancel";

    //取消原因列表
    public static  String ORDER_CANCEL_REASON_LIST=BASEURL+"api/v1/dict/queryListByCode";

    //取消退款
    public static  String ORDER_CANCEL_REFOUND=BASEURL+"api/v1/orderGoods/cancelReturnOrder";

    //物流信息
    public static  String ORDER_LOGISTICS_DATA=BASEURL+"api/v1/express/query";


    //提交评价
    public static  String ORDER_GOODS_EVALUATE=BASEURL+"api/v1/evaluate/ReleaseEvaluate";

    //编辑购物车信息
    public static  String ORDER_CAR_EDITOR=BASEURL+"api/v1/cart/edit";

    //删除购物车信息
    public static  String ORDER_CAR_DELETE=BASEURL+"api/v1/cart/deleteBatch";

    //退款详情
    public static  String ORDER_REFUND_DETAIL=BASEURL+"api/v1/order/refundDetails";
    //重新确认运费
    public static  String ORDER_FRIEGHT=BASEURL+"api/v1/order/confirmChangeAddress";

    //支付成功后优惠券结算
    public static  String ORDER_SUCCESS_COMPLETE=BASEURL+"api/v1/envelopes/detail";

    //获取支付方式
    public static  String ORDER_PAY_WAY=BASEURL+"api/v1/order/getPayType";

    //热点列表
    public static  String VIDEO_HOME_LIST=BASEURL+"api/v1/video/queryVideoList";

    //视频详情
    public static  String VIDEO_DETAIL_INFO=BASEURL+"api/v1/video/queryVideoDetail";

    //视频关联商品
    public static  String VIDEO_UPLOAD_GOODS=BASEURL+"api/v1/video/videoUploadCallback";

    //上传视频之后查询状态
    public static  String VIDEO_UPLOAD_STATE_INFO=BASEURL+"api/v1/video/queryVideoState";

    //查看用户主页
    public static  String VIDEO_USER_HOME=BASEURL+"api/v1/video/videUserIndex";

    //关注与取消关注
    public static  String VIDEO_ANCHOR_CONCERN=BASEURL+"api/v1/video/doAttention1";

    //点赞
    public static  String VIDEO_PRAISE=BASEURL+"api/v1/video/doLike";

    //评论列表
    public static  String VIDEO_EVALUATE_LIST=BASEURL+"api/v1/video/queryVideoDisscus";
    //提交评论
    public static  String VIDEO_EVALUATE_SUBMIT=BASEURL+"api/v1/video/doDiscuss";

    //视频分享
    public static  String VIDEO_SHARE=BASEURL+"api/v1/video/doShare";

    //视频用户数据
    public static  String VIDEO_USER_DATA=BASEURL+"api/v1/video/queryIndexMessage";
    //视频非参数列表
    public static  String VIDEO_DETAIL_DATA=BASEURL+"api/v1/video/queryIndexVideoList";

    //取消关注
    public static  String VIDEO_CONCERN_CANCEL=BASEURL+"api/v1/video/doNotAttention";

    //响应评论
    public static  String VIDEO_RESPONSE_COMMENT=BASEURL+"api/v1/video/queryVideoDisscusLevel";


    //视频详情列表
    public static  String VIDEO_DETAIL_LIST=BASEURL+"api/v1/video/queryVideoDetailList";

    //增加播放量
    public static  String VIDEO_ADD_PLAY_NUM=BASEURL+"api/v1/video/addPlayNum";


    //赚钱数据
    public static  String MONEY_HOME_DATA=BASEURL+"api/v1/earned/data";

    //赚钱商品列表
    public static  String MONEY_GOODS_LIST=BASEURL+"api/v1/earned/list";

     //收集卡数据
    public static  String MONEY_COLLECTION_CARD=BASEURL+"api/v1/cardActivity/data";


    //兑换商品
    public static  String MONEY_CALL_GOOD=BASEURL+"api/v1/cardActivity/conversion";

    //领取赚钱卡
    public static  String MONEY_PUMPING_CARD=BASEURL+"api/v1/cardActivity/getCard";

    //获取消息列表
    public static  String MESSAGE_LIST=BASEURL+"api/v1/message/list";


    //更改消息状态
    public static  String MESSAGE_CHANGE_STATUE=BASEURL+"api/v1/message/read";

    //消息型列表
    public static  String MESSAGE_TYPE_LIST=BASEURL+"api/v1/message/listByType";

    //删除消息
    public static  String MESSAGE_DELETE_ID=BASEURL+"api/v1/message/delete";

    //消息视频数据
    public static  String MESSAGE_VIDEO_LIST=BASEURL+"api/v1/message/videoList";

    //获取聊天对象数据
    public static  String MESSAGE_IM_USER_INFO=BASEURL+"api/v1/shop/queryByHxId";



    //支付店铺保证金
    public static  String ADD_DEPOSIT=BASEURL+"api/v1/shopapply/payBzj";

    //添加举报
    public static  String ADD_REPORT=BASEURL+"api/v1/report/postReport";

    //查询失败店铺信息
    public static  String ADD_FAILE_INFO=BASEURL+"api/v1/shopapply/getShopApplyInfo";



    //我的积分明细
    public static  String INTEGRAL_INCOME_LIST=BASEURL+"api/v1/userPoints/list";


    //我的积分总额
    public static  String INTEGRAL_USER=BASEURL+"api/v1/userPoints/queryTotalAmount";

    //积分商品列表
    public static  String INTEGRAL_GOODS_LIST=BASEURL+"api/v1/goods/pointsPage";

    //积分商品兑换记录
    public static  String INTEGRAL_ORDER_LIST=BASEURL+"api/v1/order/exchangeScoreOrder";

    /**
     * Holds exactly the same address as INTEGRAL_ORDER_LIST above, order/exchangeScoreOrder. The
     * two are separate fields, so reassigning one at run time does not change the other. Code
     * reading either name reaches the same endpoint only while both keep their initial values.
     */
    public static  String INTEGRAL_EXCHANGE_RECORD=BASEURL+"api/v1/order/exchangeScoreOrder";

    //积分商品详情
    public static  String INTEGRAL_GOODS_DETAIL=BASEURL+"api/v1/goods/pointsDetail";

    //积分商品确认订单
    public static  String INTEGRAL_CONFIRM_ORDER=BASEURL+"api/v1/order/scoreConfirm";

    //创建积分订单
    public static  String INTEGRAL_CREATE_ORDER=BASEURL+"api/v1/order/addScore";

     //积分商品支付
    public static  String INTEGRAL_PAY=BASEURL+"api/v1/order/scorePay";
    //兑换积分码商品
    public static  String INTEGRAL_EXCHANGE_CODE=BASEURL+"api/v1/pointsCard/exChangeCard";



    //论坛分类
    public static  String FORUM_CLASSIFY=BASEURL+"api/v1/forumClassify/list";
    //论坛首页
    public static  String FORUM_HOME=BASEURL+"api/v1/forum/page";

    //论坛详情
    public static  String FORUM_DETAIL=BASEURL+"api/v1/forum/queryById";

    //论坛主题点赞
    public static  String FORUM_SHARE=BASEURL+"api/v1/forum/addOrCancleForumMiddle";

    //评论话题
    public static  String FORUM_ADD_COMMENT=BASEURL+"api/v1/forumComment/commentArticle";

    //评论列表 commentPage
    public static  String FORUM_COMMENT_LIST=BASEURL+"api/v1/forumComment/commentPage";

     //评论列表详情 queryCommentChilds
    public static  String FORUM_COMMENT_DETAIL=BASEURL+"api/v1/forumComment/queryCommentChilds";





    /**
     * The live-room constants from here through LIVE_ENTER all sit under api/v1/live and differ
     * only in the final path segment. They cover listing rooms, creating, starting and ending a
     * live session, and managing the goods attached to a room.
     */
    public static  String LIVE_LIST=BASEURL+"api/v1/live/liveList";

    public static  String LIVE_CREATE=BASEURL+"api/v1/live/createLive";

    /**
     * LIVE_ADD_GOODS and LIVE_DELETE_GOODS are separate add and delete paths that go with
     * LIVE_GOODS_LIST. This differs from RECOMMEND_ADD_OR_DEL, where a single path covers both
     * directions.
     */
    public static  String LIVE_ADD_GOODS=BASEURL+"api/v1/live/addGoodsToLiveRoom";

    /**
     * LIVE_START maps to startLive and LIVE_CLOSE maps to endLive, so the server path words differ
     * from the constant names. When tracing a server call, search by path rather than by field
     * name.
     */
    public static  String LIVE_START=BASEURL+"api/v1/live/startLive";

    public static  String LIVE_CLOSE=BASEURL+"api/v1/live/endLive";

    public static  String LIVE_GOODS_LIST=BASEURL+"api/v1/live/liveGoodsList";

    public static  String LIVE_DELETE_GOODS=BASEURL+"api/v1/live/deleteLiveGoods";

    /**
     * Unlike its neighbours, this field name has no LIVE_ prefix, yet it still resolves under
     * api/v1/live like them.
     */
    public static  String RECOMMEND_ADD_OR_DEL=BASEURL+"api/v1/live/recommendAddOrDel";

    /**
     * Uses live/goodsList, a different path from live/liveGoodsList held by LIVE_GOODS_LIST a few
     * fields up, so the two names are not interchangeable.
     */
    public static  String LIVE_ONGOING_GOODS_LIST=BASEURL+"api/v1/live/goodsList";

    /**
     * Goes the other way from LIVE_GOODS_LIST: the path queryLiveByGoodsId looks rooms up from a
     * goods id instead of goods from a room.
     */
    public static  String LIVE_GOODS_ROOM_LIST=BASEURL+"api/v1/live/queryLiveByGoodsId";

    public static  String LIVE_ENTER=BASEURL+"api/v1/live/queryGroupLiveById";

    /**
     * Resolves to report/postReport, the same address as ADD_REPORT earlier. Reports from a live
     * room therefore go to the shared report endpoint rather than to a path under api/v1/live.
     */
    public static  String LIVE_REPORT=BASEURL+"api/v1/report/postReport";


    /**
     * The chief-related constants that follow are split across three server areas. The rule text
     * comes from instruction, as GET_RULE_INFO and QUERY_CONFIG_NAME do. The application, message
     * and deposit calls go under user, and the two goods lists go under goods.
     */
    public static  String QUERY_CHIEF_RULE=BASEURL+"api/v1/instruction/queryChiefRule";
    public static  String APPLY_CHIEF=BASEURL+"api/v1/user/applyChief";
    public static  String QUERY_CHIEF_MSG=BASEURL+"api/v1/user/queryChiefMsg";
    /**
     * GIVE_DEPOSIT_MONEY points at giveDepositMoney, while GIVE_DEPOSIT_MONEY_TEST further down
     * points at a separate testGiveDeposit path. Choosing between the two decides which server
     * handler is hit.
     */
    public static  String GIVE_DEPOSIT_MONEY=BASEURL+"api/v1/user/giveDepositMoney";
    public static  String DEPOSIT_DETAIL=BASEURL+"api/v1/user/depositDetail";
    /**
     * CHIEF_RECOMMEND_LIST points at goods/niceGoodsList, a path with no chief in it, so the
     * constant name is the only link between that path and this group.
     */
    public static  String CHIEF_GOODS_LIST=BASEURL+"api/v1/goods/chiefGoodsList";
    public static  String CHIEF_RECOMMEND_LIST=BASEURL+"api/v1/goods/niceGoodsList";
    /**
     * The deposit refund request goes through depositBackApply, and DEPOSIT_DETAIL points at
     * depositDetail; both are under api/v1/user.
     */
    public static  String DEPOSIT_BACK_APPLY=BASEURL+"api/v1/user/depositBackApply";

    //测试缴纳保证金
    public static  String GIVE_DEPOSIT_MONEY_TEST = BASEURL+"api/v1/user/testGiveDeposit";
    //分享视频
    public static  final String VIDEO_SHARE_QR_CODE = BASEURL+"api/v1/qrcode/queryShareVideoOrForum";



    /**
     * Returns an image address from either a full URL or a bare storage name. The three branches
     * are checked in order: empty input gives an empty string, anything starting with http is
     * returned unchanged, and anything else gets the fixed storage host prepended. That host is
     * written into the method and does not follow BASEURL or the mangodiary.baseurl property.
     */
    public static String createPhotoUrl(String name){
        // Emptiness is decided by the shared StringUtils helper. In that case the method returns
        // an empty string rather than null, so callers always get a String back from this branch.
        if (StringUtils.isEmpty(name)){
            return "";
        }
        if (name.startsWith("http")){
            return name;
        }
        return "https://oss.example/"+name;
    }



}

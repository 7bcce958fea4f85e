/*
 * Holds the network addresses the app talks to, all as public static final String constants used
 * by its HTTP calls. Almost every endpoint is built by appending a route such as
 * "/ApiV2/Index/login" to SERVER, so the backend host, entry script and route parameter live in
 * exactly one place. WEB_MAIN and IMG_MAIN are standalone base hosts, and the geocoding address is
 * a complete external URL that does not use SERVER. Every field is initialized only from literals
 * and other constants, so each is a compile-time constant: the Java compiler copies the final text
 * into each class that reads it. After editing a value here, the classes that use it must be
 * recompiled too, or they keep the old address. Nothing here holds state, and it needs no setup or
 * call order, since the class has only static constants.
 */
package com.evdadex.ycmj.constant;

/**
 * @ClassName : ApiService
 * @Describe : 接口service层
 */
public class ApiService {

    public static final String SERVER = "https://api.app.example/index.php?s=";

    public static final String WEB_MAIN = "https://m.app.example";
    /**
     * Base host for image files, separate from both the API and web hosts, so images can be served
     * from a different domain without touching the endpoint routes. Like WEB_MAIN it has no
     * trailing slash, so the image path joined to it must begin with "/". Because it is a
     * compile-time constant, code that builds image links from it also needs recompiling when this
     * value changes.
     */
    public static final String IMG_MAIN = "https://images.app.example";


    // 定位的高德地图接口
    public static final String URL_GET_LOCATION = " https://restapi.amap.com/v3/geocode/geo";

    // 首页的轮播图
    public static final String URL_GET_ADVERT_ = SERVER + "/ApiV2/Advert/getAdvert";

    // 获取协议
    public static final String URL_GET_PROTOCOL = SERVER + "/ApiV2/Default/getSetUp";

    //获取城市
    public static final String URL_GET_CITY = SERVER + "/ApiV2/Default/getRegionByname";

    // 获取地区的id
    public static final String URL_GET_REGION_ID = SERVER + "/ApiV2/Default/getRegionId";

    // 获取地区
    public static final String URL_GET_CHILD_AREA = SERVER + "/ApiV2/Default/getregion";

    //获取所有的行政区
    public static final String URL_ALL_AREA = SERVER + "/ApiV2/Default/getarea";

    // 获取推荐的文章
    public static final String URL_RECOMMENT_ARTICLE_LIST = SERVER + "/ApiV2/Article/getCityRecommendList";


    // 查询服务商的类型
    public static final String URL_SERVICE_PROVIDER_TYPE = SERVER + "/ApiV2/Facilitator/getCat";
    // 查询服务商的服务类型
    public static final String URL_SERVICE_PROVIDER_SERVICE_TYPE = SERVER + "/ApiV2/Facilitator/getService";
    // 查询服务商的擅长
    public static final String URL_SERVICE_PROVIDER_GOOD_FIELD = SERVER + "/ApiV2/Facilitator/getTag";
    // 附近的服务商
    public static final String URL_NEAR_SERVICE_PROVIDER_LIST = SERVER + "/ApiV2/Facilitator/getNearbyFacilitator";
    // 服务商列表
    public static final String URL_SERVICE_PROVIDER_LIST = SERVER + "/ApiV2/Facilitator/getlist";
    // 服务商详情
    public static final String URL_SERVICE_PROVIDER_DETAIL = SERVER + "/ApiV2/Facilitator/getModify";
    // 入驻服务商
    public static final String URL_SERVICE_IN = SERVER + "/ApiV2/Facilitator/addFacilitator";
    // 修改服务商资料
    public static final String URL_SERVICE_IN_EDIT = SERVER + "/ApiV2/Facilitator/modifyFacilitator";
    // 置顶时间
    public static final String URL_TOP_SERVICE_EXPIRATION_TIME = SERVER + "/ApiV2/Facilitator/getStickTime";


    // 分销商登录
    public static final String URL_LOGIN = SERVER + "/ApiV2/Index/login";
    // 用户引导阿里一键登录
    public static final String URL_ALI_QUICK_LOGIN = SERVER + "/ApiV2/Alilogin/GetMobile";
    // jg极光一键登录
    public static final String URL_QUICK_LOGIN = SERVER + "/ApiV2/Index/jgLoign";
    // 第三方登录
    public static final String URL_THIRD_LOGIN = SERVER + "/ApiV2/Index/thirdlogin";
    // 分销商注册
    public static final String URL_REGISTER = SERVER + "/ApiV2/Index/register";
    // 分销商个人信息
    public static final String URL_PERSON_INFO = SERVER + "/ApiV2/Index/getUserHomepage";
    // 获取用户信息
    public static final String URL_USER_INFO = SERVER + "/ApiV2/Index/getUserInfo";
    // 获取配置的图片信息
    public static final String URL_GET_CONFIG_IMAGE = SERVER + "/ApiV2/modify/getImageInfo";
    // 个人中心获取未处理的订单的数量
    public static final String URL_GET_ORDER_RED_DOT = SERVER + "/ApiV2/Index/getOrderNewInfo";
    // 获取短信验证码
    public static final String URL_SEND_CODE = SERVER + "/ApiV2/Index/sendcode";
    // 设置密码
    public static final String URL_EDIT_PWD = SERVER + "/ApiV2/Index/changepwd";
    // 发送极光的id
    public static final String URL_UPLOAD_JPUSH_ID = SERVER + "/ApiV2/Index/setRegistrationId";
    // 修改个人信息
    public static final String URL_EDIT_PERSON_INFO = SERVER + "/ApiV2/Index/modify";
    // 上传封面
    public static final String URL_UPLOAD_PERSON_COVER = SERVER + "/ApiV2/Index/setUserBackgroundImg";

    // 绑定手机号
    public static final String URL_BIND_MOBILE = SERVER + "/ApiV2/Index/binding";
    // 分销商的实名认证
    public static final String URL_USER_AUTHENTICATION = SERVER + "/ApiV2/Index/userAuthentication";

    // 获取自己的实名认证状态
    public static final String URL_USER_AUTHENTICATION_STATUS = SERVER + "/ApiV2/Index/getUserAuthentication";

    // 获取作品列表
    public static final String URL_EXAMPLE_LIST = SERVER + "/ApiV2/Case/getCaseList";
    //查看人的作品列表
    public static final String URL_USER_EXAMPLE_LIST = SERVER + "/ApiV2/Case/getUserCase";

    // 获取作品详情
    public static final String URL_EXAMPLE_DETAIL = SERVER + "/ApiV2/Case/getCase";
    // 作品的风格标签列表
    public static final String URL_STYLE_TAG_LIST = SERVER + "/ApiV2/Case/getStyle";
    // 作品的面积列表
    public static final String URL_AREA_TAG_LIST = SERVER + "/ApiV2/Case/getAreaRange";
    // 作品的户型标签列表
    public static final String URL_UNIT_TAG_LIST = SERVER + "/ApiV2/Case/getApartment";
    // 设计师列表
    public static final String URL_DESIGNER_LIST = SERVER + "/ApiV2/Case/getDesignerList";
    // 发布作品
    public static final String URL_ISSUE_EXAMPLE = SERVER + "/ApiV2/Case/addCase";
    // 编辑作品
    public static final String URL_EDIT_EXAMPLE = SERVER + "/ApiV2/Case/editCase";


    // 获取我的文章列表
    public static final String URL_USER_ARTICLE_LIST = SERVER + "/ApiV2/Article/getUserArticleList";
    // 获取文章的标签
    public static final String URL_TAG_LIST = SERVER + "/ApiV2/Article/getTag";
    // 获取文章的标签列表
    public static final String URL_TAG_LISTS = SERVER + "/ApiV2/Article/getTagList";
    // 获取文章列表
    public static final String URL_ARTICLE_LIST = SERVER + "/ApiV2/Article/getArticleList";
    // 获取文章详情
    public static final String URL_ARTICLE_DETAIL = SERVER + "/ApiV2/Article/getArticle";
    // 发布文章内容
    public static final String URL_ISSUE_ARTICLE = SERVER + "/ApiV2/Article/addArticle";
    // 编辑文章内容
    public static final String URL_EDIT_ARTICLE = SERVER + "/ApiV2/Article/editArticle";

    // 热门活动列表
    public static final String URL_HOT_ACTIVITY_LIST = SERVER + "/ApiV2/Activity/getHotList";
    // 获取推荐活动
    public static final String URL_GET_RECOMMEND_ACTIVITY = SERVER + "/ApiV2/Activity/getRecommendList";
    // 查看我发布的活动
    public static final String URL_GET_MY_PRODUCT_ACTIVITY = SERVER + "/ApiV2/Activity/sjGetClaimList";
    // 我发布的活动的订单
    public static final String URL_GET_MY_ACTIVITY_ORDER = SERVER + "/ApiV2/Activity/sjGetMyClaimOrder";
    // 我发布的活动的订单详情
    public static final String URL_MY_ORDER_ACTIVITY = SERVER + "/ApiV2/Activity/sjGetMyClaimOrder";
    // 我发布的团购列表
    public static final String URL_GET_MY_PRODUCT_GROUP = SERVER + "/ApiV2/Activity/sjGetTuanList";
    // 我发布的团购列表
    public static final String URL_GET_MY_GROUP_ORDER = SERVER + "/ApiV2/Activity/sjGetTuanList";
    // 我发布的团购的订单
    public static final String URL_MY_ORDER_GROUP = SERVER + "/ApiV2/Activity/sjGetMyTuanOrder";
    // 发布活动
    public static final String URL_ISSUE_ACTIVITY = SERVER + "/ApiV2/Activity/sjAddClaim";
    // 系统消息列表
    public static final String URL_MESSAGE_LIST = SERVER + "/ApiV2/Default/getMassageList";
    // 系统消息详情
    public static final String URL_MESSAGE_DETAIL = SERVER + "/ApiV2/Default/getMassage";
    // 系统消息数量
    public static final String URL_GET_MESSAGE_NUM = SERVER + "/ApiV2/Default/getMassageNum";

    // 获取领取活动需要填写的字段
    public static final String URL_GET_JOIN_ACTIVITY_FIELD = SERVER + "/ApiV2/Activity/getClaimFieldList";

    // 活动订单认领
    public static final String URL_REN_LING_ACTIVITIES_ACTIVITY = SERVER + "/ApiV2/Activity/sjRenlingCliamOrder";
    // 可参加的活动列表
    public static final String URL_GET_OWN_JOIN_BUSINTSS_ACTIVITY = SERVER + "/ApiV2/Activity/getMyActivityJoin";
    // 领取活动
    public static final String URL_JOIN_ACTIVITY = SERVER + "/ApiV2/Activity/joinClaim";

    // 获取团购列表
    public static final String URL_GROUP_ACTIVITY_LIST = SERVER + "/ApiV2/Activity/getTuanList";
    // 获取附近的团
    public static final String URL_GROUP_NEAR_ACTIVITY_LIST = SERVER + "/ApiV2/Activity/getNearbyTuanTeam";
    // 同一团购的其他团
    public static final String URL_GROUP_THIS_ACTIVITY_LIST = SERVER + "/ApiV2/Activity/getSameTuanTeam";
    // 获取团购详情
    public static final String URL_GROUP_ACTIVITY_DETAIL = SERVER + "/ApiV2/Activity/getTuan";
    // 团成员
    public static final String URL_GROUP_MEMBERS = SERVER + "/ApiV2/Activity/getTeam";
    // 我发布的团购的成员
    public static final String URL_MY_GROUP_MEMBERS = SERVER + "/ApiV2/Activity/sjGetMyTuanTeamList";
    // 团购订单认领
    public static final String URL_REN_LING_GROUP_ACTIVITY = SERVER + "/ApiV2/Activity/sjRenlingTuanOrder";
    // 参加拼团
    public static final String URL_JOIN_GROUP_ACTIVITY = SERVER + "/ApiV2/Activity/joinTuanTeam";
    // 发起拼团
    public static final String URL_INITIATE_GROUP_ACTIVITY = SERVER + "/ApiV2/Activity/createTuanTeam";
    // 发布团购
    public static final String URL_ISSUE_GROUP_ACTIVITY = SERVER + "/ApiV2/Activity/sjAddTuan";
    // 订单大厅的弹窗
    public static final String URL_ORDER_HALL_ALERT = SERVER + "/ApiV2/Subscribe/cluesAlertWindow";
    // 获取订单大厅的活动列表
    public static final String URL_ORDER_HALL_ACTIVITY_LIST = SERVER + "/ApiV2/Activity/sjGetDatingClaimList";
    // 获取订单大厅的团购订单
    public static final String URL_ORDER_HALL_GROUP_LIST = SERVER + "/ApiV2/Activity/sjGetDatingTuanOrder";
    // 获取订单大厅的活动订单
    public static final String URL_ORDER_HALL_ACTIVITY = SERVER + "/ApiV2/Activity/sjGetDatingClaimOrder";
    // 商家的预约订单
    public static final String URL_BUSINESS_RESERVATION_ORDER = SERVER + "/ApiV2/Subscribe/getDispatchList";
    // 我关注的用户列表
    public static final String URL_FOLLOW_LIST = SERVER + "/ApiV2/Comment/getMyFollowUserlist";
    // 预约报价
    public static final String URL_QUOTE = SERVER + "/ApiV2/Subscribe/bespoke";
    // 获取搭配信息
    public static final String URL_GET_COLLOCATION = SERVER + "/ApiV2/Default/getCollocation";
    // 预约抢单
    public static final String URL_RESERVATION_QIANG_ORDER = SERVER + "/ApiV2/Subscribe/buyDispatch";
    // 预约联系成功
    public static final String URL_BUSINESS_RESERVATION_ORDER_CONTACTED = SERVER + "/ApiV2/Subscribe/setDispatch";
    // 获取活动列表
    public static final String URL_BUSINESS_ACTIVITY_LIST = SERVER + "/ApiV2/Activity/getClaimList";
    // 获取活动详情
    public static final String URL_BUSINESS_ACTIVITY_DETAIL = SERVER + "/ApiV2/Activity/getClaim";
    // 商家提交活动申请
    public static final String URL_BUSINESS_ACTIVITY_APPLY = SERVER + "/ApiV2/Activity/sjAddShenqing";
    // 商家的活动申请记录
    public static final String URL_BUSINESS_ACTIVITY_APPLY_HISTORY = SERVER + "/ApiV2/Activity/sjGetShenqingList";
    // 接单大厅的预约列表
    public static final String URL_HALL_RESERVATION_ORDER = SERVER + "/ApiV2/Subscribe/GetReceiptHallList";
    // 我的预约的列表
    public static final String URL_GET_OWN_RESERVATION = SERVER + "/ApiV2/Subscribe/getUserSubscribeList";
    // 活动订单联系成功
    public static final String URL_BUSINESS_ACTIVITY_ORDER_CONTACTED = SERVER + "/ApiV2/Activity/setActivityOrderDispatch";
    // 团购订单联系成功
    public static final String URL_GROUP_ORDER_CONTACTED = SERVER + "/ApiV2/Activity/setTuanOrderDispatch";


    // 获取文章的评论列表
    public static final String URL_COMMENT_LIST = SERVER + "/ApiV2/Comment/getCommentsListById";
    // 获取自己的评论列表
    public static final String URL_GET_MY_LEAVE_MESSAGE = SERVER + "/ApiV2/Comment/getUserCommentsList";
    // 评论
    public static final String URL_COMMENT = SERVER + "/ApiV2/Comment/InsertCommentByUser";
    // 回复评论评论
    public static final String URL_REPLY = SERVER + "/ApiV2/Comment/ReplyComment";
    // 收藏
    public static final String URL_COLLECTION = SERVER + "/ApiV2/Comment/InsertOrCancelFavorites";
    // 该用户关注人的列表
    public static final String URL_FANS_LIST = SERVER + "/ApiV2/Comment/getMyFocusUserList";
    // 收藏列表
    public static final String URL_COLLECTION_LIST = SERVER + "/ApiV2/Comment/getMyFavoritesList";
    // 点赞
    public static final String URL_PRAISE = SERVER + "/ApiV2/Comment/InsertOrCancelPraise";
    // 关注
    public static final String URL_FOCUS_ON = SERVER + "/ApiV2/Comment/InsertOrCancelFocusOn";

    // 获取版本更新的信息
    public static final String URL_VERSION_UPDATE = SERVER + "/ApiV2/Default/getVersion";
    // 产品的类别
    public static final String URL_GOODS_CATEGORY = SERVER + "/ApiV2/Goods/getGoodsCat";
    // 发布产品
    public static final String URL_ISSUE_GOODS = SERVER + "/ApiV2/Goods/addGoods";
    // 编辑产品
    public static final String URL_EDIT_GOODS = SERVER + "/ApiV2/Goods/editGoods";
    // 产品的列表
    public static final String URL_GOODS_LIST = SERVER + "/ApiV2/Goods/getGoodsList";
    // 产品的详情
    public static final String URL_GOODS_DETAIL = SERVER + "/ApiV2/Goods/getGoods";
    // 用户的产品列表
    public static final String URL_USER_GOODS_LIST = SERVER + "/ApiV2/Goods/getUserGoodsList";


    //获取待付款的信息
    public static final String URL_GET_WAIT_PAID_INFO = SERVER + "/ApiV2/Payment/getSettledOrder";
    // 升级vip的消费列表
    public static final String URL_VIP_UPGRADE_COST = SERVER + "/ApiV2/Cost/getSettledCostList";
    // 生成订单
    public static final String URL_CREADER_PAY_ORDER = SERVER + "/ApiV2/Payment/createOrder";
    // 生成定单，调用微信支付接口
    public static final String URL_WX_PAY_ORDER = SERVER + "/ApiV2/Payment/createOrderByWeiXin";
    // 生成定单，调用支付宝支付接口
    public static final String URL_ALI_PAY_ORDER = SERVER + "/ApiV2/Payment/createOrderByAlipay";
    // 上传图片
    public static final String URL_UPLOAD_IMAGE = SERVER + "/ApiV2/default/uploadImages";
    // 获取OSS的token
    public static final String URL_GET_OSS_TOKEN = SERVER + "/ApiV2/Oss/getOssTolen";

    // 商家的红包列表
    public static final String URL_GET_STORE_HONG_BAO_LIST = SERVER + "/ApiV2/Hongbao/sjGetHongbaoList";
    // 购买红包的接口
    public static final String URL_BUY_HONG_BAO = SERVER + "/ApiV2/Hongbao/sjPayHongbao";
    // 获取主页的红包
    public static final String URL_GET_HONE_HONG_BAO = SERVER + "/ApiV2/Hongbao/getHongbaoList";
    // 领取红包
    public static final String URL_LING_QU_HONG_BAO = SERVER + "/ApiV2/Hongbao/signHongbao";
    // 给我的红包
    public static final String URL_GET_OWN_HONG_BAO = SERVER + "/ApiV2/Hongbao/getMyHongbaoList";
    // 红包订单
    public static final String URL_MY_ORDER_RED_ENVELOPE = SERVER + "/ApiV2/Hongbao/sjGetHongbaoOrder";

    // 首页广告位获取
    public static final String URL_ADVERT_POSITION = SERVER + "/ApiV2/Advert/getAdvertPosition";


    // 注销账号
    public static final String URL_ACCOUNT_OUT = SERVER + "/ApiV2/index/destructionUser";
    // 创建子账号的id
    public static final String URL_CREATE_CHILD_ACCOUNT_ID = SERVER + "/ApiV2/Team/getTeamAccount";
    // 获取团队列表
    public static final String URL_GET_TEAM_LIST = SERVER + "/ApiV2/Team/getTeamList";
    // 增加子账号
    public static final String URL_ADD_CHILD_ACCOUNT = SERVER + "/ApiV2/Team/addTeam";
    // 编辑子账号
    public static final String URL_EDIT_CHILD_ACCOUNT = SERVER + "/ApiV2/Team/editTeam";
    // 账号职位列表
    public static final String URL_GET_POST = SERVER + "/ApiV2/Team/getPosition";
    // 删除子账号
    public static final String URL_DELETE_CHILD_ACCOUNT = SERVER + "/ApiV2/Team/delTeam";
    //获取子账号的权限列表
    public static final String URL_CHILD_ACCOUNT_PERMISSION = SERVER + "/ApiV2/Power/getChildUserPowerList";
    //获取权限列表
    public static final String URL_SERVICE_PERMISSION = SERVER + "/ApiV2/Power/getPowerList";

    //获取某一个用户的所有权限
    public static final String URL_GET_PERMISSION = SERVER + "/ApiV2/Power/getUserPower";

    //检查当前用户的权限
    public static final String URL_GET_CURRENT_PERMISSION = SERVER + "/ApiV2/Power/checkCurrentUserPower";

    // 商家服务消费扣费信息
    public static final String URL_IN_SERVICE_COST = SERVER + "/ApiV2/Cost/getCostList";

}

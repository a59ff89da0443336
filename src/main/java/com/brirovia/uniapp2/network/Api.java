/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method maps one server
 * path to a Call whose response body is converted into the named response type, and nothing is
 * sent until the caller executes or enqueues that Call. Most writes take a RequestBody built by
 * the caller, while lookups pass ids through @Path, @Query or @QueryMap. When a Call is enqueued
 * with ReCallBack, its response type must extend BaseResp, and only codes 200 and 0 count as
 * success there.
 */
package com.brirovia.uniapp2.network;

import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.AddressDetailResp;
import com.brirovia.uniapp2.data.AddressListResp;
import com.brirovia.uniapp2.data.AgreementResp;
import com.brirovia.uniapp2.data.AppVersionVo;
import com.brirovia.uniapp2.data.ArchivesDetailResp;
import com.brirovia.uniapp2.data.ArchivesListResp;
import com.brirovia.uniapp2.data.AreaResp;
import com.brirovia.uniapp2.data.BankcardListResp;
import com.brirovia.uniapp2.data.BankcardResp;
import com.brirovia.uniapp2.data.BannerResp;
import com.brirovia.uniapp2.data.BonusCommissionResp;
import com.brirovia.uniapp2.data.BusinessOverviewDetailResp;
import com.brirovia.uniapp2.data.BusinessOverviewResp;
import com.brirovia.uniapp2.data.CanUploadStoreResp;
import com.brirovia.uniapp2.data.CheckResp;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.data.CommentListResp;
import com.brirovia.uniapp2.data.ContractListResp;
import com.brirovia.uniapp2.data.EnterpriseListResp;
import com.brirovia.uniapp2.data.GoodsDetailResp;
import com.brirovia.uniapp2.data.GoodsListResp;
import com.brirovia.uniapp2.data.GoodsStoreResp;
import com.brirovia.uniapp2.data.HomePageResp;
import com.brirovia.uniapp2.data.InformationResp;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.data.MemberCommissionResp;
import com.brirovia.uniapp2.data.MessageCountResp;
import com.brirovia.uniapp2.data.MessageHomeResp;
import com.brirovia.uniapp2.data.MessageListResp;
import com.brirovia.uniapp2.data.MyAreaResp;
import com.brirovia.uniapp2.data.MyCommentResp;
import com.brirovia.uniapp2.data.MyVideoListResp;
import com.brirovia.uniapp2.data.OrderDetailResp;
import com.brirovia.uniapp2.data.OrderListResp;
import com.brirovia.uniapp2.data.PayCodeResp;
import com.brirovia.uniapp2.data.ReservationListResp;
import com.brirovia.uniapp2.data.RightCenterResp;
import com.brirovia.uniapp2.data.ShareGoodsResp;
import com.brirovia.uniapp2.data.StoreAlbumResp;
import com.brirovia.uniapp2.data.StoreApplyDetailResp;
import com.brirovia.uniapp2.data.StoreCommissionResp;
import com.brirovia.uniapp2.data.StoreDetailResp;
import com.brirovia.uniapp2.data.StoreListResp;
import com.brirovia.uniapp2.data.StoreListResp2;
import com.brirovia.uniapp2.data.StoreOverviewListResp;
import com.brirovia.uniapp2.data.TeamResp;
import com.brirovia.uniapp2.data.VersionResp;
import com.brirovia.uniapp2.data.VideoListResp;
import com.brirovia.uniapp2.data.VideoUploadResp;
import com.brirovia.uniapp2.data.WOCodeListResp;
import com.brirovia.uniapp2.data.WithdrawDetailResp;
import com.brirovia.uniapp2.data.WithdrawInfoResp;
import com.brirovia.uniapp2.data.WithdrawListResp;
import com.brirovia.uniapp2.data.WithdrawMethodResp;
import com.brirovia.uniapp2.data.WithdrawSettingResp;
import com.brirovia.uniapp2.data.WriteOffCodeDetailResp;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {

    /**
     * Both values are inserted as encoded path segments, so a slash or space inside a version
     * string is percent-encoded instead of adding path levels. With system S and version V the
     * request goes to /api/app/version/S/V. The result type VersionResp is separate from the
     * AppVersionVo returned by getVersion.
     */
    @GET("/api/app/version/{versionOnSystem}/{version}")
    Call<VersionResp> checkVersion(@Path("versionOnSystem") String system, @Path("version") String version);

    //按完整地址获取版本信息
    @GET
    Call<AppVersionVo> getVersion(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Sends the caller's RequestBody unchanged, so its content type and field names are decided
     * entirely where it is built. The result is a BaseResp with no type argument, so any payload
     * it holds is untyped and callers can rely only on its code and message.
     */
    @POST("/api/app/user/modifyPswOrPhone")
    Call<BaseResp> modifyPswOrPhone(@Body RequestBody body);

    /**
     * loginByPsw, loginByPhone and loginByWx all resolve to LoginResp, the same type getUserInfo
     * returns, so one response-handling path can serve every login route and the later profile
     * fetch. The body is passed through untouched; this interface adds no headers or fields of its
     * own. Under ReCallBack a rejected login still arrives as a LoginResp, but with a code other
     * than 200 or 0, and goes to failed instead of response.
     */
    @POST("/api/app/user/loginPassword")
    Call<LoginResp> loginByPsw(@Body RequestBody body);

    /**
     * Same body-in, LoginResp-out contract as loginByPsw, differing only in the server path; the
     * shape of the body is whatever the caller serializes.
     */
    @POST("/api/app/user/login/mobile")
    Call<LoginResp> loginByPhone(@Body RequestBody body);

    /**
     * Third login route with the same LoginResp result; bindWx below posts to a different path and
     * returns only a BaseResp, not user data.
     */
    @POST("/api/app/user/login/wx")
    Call<LoginResp> loginByWx(@Body RequestBody body);

    /**
     * Returns an untyped BaseResp, so the outcome is read from its code and message alone; unlike
     * the login routes it does not return user data.
     */
    @POST("/api/app/user/bind/wx")
    Call<BaseResp> bindWx(@Body RequestBody body);

    /**
     * Overloaded with the next method on the same path: this form sends only the mobile parameter,
     * while the other also sends type. With phone p it requests
     * /api/app/user/mobile/sendSms?mobile=p. It is a GET, so no body is sent, and Retrofit omits a
     * query parameter whose value is null.
     */
    @GET("/api/app/user/mobile/sendSms")
    Call<BaseResp> sendSms(@Query("mobile") String phone);

    /**
     * Adds type as a second query parameter; an int is always sent, so 0 still appears as type=0
     * and the request differs from the one-argument form.
     */
    @GET("/api/app/user/mobile/sendSms")
    Call<BaseResp> sendSms(@Query("mobile") String phone, @Query("type") int type);

    /**
     * Takes no arguments and sends no body, so nothing in this declaration names the user; the
     * result uses the same LoginResp type as the login calls.
     */
    @GET("/api/app/user/baseinfo")
    Call<LoginResp> getUserInfo();

    /**
     * Posts the caller-built body to the profile edit path and returns an untyped BaseResp;
     * checkUserName below sends its value as a query parameter instead of a body.
     */
    @POST("/api/app/user/editUser")
    Call<BaseResp> editUser(@Body RequestBody body);

    /**
     * 检查用户名是否使用
     */
    @POST("/api/app/user/checkUserName")
    Call<CheckResp> checkUserName(@Query("userName") String userName);

    /**
     * Posts a full RequestBody rather than a single id, so whatever fields the server needs are
     * assembled by the caller; the untyped BaseResp result reports the outcome only through its
     * code and message.
     */
    @POST("/api/app/user/logOff")
    Call<BaseResp> logOff(@Body RequestBody body);

    //资料-------------------------------------------------------------------------------------------------
    /**
     * 查询我的组织
     */
    @GET("/api/app/enterprise/selectByUserId")
    Call<EnterpriseListResp> getEnterpriseList(@QueryMap Map<String, Object> map);

    /**
     * 组织数量查询
     */
    @GET("/api/app/enterprise/count")
    Call<BaseResp<Integer>> getEnterpriseCount();

    /**
     * 申请组织
     */
    @POST("/api/app/enterpriseApply/insertEnterprise")
    Call<BaseResp> enterpriseApply(@Body RequestBody body);

    /**
     * 编辑组织信息
     */
    @PUT("/api/app/enterpriseApply/editEnterpriseApplyInfo")
    Call<BaseResp> enterpriseEdit(@Body RequestBody body);

    /**
     * 查询申请组织
     */
    @POST("/api/app/enterpriseApply/queryEnterpriseApplyList")
    Call<EnterpriseListResp> getEnterpriseApplyList(@QueryMap Map<String, Object> map);

    /**
     * 查询就业信息
     */
    @GET("/api/app/employment/agreement/list")
    Call<ContractListResp> getContractList(@QueryMap Map<String, Object> map);

    //我的举报-------------------------------------------------------------------------------------------
    /**
     * 平台申诉
     */
    @POST("/api/app/appeal/addAppeal")
    Call<BaseResp> withdrawAppeal(@Body RequestBody body);

    //打卡------------------------------------------------------------------------------------------------------
    /**
     * 社交打卡列表
     */
    @POST("/api/app/shop/withTag/list")
    Call<StoreListResp> getWithTagStoreList(@Body RequestBody body);

    //视觉健康档案-------------------------------------------------------------------------------------------------
    /**
     * 视觉健康档案列表
     */
    @POST("/api/app/visionHealthyArchives/list")
    Call<ArchivesListResp> getVisionArchives(@Body RequestBody body);

    /**
     * 健康档案详情
     */
    @POST("/api/app/visionHealthyArchives/detail")
    Call<ArchivesDetailResp> getArchivesDetail(@Query("archiveId") long id);

    //我的--------------------------------------------------------------------------------------------------
    /**
     * 我关注的门店
     */
    @POST("/api/app/shop/myFollowList")
    Call<StoreListResp> getFollowedStores(@Body RequestBody body);

    //我的地域-----------------------------------------------------------------------------------------------
    /**
     * 我的地域列表
     */
    @POST("/api/app/shop/myAreaList")
    Call<MyAreaResp> getMyAreas(@Query("userId") long userId);

    //我的地域门店列表
    @POST("/api/app/shop/myAreaShopList")
    Call<StoreListResp> getMyAreaStores(@Body RequestBody body);

    //地址--------------------------------------------------------------------------------------------------
    /**
     * 添加收货地址
     */
    @POST("/api/app/user/editAddress")
    Call<BaseResp> addressEdit(@Body RequestBody body);

    /**
     * 地址列表
     */
    @POST("/api/app/user/addressList")
    Call<AddressListResp> getAddressList(@Body RequestBody body);

    /**
     * 地址详情
     */
    @POST("/api/app/user/detailAddress")
    Call<AddressDetailResp> getAddressDetail(@Query("id") long id);

    //银行卡-----------------------------------------------------------------------------------------------
    /**
     * 新增银行卡
     */
    @POST("/api/app/user/bankcard")
    Call<BaseResp> bankcardBind(@Body RequestBody body);

    /**
     * 修改银行卡
     */
    @PUT("/api/app/user/bankcard")
    Call<BaseResp> bankcardModify(@Body RequestBody body);

    /**
     * 删除银行卡
     */
    @DELETE("/api/app/user/bankcard/{id}")
    Call<BaseResp> bankcardDelete(@Path("id") long id);

    /**
     * list
     */
    @GET("/api/app/user/bankcard/list")
    Call<BankcardListResp> getBankcardList();

    /**
     * 详情
     */
    @GET("/api/app/user/bankcard/{id}")
    Call<BankcardResp> getBankcardDetail(@Path("id") long id);

    //支付宝------------------------------------------------------------------------------------------------
    /**
     * 绑定支付宝
     */
    @POST("/api/app/user/alipay")
    Call<BaseResp> bindAlipay(@Body RequestBody body);

    //提现---------------------------------------------------------------------------------------------------
    /**
     * 提现中心
     */
    @POST("/api/app/userCommission/myCommission")
    Call<WithdrawInfoResp> getWithdrawInfo(@Query("userId") long id);

    //获取提现设置
    @POST("/api/app/settings/withdrawalSetting")
    Call<WithdrawSettingResp> getWithdrawSetting(@Body RequestBody body);

    //客服电话
    @GET("/api/app/settings/servicePhone")
    Call<BaseResp<String>> getServicePhone();

    /**
     * 提现方式
     */
    @GET("/api/app/withdrawalApply/to/list")
    Call<WithdrawMethodResp> getWithdrawMethod();

    /**
     * 申请提现
     */
    @POST("/api/app/withdrawalApply/addWithdrawalApply")
    Call<BaseResp> withdrawApply(@Body RequestBody body);

    /**
     * 提现详情
     */
    @GET("/api/app/withdrawalApply/{id}")
    Call<WithdrawDetailResp> getWithdrawDetail(@Path("id") long id);

    /**
     * 提现列表
     */
    @POST("/api/app/withdrawalApply/list")
    Call<WithdrawListResp> getWithdrawalList(@Body RequestBody body);

    //我的收益----------------------------------------------------------------------------------------------
    /**
     * 推广员分成详情
     */
    @POST("/api/app/userCommission/shopFranchiseDetails")
    Call<StoreCommissionResp> getStoreCommission(@Body RequestBody body);

    //店铺分红分成
    @POST("/api/app/userCommission/shopDividendsDetails")
    Call<BonusCommissionResp> getBonusCommission(@Body RequestBody body);

    //会员返佣分成
    @POST("/api/app/membershipDistributionDetails/listByUserCode")
    Call<MemberCommissionResp> getMemberCommission(@Body RequestBody body);

    //商品------------------------------------------------------------------------------------------------
    /**
     *  商品详情
     */
    @POST("/api/app/goods/detail")
    Call<GoodsDetailResp> getGoodsDetail(@QueryMap Map<String, Object> map);

    /**
     * 商品列表
     */
    @POST("/api/app/goods/list")
    Call<GoodsListResp> getGoodsList(@Body RequestBody body);

    /**
     * 商品-选择门店列表
     */
    @POST("/api/app/shop/goodsShopList")
    Call<GoodsStoreResp> searchStoreList(@Body RequestBody body);

    /**
     * 立即购买
     */
    @POST("/api/app/goods/goBuy")
    Call<ShareGoodsResp> orderConfirm(@Body RequestBody body);

    //客户订单-------------------------------------------------------------------------------------------
    /**
     * 确认并提交订单
     */
    @POST("/api/app/orders/create")
    Call<PayCodeResp> orderCreate(@Body RequestBody body);

    /**
     * 订单详情
     */
    @GET("/api/app/orders/detail/{orderId}")
    Call<OrderDetailResp> getOrderDetail(@Path("orderId") long orderId);

    /**
     * 取消订单
     */
    @PUT("/api/app/orders/cancel/{orderId}")
    Call<BaseResp> orderCancel(@Path("orderId") long orderId);

    /**
     * 我的商品列表
     */
    @POST("/api/app/orders/myGoods")
    Call<OrderListResp> getMyGoodsList(@Body RequestBody body);

    /**
     * 订单完善收货地址
     */
    @POST("/api/app/orders/updateOrder")
    Call<BaseResp> orderUpdate(@Body RequestBody body);

    /**
     * 核销码
     */
    @POST("/api/app/orders/myVerificationCode")
    Call<WOCodeListResp> getWriteOffCodeList(@Body RequestBody body);

    /**
     * 核销码-核销记录
     */
    @POST("/api/app/orders/verificationCodeRecord")
    Call<WOCodeListResp> getWriteOffRecord(@Body RequestBody body);

    /**
     * 核销码详情
     */
    @POST("/api/app/orders/verificationCodeDetail")
    Call<WriteOffCodeDetailResp> getWriteOffCodeDetail(@Body RequestBody body);

    /**
     * 使用/放弃核销码
     */
    @POST("/api/app/orders/updateVerificationCode")
    Call<BaseResp> writeOffCodeUpdate(@Body RequestBody body);

    //商家核销码-------------------------------------------------------------------------------------------
    /**
     * 核销码详情
     */
    @GET("/api/app/verificationCode/{verificationCode}")
    Call<WriteOffCodeDetailResp> getVerificationCodeDetail(@Path("verificationCode") String code, @Query("from") String from);

    /**
     * 核销-确认核销
     */
    @GET("/api/app/orders/verifyOrder/{verificationCode}/{userId}")
    Call<WriteOffCodeDetailResp> confirmWriteOffCodeDetail(@Path("verificationCode") String code, @Path("userId") String id);

    /**
     * 店铺核销码记录-核销记录
     */
    @POST("/api/app/verificationCode/verificationCodeList")
    Call<WOCodeListResp> getStoreWOCodeList(@Body RequestBody body);

    /**
     * 店铺核销码记录-核销记录
     */
    @POST("/api/verificationCode/verificationCodeList")
    Call<WOCodeListResp> getStoreWriteOffRecord(@Body RequestBody body);

    //资产------------------------------------------------------------------------------------------------
    /**
     * 場館預約-查看開啟狀態
     */
    @GET("/api/app/booking/{shopId}/check")
    Call<BaseResp<Boolean>> prebookCheck(@Path("shopId") long id);

    /**
     * 商业体系讲解-查看开启状态
     */
    @GET("/api/app/business/overview/check")
    Call<BaseResp<Boolean>> overviewCheck();

    /**
     * 全景数据-门店列表
     */
    @GET("/api/app/business/overview/shop/list")
    Call<StoreOverviewListResp> getStoreOverviewList();

    /**
     * 商業體系全景
     */
    @GET("/api/app/business/overview")
    Call<BusinessOverviewResp> getBusinessOverview(@QueryMap Map<String, Object> map);

    /**
     * 商業體系全景-详情
     */
    @GET("/api/app/business/overview/detail")
    Call<BusinessOverviewDetailResp> getBusinessOverviewDetail(@QueryMap Map<String, Object> map);

    /**
     * 场馆预约时间管理/修改
     */
    @PUT("/api/app/booking/editBookingAudit")
    Call<BaseResp> editBookingAudit(@Body RequestBody body);

    /**
     * 团队列表
     */
    @POST("/api/app/distributionRelationship/myGroup")
    Call<TeamResp> getMyTeam(@Body RequestBody body);

    //门店开启关注
    @POST("/api/app/shop/addFollow")
    Call<BaseResp> storeFollow(@Body RequestBody body);

    //门店预约
    @POST("/api/app/booking/addBooking")
    Call<BaseResp> storeBooking(@Body RequestBody body);

    //预约记录列表
    @POST("/api/app/booking/myBookingList")
    Call<ReservationListResp> getReservationList(@Body RequestBody body);

    /**
     * 生成分享商品二维码
     */
    @POST("/api/app/goods/shareGoods")
    Call<ShareGoodsResp> shareGoods(@Body RequestBody body);

    /**
     * 商品搜索-可上传商家视频列表
     */
    @POST("/api/app/video/isShopVideo")
    Call<CanUploadStoreResp> canUploadStoreList(@Query("userId") String userId);

    //开店申请----------------------------------------------------------------------------------------------
    /**
     * 开店申请
     */
    @POST("/api/app/shopApply/addShopApply")
    Call<BaseResp> storeApply(@Body RequestBody body);

    /**
     * 更新并重新申请
     */
    @POST("/api/app/shopApply/updateShopApply")
    Call<BaseResp> storeApplyUpdate(@Body RequestBody body);

    /**
     * 门店申请详情
     */
    @GET("/api/app/shopApply/{id}")
    Call<StoreApplyDetailResp> getStoreApplyDetail(@Path("id") long id);

    /**
     * 开店状态
     */
    @GET("/api/app/shopApply/list")
    Call<StoreListResp2> getStoreApplyList(@QueryMap Map<String, Object> map);

    //查询组织协议是否签约
    @GET("/api/app/employment/agreement/show")
    Call<BaseResp<Boolean>> checkHasContract();

    //商家信息------------------------------------------------------------------------------------------------
    /**
     * 图片上传
     */
    @POST("/api/app/file/ossUpload")
    Call<BaseResp<String>> uploadFile(@Body RequestBody body);

    /**
     * 上传媒体文件
     */
    @POST("/api/app/file/ossUpload/file")
    Call<BaseResp<String>> uploadFile2(@Body RequestBody body);

    /**
     * 获取门店影像集列表
     */
    @GET("/api/app/shop/queryAppShopPhotograph")
    Call<StoreAlbumResp> getStoreAlbum(@QueryMap Map<String, Object> map);

    /**
     * 检查名字是否使用
     */
    @GET("/api/app/shop/checkShopName")
    Call<CheckResp> checkStoreName(@Query("shopName") String shopName);

    //店铺筛选-----------------------------------------------------------------------------------------------
    /**
     * 获取省份列表
     */
    @GET("/api/app/district/province")
    Call<AreaResp> getProvince();

    /**
     * 获取城市列表
     */
    @GET("/api/app/district/{id}")
    Call<AreaResp> getDistrict(@Path("id") long id);

    /**
     * 获取门店城市列表
     */
    @GET("/api/app/district/shops")
    Call<AreaResp> getStoreDistrict(@Query("cityName") String cityName);

    //美眸点评-----------------------------------------------------------------------------------------------
    /**
     * 评论详情
     */
    @POST("/api/app/comments/{shopCommentsId}")
    Call<BaseResp<CommentItemDTO>> getCommentDetail(@Path("shopCommentsId") long id);

    /**
     * 评论列表
     */
    @POST("/api/app/comments/list")
    Call<CommentListResp> getCommentsList(@Body RequestBody body);

    /**
     * 添加评论
     */
    @POST("/api/app/comments/addComs")
    Call<BaseResp> addComment(@Body RequestBody body);

    /**
     * 删除评论
     */
    @GET("/api/app/comments/deleteComment/{commentId}")
    Call<BaseResp> deleteComment(@Path("commentId") long id);

    /**
     * 我的评论
     */
    @POST("/api/app/comments/myList")
    Call<MyCommentResp> getMyCommentList(@Body RequestBody body);

    //视频-----------------------------------------------------------------------------------------------
    /**
     * 视频提交
     */
    @POST("/api/app/video/addVideo")
    Call<BaseResp> videoRelease(@Body RequestBody body);

    /**
     * 视频点赞
     */
    @POST("/api/app/video/addLikes")
    Call<BaseResp> videoLikes(@QueryMap Map<String, Object> map);

    /**
     * 我的视频列表
     */
    @POST("/api/app/video/myVideoList")
    Call<MyVideoListResp> getMyVideoList(@Query("userId") long userId);

    /**
     * 视频删除
     */
    @DELETE("/api/app/video/{id}")
    Call<BaseResp> videoDelete(@Path("id") long videoId);

    //视频上传
    @POST("/api/app/file/ossUpload/video")
    Call<VideoUploadResp> videoUpload(@Body RequestBody body);

    /**
     * 视频列表
     */
    @POST("/api/app/video/list")
    Call<VideoListResp> getVideoList(@QueryMap Map<String, Object> map);

    //消息------------------------------------------------------------------------------------------------
    /**
     * 消息首页
     */
    @POST("/api/app/messageUser/listHome")
    Call<MessageHomeResp> getMessageHomeList(@Query("userId") String userId);

    /**
     * 消息列表
     */
    @POST("/api/app/messageUser/list")
    Call<MessageListResp> getMessageList(@Body RequestBody body);

    /**
     * 未读消息数量
     */
    @GET("/api/app/messageUser/countMessageAllNum")
    Call<MessageCountResp> getMessageCount();

    //首页------------------------------------------------------------------------------------------------
    /**
     * 自定义广告位类型编号列表
     */
    @POST("/api/app/banner/list")
    Call<BannerResp> getBannerData(@Body RequestBody body);

    /**
     * 首页广告位轮播列表
     */
    @POST("/api/app/shopGoods/synthesizeList")
    Call<HomePageResp> getHomePageData(@Body RequestBody body);

    /**
     * 权益中心
     */
    @POST("/api/app/user/equityCenter")
    Call<RightCenterResp> getRightCenterData(@Query("userId") long userId);

    /**
     * 图文信息详情
     */
    @POST("/api/app/information/detail")
    Call<InformationResp> getInformationDetail(@QueryMap Map<String, Object> map);

    /**
     * 图文信息列表
     */
    @POST("/api/app/information/list")
    Call<BannerResp> getNoticeData(@QueryMap Map<String, Object> map);

    //门店------------------------------------------------------------------------------------------------
    /**
     * 店铺-全部门店列表
     */
    @POST("/api/app/shop/list")
    Call<StoreListResp> getStoreList(@Body RequestBody body);

    /**
     * 门店详情
     */
    @POST("/api/app/shop/detail")
    Call<StoreDetailResp> getStoreDetail(@Query("shopId") long shopId);

    @POST("/api/app/shop/detail")
    Call<StoreDetailResp> getStoreDetail(@QueryMap Map<String, Object> map);

    //其它------------------------------------------------------------------------------------------------
    /**
     * 协议
     */
    @POST("/api/app/protocol/{protocolType}")
    Call<AgreementResp> getAgreement(@Path("protocolType") int type);
}

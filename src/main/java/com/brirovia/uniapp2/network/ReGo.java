/*
 * Wraps each call of the Retrofit service from RetrofitHelper.getServiceApi() in a static method
 * that returns an unexecuted Call, which the caller must then execute or enqueue. Most methods
 * serialize a parameter map into a JSON request body through transform. The rest pass the map, an
 * id or a string to the service as they are, so the service method's own declaration decides how
 * those values are encoded. A few methods choose between two endpoints, by whether a key is
 * present or by the file name's suffix, and a few add the current user id read from App at the
 * moment the Call is built. The only shared state is the empty JSON body held in EMPTY_BODY.
 */
package com.brirovia.uniapp2.network;

import com.google.gson.Gson;
import com.brirovia.uniapp2.core.App;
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
import com.brirovia.uniapp2.data.OrderItemDTO;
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
import com.brirovia.uniapp2.util.TextUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ReGo {

    /**
     * Builds a new Gson for each call and turns the map into a JSON body typed application/json
     * with charset utf-8. For example, a map holding userId "42" becomes {"userId":"42"}. Keys
     * appear in the map's own iteration order, so a HashMap gives no fixed field order.
     */
    private static RequestBody transform(Map<String, Object> params) {
        return RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json;charset=utf-8"));
    }

    /**
     * Built once, when the class loads, by serializing an empty HashMap, so its content is {}. It
     * is shared by every call that sends no fields, currently getWithdrawSetting and logOff. It
     * works here because transform is a static method and can already run during static
     * initialization.
     */
    private static RequestBody EMPTY_BODY = transform(new HashMap<String, Object>());

    /**
     * Chooses the endpoint and the part's content type only by whether the name ends with "pdf".
     * The check is case sensitive, so "scan.PDF" goes to the image branch, while a name like
     * "notepdf" with no dot takes the PDF branch. Both branches send the file as a single form
     * part named "file", with the file's own name as the filename.
     */
    public static Call<BaseResp<String>> uploadFile(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file.getName().endsWith("pdf")) {
            MediaType mediaType = MediaType.parse("application/pdf");
            builder.addFormDataPart("file", file.getName(), RequestBody.create(file, mediaType));
            return RetrofitHelper.getServiceApi().uploadFile2(builder.build());
        } else {
            MediaType mediaType = MediaType.parse("image/*");
            builder.addFormDataPart("file", file.getName(), RequestBody.create(file, mediaType));
            return RetrofitHelper.getServiceApi().uploadFile(builder.build());
        }
    }

    public static Call<VideoUploadResp> videoUpload(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType mediaType = MediaType.parse("video/*");
        builder.addFormDataPart("file", file.getName(), RequestBody.create(file, mediaType));
        return RetrofitHelper.getServiceApi().videoUpload(builder.build());
    }

    /**
     * Shows the usual shape of the map-taking methods: the caller's keys go into the JSON body
     * unchanged, so the key names must match what the endpoint expects.
     */
    public static Call<LoginResp> loginByPsw(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().loginByPsw(transform(params));
    }

    public static Call<LoginResp> loginByPhone(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().loginByPhone(transform(params));
    }

    /**
     * Wraps the id in a one-entry map, {"userId": id}, and sends it through the same service
     * method as loginByPsw, so the result is a LoginResp. The overload without arguments below
     * calls a separate getUserInfo service method and sends no id.
     */
    public static Call<LoginResp> getUserInfo(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return RetrofitHelper.getServiceApi().loginByPsw(transform(params));
    }

    public static Call<BaseResp> sendSms(String mobile) {
        return RetrofitHelper.getServiceApi().sendSms(mobile);
    }

    /**
     * Passes smsType to the two-argument service method. The one-argument overload above calls a
     * different service method that has no type.
     */
    public static Call<BaseResp> sendSms(String mobile,int smsType) {
        return RetrofitHelper.getServiceApi().sendSms(mobile,smsType);
    }

    public static Call<LoginResp> getUserInfo() {
        return RetrofitHelper.getServiceApi().getUserInfo();
    }

    public static Call<BaseResp> editUser(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().editUser(transform(params));
    }

    public static Call<BaseResp> modifyPswOrPhone(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().modifyPswOrPhone(transform(params));
    }

    public static Call<StoreDetailResp> getStoreDetail(long storeId) {
        return RetrofitHelper.getServiceApi().getStoreDetail(storeId);
    }

    /**
     * Unlike most map-taking methods, this overload gives the map to the service without turning
     * it into JSON, so the service declaration decides how the entries are sent.
     */
    public static Call<StoreDetailResp> getStoreDetail(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getStoreDetail(params);
    }

    public static Call<GoodsListResp> getGoodsList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getGoodsList(transform(params));
    }

    public static Call<CommentListResp> getCommentsList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getCommentsList(transform(params));
    }

    public static Call<BaseResp> storeFollow(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().storeFollow(transform(params));
    }

    public static Call<MessageListResp> getMessageList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getMessageList(transform(params));
    }

    /**
     * Sends userId as a String without parsing it, unlike getMyVideoList and the other id methods
     * that call Long.parseLong.
     */
    public static Call<MessageHomeResp> getMessageHomeList(String userId) {
        return RetrofitHelper.getServiceApi().getMessageHomeList(userId);
    }

    /**
     * Passes the map as it is rather than as a JSON body, while getGoodsList above posts its map
     * as JSON.
     */
    public static Call<GoodsDetailResp> getGoodsDetail(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getGoodsDetail(params);
    }

    public static Call<GoodsStoreResp> searchStoreList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().searchStoreList(transform(params));
    }

    public static Call<ShareGoodsResp> shareGoods(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().shareGoods(transform(params));
    }

    public static Call<ShareGoodsResp> orderConfirm(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().orderConfirm(transform(params));
    }

    /**
     * Serializes the DTO itself instead of a map, using the same media type as transform, so the
     * body holds whichever fields Gson maps from OrderItemDTO.
     */
    public static Call<PayCodeResp> orderCreate(OrderItemDTO params) {
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json;charset=utf-8"));
        return RetrofitHelper.getServiceApi().orderCreate(body);
    }

    public static Call<OrderDetailResp> getOrderDetail(long orderId) {
        return RetrofitHelper.getServiceApi().getOrderDetail(orderId);
    }

    public static Call<BaseResp> orderUpdate(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().orderUpdate(transform(params));
    }

    public static Call<AddressListResp> getAddressList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getAddressList(transform(params));
    }

    public static Call<BaseResp> addressEdit(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().addressEdit(transform(params));
    }

    public static Call<AddressDetailResp> getAddressDetail(long addressId) {
        return RetrofitHelper.getServiceApi().getAddressDetail(addressId);
    }

    /**
     * Long.parseLong runs before any request is built, so a null, empty or non-numeric id throws
     * NumberFormatException here. For example, "123" becomes 123L.
     */
    public static Call<MyVideoListResp> getMyVideoList(String userId) {
        return RetrofitHelper.getServiceApi().getMyVideoList(Long.parseLong(userId));
    }

    /**
     * The map goes to the service without JSON conversion, like getGoodsDetail.
     */
    public static Call<VideoListResp> getVideoList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getVideoList(params);
    }

    public static Call<MyCommentResp> getMyCommentList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getMyCommentList(transform(params));
    }

    public static Call<StoreListResp> getStoreList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getStoreList(transform(params));
    }

    public static Call<StoreListResp> getWithTagStoreList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getWithTagStoreList(transform(params));
    }

    public static Call<OrderListResp> getMyGoodsList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getMyGoodsList(transform(params));
    }

    public static Call<WOCodeListResp> getWriteOffCodeList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getWriteOffCodeList(transform(params));
    }

    public static Call<WOCodeListResp> getWriteOffRecord(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getWriteOffRecord(transform(params));
    }

    public static Call<WOCodeListResp> getStoreWriteOffRecord(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getStoreWriteOffRecord(transform(params));
    }

    public static Call<WriteOffCodeDetailResp> getWriteOffCodeDetail(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getWriteOffCodeDetail(transform(params));
    }

    /**
     * Reads the user id from App at the moment the Call is built, so the request carries whoever
     * is signed in at that time, and the caller does not supply it.
     */
    public static Call<WriteOffCodeDetailResp> confirmWriteOffCodeDetail(String writeOffCodeId) {
        return RetrofitHelper.getServiceApi().confirmWriteOffCodeDetail(writeOffCodeId, App.getInstance().getUserId_2());
    }

    public static Call<BaseResp> writeOffCodeUpdate(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().writeOffCodeUpdate(transform(params));
    }

    public static Call<ReservationListResp> getReservationList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getReservationList(transform(params));
    }

    /**
     * Takes the user id from App, as confirmWriteOffCodeDetail does, so it needs no argument.
     */
    public static Call<CanUploadStoreResp> canUploadStoreList() {
        return RetrofitHelper.getServiceApi().canUploadStoreList(App.getInstance().getUserId_2());
    }

    public static Call<StoreListResp> getFollowedStores(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getFollowedStores(transform(params));
    }

    public static Call<ArchivesListResp> getVisionArchives(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getVisionArchives(transform(params));
    }

    public static Call<ArchivesDetailResp> getArchivesDetail(long visionArchivesId) {
        return RetrofitHelper.getServiceApi().getArchivesDetail(visionArchivesId);
    }

    /**
     * Parses the id in the same way as getMyVideoList, so an id that is not numeric fails with
     * NumberFormatException before the Call exists.
     */
    public static Call<RightCenterResp> getRightCenterData(String userId) {
        return RetrofitHelper.getServiceApi().getRightCenterData(Long.parseLong(userId));
    }

    /**
     * The same parsing rule as getRightCenterData applies to this id.
     */
    public static Call<WithdrawInfoResp> getWithdrawInfo(String userId) {
        return RetrofitHelper.getServiceApi().getWithdrawInfo(Long.parseLong(userId));
    }

    public static Call<WithdrawListResp> getWithdrawalList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getWithdrawalList(transform(params));
    }

    /**
     * Sends the shared {} body, because the service method takes a body but this request has no
     * fields.
     */
    public static Call<WithdrawSettingResp> getWithdrawSetting() {
        return RetrofitHelper.getServiceApi().getWithdrawSetting(EMPTY_BODY);
    }

    public static Call<BaseResp<String>> getServicePhone() {
        return RetrofitHelper.getServiceApi().getServicePhone();
    }

    public static Call<MemberCommissionResp> getMemberCommission(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getMemberCommission(transform(params));
    }

    public static Call<StoreCommissionResp> getStoreCommission(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getStoreCommission(transform(params));
    }

    public static Call<BonusCommissionResp> getBonusCommission(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getBonusCommission(transform(params));
    }

    public static Call<TeamResp> getMyTeam(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getMyTeam(transform(params));
    }

    public static Call<AreaResp> getProvince() {
        return RetrofitHelper.getServiceApi().getProvince();
    }

    public static Call<AreaResp> getDistrict(long provinceId) {
        return RetrofitHelper.getServiceApi().getDistrict(provinceId);
    }

    public static Call<CheckResp> checkStoreName(String shopName) {
        return RetrofitHelper.getServiceApi().checkStoreName(shopName);
    }

    public static Call<CheckResp> checkUserName(String userName) {
        return RetrofitHelper.getServiceApi().checkUserName(userName);
    }

    /**
     * Only the presence of the key "shopApplyId" decides the branch; containsKey is true even when
     * the value is null. For example, {"shopApplyId": 5, ...} goes to storeApplyUpdate, while a
     * map without that key goes to storeApply. Both branches post the whole map as JSON.
     */
    public static Call<BaseResp> storeApplyOrUpdate(Map<String, Object> params) {
        if (params.containsKey("shopApplyId")) {
            return RetrofitHelper.getServiceApi().storeApplyUpdate(transform(params));
        } else {
            return RetrofitHelper.getServiceApi().storeApply(transform(params));
        }
    }

    public static Call<StoreListResp> getMyAreaStores(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getMyAreaStores(transform(params));
    }

    /**
     * The id is parsed with Long.parseLong, so the same NumberFormatException rule as the other
     * String-id methods applies.
     */
    public static Call<MyAreaResp> getMyAreas(String userId) {
        return RetrofitHelper.getServiceApi().getMyAreas(Long.parseLong(userId));
    }

    public static Call<BannerResp> getBannerData(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getBannerData(transform(params));
    }

    /**
     * Builds a new map from scratch. userId is added only when TextUtil.isEmpty rejects the
     * current id, and infoType is added only when titleType is not null. For example, user "7"
     * with titleType 2 gives {userId:"7", infoType:2}, while no signed-in id and a null type give
     * an empty map. The map is passed without JSON conversion.
     */
    public static Call<BannerResp> getNoticeData(Integer titleType) {
        Map<String, Object> params = new HashMap<>();
        String userId = App.getInstance().getUserId_2();
        if (!TextUtil.isEmpty(userId)) {
            params.put("userId", userId);
        }
        if (titleType!=null) {
            params.put("infoType", titleType);
        }
        return RetrofitHelper.getServiceApi().getNoticeData(params);
    }

    /**
     * Writes userId into the caller's own map when an id exists. That replaces any userId the
     * caller set, and it fails with UnsupportedOperationException if the map cannot be changed,
     * such as one made by Map.of. The caller also sees the added key after the call.
     */
    public static Call<BannerResp> getNoticeData(Map<String, Object> params) {
        String userId = App.getInstance().getUserId_2();
        if (!TextUtil.isEmpty(userId)) {
            params.put("userId", userId);
        }
        return RetrofitHelper.getServiceApi().getNoticeData(params);
    }

    public static Call<HomePageResp> getHomePageData(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getHomePageData(transform(params));
    }

    /**
     * Like the other methods that pass a map through unchanged, this sends no JSON; the service
     * declaration decides how the entries are sent.
     */
    public static Call<InformationResp> getInformationDetail(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getInformationDetail(params);
    }

    public static Call<BaseResp> addComment(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().addComment(transform(params));
    }

    /**
     * Passes the map as it is, whereas videoRelease below serializes its map to JSON.
     */
    public static Call<BaseResp> videoLikes(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().videoLikes(params);
    }

    public static Call<BaseResp> videoRelease(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().videoRelease(transform(params));
    }

    /**
     * Whether the key "id" is present chooses between bankcardModify and bankcardBind. This is the
     * same presence test that storeApplyOrUpdate uses on a different key, and a null value under
     * "id" still selects bankcardModify.
     */
    public static Call<BaseResp> bankcardBind(Map<String, Object> params) {
        if (params.containsKey("id")) {
            return RetrofitHelper.getServiceApi().bankcardModify(transform(params));
        } else {
            return RetrofitHelper.getServiceApi().bankcardBind(transform(params));
        }
    }

    public static Call<BankcardListResp> getBankcardList() {
        return RetrofitHelper.getServiceApi().getBankcardList();
    }

    public static Call<BankcardResp> getBankcardDetail(long userBankCardId) {
        return RetrofitHelper.getServiceApi().getBankcardDetail(userBankCardId);
    }

    /**
     * The map is passed as it is; the same applies to getBusinessOverviewDetail below.
     */
    public static Call<BusinessOverviewResp> getBusinessOverview(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getBusinessOverview(params);
    }

    public static Call<StoreOverviewListResp> getStoreOverviewList() {
        return RetrofitHelper.getServiceApi().getStoreOverviewList();
    }

    public static Call<BusinessOverviewDetailResp> getBusinessOverviewDetail(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getBusinessOverviewDetail(params);
    }

    /**
     * Posts the map as JSON, like loginByPsw and loginByPhone, and returns the same LoginResp
     * type.
     */
    public static Call<LoginResp> loginByWx(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().loginByWx(transform(params));
    }

    /**
     * The single key is written as lowercase "openid" even though the parameter is named openId,
     * so the body is {"openid": value}.
     */
    public static Call<BaseResp> bindWx(String openId) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openId);
        return RetrofitHelper.getServiceApi().bindWx(transform(params));
    }

    public static Call<BaseResp> deleteComment(long postCommentId) {
        return RetrofitHelper.getServiceApi().deleteComment(postCommentId);
    }

    public static Call<BaseResp> videoDelete(long videoId) {
        return RetrofitHelper.getServiceApi().videoDelete(videoId);
    }

    /**
     * The generic type is Boolean, so the result arrives inside BaseResp with no separate response
     * class.
     */
    public static Call<BaseResp<Boolean>> overviewCheck() {
        return RetrofitHelper.getServiceApi().overviewCheck();
    }

    public static Call<WithdrawMethodResp> getWithdrawMethod() {
        return RetrofitHelper.getServiceApi().getWithdrawMethod();
    }

    public static Call<BaseResp> bindAlipay(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().bindAlipay(transform(params));
    }

    public static Call<BaseResp> withdrawApply(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().withdrawApply(transform(params));
    }

    public static Call<BaseResp> storeBooking(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().storeBooking(transform(params));
    }

    /**
     * The map is not turned into JSON, in contrast to getStoreList, which posts its map as JSON.
     */
    public static Call<StoreListResp2> getStoreApplyList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getStoreApplyList(params);
    }

    public static Call<AgreementResp> getAgreement(int type) {
        return RetrofitHelper.getServiceApi().getAgreement(type);
    }

    public static Call<BaseResp> bankcardDelete(long bankcardId) {
        return RetrofitHelper.getServiceApi().bankcardDelete(bankcardId);
    }

    public static Call<StoreApplyDetailResp> getStoreApplyDetail(long storeApplyId) {
        return RetrofitHelper.getServiceApi().getStoreApplyDetail(storeApplyId);
    }

    public static Call<StoreAlbumResp> getStoreAlbum(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getStoreAlbum(params);
    }

    /**
     * Takes the parent id as a String and sends it as given, while getDistrict takes a long
     * provinceId and calls a different service method.
     */
    public static Call<AreaResp> getStoreDistrict(String parentId) {
        return RetrofitHelper.getServiceApi().getStoreDistrict(parentId);
    }

    public static Call<MessageCountResp> getMessageCount() {
        return RetrofitHelper.getServiceApi().getMessageCount();
    }

    public static Call<BaseResp> editBookingAudit(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().editBookingAudit(transform(params));
    }

    /**
     * The caller supplies both appId and version here, whereas getVersion at the end of the class
     * fixes both values itself.
     */
    public static Call<VersionResp> checkVersion(String appId, String version) {
        return RetrofitHelper.getServiceApi().checkVersion(appId, version);
    }

    /**
     * Concatenation turns the int into its decimal text before the call, so 15 is sent as "15" and
     * -3 as "-3".
     */
    public static Call<WriteOffCodeDetailResp> getVerificationCodeDetail(String verificationCode, int shopId) {
        return RetrofitHelper.getServiceApi().getVerificationCodeDetail(verificationCode, "" + shopId);
    }

    public static Call<WOCodeListResp> getStoreWOCodeList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getStoreWOCodeList(transform(params));
    }

    /**
     * Takes a long id directly, so no parsing step can fail here.
     */
    public static Call<WithdrawDetailResp> getWithdrawDetail(long withdrawalApplyId) {
        return RetrofitHelper.getServiceApi().getWithdrawDetail(withdrawalApplyId);
    }

    /**
     * The id is boxed into the map as a Long, so Gson writes it as a JSON number, for example
     * {"withdrawalApplyId":88}.
     */
    public static Call<BaseResp> withdrawAppeal(long withdrawalApplyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("withdrawalApplyId", withdrawalApplyId);
        return RetrofitHelper.getServiceApi().withdrawAppeal(transform(params));
    }

    /**
     * Sends the shared {} body, in the same way as getWithdrawSetting.
     */
    public static Call<BaseResp> logOff() {
        return RetrofitHelper.getServiceApi().logOff(EMPTY_BODY);
    }

    public static Call<BaseResp<Boolean>> prebookCheck(long bookingId) {
        return RetrofitHelper.getServiceApi().prebookCheck(bookingId);
    }

    public static Call<BaseResp> orderCancel(long orderId) {
        return RetrofitHelper.getServiceApi().orderCancel(orderId);
    }

    /**
     * Uses the "id" key test, as bankcardBind does: a map with "id" goes to enterpriseEdit and any
     * other map goes to enterpriseApply. Both post the whole map as JSON.
     */
    public static Call<BaseResp> enterpriseApplyOrEdit(Map<String, Object> params) {
        if (params.containsKey("id")) {
            return RetrofitHelper.getServiceApi().enterpriseEdit(transform(params));
        } else {
            return RetrofitHelper.getServiceApi().enterpriseApply(transform(params));
        }
    }

    /**
     * Both enterprise list methods pass their maps through unchanged, without JSON conversion.
     */
    public static Call<EnterpriseListResp> getEnterpriseApplyList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getEnterpriseApplyList(params);
    }


    public static Call<EnterpriseListResp> getEnterpriseList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getEnterpriseList(params);
    }

    /**
     * The count arrives as an Integer inside BaseResp, with no separate response class.
     */
    public static Call<BaseResp<Integer>> getEnterpriseCount() {
        return RetrofitHelper.getServiceApi().getEnterpriseCount();
    }

    public static Call<BaseResp<Boolean>> checkHasContract() {
        return RetrofitHelper.getServiceApi().checkHasContract();
    }

    /**
     * The map is passed through unchanged, like the enterprise list methods.
     */
    public static Call<ContractListResp> getContractList(Map<String, Object> params) {
        return RetrofitHelper.getServiceApi().getContractList(params);
    }

    /**
     * Returns the comment DTO inside BaseResp rather than in a response class of its own.
     */
    public static Call<BaseResp<CommentItemDTO>> getCommentDetail(long postCommentId) {
        return RetrofitHelper.getServiceApi().getCommentDetail(postCommentId);
    }

    /**
     * Puts fixed appId and version entries into a new map and sends it together with a URL taken
     * from the system property "uniapp2.versionUrl". When that property is not set, the built-in
     * default URL is used. The URL is passed to the service method as its first argument, so it
     * can be changed without rebuilding by setting the property.
     */
    public static Call<AppVersionVo> getVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "YOUR_APP_ID");
        params.put("version", "1.0.6");
        return RetrofitHelper.getServiceApi().getVersion(System.getProperty("uniapp2.versionUrl", "http://version.example:9999/app/getVersion"), params);
    }
}

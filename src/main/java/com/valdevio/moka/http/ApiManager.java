/*
 * Declares the app's HTTP API as a Retrofit service interface, so no request code is written by
 * hand: Retrofit.create builds an implementation in which each method sends one form-encoded POST.
 * Every method takes its form fields as one Map<String, String> and returns an RxJava 1 Observable
 * that emits the reply converted into BaseResponse wrapping that endpoint's payload type. The
 * relative paths resolve against whichever root URL the Retrofit instance was built with; two
 * candidate roots are kept here as constants. The interface holds no state, so calls are
 * independent of each other. Any order a flow needs, such as asking for a code before saving with
 * it, is kept by the callers.
 */
package com.valdevio.moka.http;

import com.valdevio.moka.company.infor.CompanyInfo;
import com.valdevio.moka.company.infor.CompanyIntroIndex;
import com.valdevio.moka.company.infor.CompanyPhotoIndex;
import com.valdevio.moka.company.infor.CompanySelectConfig;
import com.valdevio.moka.company.infor.EditCompanyBaseDateIndex;
import com.valdevio.moka.entity.AddOtherMokaResult;
import com.valdevio.moka.entity.AddZmtResult;
import com.valdevio.moka.entity.AddressIndex;
import com.valdevio.moka.entity.AddressItemResult;
import com.valdevio.moka.entity.AliInfo;
import com.valdevio.moka.entity.AliUserIdentityUrlInfo;
import com.valdevio.moka.entity.AnchorDetailInfo;
import com.valdevio.moka.entity.AnchorsList;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.AppTypeInfo;
import com.valdevio.moka.entity.AppraiseTagIndex;
import com.valdevio.moka.entity.ArticleResult;
import com.valdevio.moka.entity.BWHResult;
import com.valdevio.moka.entity.BannerResult;
import com.valdevio.moka.entity.BaseDataInfo;
import com.valdevio.moka.entity.BaseUserInfo2;
import com.valdevio.moka.entity.BaseUserInfo;
import com.valdevio.moka.entity.ChatRemarkList;
import com.valdevio.moka.entity.ChatTopList;
import com.valdevio.moka.entity.ChatUserInfor;
import com.valdevio.moka.entity.CheckChartReslt;
import com.valdevio.moka.entity.CheckResult;
import com.valdevio.moka.entity.CheckYinsiInfo;
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.entity.ContactInfo;
import com.valdevio.moka.entity.DanbaoInfo;
import com.valdevio.moka.entity.EditCompanyDetailIndex;
import com.valdevio.moka.entity.EditTonggaoInfo;
import com.valdevio.moka.entity.EditUserInfor;
import com.valdevio.moka.entity.EditUserInforMoka;
import com.valdevio.moka.entity.FabuTonggaoIndexResult;
import com.valdevio.moka.entity.FansAutoDataReuslt;
import com.valdevio.moka.entity.FansCheckUrlResut;
import com.valdevio.moka.entity.FansResult;
import com.valdevio.moka.entity.FeedDetailInfo;
import com.valdevio.moka.entity.FocusResult;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.GzTagInfo;
import com.valdevio.moka.entity.HomeFeedIndexInfo;
import com.valdevio.moka.entity.HomeFeedInfo;
import com.valdevio.moka.entity.HomeFeedResult;
import com.valdevio.moka.entity.HomeMcnList;
import com.valdevio.moka.entity.HomeShareData;
import com.valdevio.moka.entity.HomeTonggaoHomeIndex;
import com.valdevio.moka.entity.HomeTonggaoInfo;
import com.valdevio.moka.entity.HomeWorkIndexInfo;
import com.valdevio.moka.entity.HomeYuedanList;
import com.valdevio.moka.entity.HongrenTypeResult;
import com.valdevio.moka.entity.IdentityAliStatusInfo;
import com.valdevio.moka.entity.IdentityOptions;
import com.valdevio.moka.entity.IdentityStatusInfo;
import com.valdevio.moka.entity.IndexInfo;
import com.valdevio.moka.entity.IndentityResult;
import com.valdevio.moka.entity.IntroInfo;
import com.valdevio.moka.entity.InviteInfo;
import com.valdevio.moka.entity.InviteRecordResult;
import com.valdevio.moka.entity.JisuContactInfo;
import com.valdevio.moka.entity.KuListInfo;
import com.valdevio.moka.entity.LicenseImgInfo;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.entity.MadouRechargeItem;
import com.valdevio.moka.entity.MadouRecord;
import com.valdevio.moka.entity.MadouTask;
import com.valdevio.moka.entity.MadouUsageResult;
import com.valdevio.moka.entity.MakaEditHomeInfo;
import com.valdevio.moka.entity.McnDetailResult;
import com.valdevio.moka.entity.McnRegInfo;
import com.valdevio.moka.entity.MessageIndex;
import com.valdevio.moka.entity.MokaEditInfo;
import com.valdevio.moka.entity.MokaIndex;
import com.valdevio.moka.entity.MyExperienceResult;
import com.valdevio.moka.entity.MoreWorkListInfo;
import com.valdevio.moka.entity.MyMokaMyResult;
import com.valdevio.moka.entity.MyTonggaoInfo;
import com.valdevio.moka.entity.MyDynamicInfo;
import com.valdevio.moka.entity.MyPhotoResult;
import com.valdevio.moka.entity.MyTonggaoListIndex;
import com.valdevio.moka.entity.MyVideoResult;
import com.valdevio.moka.entity.MyWorksInfo;
import com.valdevio.moka.entity.MyYuedanList;
import com.valdevio.moka.entity.NewsListResult;
import com.valdevio.moka.entity.NotAliRealnameIndex;
import com.valdevio.moka.entity.NoticeIndex;
import com.valdevio.moka.entity.OpenRechargeItem;
import com.valdevio.moka.entity.OtherMokaListInfo;
import com.valdevio.moka.entity.PersonBaseDataResult;
import com.valdevio.moka.entity.PersonCountInfo;
import com.valdevio.moka.entity.PersonIdentityResult;
import com.valdevio.moka.entity.PersonImageBean;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.entity.PersonIndex;
import com.valdevio.moka.entity.PersonIndexFeed;
import com.valdevio.moka.entity.PersonInfo;
import com.valdevio.moka.entity.PersonMokaList;
import com.valdevio.moka.entity.PersonTonggaoList;
import com.valdevio.moka.entity.PersonZuopinList;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.QunEwmResult;
import com.valdevio.moka.entity.RealIndexInfo;
import com.valdevio.moka.entity.RealidentityIndex;
import com.valdevio.moka.entity.ReceiveContactDetails;
import com.valdevio.moka.entity.ReceiveContactResult;
import com.valdevio.moka.entity.ReceiveTonggaoInfo;
import com.valdevio.moka.entity.RecieveYuedanListInfo;
import com.valdevio.moka.entity.RecieveYuedanResult;
import com.valdevio.moka.entity.RefreshIndex;
import com.valdevio.moka.entity.RegAvatarList;
import com.valdevio.moka.entity.RegTonggaoList;
import com.valdevio.moka.entity.RegYuedanList;
import com.valdevio.moka.entity.RemoveQrcodeInfo;
import com.valdevio.moka.entity.ReportUserInfo;
import com.valdevio.moka.entity.SeenResult;
import com.valdevio.moka.entity.SelectTypeInfo;
import com.valdevio.moka.entity.SendContactResult;
import com.valdevio.moka.entity.SendTonggaoInfo;
import com.valdevio.moka.entity.SysMessageListResult;
import com.valdevio.moka.entity.TabListBean;
import com.valdevio.moka.entity.TgTagInfo;
import com.valdevio.moka.entity.ThirdAccountInfo;
import com.valdevio.moka.entity.TonggaoAddIndexInfo;
import com.valdevio.moka.entity.TonggaoBaomingCheckResult;
import com.valdevio.moka.entity.TonggaoBaomingList;
import com.valdevio.moka.entity.TonggaoBeforeInfor;
import com.valdevio.moka.entity.TonggaoCateIndex;
import com.valdevio.moka.entity.TonggaoContactInfo;
import com.valdevio.moka.entity.TonggaoContactResult;
import com.valdevio.moka.entity.TonggaoDetailInfo;
import com.valdevio.moka.entity.TonggaoMessageDetailInfo;
import com.valdevio.moka.entity.TonggaoNormalDetailResult;
import com.valdevio.moka.entity.TonggaoRegItemRusult;
import com.valdevio.moka.entity.UserClearResult;
import com.valdevio.moka.entity.UserContactInfo;
import com.valdevio.moka.entity.UserFansMediaResult;
import com.valdevio.moka.entity.UserHomeResult;
import com.valdevio.moka.entity.UserIndexInfo;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.entity.UserSignResult;
import com.valdevio.moka.entity.VerifyUrlIndex;
import com.valdevio.moka.entity.VersionInfo;
import com.valdevio.moka.entity.VipIndex;
import com.valdevio.moka.entity.WalletInfo;
import com.valdevio.moka.entity.WalletRechargeInfo;
import com.valdevio.moka.entity.WalletRecordResult;
import com.valdevio.moka.entity.WorkDetailInfo;
import com.valdevio.moka.entity.WxPayResponse;
import com.valdevio.moka.entity.XcxCodeBean;
import com.valdevio.moka.entity.XxTagInfo;
import com.valdevio.moka.entity.YuedanAllTargetIndex;
import com.valdevio.moka.entity.YuedanBaoming;
import com.valdevio.moka.entity.YuedanDetailIndex;
import com.valdevio.moka.entity.YuedanIndex;
import com.valdevio.moka.entity.ZanResult;
import com.valdevio.moka.entity.ZmtInfo;
import com.valdevio.moka.entity.ZmtListInfo;
import com.valdevio.moka.entity.ZyTagInfo;
import com.valdevio.moka.entity.releaseInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiManager {
    /**
     * Interface fields are implicitly public static final. Retrofit's baseUrl rejects a root whose
     * path does not end in "/", and this one does. Because no path below starts with "/", each
     * path is appended after "apim3/". For example, "user/apiWxappLogin" becomes
     * .../apim3/user/apiWxappLogin; a leading slash would replace "apim3" instead.
     */
    String BASE_URL = "https://api.app-service.example/apim3/";
    /**
     * A second root that ends in "/" for the same reason. The methods do not choose a root
     * themselves: "chat/start" resolves to .../apichat/v1/chat/start only if the Retrofit instance
     * that created this interface was built on this constant.
     */
    String BASE_TENCENT_URL = "https://chat.app-service.example/apichat/v1/";

    /**
     * The request is sent when the returned Observable is subscribed to, and each new subscription
     * sends it again. Retrofit percent-encodes the map's keys and values, so callers pass raw
     * text. A null map, key or value makes Retrofit throw instead of sending. A Map cannot repeat
     * a key, so each field is sent once. A non-2xx status reaches onError; a 2xx reply arrives
     * through onNext unchecked.
     */
    @FormUrlEncoded
    @POST("user/apiWxappLogin")
    Observable<BaseResponse<LoginResult>> accountLogin(@FieldMap Map<String, String> params);

    /**
     * Returns LoginResult, as do accountLogin, loginPhone and getQuickBindPhone. A single handler
     * for LoginResult can therefore finish any of these four sign-in paths.
     */
    @FormUrlEncoded
    @POST("user/apiBindUser")
    Observable<BaseResponse<LoginResult>> bindUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/loginphone")
    Observable<BaseResponse<LoginResult>> loginPhone(@FieldMap Map<String, String> params);

    /**
     * Sending a code and saving the bound phone are two separate requests. No state links them
     * here, so the caller must put whatever the save needs into bindPhone's own map.
     */
    @FormUrlEncoded
    @POST("user/sendBindPhoneCode")
    Observable<BaseResponse<GeneralResult>> sendCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/saveBindPhonePwd")
    Observable<BaseResponse<GeneralResult>> bindPhone(@FieldMap Map<String, String> params);

    /**
     * Banner data arrives as a BannerResult, and paging or filter fields, if any, come only from
     * the caller's map.
     */
    @FormUrlEncoded
    @POST("banner/apiGetList")
    Observable<BaseResponse<BannerResult>> getBannerList(@FieldMap Map<String, String> params);


    /**
     * Paired with getSaveBWH: the read decodes a BWHResult, while the save decodes only a
     * GeneralResult.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiGetBWH")
    Observable<BaseResponse<BWHResult>> getBWH(@FieldMap Map<String, String> params);

    /**
     * The save reply is typed GeneralResult, not BWHResult, so the stored values are not decoded
     * from it. A screen that must show them after saving has to call getBWH again.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiSaveBWH")
    Observable<BaseResponse<GeneralResult>> getSaveBWH(@FieldMap Map<String, String> params);

    /**
     * The list path starts with lowercase "article/" and the item path with "Article/". Paths are
     * sent exactly as written, case included, so a path copied between them keeps its own
     * spelling.
     */
    @FormUrlEncoded
    @POST("article/apiGetList")
    Observable<BaseResponse<NewsListResult>> getArticleList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Article/apiGetItem")
    Observable<BaseResponse<ArticleResult>> getArticleItem(@FieldMap Map<String, String> params);

    /**
     * Writes the identity; getPersonIdentity reads it back from the differently cased "Identity/"
     * group as a PersonIdentityResult.
     */
    @FormUrlEncoded
    @POST("identity/apiSetIdentity")
    Observable<BaseResponse<GeneralResult>> setIdentity(@FieldMap Map<String, String> params);

    /**
     * The read goes to "addUserInfor" while the save below goes to "apiAddUserInfor". The two
     * differ only by the "api" prefix and case, so a change to one string must not be copied onto
     * the other.
     */
    @FormUrlEncoded
    @POST("User/addUserInfor")
    Observable<BaseResponse<BaseUserInfo2>> getBaseUserInfo2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/apiAddUserInfor")
    Observable<BaseResponse<GeneralResult>> saveBaseUserInfo2(@FieldMap Map<String, String> params);


    /**
     * Profile info and its counts are two separate requests with separate payload types,
     * PersonInfo and PersonCountInfo. A screen that shows both waits on two Observables.
     */
    @FormUrlEncoded
    @POST("User/getUserIndexInfo")
    Observable<BaseResponse<PersonInfo>> getPersonInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/getUserIndexCount")
    Observable<BaseResponse<PersonCountInfo>> getPersonCountInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Identity/apiGetIdentity")
    Observable<BaseResponse<PersonIdentityResult>> getPersonIdentity(@FieldMap Map<String, String> params);


    /**
     * The registration reply is a plain GeneralResult. The Mcn list for the home screen comes from
     * getHomeMcnList as a HomeMcnList.
     */
    @FormUrlEncoded
    @POST("Mcn/reg")
    Observable<BaseResponse<GeneralResult>> addMcnReg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mcn/index")
    Observable<BaseResponse<HomeMcnList>> getHomeMcnList(@FieldMap Map<String, String> params);

    /**
     * The Tonggaojob index decodes a HomeTonggaoHomeIndex. Registrations for a tonggao are listed
     * by the separate "Tonggaojobreg/" group below.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiGetIndex")
    Observable<BaseResponse<HomeTonggaoHomeIndex>> getHomeTonggaoList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiGetList")
    Observable<BaseResponse<TonggaoBaomingList>> getTonggaojobregList(@FieldMap Map<String, String> params);

    /**
     * 删除报名
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiDel")
    Observable<BaseResponse<GeneralResult>> getTonggaoDel(@FieldMap Map<String, String> params);

    /**
     * "apiSetRegProgress" under Tonggaojobreg is a different path from "apiSetProgress" further
     * down, and both reply with a GeneralResult. Choose by path, not by method name.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiSetRegProgress")
    Observable<BaseResponse<GeneralResult>> getTonggaoSetRegProgress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiSetToRemark")
    Observable<BaseResponse<GeneralResult>> getTonggaoSetToRemark(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiCancelReg")
    Observable<BaseResponse<GeneralResult>> getTonggaoCancelReg(@FieldMap Map<String, String> params);

    /**
     * Reaches "realcompany/index" in lowercase, while apply and verifyMoney use "Realcompany/".
     * Like getFaceVerifyResult, all three decode CompanyResult, so one renderer can show the
     * company state after any of them.
     */
    @FormUrlEncoded
    @POST("realcompany/index")
    Observable<BaseResponse<CompanyResult>> getRealcompanyIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Realcompany/apply")
    Observable<BaseResponse<CompanyResult>> getEditRealcompany(@FieldMap Map<String, String> params);

    /**
     * Shares CompanyResult with getRealcompanyIndex and getEditRealcompany, so the verify reply
     * can refresh the same view without a further index call.
     */
    @FormUrlEncoded
    @POST("Realcompany/verifyMoney")
    Observable<BaseResponse<CompanyResult>> getRealcompanyVerify(@FieldMap Map<String, String> params);

    /**
     * A single registration decodes as TonggaoRegItemRusult, while getRegItem in the older group
     * decodes TonggaoMessageDetailInfo from "apiGetRegItem".
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiGetItem")
    Observable<BaseResponse<TonggaoRegItemRusult>> getTonggaojobregItem(@FieldMap Map<String, String> params);

    /**
     * Tonggao registrations come from Tonggaojobreg and decode as RegTonggaoList. The Yuedan
     * counterpart below comes from Yuedanmeet and decodes as RegYuedanList.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiMineJoin")
    Observable<BaseResponse<RegTonggaoList>> getTonggaoMineJoin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yuedanmeet/apiMyMeetSub")
    Observable<BaseResponse<RegYuedanList>> getYuedanMineJoin(@FieldMap Map<String, String> params);

    /**
     * Reads the group QR code as a QunEwmResult. getTonggaoChangeGroupQrcode writes it and replies
     * only with a GeneralResult.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiGetGroupQrcode")
    Observable<BaseResponse<QunEwmResult>> getTonggaoGetGroupQrcode(@FieldMap Map<String, String> params);

    /**
     * Returns RegAvatarList, the same type as getRegMcnListAvatar and
     * getYuedanDetailRegAvatarList, so one avatar strip can render any of the three.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiGetRegListAvatar")
    Observable<BaseResponse<RegAvatarList>> getRegListAvatar(@FieldMap Map<String, String> params);

    /**
     * Tabs and list are separate requests. The tab reply is a TabListBean, and whichever tab the
     * caller picks must be placed into getKuList's map by the caller.
     */
    @FormUrlEncoded
    @POST("Userku/apiGetTabList")
    Observable<BaseResponse<TabListBean>> getKuTabList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userku/apiGetList")
    Observable<BaseResponse<KuListInfo>> getKuList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mcn/apiGetRegListAvatar")
    Observable<BaseResponse<RegAvatarList>> getRegMcnListAvatar(@FieldMap Map<String, String> params);


    /**
     * The chat and name_remark paths use snake_case, unlike most of the camel-case groups. Like
     * every path here, they are resolved against the root of the Retrofit instance in use.
     */
    @FormUrlEncoded
    @POST("chat/set_top")
    Observable<BaseResponse<GeneralResult>> getSetChatTop(@FieldMap Map<String, String> params);

    /**
     * 置顶聊天
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("chat/top_list")
    Observable<BaseResponse<ChatTopList>> getChatTopList(@FieldMap Map<String, String> params);

    /**
     * Remarks are read as a ChatRemarkList and written with getChatSetRemark, which returns only
     * GeneralResult. A screen shows a new remark only after another read.
     */
    @FormUrlEncoded
    @POST("name_remark/get_list")
    Observable<BaseResponse<ChatRemarkList>> getChatSetRemarkList(@FieldMap Map<String, String> params);

    /**
     * Undoes getSetChatTop. Both reply with GeneralResult, and the current top list comes only
     * from getChatTopList.
     */
    @FormUrlEncoded
    @POST("chat/cancel_top")
    Observable<BaseResponse<GeneralResult>> getCancelChatTop(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("name_remark/set")
    Observable<BaseResponse<GeneralResult>> getChatSetRemark(@FieldMap Map<String, String> params);


    /**
     * "Tonggaojob/apiGetDetail" decodes TonggaoNormalDetailResult. The older getTonggaoItem reads
     * "Tonggaojob/apiGetItem" into TonggaoDetailInfo, so the two detail calls are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiGetDetail")
    Observable<BaseResponse<TonggaoNormalDetailResult>> getTonggaoDetail(@FieldMap Map<String, String> params);

    /**
     * Creation replies only with GeneralResult. Data needed to fill the form comes from
     * getTonggaoBefore or getTonggaoFabuIndex beforehand.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiAddTonggaojob")
    Observable<BaseResponse<GeneralResult>> getAddTonggao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojob/apiEdit")
    Observable<BaseResponse<GeneralResult>> getTonggaoEdit(@FieldMap Map<String, String> params);

    /**
     * Returns EditTonggaoInfo to fill the edit form, while getTonggaoEdit, which saves it, returns
     * only GeneralResult.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiBeforeEdit")
    Observable<BaseResponse<EditTonggaoInfo>> getTonggaoBeforeEdit(@FieldMap Map<String, String> params);

    /**
     * The pre-registration check decodes TonggaoBaomingCheckResult. addTonggaoReg then sends the
     * registration itself; nothing here forces the check to run first.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiBeforeReg")
    Observable<BaseResponse<TonggaoBaomingCheckResult>> getTonggaoBeforeReg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiAddReg")
    Observable<BaseResponse<GeneralResult>> addTonggaoReg(@FieldMap Map<String, String> params);

    /**
     * The completion path is distinct from apiSetProgress and apiSetRegProgress, although all
     * three reply with GeneralResult.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiComplete")
    Observable<BaseResponse<GeneralResult>> saveTonggaojobregComplete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiSetProgress")
    Observable<BaseResponse<GeneralResult>> getTonggaoSetProgress(@FieldMap Map<String, String> params);

    /**
     * The wallet summary and its records are two paths, decoded as WalletInfo and
     * WalletRecordResult.
     */
    @FormUrlEncoded
    @POST("Wallet/apiWalletIndex")
    Observable<BaseResponse<WalletInfo>> getWalletInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Wallet/apiRecordMoney")
    Observable<BaseResponse<WalletRecordResult>> getWalletRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("coin/apiCoinIndex")
    Observable<BaseResponse<MadouTask>> getMadouTaskList(@FieldMap Map<String, String> params);

    /**
     * Moves wallet money to coins and replies with GeneralResult only. Updated balances are read
     * again through getWalletInfo or the coin index.
     */
    @FormUrlEncoded
    @POST("Wallet/apiMoveToCoin")
    Observable<BaseResponse<GeneralResult>> getMoveToCoin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Wallet/apiRechargeIndex")
    Observable<BaseResponse<WalletRechargeInfo>> getWalletRechargeInfo(@FieldMap Map<String, String> params);

    /**
     * 赠送通告（悬赏通告）创建
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("TonggaoJob/apiAddIndex")
    Observable<BaseResponse<FabuTonggaoIndexResult>> getTonggaoFabuIndex(@FieldMap Map<String, String> params);

    /**
     * Reached under "TonggaoJob/" with a capital J, unlike most Tonggaojob paths. The path is sent
     * as written.
     */
    @FormUrlEncoded
    @POST("TonggaoJob/apiGetHongrenPlatform")
    Observable<BaseResponse<HongrenTypeResult>> getHongrenPlatform(@FieldMap Map<String, String> params);

    /**
     * Price and payment are separate requests. The price reply is an OpenRechargeItem, and the pay
     * call returns only GeneralResult.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiGetPrice")
    Observable<BaseResponse<OpenRechargeItem>> getOpenTonggaoGetPrice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojob/apiPay")
    Observable<BaseResponse<GeneralResult>> getOpenTonggaoPay(@FieldMap Map<String, String> params);

    /**
     * Three "coin/" reads, for usage, records and pay options, each decoded into its own type:
     * MadouUsageResult, MadouRecord and MadouRechargeItem.
     */
    @FormUrlEncoded
    @POST("coin/apiCoinUse")
    Observable<BaseResponse<MadouUsageResult>> getMadouUsageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("coin/apiRecordCoin")
    Observable<BaseResponse<MadouRecord>> getMadouRecordList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("coin/apiCoinPayIndex")
    Observable<BaseResponse<MadouRechargeItem>> getMadouRechargeItemList(@FieldMap Map<String, String> params);

    /**
     * The order reply decodes into WxPayResponse. The Ali order below uses AliInfo instead, so the
     * two payment flows need separate handling of their payloads.
     */
    @FormUrlEncoded
    @POST("pay/WechatAppPayOrder")
    Observable<BaseResponse<WxPayResponse>> getWxPayInfo(@FieldMap Map<String, String> params);

    /**
     * The Contactcoin index decodes ContactInfo. The other Contactcoin calls below send, accept,
     * refuse or list contact requests.
     */
    @FormUrlEncoded
    @POST("Contactcoin/apiContactIndex")
    Observable<BaseResponse<ContactInfo>> getContactInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/AliAppPayOrder")
    Observable<BaseResponse<AliInfo>> getAliPayInfo(@FieldMap Map<String, String> params);

    /**
     * The message index and the system message list are separate paths with separate payloads,
     * MessageIndex and SysMessageListResult.
     */
    @FormUrlEncoded
    @POST("Message/apiMessageIndex")
    Observable<BaseResponse<MessageIndex>> getMessageIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Message/apiGetSysmsgIndex")
    Observable<BaseResponse<SysMessageListResult>> getSysmsgIndex(@FieldMap Map<String, String> params);

    /**
     * Starting a chat replies only with GeneralResult. getCheckChat asks "chat/check_visible"
     * separately and decodes a CheckChartReslt.
     */
    @FormUrlEncoded
    @POST("chat/start")
    Observable<BaseResponse<GeneralResult>> getStartChat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/quickBindPhone")
    Observable<BaseResponse<LoginResult>> getQuickBindPhone(@FieldMap Map<String, String> params);

    /**
     * Reads "user/get_info" into ChatUserInfor, which is a different type from the PersonInfo
     * returned by getPersonInfo.
     */
    @FormUrlEncoded
    @POST("user/get_info")
    Observable<BaseResponse<ChatUserInfor>> getChatUserInfo(@FieldMap Map<String, String> params);

    /**
     * Follow and unfollow both reply with GeneralResult. The follow lists come from the reads
     * below.
     */
    @FormUrlEncoded
    @POST("follow/apiFollowUser")
    Observable<BaseResponse<GeneralResult>> followOthers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("follow/apiUnFollowUser")
    Observable<BaseResponse<GeneralResult>> unFollowOthers(@FieldMap Map<String, String> params);

    /**
     * getMyFans reads "apiMyFollowedUser" and getMyFocus reads "apiMyFollowUser"; the paths differ
     * only by "ed". They decode into FansResult and FocusResult respectively.
     */
    @FormUrlEncoded
    @POST("follow/apiMyFollowedUser")
    Observable<BaseResponse<FansResult>> getMyFans(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("follow/apiMyFollowUser")
    Observable<BaseResponse<FocusResult>> getMyFocus(@FieldMap Map<String, String> params);

    /**
     * getMyRenqi, getMySeen and getViewMeIndex all decode SeenResult. The first two differ only by
     * "ed" in the path, and the third uses "Userhome/".
     */
    @FormUrlEncoded
    @POST("follow/apiMyViewedUser")
    Observable<BaseResponse<SeenResult>> getMyRenqi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("follow/apiMyViewUser")
    Observable<BaseResponse<SeenResult>> getMySeen(@FieldMap Map<String, String> params);

    /**
     * The invite index and the invite records are two calls, decoded as InviteInfo and
     * InviteRecordResult.
     */
    @FormUrlEncoded
    @POST("invite/apiInviteIndex")
    Observable<BaseResponse<InviteInfo>> getInviteIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("invite/apiMyInviteRecord")
    Observable<BaseResponse<InviteRecordResult>> getInviteRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userhome/getShareData")
    Observable<BaseResponse<HomeShareData>> getShareData(@FieldMap Map<String, String> params);

    /**
     * Decodes MokaIndex from "apiMokaIndex". "apiMokaInforIndex" below decodes EditUserInforMoka,
     * the same type getOtherMokaDetail returns.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiMokaIndex")
    Observable<BaseResponse<MokaIndex>> getMokaIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiMokaInforIndex")
    Observable<BaseResponse<EditUserInforMoka>> getMokaInforIndex(@FieldMap Map<String, String> params);

    /**
     * Intro read and save are paired. The save reply is GeneralResult, so the saved text is not
     * echoed back.
     */
    @FormUrlEncoded
    @POST("User/apiGetUserIntro")
    Observable<BaseResponse<IntroInfo>> getIntro(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/apiSaveUserIntro")
    Observable<BaseResponse<GeneralResult>> getSaveIntro(@FieldMap Map<String, String> params);

    /**
     * Reads the "Realnameminapp/" index. saveNotAliRealname posts the edit to the same group.
     */
    @FormUrlEncoded
    @POST("Realnameminapp/apiRealnameIndex")
    Observable<BaseResponse<NotAliRealnameIndex>> getNotAliRealnameIndex(@FieldMap Map<String, String> params);

    /**
     * Like and unlike both reply with GeneralResult. Which item is targeted is decided only by the
     * caller's map.
     */
    @FormUrlEncoded
    @POST("like/apiLike")
    Observable<BaseResponse<GeneralResult>> zanHomeInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("like/apiUnLike")
    Observable<BaseResponse<GeneralResult>> unZanHomeInfo(@FieldMap Map<String, String> params);

    /**
     * 精选约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiGetRecommendIndex")
    Observable<BaseResponse<HomeYuedanList>> getYuedanRecommendIndex(@FieldMap Map<String, String> params);

    /**
     * Returns YuedanAllTargetIndex, while the list calls around it share HomeYuedanList. That type
     * also comes back from getMyCollectYuedan.
     */
    @FormUrlEncoded
    @POST("Yuedan/getAllTarget")
    Observable<BaseResponse<YuedanAllTargetIndex>> getYuedanAllTarget(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yuedan/apiGetIndex")
    Observable<BaseResponse<HomeYuedanList>> getYuedanIndex(@FieldMap Map<String, String> params);


    /**
     * The recommended and full lists both decode HomeWorkIndexInfo, so one adapter can show
     * either.
     */
    @FormUrlEncoded
    @POST("Zuopin/apiGetRecommendList")
    Observable<BaseResponse<HomeWorkIndexInfo>> getZuopinRecommendIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Zuopin/apiGetList")
    Observable<BaseResponse<HomeWorkIndexInfo>> getZuopinIndex(@FieldMap Map<String, String> params);


    /**
     * Both "before" reads come ahead of a write: getTonggaoBefore decodes TonggaoBeforeInfor and
     * getTonggaoBeforeRefresh decodes RefreshIndex. Neither one performs the write.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiBeforeAdd")
    Observable<BaseResponse<TonggaoBeforeInfor>> getTonggaoBefore(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojob/apiBeforeRefresh")
    Observable<BaseResponse<RefreshIndex>> getTonggaoBeforeRefresh(@FieldMap Map<String, String> params);

    /**
     * 获取约单详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiGetItem")
    Observable<BaseResponse<YuedanDetailIndex>> getYuedanDetail(@FieldMap Map<String, String> params);


    /**
     * 获取意向列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiGetRegAvatarList")
    Observable<BaseResponse<RegAvatarList>> getYuedanDetailRegAvatarList(@FieldMap Map<String, String> params);

    /**
     * 添加约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiAddIndex")
    Observable<BaseResponse<YuedanIndex>> getYuedanAddIndex(@FieldMap Map<String, String> params);

    /**
     * 添加约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiAdd")
    Observable<BaseResponse<GeneralResult>> getYuedanAdd(@FieldMap Map<String, String> params);

    /**
     * 结束约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiCloseItem")
    Observable<BaseResponse<GeneralResult>> getYuedanClose(@FieldMap Map<String, String> params);

    /**
     * 删除约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiDelItem")
    Observable<BaseResponse<GeneralResult>> getYuedanDelete(@FieldMap Map<String, String> params);

    /**
     * 刷新约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiRefreshItem")
    Observable<BaseResponse<GeneralResult>> getYuedanRefresh(@FieldMap Map<String, String> params);

    /**
     * Reopens a Yuedan item; it and the close, delete and refresh calls above all reply with
     * GeneralResult.
     */
    @FormUrlEncoded
    @POST("Yuedan/apiOpenItem")
    Observable<BaseResponse<GeneralResult>> getYuedanOpen(@FieldMap Map<String, String> params);


    /**
     * Decodes ZanResult from the "Like/" group, capitalized unlike "like/apiLike".
     */
    @FormUrlEncoded
    @POST("Like/apiLikeMeIndex")
    Observable<BaseResponse<ZanResult>> getLikeMeIndex(@FieldMap Map<String, String> params);

    /**
     * The collected Zuopin and Tonggao lists reuse PersonZuopinList and PersonTonggaoList, the
     * same types getUserHomeZuopin and getUserHomeTonggao return.
     */
    @FormUrlEncoded
    @POST("Collect/apiMyCollectZuopin")
    Observable<BaseResponse<PersonZuopinList>> getCollectZuopin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Collect/apiMyCollectTonggaojob")
    Observable<BaseResponse<PersonTonggaoList>> getCollectTonggao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Collect/apiMyCollectYuedan")
    Observable<BaseResponse<HomeYuedanList>> getMyCollectYuedan(@FieldMap Map<String, String> params);

    /**
     * Posts to the general "Collect/apiCollect" path, so which item is collected depends entirely
     * on the fields in the map.
     */
    @FormUrlEncoded
    @POST("Collect/apiCollect")
    Observable<BaseResponse<GeneralResult>> getTonggaoCollect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Collect/apiUnCollect")
    Observable<BaseResponse<GeneralResult>> getTonggaoUnCollect(@FieldMap Map<String, String> params);

    /**
     * 预约会面
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedanmeet/apiMeetIndex")
    Observable<BaseResponse<YuedanBaoming>> getYuedanMeetIndex(@FieldMap Map<String, String> params);

    /**
     * 添加预约
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedanmeet/apiAddMeet")
    Observable<BaseResponse<GeneralResult>> addYuedanMeet(@FieldMap Map<String, String> params);

    /**
     * Received meets decode RecieveYuedanListInfo and a single one RecieveYuedanResult. Viewing
     * its contact and deleting it reply with GeneralResult.
     */
    @FormUrlEncoded
    @POST("Yuedanmeet/apiMyMeetReceive")
    Observable<BaseResponse<RecieveYuedanListInfo>> getReceiveYuedanMeetList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yuedanmeet/apiGetItem")
    Observable<BaseResponse<RecieveYuedanResult>> getReceiveYuedanMeetDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yuedanmeet/apiViewContact")
    Observable<BaseResponse<GeneralResult>> getReceiveYuedanMeetContact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yuedanmeet/apiDeleteItem")
    Observable<BaseResponse<GeneralResult>> getReceiveYuedanMeetDelete(@FieldMap Map<String, String> params);


    /**
     * Records a profile view and replies with GeneralResult. Who viewed whom comes from the
     * caller's map.
     */
    @FormUrlEncoded
    @POST("Userhome/apiAddViewRecord")
    Observable<BaseResponse<GeneralResult>> getAddViewRecord(@FieldMap Map<String, String> params);

    /**
     * 赠送通告（悬赏通告）管理
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiGetMineIndex")
    Observable<BaseResponse<MyTonggaoListIndex>> getMineTonggaoIndex(@FieldMap Map<String, String> params);

    /**
     * 赠送通告（悬赏通告）管理
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiDeleteItem")
    Observable<BaseResponse<GeneralResult>> getMineTonggaoDeleteItem(@FieldMap Map<String, String> params);

    /**
     * 赠送通告（悬赏通告）管理
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiCloseItem")
    Observable<BaseResponse<GeneralResult>> getMineTonggaoCloseItem(@FieldMap Map<String, String> params);

    /**
     * 赠送通告（悬赏通告）管理
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiReopen")
    Observable<BaseResponse<GeneralResult>> getMineTonggaoReopenItem(@FieldMap Map<String, String> params);

    /**
     * 赠送通告（悬赏通告）管理
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiRefreshItem")
    Observable<BaseResponse<GeneralResult>> getMineTonggaoRefreshItem(@FieldMap Map<String, String> params);

    /**
     * 约单管理
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("Yuedan/apiMyYuedan")
    Observable<BaseResponse<MyYuedanList>> getMyYuedan(@FieldMap Map<String, String> params);


    /**
     * 创建作品
     *
     */
    @FormUrlEncoded
    @POST("Zuopin/apiAddindex")
    Observable<BaseResponse<GzTagInfo>> getAddindex(@FieldMap Map<String, String> params);



    /**
     * 创建作品
     *
     */
    @FormUrlEncoded
    @POST("Zuopin/apiAddZuopin")
    Observable<BaseResponse<GeneralResult>> getAddZuopin(@FieldMap Map<String, String> params);

    /**
     * Lists the user's Zuopin as MyWorksInfo, which is a different type from the PersonZuopinList
     * used on home pages.
     */
    @FormUrlEncoded
    @POST("Zuopin/apiMyZuopin")
    Observable<BaseResponse<MyWorksInfo>> getMyZuopin(@FieldMap Map<String, String> params);


    /**
     * Although named like getAddindex, this Workexp index call decodes only GeneralResult, while
     * the Zuopin index call decodes GzTagInfo.
     */
    @FormUrlEncoded
    @POST("Workexp/apiAddWorkexpindex")
    Observable<BaseResponse<GeneralResult>> getAddWorkexpindex(@FieldMap Map<String, String> params);



    @FormUrlEncoded
    @POST("Workexp/apiAddWorkexp")
    Observable<BaseResponse<GeneralResult>> getAddWorkexp(@FieldMap Map<String, String> params);

    /**
     * Feedback is write-only here, and its GeneralResult reply is the only result.
     */
    @FormUrlEncoded
    @POST("Feedback/apiFeedback")
    Observable<BaseResponse<GeneralResult>> saveFeedback(@FieldMap Map<String, String> params);


    /**
     * Reads "setinfor/setindex" in lowercase. Like getUnloginSettingInfo, it decodes VersionInfo,
     * so version handling can share one code path.
     */
    @FormUrlEncoded
    @POST("setinfor/setindex")
    Observable<BaseResponse<VersionInfo>> getSettingInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Setinfor/getUserSetInfor")
    Observable<BaseResponse<UserSetInfor>> getUserSetInfor(@FieldMap Map<String, String> params);


    /**
     * The "moka/" paths in lowercase and the "Moka/" ones are sent as written. Each of the four
     * moka writes here replies with GeneralResult.
     */
    @FormUrlEncoded
    @POST("moka/apiSaveMokaRecord")
    Observable<BaseResponse<GeneralResult>> saveMokaRecord(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("moka/apiSaveMoka")
    Observable<BaseResponse<GeneralResult>> saveMoka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Moka/apiDeleteMoka")
    Observable<BaseResponse<GeneralResult>> getDeleteMoka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Moka/apiSetMokaIndex")
    Observable<BaseResponse<GeneralResult>> getSetMokaIndex(@FieldMap Map<String, String> params);


    /**
     * Three tag kinds, Xx, Tg and Zy, each have a save that returns GeneralResult and a get that
     * returns its own tag type. Saved tags are seen only through the matching get.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiSaveXxtag")
    Observable<BaseResponse<GeneralResult>> getSaveXxtag(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiGetXxtag")
    Observable<BaseResponse<XxTagInfo>> getXxtag(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("Mokadata/apiSaveTgtag")
    Observable<BaseResponse<GeneralResult>> getSaveTgtag(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("Mokadata/apiGetTgtag")
    Observable<BaseResponse<TgTagInfo>> getTgtag(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("Mokadata/apiSaveZytag")
    Observable<BaseResponse<GeneralResult>> getSaveZytag(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("Mokadata/apiGetZytag")
    Observable<BaseResponse<ZyTagInfo>> getZytag(@FieldMap Map<String, String> params);


    /**
     * Changing the phone takes two requests and changing the password another two. No state links
     * a code request to its save, so the caller carries the needed fields into the save map.
     */
    @FormUrlEncoded
    @POST("user/sendChangePhoneCode")
    Observable<BaseResponse<GeneralResult>> sendChangePhoneCode(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("user/saveChangePhone")
    Observable<BaseResponse<GeneralResult>> saveChangePhone(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("user/sendChangePwdCode")
    Observable<BaseResponse<GeneralResult>> sendChangePwdCode(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("user/saveChangePwd")
    Observable<BaseResponse<GeneralResult>> saveChangePwd(@FieldMap Map<String, String> params);


    /**
     * Refusing and accepting a contact request differ in reply: refuse gives GeneralResult, while
     * agree decodes ReceiveContactDetails, the type getReceiveContactDetails also returns.
     */
    @FormUrlEncoded
    @POST("Contactcoin/apiRefuseContact")
    Observable<BaseResponse<GeneralResult>> refuseContact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Contactcoin/apiAddContact")
    Observable<BaseResponse<GeneralResult>> sendWorkContact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Contactcoin/apiAgreeContact")
    Observable<BaseResponse<ReceiveContactDetails>> agreeContact(@FieldMap Map<String, String> params);

    /**
     * Received contact requests decode ReceiveContactResult and sent ones decode SendContactResult
     * from "apiMyContactSub".
     */
    @FormUrlEncoded
    @POST("Contactcoin/apiMyContactReceive")
    Observable<BaseResponse<ReceiveContactResult>> getReceiveContact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Contactcoin/apiContactReceiveItem")
    Observable<BaseResponse<ReceiveContactDetails>> getReceiveContactDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Contactcoin/apiMyContactSub")
    Observable<BaseResponse<SendContactResult>> getSendContact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userset/apiGetUserPrivateSet")
    Observable<BaseResponse<CheckYinsiInfo>> getUserPrivateSet(@FieldMap Map<String, String> params);

    /**
     * Posts an appraisal. The tag choices for it come from getTonggaoAppraiseTag as an
     * AppraiseTagIndex.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiAppraise")
    Observable<BaseResponse<GeneralResult>> getSaveAppraise(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tonggaojob/apiGetCate")
    Observable<BaseResponse<TonggaoCateIndex>> getTonggaoCate(@FieldMap Map<String, String> params);

    /**
     * Signing in writes and replies with GeneralResult. getUserSign reads "user/get_sign" into
     * UserSignResult.
     */
    @FormUrlEncoded
    @POST("sign/apiSign")
    Observable<BaseResponse<GeneralResult>> sign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/get_sign")
    Observable<BaseResponse<UserSignResult>> getUserSign(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("Vip/apiVipIndex")
    Observable<BaseResponse<VipIndex>> getVipIndex(@FieldMap Map<String, String> params);


    /**
     * Deletes a Zuopin item. The Workexp delete and save below use item paths under their own
     * group.
     */
    @FormUrlEncoded
    @POST("Zuopin/apiDeleteItem")
    Observable<BaseResponse<GeneralResult>> getDeleteZuopinItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Workexp/apiDeleteWorkexpItem")
    Observable<BaseResponse<GeneralResult>> getDeleteWorkexpItem(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("Workexp/apiSaveWorkexpItem")
    Observable<BaseResponse<GeneralResult>> getSaveWorkexpItem(@FieldMap Map<String, String> params);


    /**
     * The Pledgecash index decodes DanbaoInfo. Refund applications and their cancellation are
     * separate Pledgecash calls further down.
     */
    @FormUrlEncoded
    @POST("Pledgecash/apiPledgecashIndex")
    Observable<BaseResponse<DanbaoInfo>> getPledgecash(@FieldMap Map<String, String> params);


    /**
     * A single work experience decodes into the lowercase-named releaseInfo type.
     */
    @FormUrlEncoded
    @POST("Workexp/apiGetWorkexpItem")
    Observable<BaseResponse<releaseInfo>> getWorkexpItem(@FieldMap Map<String, String> params);

    /**
     * Three write-only submissions, each to its own group and each replying with GeneralResult.
     */
    @FormUrlEncoded
    @POST("Bmhezuo/apiAddHezuo")
    Observable<BaseResponse<GeneralResult>> submitBusinessCooperate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("jubao/apiJubao")
    Observable<BaseResponse<GeneralResult>> submitReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bmzhoukan/apiAddZhoukan")
    Observable<BaseResponse<GeneralResult>> submitZhoukanApply(@FieldMap Map<String, String> params);


    /**
     * A single Zuopin decodes WorkDetailInfo. getUserMoreZuopin, at the end, decodes
     * MoreWorkListInfo.
     */
    @FormUrlEncoded
    @POST("Zuopin/apiGetItem")
    Observable<BaseResponse<WorkDetailInfo>> getZuopinShow(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Moka/apiGetMyMoka")
    Observable<BaseResponse<MyMokaMyResult>> getMyMoka(@FieldMap Map<String, String> params);

    /**
     * The sub-moka check decodes CheckResult. The "MokaDatasub", "Mokadatasub" and "MokadataSub"
     * spellings below are each sent exactly as written.
     */
    @FormUrlEncoded
    @POST("MokaDatasub/apiCheckSubMoka")
    Observable<BaseResponse<CheckResult>> getCheckSubMoka(@FieldMap Map<String, String> params);


    /**
     * Reads "Realname/index" into RealIndexInfo. getIdentityStatusInfo reads
     * "Realname/apiRealnameIndex" into IdentityStatusInfo, so the two cannot be swapped.
     */
    @FormUrlEncoded
    @POST("Realname/index")
    Observable<BaseResponse<RealIndexInfo>> getRealIndex(@FieldMap Map<String, String> params);

    /**
     * Account cancellation spans applyCancel, checkCancelApply, the two code senders and
     * resumeCancelUser. Each is a separate request, and any needed order is kept by the caller.
     */
    @FormUrlEncoded
    @POST("User/applyCancel")
    Observable<BaseResponse<GeneralResult>> saveApplyCancel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/checkCancelApply")
    Observable<BaseResponse<UserClearResult>> getCheckCancelApply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/sendResumeUserCancelCode")
    Observable<BaseResponse<GeneralResult>> sendResumeUserCancelCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/resumeCancelUser")
    Observable<BaseResponse<GeneralResult>> saveResumeApplyCancel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/sendUserCancelCode")
    Observable<BaseResponse<GeneralResult>> sendUserCancelCode(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("Realnameminapp/apiEditRealname")
    Observable<BaseResponse<GeneralResult>> saveNotAliRealname(@FieldMap Map<String, String> params);

    /**
     * Third-party account data decodes as ThirdAccountInfo, with no write counterpart here.
     */
    @FormUrlEncoded
    @POST("User/thirdpartyAccount")
    Observable<BaseResponse<ThirdAccountInfo>> getThirdpartyAccount(@FieldMap Map<String, String> params);

    /**
     * The face-verify URL and the verify result are separate calls. The result decodes
     * CompanyResult, like the Realcompany calls above.
     */
    @FormUrlEncoded
    @POST("Realcompany/getFaceVerifyQrcodeUrl")
    Observable<BaseResponse<VerifyUrlIndex>> getFaceVerifyUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Realcompany/getFaceVerifyResult")
    Observable<BaseResponse<CompanyResult>> getFaceVerifyResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/changeWechat")
    Observable<BaseResponse<GeneralResult>> saveChangeWechat(@FieldMap Map<String, String> params);


    /**
     * Reads one sub user's detail into EditUserInforMoka; getOtherMokaList lists them as
     * OtherMokaListInfo.
     */
    @FormUrlEncoded
    @POST("Mokadatasub/apiGetSubUserDetail")
    Observable<BaseResponse<EditUserInforMoka>> getOtherMokaDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("MokadataSub/apiGetSubUserIndex")
    Observable<BaseResponse<OtherMokaListInfo>> getOtherMokaList(@FieldMap Map<String, String> params);

    /**
     * Reads the edit form as EditUserInfor; getSaveUserInfor saves it through
     * "User/apiEditUserInfor" and replies only with GeneralResult.
     */
    @FormUrlEncoded
    @POST("User/editUserInfor")
    Observable<BaseResponse<EditUserInfor>> getEditUserInfor(@FieldMap Map<String, String> params);

    /**
     * The "Useraddress/" and "UserAddress/" spellings are sent exactly as written.
     * getAddressDefault and getUserAddressItem both decode AddressItemResult.
     */
    @FormUrlEncoded
    @POST("Useraddress/apiGetIndex")
    Observable<BaseResponse<AddressIndex>> getUserAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Useraddress/apiGetDefault")
    Observable<BaseResponse<AddressItemResult>> getAddressDefault(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Useraddress/apiDelete")
    Observable<BaseResponse<GeneralResult>> getDeleteAddressItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Pledgecash/apiApplyRefund")
    Observable<BaseResponse<GeneralResult>> getApplyRefund(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Pledgecash/apiCancelApplyRefund")
    Observable<BaseResponse<GeneralResult>> getCancelApplyRefund(@FieldMap Map<String, String> params);

    /**
     * Adding and editing an address both reply with GeneralResult. The saved list comes back only
     * through getUserAddress.
     */
    @FormUrlEncoded
    @POST("UserAddress/apiAdd")
    Observable<BaseResponse<GeneralResult>> addUserAddress(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("UserAddress/apiEdit")
    Observable<BaseResponse<GeneralResult>> editUserAddress(@FieldMap Map<String, String> params);

    /**
     * The anchor list and a single anchor are separate Mcn reads, decoded as AnchorsList and
     * AnchorDetailInfo.
     */
    @FormUrlEncoded
    @POST("Mcn/anchorIndex")
    Observable<BaseResponse<AnchorsList>> getAnchorIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mcn/anchorDetail")
    Observable<BaseResponse<AnchorDetailInfo>> getMcnAnchorDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Useraddress/apiGetitem")
    Observable<BaseResponse<AddressItemResult>> getUserAddressItem(@FieldMap Map<String, String> params);

    /**
     * The Mcn pre-registration read decodes McnRegInfo. addMcnReg and mcnRuzhuApply are the
     * writes, each returning GeneralResult.
     */
    @FormUrlEncoded
    @POST("Mcn/beforeReg")
    Observable<BaseResponse<McnRegInfo>> getMcnBeforeReg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mcn/detail")
    Observable<BaseResponse<McnDetailResult>> getMcnDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mcn/ruzhuApply")
    Observable<BaseResponse<GeneralResult>> mcnRuzhuApply(@FieldMap Map<String, String> params);

    /**
     * The Realidentity "before" index decodes RealidentityIndex, and saveRealidentity posts to
     * "apiSave" in the same group.
     */
    @FormUrlEncoded
    @POST("Realidentity/apiBeforeIndex")
    Observable<BaseResponse<RealidentityIndex>> getRealidentityIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Realidentity/apiSave")
    Observable<BaseResponse<GeneralResult>> saveRealidentity(@FieldMap Map<String, String> params);

    /**
     * The Userfans group covers auto-fetched counts, the list, add, save, get, delete, media and
     * URL check. Reads return their own types and writes return GeneralResult.
     */
    @FormUrlEncoded
    @POST("Userfans/apiAutoFetchFansCount")
    Observable<BaseResponse<FansAutoDataReuslt>> getFansAutoData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userfans/apiUserFansIndex")
    Observable<BaseResponse<ZmtListInfo>> getUserFans(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userfans/apiAddUserFans")
    Observable<BaseResponse<GeneralResult>> getAddUserFans(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userfans/apiAddUserFansIndex")
    Observable<BaseResponse<AddZmtResult>> getAddUserFansIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userfans/apiSaveUserFansItem")
    Observable<BaseResponse<GeneralResult>> getSaveUserFansItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userfans/apiGetUserFansItem")
    Observable<BaseResponse<ZmtInfo>> getUserFansItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userfans/apiDeleteUserFansItem")
    Observable<BaseResponse<GeneralResult>> getDeleteUserFansItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userfans/apiUserFansMedia")
    Observable<BaseResponse<UserFansMediaResult>> getUserFansMedia(@FieldMap Map<String, String> params);

    /**
     * Checks a URL and decodes FansCheckUrlResut. Nothing here requires the check to precede
     * getAddUserFans.
     */
    @FormUrlEncoded
    @POST("Userfans/apiCheckUrl")
    Observable<BaseResponse<FansCheckUrlResut>> getUserFansCheckUrl(@FieldMap Map<String, String> params);

    /**
     * Read and save of person images both decode PersonImgInfo, so the save reply has the same
     * shape as the read.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiGetPersonimg")
    Observable<BaseResponse<PersonImgInfo>> getPersonimg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiSavePersonimg")
    Observable<BaseResponse<PersonImgInfo>> getSavePersonimg(@FieldMap Map<String, String> params);

    /**
     * Avatar and home image saves reply with GeneralResult only.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiSaveAvatarimg")
    Observable<BaseResponse<GeneralResult>> getSaveAvatarimg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiSaveHomeimg")
    Observable<BaseResponse<GeneralResult>> getSaveHomeimg(@FieldMap Map<String, String> params);

    /**
     * The "Userhome/" reads split one home page into index, base data, moka, tonggao and zuopin.
     * Each is its own request and type.
     */
    @FormUrlEncoded
    @POST("Userhome/apiGetIndex")
    Observable<BaseResponse<UserHomeResult>> getUserHome(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userhome/apiGetHome")
    Observable<BaseResponse<PersonBaseDataResult>> getUserHomeBaseData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userhome/apiGetMoka")
    Observable<BaseResponse<PersonMokaList>> getUserHomeMoka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userhome/apiGetTonggao")
    Observable<BaseResponse<PersonTonggaoList>> getUserHomeTonggao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userhome/apiGetZuopin")
    Observable<BaseResponse<PersonZuopinList>> getUserHomeZuopin(@FieldMap Map<String, String> params);

    /**
     * Company reads each decode their own type, while the company saves below return
     * GeneralResult. getCommonCompanyInfo, further down, decodes EditCompanyDetailIndex.
     */
    @FormUrlEncoded
    @POST("Company/getCompanyInfo")
    Observable<BaseResponse<CompanyInfo>> getCompanyInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/getIntro")
    Observable<BaseResponse<CompanyIntroIndex>> getCompanyIntro(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/saveIntro")
    Observable<BaseResponse<GeneralResult>> saveCompanyIntro(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/getImgs")
    Observable<BaseResponse<CompanyPhotoIndex>> getCompanyImgs(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/saveImgs")
    Observable<BaseResponse<GeneralResult>> saveCompanyImgs(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/getBaseInfo")
    Observable<BaseResponse<EditCompanyBaseDateIndex>> getCompanyBaseInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/saveBaseInfo")
    Observable<BaseResponse<GeneralResult>> saveCompanyBaseInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Setinfor/getAppSetInfor")
    Observable<BaseResponse<AppSetInfor>> getAppSetInfor(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/getSelectorConfig")
    Observable<BaseResponse<CompanySelectConfig>> getCompanySelectorConfig(@FieldMap Map<String, String> params);

    /**
     * Reads the contact into TonggaoContactResult; getSetUsercontact writes it and replies with
     * GeneralResult.
     */
    @FormUrlEncoded
    @POST("Usercontact/apiGet")
    Observable<BaseResponse<TonggaoContactResult>> getUsercontact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Usercontact/apiSet")
    Observable<BaseResponse<GeneralResult>> getSetUsercontact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiGetJoinUserContact")
    Observable<BaseResponse<UserContactInfo>> getTonggaoUserContact(@FieldMap Map<String, String> params);

    /**
     * This "Realnamealipay/" flow runs index, identity URL, save and result as separate calls. The
     * result decodes IndentityResult, spelled as declared.
     */
    @FormUrlEncoded
    @POST("Realnamealipay/apiRealnameIndex")
    Observable<BaseResponse<IdentityAliStatusInfo>> getRealnameIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Realnamealipay/getAliUserIdentityUrl")
    Observable<BaseResponse<AliUserIdentityUrlInfo>> getAliUserIdentityUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Realnamealipay/apiSaveRealname")
    Observable<BaseResponse<GeneralResult>> submitAliRealName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Realnamealipay/getAliUserIdentityResult")
    Observable<BaseResponse<IndentityResult>> getAliUserIdentityResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojob/apiChangeGroupQrcode")
    Observable<BaseResponse<GeneralResult>> getTonggaoChangeGroupQrcode(@FieldMap Map<String, String> params);

    /**
     * Index video save, read and delete. The read reuses MokaEditInfo, the type getMokaEditIndex
     * returns.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiSaveIndexVideo")
    Observable<BaseResponse<GeneralResult>> getSaveIndexVideo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiGetIndexVideo")
    Observable<BaseResponse<MokaEditInfo>> getGetIndexVideo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiDeleteIndexVideo")
    Observable<BaseResponse<GeneralResult>> getDeleteIndexVideo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/apiEditUserInfor")
    Observable<BaseResponse<GeneralResult>> getSaveUserInfor(@FieldMap Map<String, String> params);

    /**
     * Reads "Setinfor/getAppVersion" and decodes VersionInfo, the same type getSettingInfo decodes
     * from "setinfor/setindex".
     */
    @FormUrlEncoded
    @POST("Setinfor/getAppVersion")
    Observable<BaseResponse<VersionInfo>> getUnloginSettingInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chat/check_visible")
    Observable<BaseResponse<CheckChartReslt>> getCheckChat(@FieldMap Map<String, String> params);

    /**
     * Fetches an upload access token as QiniuTokenResult. The photo and video release calls send
     * the uploaded keys.
     */
    @FormUrlEncoded
    @POST("Qiniu/get_access_token")
    Observable<BaseResponse<QiniuTokenResult>> getQiniuToken(@FieldMap Map<String, String> params);

    /**
     * Unlike most saves, this one decodes XcxCodeBean rather than GeneralResult.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiSaveMokaInfor")
    Observable<BaseResponse<XcxCodeBean>> getSaveMokaInfor(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Marketappstore/appStoreCommentIndex")
    Observable<BaseResponse<GeneralResult>> getStoreCommentIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Moka/apiGetMoveQrcode")
    Observable<BaseResponse<RemoveQrcodeInfo>> getMoveQrcode(@FieldMap Map<String, String> params);

    /**
     * Adding a sub user decodes AddOtherMokaResult, while delete and save return GeneralResult.
     */
    @FormUrlEncoded
    @POST("MokadataSub/apiAddSubUser")
    Observable<BaseResponse<AddOtherMokaResult>> getAddOtherMoka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("MokadataSub/apiDeleteSubUser")
    Observable<BaseResponse<GeneralResult>> getDeleteOtherMoka(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("MokadataSub/apiSaveSubUser")
    Observable<BaseResponse<GeneralResult>> getEditOtherMoka(@FieldMap Map<String, String> params);

    /**
     * Blacklist add and cancel are write-only and reply with GeneralResult.
     */
    @FormUrlEncoded
    @POST("blacklist/add")
    Observable<BaseResponse<GeneralResult>> getAddBlack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("blacklist/cancel")
    Observable<BaseResponse<GeneralResult>> getCancleBlack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userhome/apiGetViewMeIndex")
    Observable<BaseResponse<SeenResult>> getViewMeIndex(@FieldMap Map<String, String> params);

    /**
     * Location save and current-city change are two different paths with the same GeneralResult
     * reply.
     */
    @FormUrlEncoded
    @POST("User/apiSaveUserLocation")
    Observable<BaseResponse<GeneralResult>> saveUserLocation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SetInfor/changeCurrentCity")
    Observable<BaseResponse<GeneralResult>> changeCurrentCity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SetInfor/getAboutConfig")
    Observable<BaseResponse<LicenseImgInfo>> getLicenseImg(@FieldMap Map<String, String> params);


    /**
     * Returns the tag options as AppraiseTagIndex for getSaveAppraise.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiGetAppraiseTag")
    Observable<BaseResponse<AppraiseTagIndex>> getTonggaoAppraiseTag(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userset/apiSaveShowKu")
    Observable<BaseResponse<GeneralResult>> getSaveShowKu(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Contactcoin/getUserContact")
    Observable<BaseResponse<JisuContactInfo>> getContactUserContact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Company/getCommonInfo")
    Observable<BaseResponse<EditCompanyDetailIndex>> getCommonCompanyInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Jubao/apiBeforeJubao")
    Observable<BaseResponse<ReportUserInfo>> getReportUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Marketappstore/saveAppStoreComment")
    Observable<BaseResponse<GeneralResult>> getSaveAppStoreComment(@FieldMap Map<String, String> params);

    /**
     * Notice settings are read as NoticeIndex and saved through "apiSaveUserSet" with a
     * GeneralResult reply.
     */
    @FormUrlEncoded
    @POST("Userset/apiGetUserSet")
    Observable<BaseResponse<NoticeIndex>> getNoticeSet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Userset/apiSaveUserSet")
    Observable<BaseResponse<GeneralResult>> saveNoticeSet(@FieldMap Map<String, String> params);

    /*
     * The older tonggao and contact screens (MyTonggaosActivity, ReleaseTonggaoActivity,
     * TonggaoDetailActivity, TonggaoContactActivity, TonggaoMessageDetailActivity and the tonggao
     * contact fragments) read these replies in their own shapes.
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiMyTonggao")
    Observable<BaseResponse<MyTonggaoInfo>> getMyTonggao(@FieldMap Map<String, String> params);

    /**
     * Decodes TonggaoAddIndexInfo from "apiAddTonggaoIndex", a different path and type from
     * getTonggaoFabuIndex's "TonggaoJob/apiAddIndex".
     */
    @FormUrlEncoded
    @POST("Tonggaojob/apiAddTonggaoIndex")
    Observable<BaseResponse<TonggaoAddIndexInfo>> getTonggaoAddIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojob/apiGetItem")
    Observable<BaseResponse<TonggaoDetailInfo>> getTonggaoItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiRegIndex")
    Observable<BaseResponse<TonggaoContactInfo>> getTonggaoRegIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiGetRegItem")
    Observable<BaseResponse<TonggaoMessageDetailInfo>> getRegItem(@FieldMap Map<String, String> params);

    /**
     * "Tonggaojobreg/apiViewContact" is a different path from "Yuedanmeet/apiViewContact", though
     * both reply with GeneralResult.
     */
    @FormUrlEncoded
    @POST("Tonggaojobreg/apiViewContact")
    Observable<BaseResponse<GeneralResult>> getViewContact(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiMyRegReceive")
    Observable<BaseResponse<ReceiveTonggaoInfo>> getMyRegReceive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Tonggaojobreg/apiMyRegSub")
    Observable<BaseResponse<SendTonggaoInfo>> getMyRegSub(@FieldMap Map<String, String> params);
    /**
     * App type read and save are a pair; the save replies with GeneralResult.
     */
    @FormUrlEncoded
    @POST("User/apiGetAppType")
    Observable<BaseResponse<AppTypeInfo>> getAppTypeInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/apiSaveAppType")
    Observable<BaseResponse<GeneralResult>> saveAppTypeInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Identity/apiGetIdentityOptions")
    Observable<BaseResponse<IdentityOptions>> getIdentityOptions(@FieldMap Map<String, String> params);

    /**
     * Base data is read as BaseDataInfo, unlike getBaseUserInfo, which reads "Mokadata/" into
     * BaseUserInfo.
     */
    @FormUrlEncoded
    @POST("User/apiGetBaseData")
    Observable<BaseResponse<BaseDataInfo>> getBaseData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/apiSaveBaseData")
    Observable<BaseResponse<GeneralResult>> getSaveBaseData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiGetBaseUserInfo")
    Observable<BaseResponse<BaseUserInfo>> getBaseUserInfo(@FieldMap Map<String, String> params);

    /** Person image and cover (home image) as one URL each; getPersonimg lists the person images. */
    @FormUrlEncoded
    @POST("Mokadata/apiGetCover")
    Observable<BaseResponse<PersonImageBean>> getPersonImg(@FieldMap Map<String, String> params);

    /**
     * The save decodes PersonImageBean, the same type as getPersonImg, so the reply can refresh
     * the same view.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiSaveCover")
    Observable<BaseResponse<PersonImageBean>> savePersonimg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Realname/apiRealnameIndex")
    Observable<BaseResponse<IdentityStatusInfo>> getIdentityStatusInfo(@FieldMap Map<String, String> params);

    /**
     * Lists work experience as MyExperienceResult. Single items come from getWorkexpItem.
     */
    @FormUrlEncoded
    @POST("Workexp/apiMyWorkexp")
    Observable<BaseResponse<MyExperienceResult>> getMyExperienceList(@FieldMap Map<String, String> params);
    /**
     * The older-generation feed (动态), photo and video screens: their lists page by "time" (the
     * previous page's nexttime, "" for the first page) and name an item by "item_id".
     */
    @FormUrlEncoded
    @POST("Feed/apiGetIndex")
    Observable<BaseResponse<HomeFeedIndexInfo>> getFeedIndex(@FieldMap Map<String, String> params);

    /**
     * The feed index and the list are separate requests, decoded as HomeFeedIndexInfo and
     * HomeFeedResult.
     */
    @FormUrlEncoded
    @POST("Feed/apiGetList")
    Observable<BaseResponse<HomeFeedResult>> getHomeFeedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Feed/apiGetItem")
    Observable<BaseResponse<FeedDetailInfo>> getFeedShow(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Feed/apiMyFeed")
    Observable<BaseResponse<MyDynamicInfo>> getMyFeed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Feed/apiDeleteItem")
    Observable<BaseResponse<GeneralResult>> getDeleteFeedItem(@FieldMap Map<String, String> params);

    /**
     * Decodes PersonIndexFeed, the same type getPersonIndexFeed reads from "Feed/apiGetUserFeed",
     * so both lists can share one adapter.
     */
    @FormUrlEncoded
    @POST("Feed/apiMyList")
    Observable<BaseResponse<PersonIndexFeed>> getMyFeedList(@FieldMap Map<String, String> params);

    /**
     * Deletes a photo or video through the "Feed/" group, while their lists come from the "Photo/"
     * and "Video/" groups.
     */
    @FormUrlEncoded
    @POST("Feed/apiDeletePhotoOrVideo")
    Observable<BaseResponse<GeneralResult>> deletePhotoOrVideo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Photo/apiMyList")
    Observable<BaseResponse<MyPhotoResult>> getMyPhotoList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Video/apiMyList")
    Observable<BaseResponse<MyVideoResult>> getMyVideoList(@FieldMap Map<String, String> params);

    /** content, tag (the photo type 1, 2 or 3) and img (the uploaded keys, comma-joined). */
    @FormUrlEncoded
    @POST("Photo/apiAdd")
    Observable<BaseResponse<GeneralResult>> releasePhoto(@FieldMap Map<String, String> params);

    /** content, tag (the video type 1, 2 or 3) and video (the uploaded key). */
    @FormUrlEncoded
    @POST("Video/apiAdd")
    Observable<BaseResponse<GeneralResult>> releaseVideo(@FieldMap Map<String, String> params);

    /** One user's feed and tonggao on their home page, chosen by "show_user_id". */
    @FormUrlEncoded
    @POST("Userhome/apiGetMoreFeed")
    Observable<BaseResponse<HomeFeedInfo>> getUserMoreFeed(@FieldMap Map<String, String> params);

    /**
     * Decodes HomeTonggaoInfo, which differs from PersonTonggaoList returned by
     * getUserHomeTonggao.
     */
    @FormUrlEncoded
    @POST("Userhome/apiGetMoreTonggao")
    Observable<BaseResponse<HomeTonggaoInfo>> getUserMoreTonggao(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Userhome/apiPersonIndex")
    Observable<BaseResponse<PersonIndex>> getPersonIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Feed/apiGetUserFeed")
    Observable<BaseResponse<PersonIndexFeed>> getPersonIndexFeed(@FieldMap Map<String, String> params);

    /**
     * The app index and the index user info are two requests, decoded as IndexInfo and
     * UserIndexInfo.
     */
    @FormUrlEncoded
    @POST("Index/apiGetIndex")
    Observable<BaseResponse<IndexInfo>> getIndexInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("User/getIndexUserInfo")
    Observable<BaseResponse<UserIndexInfo>> getIndexUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Setinfor/getSelectType")
    Observable<BaseResponse<SelectTypeInfo>> getSelectType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Mokadata/apiMokaEditIndex")
    Observable<BaseResponse<MokaEditInfo>> getMokaEditIndex(@FieldMap Map<String, String> params);

    /**
     * Decodes the lowercase-free "MakaEditHomeInfo" type as declared, which is distinct from
     * MokaEditInfo.
     */
    @FormUrlEncoded
    @POST("Mokadata/apiMokaHomeShow")
    Observable<BaseResponse<MakaEditHomeInfo>> getMokaHomeShow(@FieldMap Map<String, String> params);

    /**
     * Decodes MoreWorkListInfo. The Zuopin lists above use HomeWorkIndexInfo, MyWorksInfo or
     * PersonZuopinList instead.
     */
    @FormUrlEncoded
    @POST("Zuopin/apiGetUserMore")
    Observable<BaseResponse<MoreWorkListInfo>> getUserMoreZuopin(@FieldMap Map<String, String> params);
}

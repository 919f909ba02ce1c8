/*
 * Declares the server's endpoints as a Retrofit interface. Each method builds an unexecuted POST
 * Call, and Gson turns the JSON reply into a BaseResponse wrapper around the typed payload. Calls
 * come from the service that BaseRetrofit.initRetrofit creates and are run by handing them to
 * LJWeb.sendRequest, which clones and enqueues them and then branches on the wrapper's code.
 * Methods marked FormUrlEncoded send their arguments as form fields. The parameterless ones post
 * no fields at all.
 */
package com.qd.castar.web

import com.qd.castar.base.BaseResponse
import com.qd.castar.bean.AreaCoverInfo
import com.qd.castar.bean.CheckIP
import com.qd.castar.bean.CoverInfo
import com.qd.castar.bean.DashboardDataInfo
import com.qd.castar.bean.DashboardInfo
import com.qd.castar.bean.DashboardRankInfo
import com.qd.castar.bean.DeviceDailyInfo
import com.qd.castar.bean.FlowData
import com.qd.castar.bean.GiftInfo
import com.qd.castar.bean.HomeFunInfo
import com.qd.castar.bean.InitInfo
import com.qd.castar.bean.InviteInfo
import com.qd.castar.bean.LeftDrawTimesInfo
import com.qd.castar.bean.LoginInfo
import com.qd.castar.bean.QuestionInfo
import com.qd.castar.bean.RafflePrizesBean
import com.qd.castar.bean.RuleInfo
import com.qd.castar.bean.ScoreRecordInfo
import com.qd.castar.bean.ShareInfo
import com.qd.castar.bean.SignDetailInfo
import com.qd.castar.bean.SignInfo
import com.qd.castar.bean.SimpleDeviceInfo
import com.qd.castar.bean.TaskInfo
import com.qd.castar.bean.UserInfo
import com.qd.castar.bean.UserInviteInfo
import com.qd.castar.bean.VersionInfo
import com.qd.castar.bean.WithdrawInfo
import com.qd.castar.bean.WithdrawRecordInfo
import com.qd.castar.bean.XCheck
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paths without a leading slash are resolved relative to the base URL read in initRetrofit.
 * Endpoints typed BaseResponse<Void> carry no usable data, so their callers learn only success or
 * failure from the wrapper's code.
 */
interface Api {

    /**
     * The whole map is sent as form fields, one per entry, so the caller chooses every key name.
     * Nothing in this interface fixes which keys a login needs.
     */
    @FormUrlEncoded
    @POST("api/user/login_email")
    fun loginByEmail(@FieldMap map:HashMap<String,String>): Call<BaseResponse<LoginInfo>>

    @FormUrlEncoded
    @POST("api/user/login_google")
    fun googleLogin(@Field("nickname") nickname: String,
                    @Field("email") email: String,
                    @Field("guid") guid: String): Call<BaseResponse<LoginInfo>>

    /**
     * The Kotlin parameter is named guid but goes out as the xuid field. The code field is sent
     * alongside it.
     */
    @FormUrlEncoded
    @POST("api/user/login_x")
    fun xLogin(@Field("nickname") nickname: String,
               @Field("email") email: String,
               @Field("xuid") guid: String,
               @Field("code") code: String): Call<BaseResponse<LoginInfo>>
    /**
     * Sends the same xuid field name as xLogin, although the parameter is called guid.
     */
    @FormUrlEncoded
    @POST("api/user/check_x")
    fun xCheck(@Field("xuid") guid: String): Call<BaseResponse<XCheck>>

    /**
     * Both values are sent exactly as given. Nothing here checks the email format or limits the
     * action value.
     */
    @FormUrlEncoded
    @POST("api/user/send_code")
    fun sendCode(@Field("email") email: String,
                 @Field("action") action: String): Call<BaseResponse<Void>>

    /**
     * new_password and re_password are sent as two separate fields, so no comparison between them
     * happens in this code.
     */
    @FormUrlEncoded
    @POST("api/user/reset_pwd")
    fun resetPwd(@Field("email") email: String,
                 @Field("code") code: String,
                 @Field("new_password") new_password: String,
                 @Field("re_password") re_password: String): Call<BaseResponse<Void>>


    /**
     * The payload is a plain String. A callback used with this call must therefore take String, or
     * the unchecked cast in handleResponse fails later where the value is used.
     */
    @FormUrlEncoded
    @POST("api/user/email_check")
    fun emailRegisted(@Field("email") email: String): Call<BaseResponse<String>>


    /**
     * Without FormUrlEncoded and with no parameters, Retrofit sends this POST with an empty body.
     */
    @POST("api/init")
    fun getInitInfo(): Call<BaseResponse<InitInfo>>

    @POST("api/user/deregister")
    fun clearAccount(): Call<BaseResponse<Void>>

    @POST("api/home/functions")
    fun getHomeFunList(): Call<BaseResponse<List<HomeFunInfo>>>

    @POST("api/user/sign_info")
    fun getSignInfo(): Call<BaseResponse<SignInfo>>

    @POST("api/user/sign_in")
    fun todaySign(): Call<BaseResponse<SignInfo>>

    @POST("api/user/info")
    fun getUserInfoByToken(): Call<BaseResponse<UserInfo>>

    @POST("api/dashboard/info")
    fun getDashboardInfo(): Call<BaseResponse<DashboardInfo>>

    /**
     * page and limit are Ints that Retrofit writes as decimal strings. Results arrive inside the
     * generic CoverInfo paging wrapper.
     */
    @FormUrlEncoded
    @POST("api/dashboard/list")
    fun getDashboardDataList(@Field("page") page: Int, @Field("limit") limit: Int): Call<BaseResponse<CoverInfo<DashboardDataInfo>>>

    @POST("api/dashboard/rank")
    fun getDashboardRankList(): Call<BaseResponse<List<DashboardRankInfo>>>

    @FormUrlEncoded
    @POST("api/dashboard/chart")
    fun getDeviceDaily(@Field("device") device: String): Call<BaseResponse<DeviceDailyInfo>>

    @FormUrlEncoded
    @POST("api/device_info")
    fun bindDevice(@Field("device_model") device_model: String, @Field("type") type: String): Call<BaseResponse<Void>>

    @FormUrlEncoded
    @POST("api/stats/report")
    fun report(@Field("code") code: String, @Field("param") param: String): Call<BaseResponse<Void>>

    /**
     * Shares the api/user/setting path with trafficSetting. Each call sends only its own two
     * fields.
     */
    @FormUrlEncoded
    @POST("api/user/setting")
    fun modifyUserName(@Field("first_name") firstName: String, @Field("last_name") lastName: String): Call<BaseResponse<Void>>

    @FormUrlEncoded
    @POST("api/user/setting")
    fun trafficSetting(@Field("max_flow") max: String, @Field("mobile_data") useMobile: String): Call<BaseResponse<Void>>

    @POST("api/flow/data")
    fun getFlowData(): Call<BaseResponse<FlowData>>

    @FormUrlEncoded
    @POST("api/update")
    fun getNewVersion(@Field("version") version_code: String): Call<BaseResponse<VersionInfo>>

    @POST("api/invite_info")
    fun getUserInviteInfo(): Call<BaseResponse<UserInviteInfo>>

    @FormUrlEncoded
    @POST("api/invite_bind")
    fun bindInviteCode(@Field("invite_code") invite_code: String): Call<BaseResponse<Void>>

    @FormUrlEncoded
    @POST("api/invite_code_change")
    fun resetInviteCode(@Field("invite_code") invite_code: String): Call<BaseResponse<Void>>

    @POST("api/sign_info")
    fun getSignDetail(): Call<BaseResponse<SignDetailInfo>>

    /**
     * The map entries become the form fields, so paging or filter keys are chosen by the caller.
     */
    @FormUrlEncoded
    @POST("api/income_log")
    fun getScoreList(@FieldMap map:HashMap<String,String>): Call<BaseResponse<List<ScoreRecordInfo>>>

    @FormUrlEncoded
    @POST("api/inviter_fodder")
    fun getShareInfo(@Field("type") type: String): Call<BaseResponse<ShareInfo>>

    @FormUrlEncoded
    @POST("api/task_list")
    fun getTaskList(@Field("status") status: String): Call<BaseResponse<List<TaskInfo>>>

    @FormUrlEncoded
    @POST("api/task_info")
    fun getRuleList(@Field("type") type: String): Call<BaseResponse<List<RuleInfo>>>

    /**
     * start and end go out as given strings. No date formatting or validation happens here.
     */
    @FormUrlEncoded
    @POST("api/user/withdrawal_record")
    fun getWithdrawList(@Field("page") page: Int,
                        @Field("limit") limit: Int,
                        @Field("start") start: String,
                        @Field("end") end: String): Call<BaseResponse<CoverInfo<WithdrawRecordInfo>>>

    /**
     * Unlike the other paged endpoints, the page size goes out under the field name size, not
     * limit.
     */
    @FormUrlEncoded
    @POST("api/user/lottery_list")
    fun getLotteryList(@Field("page") page: Int, @Field("size") limit: Int): Call<BaseResponse<CoverInfo<RafflePrizesBean>>>

    @FormUrlEncoded
    @POST("api/user/feedback")
    fun feedback(@Field("email") email: String,
                 @Field("title") title: String,
                 @Field("content") content: String,
                 @Field("whats_app") whats_app: String): Call<BaseResponse<Void>>

    @POST("api/user/inviter")
    fun getInviteInfo(): Call<BaseResponse<InviteInfo>>

    @POST("api/user/check_ip")
    fun checkIp(): Call<BaseResponse<CheckIP>>

    @POST("api/device/list")
    fun getDeviceList(): Call<BaseResponse<List<SimpleDeviceInfo>>>

    @FormUrlEncoded
    @POST("api/device_top")
    fun setDeviceTop(@Field("device") device: String): Call<BaseResponse<Void>>

    @FormUrlEncoded
    @POST("api/device_delete")
    fun deleteDevice(@Field("device") device: String, @Field("platform") platform: String): Call<BaseResponse<Void>>

    @POST("api/region_list")
    fun getAreaList(): Call<BaseResponse<AreaCoverInfo>>

    @POST("api/ques/list")
    fun getQuestionList(): Call<BaseResponse<List<QuestionInfo>>>


    @POST("api/user/feedback_title_list")
    fun questionType(): Call<BaseResponse<List<RuleInfo>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root. Any path segment in
     * the base URL is therefore dropped for this endpoint, unlike every other one here.
     */
    @POST("/api/ques/detail")
    fun getQuestionDetail(): Call<BaseResponse<HomeFunInfo>>

    /**
     * All answers travel in one string field, so the caller decides how they are encoded into it.
     */
    @FormUrlEncoded
    @POST("api/ques/submit")
    fun submitQuestion(@Field("answers") answers: String): Call<BaseResponse<Void>>

    @POST("api/heart")
    fun postHeart(): Call<BaseResponse<Void>>

    @POST("api/user/withdrawal_info")
    fun getWithdrawInfo(): Call<BaseResponse<WithdrawInfo>>

    /**
     * Five form fields are sent together in one request, and none of them is checked on this side.
     */
    @FormUrlEncoded
    @POST("api/user/withdrawal")
    fun applyWithdraw(@Field("email") email: String, @Field("money") money: String,
                      @Field("wallet") wallet: String, @Field("code") code: String,
                      @Field("cate") cate: String): Call<BaseResponse<Void>>

    @POST("api/user/lottery_index")
    fun getDrawInfo(): Call<BaseResponse<LeftDrawTimesInfo>>

    /**
     * The map entries become form fields, letting the caller pass whatever filter keys it needs.
     */
    @FormUrlEncoded
    @POST("api/reloadly/product_list")
    fun getGiftList(@FieldMap map: HashMap<String, String>): Call<BaseResponse<List<GiftInfo>>>

    @FormUrlEncoded
    @POST("api/reloadly/product_exchange")
    fun exchangeGift(@FieldMap map: HashMap<String, String>): Call<BaseResponse<Void>>

    /**
     * The Int id is written as a decimal string in the form body.
     */
    @FormUrlEncoded
    @POST("api/user/lottery_use")
    fun useLottery(@Field("lottery_id") lotteryId: Int): Call<BaseResponse<Void>>
}

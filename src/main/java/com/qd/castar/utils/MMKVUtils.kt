/*
 * Persists app state in the default MMKV store under one MMKVCode key per kind of data. The
 * session is kept as a raw string, while the user, init, flow, question, withdraw and invite beans
 * are written as JSON with GsonUtils and parsed back on read, with a missing or empty value read
 * as null. The area history is a JSON list that is read into a mutable list and rewritten whole on
 * each save, new area first, unless an area with the same Code is already stored. Every call goes
 * straight to MMKV with no cache here, and MMKV must be initialized before any method runs.
 */
package com.qd.castar.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qd.castar.bean.AreaInfo
import com.qd.castar.bean.FlowData
import com.qd.castar.bean.HomeFunInfo
import com.qd.castar.bean.InitInfo
import com.qd.castar.bean.InviteInfo
import com.qd.castar.bean.UserInfo
import com.qd.castar.bean.WithdrawInfo
import com.qd.castar.constant.MMKVCode
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

object MMKVUtils {
    /**
     * 保存用户登录密钥
     */
    fun saveSession(session: String) {
        // Overwrites any earlier session, and an empty string makes isLogin report false.
        MMKV.defaultMMKV().encode(MMKVCode.USER_SESSION, session)
    }

    /**
     * 获取用户密钥
     *
     * @return 用户密钥
     */
    fun getSession(): String {
        // The "" default means a missing key yields an empty string, so the !! does not fire when
        // no session is stored.
        return MMKV.defaultMMKV().decodeString(MMKVCode.USER_SESSION, "")!!
    }

    /**
     * 保存用户信息
     *
     * @param info 用户信息
     */
    fun saveUser(info: UserInfo) {
        val json: String = GsonUtils.toJson(info)
        MMKV.defaultMMKV().encode(MMKVCode.USER_INFO, json)
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息，未保存时为null
     */
    fun getUserInfo(): UserInfo? {
        // A missing key and a stored empty string both count as unsaved and give null; otherwise
        // the value is read a second time below for parsing.
        return if (MMKV.defaultMMKV()
                .decodeString(MMKVCode.USER_INFO).isNullOrEmpty()
        ) {
            null
        } else {
            val json = MMKV.defaultMMKV().decodeString(MMKVCode.USER_INFO)
            println("用户信息：" + json)
            return GsonUtils.fromJson(
                json,
                UserInfo::class.java
            )
        }

    }

    /**
     * 保存初始化信息
     *
     * @param info 初始化信息
     */
    fun saveInitInfo(info: InitInfo) {
        val json: String = GsonUtils.toJson(info)
        MMKV.defaultMMKV().encode(MMKVCode.INIT_INFO, json)
    }

    /**
     * 获取初始化信息
     *
     * @return 初始化信息，未保存时为null
     */
    fun getInitInfo(): InitInfo? {

        return if (MMKV.defaultMMKV()
                .decodeString(MMKVCode.INIT_INFO).isNullOrEmpty()
        ) {
            null
        } else {
            return GsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString(MMKVCode.INIT_INFO),
                InitInfo::class.java
            )
        }

    }
    /**
     * 保存流量数据
     *
     * @param info 流量数据
     */
    fun saveFlowData(info: FlowData) {
        val json: String = GsonUtils.toJson(info)
        MMKV.defaultMMKV().encode(MMKVCode.FLOW_DATA, json)
    }

    /**
     * 获取流量数据
     *
     * @return 流量数据，未保存时为null
     */
    fun getFlowData(): FlowData? {

        return if (MMKV.defaultMMKV()
                .decodeString(MMKVCode.FLOW_DATA).isNullOrEmpty()
        ) {
            null
        } else {
            return GsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString(MMKVCode.FLOW_DATA),
                FlowData::class.java
            )
        }

    }
    /**
     * 保存问题信息
     *
     * @param info 问题信息
     */
    fun saveQuestionInfo(info: HomeFunInfo) {
        val json: String = GsonUtils.toJson(info)
        MMKV.defaultMMKV().encode(MMKVCode.QUESTION_INFO, json)
    }

    /**
     * 获取问题信息
     *
     * @return 问题信息，未保存时为null
     */
    fun getQuestionInfo(): HomeFunInfo? {

        return if (MMKV.defaultMMKV()
                .decodeString(MMKVCode.QUESTION_INFO).isNullOrEmpty()
        ) {
            null
        } else {
            return GsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString(MMKVCode.QUESTION_INFO),
                HomeFunInfo::class.java
            )
        }

    }

    /**
     * Logged in here means only that a non-empty session string is stored; the session is not
     * checked in any other way.
     */
    fun isLogin(): Boolean = !getSession().isNullOrEmpty()
    /**
     * 获取地区历史记录
     *
     * @return 地区历史记录，没有时为空列表
     */
    fun getAreaHistory(): MutableList<AreaInfo> {
            // A missing or empty value yields a new empty ArrayList that the caller may add to.
            val json = MMKV.defaultMMKV().decodeString(MMKVCode.AREA_HISTORY, "")
            return if (json.isNullOrEmpty()) {
                return ArrayList()
            } else {
                // The anonymous TypeToken subclass keeps the generic List<AreaInfo> type at
                // runtime, which Gson needs in order to build AreaInfo elements rather than maps.
                val listType: Type = object : TypeToken<List<AreaInfo?>?>() {}.type
                // toMutableList makes a new list, so changes the caller makes to it are not stored
                // unless passed through a save.
                return Gson().fromJson<List<AreaInfo>>(json, listType).toMutableList()

            }

        }
        /**
         * 将地区加到历史记录最前面，已存在时不保存
         *
         * @param info 地区信息
         */
        fun saveAreaHistory(info: AreaInfo) {
            // Entries are matched by Code, not by whole-object equality.
            val areaHistory = getAreaHistory()
                if (areaHistory.isNotEmpty()) {
                    val collect = areaHistory.filter { it -> it.Code == info.Code }
                    // An area whose Code is already in the history returns with no write, so it is
                    // not moved to the front.
                    if (collect.isNotEmpty()){
                        return
                    }
                    // Builds the new order with info first and then the old entries in their
                    // order; for example, history [B, C] plus A is stored as [A, B, C].
                    val list:MutableList<AreaInfo> = mutableListOf()
                    list.add(info)
                    areaHistory.forEach { it ->
                        if (it.Code !=info.Code){
                            list.add(it)
                        }
                    }
                    val json: String = GsonUtils.toJson(list)
                    MMKV.defaultMMKV().encode(MMKVCode.AREA_HISTORY, json)
                }else{
                    // With no history yet, the new area alone makes up the stored list.
                    areaHistory.add(info)
                    val json: String = GsonUtils.toJson( areaHistory  )
                    MMKV.defaultMMKV().encode(MMKVCode.AREA_HISTORY, json)
                }



        }



    /**
     * 保存提现信息
     *
     * @param info 提现信息
     */
    fun saveWithdrawInfo(info: WithdrawInfo) {
        val json: String = GsonUtils.toJson(info)
        MMKV.defaultMMKV().encode(MMKVCode.WITHDRAW_INFO, json)
    }

    /**
     * 获取提现信息
     *
     * @return 提现信息，未保存时为null
     */
    fun getWithdrawInfo(): WithdrawInfo? {

        return if (MMKV.defaultMMKV()
                .decodeString(MMKVCode.WITHDRAW_INFO).isNullOrEmpty()
        ) {
            null
        } else {
            return GsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString(MMKVCode.WITHDRAW_INFO),
                WithdrawInfo::class.java
            )
        }

    }
    /**
     * 保存邀请信息
     *
     * @param info 邀请信息
     */
    fun saveInviteInfo(info: InviteInfo) {
        val json: String = GsonUtils.toJson(info)
        MMKV.defaultMMKV().encode(MMKVCode.INVITE_INFO, json)
    }

    /**
     * 获取邀请信息
     *
     * @return 邀请信息，未保存时为null
     */
    fun getInviteInfo(): InviteInfo? {

        return if (MMKV.defaultMMKV()
                .decodeString(MMKVCode.INVITE_INFO).isNullOrEmpty()
        ) {
            null
        } else {
            return GsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString(MMKVCode.INVITE_INFO),
                InviteInfo::class.java
            )
        }

    }
}

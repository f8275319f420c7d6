/*
 * Shows the member's invite code, the district's reward rules and one list of invited members
 * followed by commission records. onCreate reads the invite code from the stored user JSON,
 * registers one binder per item class on a shared MultiTypeAdapter, then starts three independent
 * requests. Each request is bound to the activity lifecycle and answered on the main thread. The
 * two list requests each replace their own Items field and call showLists, which rebuilds the
 * whole list with invites first, so the order in which the responses arrive never changes the
 * order shown.
 */
package com.alritia.xyc

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MenuItem
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.InviteListInfo
import com.sollevia.retrofitutilskt.parcelable.InviteListInfoDataBeanChild
import com.sollevia.retrofitutilskt.parcelable.InviteRewardListInfo
import com.sollevia.retrofitutilskt.parcelable.InviteRewardListItem
import com.sollevia.retrofitutilskt.parcelable.RewardRuleListInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.binder.InviteListBinder
import com.alritia.xyc.binder.InviteRewardBinder
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_reward.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Invite friends and see the rewards, opened from MainActivity's drawer once logged in (no extras):
 * the member's invite code, the reward rules of the district (queryInviteReward), then the invited
 * members (getInviteList, InviteListBinder) and the commission records (getCommissionRatioRecord,
 * InviteRewardBinder) in one list.
 */
class RewardActivity : BaseActivity() {

    /**
     * The activity itself, passed as the Context to the preference delegates, the layout manager
     * and RequestHelper.
     */
    val instance: RewardActivity by lazy { this }

    /**
     * The user info as Gson JSON, parsed only to read INVITECODE; when it is empty the invite code
     * view keeps its layout text.
     */
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    /**
     * Sent with queryInviteReward so the rules come for this district.
     */
    var mAdCode: String by createPersistentValue(instance, "adcode", "")

    /**
     * One adapter serves both row kinds; showLists swaps its whole item list rather than inserting
     * rows.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Both start empty and are replaced, never appended to, by their request, so until the other
     * answer arrives the list shows only invites or only rewards.
     */
    private var inviteItems = Items()
    private var rewardItems = Items()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward)
        setupToolbar(toolbar, "邀请有奖")

        if (!TextUtils.isEmpty(mUserInfoStr)) {
            tv_invite_code.text = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java).INVITECODE
        }

        recyclerview.layoutManager = LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false)
        recyclerview.addItemDecoration(SpaceItemDecoration(0, 0, 0, DensityUtils.dip2px(instance, 1f)))
        // The binder for a row is chosen by the class of its item, so both lists can share one
        // adapter.
        adapter.register(InviteListInfoDataBeanChild::class.java, InviteListBinder())
        adapter.register(InviteRewardListItem::class.java, InviteRewardBinder())
        recyclerview.adapter = adapter

        // None of these waits for another; a failed one leaves its part of the screen empty while
        // the others still fill theirs.
        loadRules()
        loadInvites()
        loadRewards()
    }

    fun showLists() {
        // Copies inviteItems so that adding the rewards leaves that field unchanged; e.g. 2
        // invites and 3 rewards give 5 rows, with the invites at positions 0 and 1.
        val items = Items(inviteItems)
        items.addAll(rewardItems)
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    fun loadRules() {
        RequestHelper.of(instance).queryInviteReward(mAdCode)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseObserver<RewardRuleListInfo>() {
                override fun onSuccess(mRewardRuleListInfo: RewardRuleListInfo) {
                    // Success is the literal string "true"; any other value is itself shown as the
                    // message.
                    if (mRewardRuleListInfo.result == "true") {
                        // One line per rule; e.g. rules with COUNT "1", MONEY "5" and COUNT "3",
                        // MONEY "20" give "1：5元" and "3：20元" on two lines.
                        tv_reward_rule.text = mRewardRuleListInfo.rewardList.joinToString("\n") { it.COUNT + "：" + it.MONEY + "元" }
                    } else {
                        showToast(mRewardRuleListInfo.result)
                    }
                }

                // Only the rules request adds a toast on failure; the two list requests leave
                // failures to ResponseObserver's own handling.
                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    showToast(responseException.message.toString())
                }
            })
    }

    fun loadInvites() {
        RequestHelper.of(instance).getInviteList()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseObserver<InviteListInfo>() {
                override fun onSuccess(mInviteListInfo: InviteListInfo) {
                    if (mInviteListInfo.result == "true") {
                        // Redraws both lists, so a rewards answer that came first stays shown
                        // below the invites.
                        inviteItems = Items(mInviteListInfo.pd.list)
                        showLists()
                    } else {
                        showToast(mInviteListInfo.result)
                    }
                }
            })
    }

    fun loadRewards() {
        RequestHelper.of(instance).getCommissionRatioRecord()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseObserver<InviteRewardListInfo>() {
                override fun onSuccess(mInviteRewardListInfo: InviteRewardListInfo) {
                    if (mInviteRewardListInfo.result == "true") {
                        // Same replace-and-redraw step as for the invites; the rewards always
                        // follow the invites.
                        rewardItems = Items(mInviteRewardListInfo.list)
                        showLists()
                    } else {
                        showToast(mInviteRewardListInfo.result)
                    }
                }
            })
    }

    /**
     * The toolbar's up arrow behaves as back; any other item returns false so normal menu handling
     * goes on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }
}

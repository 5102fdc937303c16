/*
 * Wraps each reward-backend step in a cold Flow of AwardEvent, so nothing runs until a collector
 * starts it. A reply that is ok and has data comes out as SuccessResult, and any other reply comes
 * out as ErrorResult. Thrown exceptions go to the error handlers, which are given the same
 * collector. The API service, config store, Room database and group-chat source are all reached
 * through this object; the database and the group chat are built on first use.
 */
package app.rpg.repository

import account.info.AdRequestParams
import account.info.AwardInfo
import account.info.RedPacketWallet
import account.info.UserAccount
import account.info.WithdrawInfo
import androidx.room.Room
import app.core.base.common.data.result.AwardEvent
import app.files.filter.AppComponentHolder
import app.redpack.config.ConfigStore
import app.redpack.network.ApiClient
import app.redpack.network.RedPackApi
import app.rpg.repository.groupchat.GroupChatDataSource
import app.wallet.ui.keys.ConversationAdapter
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
object RPGRepository {

    /**
     * This field and getInstance both give Java callers the object itself, so both reach the same
     * singleton.
     */
    @JvmField
    val instance: RPGRepository = this

    fun getInstance(): RPGRepository = this

    /**
     * Read anew from ApiClient.RETROFIT on each access, so this object keeps no reference of its
     * own.
     */
    val appComponent: RedPackApi get() = ApiClient.RETROFIT.value

    val dataSource: ConfigStore get() = ConfigStore

    /**
     * Built only when first read, from the app context, as the file rgp_model.db; every later read
     * gets that same database.
     */
    val appDatabaseLazy: Lazy<AppDataBase> = lazy {
        Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), AppDataBase::class.java, "rgp_model.db").build()
    }

    /**
     * Created on first use with this repository passed in, then shared by every getGroupChat call.
     */
    private val groupChat: GroupChatImpl by lazy { GroupChatImpl(this) }

    fun getGroupChat(): GroupChatDataSource = groupChat

    /**
     * catch only sees exceptions from the upstream fetch; an exception thrown by the collector
     * itself still propagates.
     */
    fun fetchUser(): Flow<AwardEvent<UserAccount>> =
        flow { with(UserFetchFlow(this@RPGRepository)) { invoke() } }
            .catch { with(RpgErrorEmitter()) { invoke(it) } }

    /**
     * The signed params go to quickAward. On success the ticket is pushed to
     * ConversationAdapter.pendingIds before the success is emitted, so that push comes first. A
     * reply that is not ok or carries no data yields ErrorResult with the server's message.
     */
    fun sendMessage(ecpm: String, scene: String): Flow<AwardEvent<AwardInfo>> = flow {
        val response = appComponent.quickAward(AdRequestParams(ecpm, scene).computeSign())
        if (response.isOk() && response.hasData()) {
            ConversationAdapter.pendingIds.emit(response.data!!.redTicket)
            emit(AwardEvent.SuccessResult(response.data!!))
        } else {
            emit(AwardEvent.ErrorResult(response.message))
        }
    }.catch { RPGRepositoryErrorLambda(this as FlowCollector<AwardEvent<Any?>>, it) }

    /**
     * Built as an untyped flow so WalletFetchFlow and the error handler can both emit into it; map
     * then casts each value to AwardEvent<RedPacketWallet>.
     */
    fun observeRecords(): Flow<AwardEvent<RedPacketWallet>> =
        flow<Any> { WalletFetchFlow(this@RPGRepository).invoke(this) }
            .catch { WalletFetchErrorHandler().handle(this, it) }
            .map { it as AwardEvent<RedPacketWallet> }

    fun withdraw(type: String, userType: String, amount: String): Flow<AwardEvent<WithdrawInfo>> =
        flow { emitWithdraw(this@RPGRepository, type, userType, amount) }
            .catch { RPGRepositoryErrorLambda(this as FlowCollector<AwardEvent<Any?>>, it) }

    fun bindWx(head: String, nickName: String, openId: String): Flow<AwardEvent<UserAccount>> =
        flow { emitBindWx(this@RPGRepository, head, nickName, openId) }
            .catch { RPGRepositoryErrorLambda(this as FlowCollector<AwardEvent<Any?>>, it) }
}

package app.withdraw.coin.fragment

import activity.reward.config.WithdrawResponse
import androidx.lifecycle.Observer
import app.wallet.util.ToastUtils
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class WithdrawStateObserver(val fragment: WithDrawCoinFragment) : Observer<WithdrawResponse> {
    override fun onChanged(value: WithdrawResponse) {
        if (value.code == 200) {
            ToastUtils.showSuccessToast(fragment.getString(R.string.wallet_withdraw_done))
        } else {
            ToastUtils.showErrorToast(value.message.orEmpty())
        }
    }
}

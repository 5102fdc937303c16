package com.mc.cpyr.rgp.model.data

import account.info.ApiResponse
import account.info.RedPacketWallet

/**
 * 钱包（红包券余额、提现档位与记录）的响应
 */
class WalletResponseWrap : ApiResponse<RedPacketWallet>()

/*
 * Answers FeatureFlags queries by turning the integer id into a CFGCODE with indexToCfgCode and
 * checking it against fixed codes, so each query holds only for certain ids.
 */
package app.ad.config

import app.sdk.api.FeatureFlags
import com.vimedia.core.kinetic.api.Constant.CFGCODE

class CfgCodeChecker : FeatureFlags {
    override fun isSupported(configId: Int): Boolean = indexToCfgCode(configId) == CFGCODE.SUCCESS
    override fun isVisible(configId: Int): Boolean = indexToCfgCode(configId) == CFGCODE.FAIL_EXPIRES
    override fun isAllowed(configId: Int): Boolean = indexToCfgCode(configId) == CFGCODE.FAIL_TASKING
    /**
     * Ids outside 0 to 8 fall back to FAIL_CONNECT_ERROR, so isBlocked(42) is true, while id 7
     * (FAIL_DEBUG) is not blocked.
     */
    override fun isBlocked(configId: Int): Boolean = when (indexToCfgCode(configId)) {
        CFGCODE.FAIL_NET,
        CFGCODE.FAIL_CONNECT_ERROR,
        CFGCODE.FAIL_CONFIG_ERROR,
        CFGCODE.FAIL_APIGET,
        CFGCODE.FAIL_ADFLAG -> true

        else -> false
    }
}

/*
 * Two lookups between config enums and plain integers: cfgTypeToIndex gives each CFGTYPE a fixed
 * slot, and indexToCfgCode turns an integer into a CFGCODE.
 */
package app.ad.config

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/**
 * The when has no else branch, so adding a CFGTYPE constant stops compilation until it gets an
 * index.
 */
fun cfgTypeToIndex(type: CFGTYPE): Int = when (type) {
    CFGTYPE.CTYPE_AD -> 0
    CFGTYPE.CTYPE_GAME -> 1
    CFGTYPE.CTYPE_XYX -> 2
    CFGTYPE.CTYPE_MM -> 3
}

/**
 * Any other index, negatives included, yields FAIL_CONNECT_ERROR instead of throwing.
 */
fun indexToCfgCode(index: Int): CFGCODE = when (index) {
    0 -> CFGCODE.SUCCESS
    1 -> CFGCODE.FAIL_TASKING
    2 -> CFGCODE.FAIL_EXPIRES
    3 -> CFGCODE.FAIL_NET
    4 -> CFGCODE.FAIL_CONNECT_ERROR
    5 -> CFGCODE.FAIL_CONFIG_ERROR
    6 -> CFGCODE.FAIL_APIGET
    7 -> CFGCODE.FAIL_DEBUG
    8 -> CFGCODE.FAIL_ADFLAG
    else -> CFGCODE.FAIL_CONNECT_ERROR
}

package com.vellafen.api.biz.ad.entity.ad

/** The ad platform that filled an ad. */
enum class AdSource {
    GDT,
    HEAD_LINE,
    KUAISHOU,
    TOPON,
    BAIDU,
    SIGMOB,
    MTG,
    UNKNOWN
}

package com.vig.ads.embed;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper of the embedded-ad SDK (com.vig.ads.embed), which the
 * registry does not serve. The stand-in SDK has no binding layouts, so this mapper maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

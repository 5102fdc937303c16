package com.dn.cxs.dragonking.base;

import androidx.databinding.MergedDataBinderMapper;

/** The data-binding mapper of this module, which has no binding layout in this tree: it maps none. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

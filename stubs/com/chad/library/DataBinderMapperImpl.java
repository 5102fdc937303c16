package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (com.chad.library). The
 * 3.0.14 AAR carries no data-binding metadata and no layouts of its own, so this mapper maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

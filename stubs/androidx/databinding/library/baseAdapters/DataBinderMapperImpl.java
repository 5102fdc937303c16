package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the mapper of databinding-adapters (androidx.databinding:databinding-adapters, not
 * served by the registry). That library has no layouts, so this mapper maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

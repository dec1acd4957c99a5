/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served by
 * Maven Central): the mapper of its base adapters, which own no layouts.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

/*
 * Empty mapper: this package adds no layout bindings.
 */
package com.rainy.dialog;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

// Stand-in for com.nononsenseapps.filepicker.DataBinderMapperImpl, the data binding mapper that the data binding compiler generates
// into the app for this library (no Maven artifact has it). The app has none of this library's binding
// layouts, so it maps no layout: every lookup answers null or 0 and it depends on no other mapper.
package com.nononsenseapps.filepicker;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

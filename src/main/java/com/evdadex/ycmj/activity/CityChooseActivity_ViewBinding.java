package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CityChooseActivity target;

  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEt'", EditText.class);
    target.cityListLayout = Utils.findRequiredViewAsType(source, R.id.il_city_list, "field 'cityListLayout'", IndexableLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'searchLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CityChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.searchEt = null;
    target.cityListLayout = null;
    target.searchLayout = null;

    super.unbind();
  }
}

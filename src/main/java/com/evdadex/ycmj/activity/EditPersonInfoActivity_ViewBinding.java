/*
 * Connects EditPersonInfoActivity's title, avatar and nickname fields and its click handler to the
 * inflated layout, and undoes that on unbind. The avatar view is both a bound field and a click
 * target, so it is looked up once, cast to ImageView and given a listener; the save button only
 * gets a listener. Both listeners forward to onClickView, which tells the two apart by view id.
 * unbind clears all three fields and both listeners and may run only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class EditPersonInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditPersonInfoActivity target;

  /**
   * Kept so unbind can detach the avatar's click listener.
   */
  private View ivHeaderView;

  private View btSaveView;

  public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target) {
    // Uses the window's decor view as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    View view;
    // The avatar view is found once and reused for both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'headerIv' and method 'onClickView'");
    target.headerIv = Utils.castView(view, R.id.iv_header, "field 'headerIv'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'nickNameEt'", EditText.class);
    // The save button has no field of its own; only its listener is wired.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClickView'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // A second unbind on the same binding throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.headerIv = null;
    target.nickNameEt = null;

    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;

    super.unbind();
  }
}

package com.evdadex.ycmj.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and listeners declared by annotations in BookingBusinessDialog.
 */
public class BookingBusinessDialog_ViewBinding implements Unbinder {
  private BookingBusinessDialog target;

  private View viewBtConfirm;

  private TextWatcher viewEtNameTextWatcher;

  private View viewEtName;

  private TextWatcher viewEtTelTextWatcher;

  private View viewEtTel;

  private View viewIbClose;

  public BookingBusinessDialog_ViewBinding(final BookingBusinessDialog target, View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'confirmBtn' and method 'onClickView'");
    target.confirmBtn = Utils.castView(view, R.id.bt_confirm, "field 'confirmBtn'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'nameEt' and method 'afterNameTextChanged'");
    target.nameEt = Utils.castView(view, R.id.et_name, "field 'nameEt'", EditText.class);
    viewEtName = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterNameTextChanged(p0);
      }
    };
    viewEtNameTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.et_tel, "field 'telEt' and method 'afterTelTextChanged'");
    target.telEt = Utils.castView(view, R.id.et_tel, "field 'telEt'", EditText.class);
    viewEtTel = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTelTextChanged(p0);
      }
    };
    viewEtTelTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.til_name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.telLayout = Utils.findRequiredViewAsType(source, R.id.til_tel_layout, "field 'telLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickView'");
    viewIbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingBusinessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.confirmBtn = null;
    target.logoIv = null;
    target.nameEt = null;
    target.telEt = null;
    target.nameLayout = null;
    target.telLayout = null;

    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    ((TextView) viewEtName).removeTextChangedListener(viewEtNameTextWatcher);
    viewEtNameTextWatcher = null;
    viewEtName = null;
    ((TextView) viewEtTel).removeTextChangedListener(viewEtTelTextWatcher);
    viewEtTelTextWatcher = null;
    viewEtTel = null;
    viewIbClose.setOnClickListener(null);
    viewIbClose = null;
  }
}

/*
 * Binds the views of an IssueGroupActivitiesFragment layout to the fragment's fields and routes
 * their events to it, using ButterKnife helpers. The constructor looks up each required view by
 * ID, assigns the typed ones to the target and attaches debounced click listeners. Every one of
 * those listeners calls the single target.onClickView, so that method must tell the views apart by
 * ID. The binding keeps its own reference to each listened view and to the title watcher so unbind
 * can detach them later. unbind may run only once, and afterwards the target's bound fields are
 * null.
 */
package com.evdadex.ycmj.fragment.makeTool;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.rex.editor.view.RichEditorNew;

public class IssueGroupActivitiesFragment_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; null afterwards marks the binding as cleared.
	 */
	private IssueGroupActivitiesFragment target;

	private View coverImgView;
	private View titleEtView;
	/**
	 * Kept so the same watcher instance can be removed in unbind, since removeTextChangedListener
	 * needs the identical object.
	 */
	private TextWatcher titleTextWatcher;
	private View timeTvView;
	private View joinNumTvView;
	private View issueBtView;
	private View pictureBtView;
	private View lineBtView;
	private View styleBtView;
	private View keyboardBtView;

	public IssueGroupActivitiesFragment_ViewBinding(final IssueGroupActivitiesFragment target, View source) {
		this.target = target;

		View view;
		// Required lookups throw an IllegalStateException naming the quoted field when the layout
		// lacks the ID, so a layout that drops a view fails at bind time rather than later.
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'scrollView'", NestedScrollView.class);
		view = Utils.findRequiredView(source, R.id.iv_cover, "field 'coverImgIv' and method 'onClickView'");
		// castView throws if the found view is not an ImageView, using the description string in
		// the message.
		target.coverImgIv = Utils.castView(view, R.id.iv_cover, "field 'coverImgIv'", ImageView.class);
		coverImgView = view;
		// The debouncing listener suppresses clicks that arrive in quick succession, so a double
		// tap does not reach onClickView twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.et_title, "field 'titleEt' and method 'titleTextChanged'");
		target.titleEt = Utils.castView(view, R.id.et_title, "field 'titleEt'", EditText.class);
		titleEtView = view;
		// Only onTextChanged forwards to the fragment; the before and after callbacks are empty.
		titleTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				// The CharSequence is cast to Editable, and castParam throws if the text passed is
				// not an Editable.
				target.titleTextChanged(Utils.castParam(p0, "onTextChanged", 0, "titleTextChanged", 0, Editable.class));
			}

			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
			}
		};
		((TextView) view).addTextChangedListener(titleTextWatcher);
		view = Utils.findRequiredView(source, R.id.tv_time, "field 'timeTv' and method 'onClickView'");
		target.timeTv = Utils.castView(view, R.id.tv_time, "field 'timeTv'", TextView.class);
		timeTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		target.priceEt = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'priceEt'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_join_number, "field 'joinNumTv' and method 'onClickView'");
		target.joinNumTv = Utils.castView(view, R.id.tv_join_number, "field 'joinNumTv'", TextView.class);
		joinNumTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		target.richEditor = Utils.findRequiredViewAsType(source, R.id.re_editor, "field 'richEditor'", RichEditorNew.class);
		// The five buttons from here on are bound only for clicks; the fragment gets no field for
		// them.
		view = Utils.findRequiredView(source, R.id.bt_issue, "method 'onClickView'");
		issueBtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_picture, "method 'onClickView'");
		pictureBtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_line, "method 'onClickView'");
		lineBtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_style, "method 'onClickView'");
		styleBtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_keyboard, "method 'onClickView'");
		keyboardBtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
	}

	@Override
	public void unbind() {
		IssueGroupActivitiesFragment target = this.target;
		// A second unbind call fails here instead of silently clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.scrollView = null;
		target.coverImgIv = null;
		target.titleEt = null;
		target.timeTv = null;
		target.priceEt = null;
		target.joinNumTv = null;
		target.richEditor = null;

		// Clearing the listeners stops the views from holding the anonymous listeners, which
		// reference the target.
		coverImgView.setOnClickListener(null);
		coverImgView = null;
		((TextView) titleEtView).removeTextChangedListener(titleTextWatcher);
		titleTextWatcher = null;
		titleEtView = null;
		timeTvView.setOnClickListener(null);
		timeTvView = null;
		joinNumTvView.setOnClickListener(null);
		joinNumTvView = null;
		issueBtView.setOnClickListener(null);
		issueBtView = null;
		pictureBtView.setOnClickListener(null);
		pictureBtView = null;
		lineBtView.setOnClickListener(null);
		lineBtView = null;
		styleBtView.setOnClickListener(null);
		styleBtView = null;
		keyboardBtView.setOnClickListener(null);
		keyboardBtView = null;
	}
}

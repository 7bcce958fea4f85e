/*
 * Gives LoadSir the error-state layout, returned as the view resource from onCreateView.
 */
package com.evdadex.ycmj.callback.StateCallback;

import com.evdadex.ycmj.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_layout_error;
    }
}

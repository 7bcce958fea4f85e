/* Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib): written from the app's calls. */
package com.zhengsr.viewpagerlib.bean;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The pages' data, the indicator that follows them and the view shown on the last page. */
public class PageBean {
    public List<?> datas;
    public View indicator;
    public View openview;

    private PageBean(Builder<?> builder) {
        datas = builder.datas != null ? builder.datas : new ArrayList<Object>();
        indicator = builder.indicator;
        openview = builder.openview;
    }

    public static class Builder<T> {
        private List<T> datas;
        private View indicator;
        private View openview;

        public Builder<T> data(List<T> datas) {
            this.datas = datas;
            return this;
        }

        public Builder<T> indicator(View indicator) {
            this.indicator = indicator;
            return this;
        }

        public Builder<T> openView(View openview) {
            this.openview = openview;
            return this;
        }

        public PageBean builder() {
            return new PageBean(this);
        }
    }
}

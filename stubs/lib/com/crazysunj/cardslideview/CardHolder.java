/* Stand-in for CardSlideView 2.x (com.crazysunj.cardslideview): written from the app's calls. */
package com.crazysunj.cardslideview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface CardHolder<T> {
    View onCreateView(LayoutInflater inflater, ViewGroup parent);

    void onBindView(CardViewHolder holder, T data, int position);
}

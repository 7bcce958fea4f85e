/* Stand-in for CardSlideView 2.x (com.crazysunj.cardslideview): written from the app's calls. */
package com.crazysunj.cardslideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards side by side, one page per card, the neighbours peeking in at the sides; a swipe snaps to
 * the next card. In looper mode the cards repeat without end.
 */
public class CardSlideView<T> extends FrameLayout {
    /** Share of the width each side shows of the neighbouring cards. */
    private static final float SIDE_PERCENT = 0.1f;
    private static final int LOOP_COUNT = Integer.MAX_VALUE;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final CardAdapter mAdapter = new CardAdapter();
    private List<T> mList = new ArrayList<>();
    private CardHolder<T> mHolder;
    private boolean mLooper;
    private OnPageChangeListener mListener;
    private int mCurrentPosition;

    public CardSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setAdapter(mAdapter);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION) {
                        dispatchSelected(first);
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = (int) (w * SIDE_PERCENT);
        mRecyclerView.setPadding(side, 0, side, 0);
        post(() -> mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0));
    }

    public void setLooper(boolean looper) {
        mLooper = looper;
        mAdapter.notifyDataSetChanged();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    /** Shows the cards of list, built by holder, from the first card. */
    public void bind(List<T> list, CardHolder<T> holder) {
        mList = list != null ? list : new ArrayList<T>();
        mHolder = holder;
        mAdapter.notifyDataSetChanged();
        mCurrentPosition = startPosition();
        mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0);
    }

    public int getCurrentItem() {
        return mList.isEmpty() ? 0 : mCurrentPosition % mList.size();
    }

    /** Moves to the card at item (an index into the bound list). */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mList.isEmpty() || item < 0 || item >= mList.size()) {
            return;
        }
        int target = mLooper ? mCurrentPosition - getCurrentItem() + item : item;
        if (smoothScroll) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(target);
            mLayoutManager.startSmoothScroll(scroller);
        } else {
            mLayoutManager.scrollToPositionWithOffset(target, 0);
            dispatchSelected(target);
        }
    }

    private int startPosition() {
        if (!mLooper || mList.isEmpty()) {
            return 0;
        }
        int middle = LOOP_COUNT / 2;
        return middle - middle % mList.size();
    }

    private void dispatchSelected(int adapterPosition) {
        if (adapterPosition == mCurrentPosition || mList.isEmpty()) {
            return;
        }
        mCurrentPosition = adapterPosition;
        if (mListener != null) {
            mListener.onPageSelected(adapterPosition % mList.size());
        }
    }

    private class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {
        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mHolder.onCreateView(LayoutInflater.from(parent.getContext()), parent);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams old = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                lp.setMargins(old.leftMargin, old.topMargin, old.rightMargin, old.bottomMargin);
            }
            view.setLayoutParams(lp);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            int index = position % mList.size();
            mHolder.onBindView(holder, mList.get(index), index);
        }

        @Override
        public int getItemCount() {
            if (mHolder == null || mList.isEmpty()) {
                return 0;
            }
            return mLooper && mList.size() > 1 ? LOOP_COUNT : mList.size();
        }
    }
}

// Stand-in for XRefreshView (com.andview.refreshview), not served by any registry here: only the members this app calls.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IHeaderCallBack;

/**
 * Vertical pull container around one content child (a ListView). Pulling down at the top of the
 * list shows the custom header; releasing past its height calls onRefresh(true) and keeps the
 * header in its refreshing state until stopRefresh(). Reaching the end of the list (scrolling,
 * or dragging up there) calls onLoadMore(false) once, until stopLoadMore(), while pull-load is enabled.
 */
public class XRefreshView extends LinearLayout {
    private final int touchSlop;
    private View content;
    private View header;
    private IHeaderCallBack headerCallBack;
    private int headerHeight;
    private int offset;
    private boolean pullLoadEnable;
    private boolean moveForHorizontal;
    private int pinnedTime;
    private boolean pulling;
    private boolean refreshing;
    private boolean loadingMore;
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    private float downX;
    private float downY;
    private float lastY;
    private SimpleXRefreshListener listener;

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            setOffset(0);
            headerCallBack.onStateNormal();
            headerCallBack.hide();
        }
    };

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content instanceof AbsListView) {
            ((AbsListView) content).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int state) {
                    scrollState = state;
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (scrollState != SCROLL_STATE_IDLE && total > 0 && first + visible >= total) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** How long (ms) the finished header stays shown after stopRefresh(). */
    public void setPinnedTime(int time) {
        pinnedTime = time;
    }

    /** When true, a mostly horizontal drag is left to the content and never starts a pull. */
    public void setMoveForHorizontal(boolean enable) {
        moveForHorizontal = enable;
    }

    /** The view must implement IHeaderCallBack; it is placed above the content, hidden. */
    public void setCustomHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        headerCallBack = (IHeaderCallBack) view;
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerCallBack.getHeaderHeight();
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hideHeader.run();
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        headerCallBack.onStateFinish(true);
        headerCallBack.setRefreshTime(System.currentTimeMillis());
        postDelayed(hideHeader, pinnedTime);
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (header == null || content == null) {
            return super.dispatchTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        boolean vertical = !moveForHorizontal || Math.abs(dy) > Math.abs(dx);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !refreshing && vertical && dy > touchSlop && !content.canScrollVertically(-1)) {
                    pulling = true;
                    removeCallbacks(hideHeader);
                    headerCallBack.show();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling) {
                    // The header follows half the finger's way.
                    int newOffset = Math.max(0, (int) (dy - touchSlop) / 2);
                    boolean wasReady = offset >= headerHeight;
                    setOffset(newOffset);
                    headerCallBack.onHeaderMove(headerHeight > 0 ? (double) newOffset / headerHeight : 1,
                            newOffset, (int) (ev.getY() - lastY));
                    lastY = ev.getY();
                    if (newOffset >= headerHeight && !wasReady) {
                        headerCallBack.onStateReady();
                    } else if (newOffset < headerHeight && wasReady) {
                        headerCallBack.onStateNormal();
                    }
                    return true;
                }
                if (vertical && dy < -touchSlop && !content.canScrollVertically(1)) {
                    startLoadMore();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= headerHeight) {
                        refreshing = true;
                        setOffset(headerHeight);
                        headerCallBack.onStateRefreshing();
                        if (listener != null) {
                            listener.onRefresh(true);
                        }
                    } else {
                        hideHeader.run();
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startLoadMore() {
        if (pullLoadEnable && !loadingMore && !refreshing && listener != null) {
            loadingMore = true;
            listener.onLoadMore(false);
        }
    }

    /** Shows offset pixels of the header (0 = hidden); the content moves down by as much. */
    private void setOffset(int newOffset) {
        offset = newOffset;
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.topMargin = newOffset - headerHeight;
        header.setLayoutParams(lp);
    }

    /** Listener with empty defaults; override what is needed. */
    public static class SimpleXRefreshListener {
        /** isPullDown is true when the refresh comes from a pull. */
        public void onRefresh(boolean isPullDown) {
        }

        /** isSilence is false: loading was started by reaching the end of the list. */
        public void onLoadMore(boolean isSilence) {
        }
    }
}

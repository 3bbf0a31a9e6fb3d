// Stand-in for XRefreshView (com.andview.refreshview), not served by any registry here: only the members this app calls.
package com.andview.refreshview.callback;

/** Implemented by a custom header view; XRefreshView tells it the pull state through these calls. */
public interface IHeaderCallBack {
    /** Pulled less than the header height (or back to rest). */
    void onStateNormal();

    /** Pulled far enough: releasing now starts a refresh. */
    void onStateReady();

    void onStateRefreshing();

    void onStateFinish(boolean success);

    /** movePercent = offsetY / header height; deltaY = change since the last move. */
    void onHeaderMove(double movePercent, int offsetY, int deltaY);

    /** Time (ms) the last refresh finished. */
    void setRefreshTime(long lastRefreshTime);

    void hide();

    void show();

    /** Height the header needs when fully shown (it has been measured when this is asked). */
    int getHeaderHeight();
}

/*
 * Declares a pair of no-argument callbacks with no result for implementers to supply.
 */
package app.ads.listener;

/**
 * 刷新与加载监听接口
 */
public interface RefreshListener {

    void onRefresh();

    void onLoad();

}

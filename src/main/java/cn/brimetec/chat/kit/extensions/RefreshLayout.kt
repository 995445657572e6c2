package cn.brimetec.chat.kit.extensions

fun com.scwang.smart.refresh.layout.api.RefreshLayout.completeRefresh() {
    // Runs finishRefresh() before finishLoadMore() on the same layout; keep this order.
    finishRefresh()
    finishLoadMore()

}

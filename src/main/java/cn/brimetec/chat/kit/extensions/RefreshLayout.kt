package cn.brimetec.chat.kit.extensions

fun com.scwang.smart.refresh.layout.a.f.completeRefresh() {
    // Runs g() before R() on the same layout; keep this order.
    g()
    R()

}

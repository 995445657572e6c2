// Stand-in for the PatternLocker library's listener (not served by Maven Central), with the
// member names the app calls: d when a draw starts, c when the hit list grows, a when the finger
// lifts, b when the drawn pattern is cleared again.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void d(PatternLockerView view);

    void c(PatternLockerView view, List<Integer> hitIndexList);

    void a(PatternLockerView view, List<Integer> hitIndexList);

    void b(PatternLockerView view);
}

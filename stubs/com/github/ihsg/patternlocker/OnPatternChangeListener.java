// Stand-in for the PatternLocker library's listener (not served by Maven Central): onStart when a
// draw starts, onChange when the hit list grows, onComplete when the finger lifts, onClear when the
// drawn pattern is cleared again.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}

package cn.brimetec.chat.app.update;

import java.util.List;

/**
 * Checks a drawn pattern against the stored main pattern and, when one is given, the privacy
 * pattern. Both are kept as List.toString(), e.g. "[0, 3, 6]".
 */
public class PatternManager {
    private String pattern;
    private String privacyPattern;
    private boolean enabled;
    private boolean valid;
    private boolean complete;

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setPrivacyPattern(String privacyPattern) {
        this.privacyPattern = privacyPattern;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void verifyPattern(List<Integer> hitIndexList) {
        String drawn = hitIndexList.toString();
        valid = enabled && (drawn.equals(pattern) || drawn.equals(privacyPattern));
        complete = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isComplete() {
        return complete;
    }
}

/*
 * Stand-in for the LogUtils library, which no registry here serves. It holds only what
 * EyuApplication.onCreate calls: the log configuration, each setting kept and chained.
 */
package com.apkfuns.logutils;

public class LogUtils {

    private static final LogConfig logConfig = new LogConfig();

    public static LogConfig getLogConfig() {
        return logConfig;
    }

    public static class LogConfig {
        private boolean allowLog;
        private String tagPrefix;
        private boolean showBorders;
        private String formatTag;

        public LogConfig configAllowLog(boolean allowLog) {
            this.allowLog = allowLog;
            return this;
        }

        public LogConfig configTagPrefix(String tagPrefix) {
            this.tagPrefix = tagPrefix;
            return this;
        }

        public LogConfig configShowBorders(boolean showBorders) {
            this.showBorders = showBorders;
            return this;
        }

        public LogConfig configFormatTag(String formatTag) {
            this.formatTag = formatTag;
            return this;
        }
    }
}

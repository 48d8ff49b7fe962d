package com.startapp.startappsdk;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int com_startapp_sdk_webview;

        static {
            com_startapp_sdk_webview = 2131558468;
        }

        private layout() {
        }
    }

}

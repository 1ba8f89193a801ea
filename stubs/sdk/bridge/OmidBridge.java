// Stand-in for the Open Measurement SDK's JavaScript bridge (not served): calls the OM script in the ad's web view.
package bridge;

import android.webkit.WebView;

import org.json.JSONArray;

public final class OmidBridge {
    private OmidBridge() {
    }

    public static void callJs(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        String arguments = new JSONArray(java.util.Arrays.asList(args)).toString();
        webView.evaluateJavascript("omidBridge." + method + "(" + arguments.substring(1, arguments.length() - 1) + ")", null);
    }
}

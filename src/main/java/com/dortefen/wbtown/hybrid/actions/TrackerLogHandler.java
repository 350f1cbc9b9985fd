/*
 * Handles a web action parsed by BehaviorRecordParser. dealActionInUIThread casts the parsed
 * action to TrackerLogBean, and trackLog writes its content to the debug log under the tag "FE"
 * and then flushes the logger. A null bean writes nothing. The web view and callback are not used,
 * so nothing is returned to the page.
 */
package com.dortefen.wbtown.hybrid.actions;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.commons.Logger2;
import com.dortefen.wbtown.hybrid.beans.TrackerLogBean;
import com.dortefen.wbtown.hybrid.parsers.BehaviorRecordParser;

public class TrackerLogHandler extends HybridActionCtrl {


    private static final String logTag = "FE";

    @Override
    public void dealActionInUIThread(ActionBean action, final WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        final TrackerLogBean bean = (TrackerLogBean) action;
        trackLog(bean, webview, result);
    }

    public TrackerLogHandler(HybridManager hybridManager) {
        super(hybridManager);
    }

    @Override
    public Class getActionParserClass(String action) {
        return BehaviorRecordParser.class;
    }

    public void trackLog(TrackerLogBean bean, WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        if (bean != null) {
            Logger2.d(logTag, bean.getContent());
            Logger2.flush();
        }
    }

}

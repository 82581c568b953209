/*
 * Sends user feedback text and pages through help articles, delegating to inherited helpers with
 * name-value parameters.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.HelpFile;

import java.util.List;

import rx.Observable;

/** /helpFile/*.json */
public class HelpFileServiceProxy extends BaseServiceProxy {

    public static HelpFileServiceProxy create() {
        return new HelpFileServiceProxy();
    }

    public Observable<Boolean> addFeedBack(String content) {
        // Only a success flag comes back, and content is forwarded with no length or emptiness
        // check in this method.
        return bool("addFeedBack", "content", content);
    }

    public Observable<List<HelpFile>> searchHelpFile(int page, int limit) {
        return list("searchHelpFile", HelpFile.class, "page", page, "limit", limit);
    }
}

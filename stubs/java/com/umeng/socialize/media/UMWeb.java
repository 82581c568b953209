/* Stand-in for the Umeng share SDK (not served by any registry): only the members the app calls. Sharing is a remote service that is not available here. */
package com.umeng.socialize.media;

/** A web page to share; nothing is sent anywhere here, so its parts are not kept. */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}

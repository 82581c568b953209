/* Stand-in for the Baidu location SDK (not served by any registry): only the members the app calls. Fixes come from Android's LocationManager. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    /** Extra diagnostics about a failed fix; this stand-in sends none. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}

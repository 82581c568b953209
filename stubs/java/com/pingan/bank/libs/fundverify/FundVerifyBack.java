/* Stand-in for the Ping An bank fund-verify plugin (proprietary, no artifact): only the members the app calls. */
package com.pingan.bank.libs.fundverify;

public interface FundVerifyBack {
    void startCheck();

    void processCheck();

    void finishCheck();

    void failedCheck(String reason);
}

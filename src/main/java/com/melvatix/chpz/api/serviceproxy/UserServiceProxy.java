/*
 * Covers the account and profile calls: registration, mobile checks, login, password change and
 * reset, identity confirmation, profile edits, company binding, preferences, image upload, wallet
 * entry, and session and version checks. Each method passes its endpoint name and alternating
 * name-value parameters to an inherited helper. The helper picks a Boolean, one User, a list of
 * User, or the raw ApiResponse where callers need a code or several named fields. The proxy keeps
 * no fields of its own.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.User;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

/** /user/*.json */
public class UserServiceProxy extends BaseServiceProxy {

    public static UserServiceProxy create() {
        return new UserServiceProxy();
    }

    public Observable<Boolean> applyBindCompanyByDriver(String userId, String enterpriseId,
            String enterpriseName, String enterpriseLicense) {
        return bool("applyBindCompanyByDriver",
                "userId", userId, "enterpriseId", enterpriseId, "enterpriseName", enterpriseName,
                "enterpriseLicense", enterpriseLicense);
    }

    /** 钱包入口：url；-1 表示使用原生钱包。 */
    public Observable<ApiResponse> chpzLoginWallet(String userId) {
        return response("chpzLoginWallet", "userId", userId);
    }

    public Observable<Boolean> distubTimeAndLoadImage(boolean isDisturb, boolean isLoadImage) {
        // Both preferences are sent together, so changing one means also sending the current value
        // of the other.
        return bool("distubTimeAndLoadImage", "isDisturb", isDisturb, "isLoadImage", isLoadImage);
    }

    public Observable<User> getMyBusinessCard(String userId) {
        return one("getMyBusinessCard", User.class, "userId", userId);
    }

    public Observable<List<User>> getMyUsersList(int page, int limit) {
        return list("getMyUsersList", User.class, "page", page, "limit", limit);
    }

    public Observable<User> getUserPersonalDetail(String userId) {
        return one("getUserPersonalDetail", User.class, "userId", userId);
    }

    /** 手机号已注册时成功。 */
    public Observable<Boolean> isExistCanUseMobile(String mobile) {
        // The two mobile checks succeed in opposite cases, so swapping them inverts the meaning.
        // For an unregistered number only isExistMobile succeeds.
        return bool("isExistCanUseMobile", "mobile", mobile);
    }

    /** 手机号未注册时成功。 */
    public Observable<Boolean> isExistMobile(String mobile) {
        return bool("isExistMobile", "mobile", mobile);
    }

    /** 登录，服务器同时下发会话 cookie。 */
    public Observable<User> login(String mobile, String password) {
        return one("login", User.class, "mobile", mobile, "password", password);
    }

    public Observable<Boolean> modifyPasswd(String oldPassword, String newPassword) {
        // Account fields are final, so after a successful change a new Account holding the new
        // password must be made current for the saved copy to match.
        return bool("modifyPasswd", "oldPassword", oldPassword, "newPassword", newPassword);
    }

    public Observable<Boolean> modifyPersonalConfirm(String userId, String realName, String cardNo,
            String cardFrontSide, String cardBackSide) {
        // All five values are strings, including cardFrontSide and cardBackSide, which are sent as
        // text rather than files.
        return bool("modifyPersonalConfirm",
                "userId", userId, "realName", realName, "cardNo", cardNo,
                "cardFrontSide", cardFrontSide, "cardBackSide", cardBackSide);
    }

    public Observable<Boolean> modifyPersonalInfo(Map<String, Object> user) {
        return bool("modifyPersonalInfo", "user", user);
    }

    public Observable<Boolean> modifySignPfx(Boolean isSignPfx) {
        // isSignPfx is a boxed Boolean, so null can be passed, unlike the primitive flags of
        // distubTimeAndLoadImage.
        return bool("modifySignPfx", "isSignPfx", isSignPfx);
    }

    /** 提交司机资料（-1 信息不完整，-4 用户类型不对）。 */
    public Observable<ApiResponse> perfectDriverAndDispatchPersonalInfo(Map<String, Object> profile) {
        return response("perfectDriverAndDispatchPersonalInfo", "profile", profile);
    }

    public Observable<User> register(String mobile, String captcha, String password, int userType,
            String realName, String invitationCode) {
        return one("register", User.class,
                "mobile", mobile, "captcha", captcha, "password", password, "userType", userType,
                "realName", realName, "invitationCode", invitationCode);
    }

    public Observable<Boolean> resetPassword(String mobile, String captcha, String password) {
        return bool("resetPassword", "mobile", mobile, "captcha", captcha, "password", password);
    }

    public Observable<List<User>> searchUser(String mobile) {
        // Returns a list even though it searches by one mobile, so zero or several users may come
        // back.
        return list("searchUser", User.class, "mobile", mobile);
    }

    /** 上传图片：fileList（一个相对路径）。 */
    public Observable<ApiResponse> upLoadeFile(boolean flag, String suffix, File file) {
        // Same shape as RecordServiceProxy.upLoadeFile: a boolean flag and suffix are sent as
        // parameters, and the File is passed to upload on its own.
        return upload("upLoadeFile", file, "flag", flag, "suffix", suffix);
    }

    /** 设置“无固定路线”（-1 用户 id 为空，-2 更新失败）。 */
    public Observable<ApiResponse> updateNoFixedRoute(String userId, boolean noFixedRoute) {
        return response("updateNoFixedRoute", "userId", userId, "noFixedRoute", noFixedRoute);
    }

    /** 会话是否有效：0 已登录，-99 未登录。 */
    public Observable<ApiResponse> userIsLogin() {
        // Checks the server's session rather than local data, so it can report -99 even for an
        // Account whose isValid is true.
        return response("userIsLogin");
    }

    /** 最新版本：versionName。 */
    public Observable<ApiResponse> getAppVersion() {
        return response("getAppVersion");
    }
}

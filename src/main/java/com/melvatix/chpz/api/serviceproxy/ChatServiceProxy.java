/*
 * Wraps the chat calls: assigning a support agent, fetching the chat session, marking messages
 * read, paging history and uploading files. Methods delegate to inherited helpers with alternating
 * name-value parameters. Calls whose results hold several named fields return the raw ApiResponse.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Chat;

import java.io.File;

import rx.Observable;

/** /chat/*.json */
public class ChatServiceProxy extends BaseServiceProxy {

    public static ChatServiceProxy create() {
        return new ChatServiceProxy();
    }

    /** 分配客服：receiver、receiver_name。 */
    public Observable<ApiResponse> appChat() {
        return response("appChat");
    }

    public Observable<Chat> doChat(String loginToken) {
        return one("doChat", Chat.class, "loginToken", loginToken);
    }

    public Observable<Boolean> doSetUnreadMessageToRead(String userId) {
        return bool("doSetUnreadMessageToRead", "userId", userId);
    }

    public Observable<Boolean> readReceivedMsg(String msgId) {
        return bool("readReceivedMsg", "msgId", msgId);
    }

    /** 与 otherUserId 的聊天记录（index 页码，trunk 每页条数）：messageList。 */
    public Observable<ApiResponse> searchChatMessage(String otherUserId, String index, String trunk) {
        // index and trunk are Strings, not ints as in the other paged proxies, so callers convert
        // page numbers to text themselves.
        return response("searchChatMessage", "otherUserId", otherUserId, "index", index, "trunk", trunk);
    }

    /** 上传聊天文件（type 为 file / video / audio）：fileList。 */
    public Observable<ApiResponse> upLoadeFile(String type, String suffix, File file) {
        // The File is handed to upload separately, while type and suffix travel as ordinary
        // name-value parameters.
        return upload("upLoadeFile", file, "type", type, "suffix", suffix);
    }
}

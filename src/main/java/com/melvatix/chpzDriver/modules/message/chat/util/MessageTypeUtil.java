/*
 * Translates the server's message-category strings to and from ChatType codes. It also maps
 * content-type strings either to MessageType view codes or to the bracketed preview text shown in
 * place of non-text content.
 */
package com.melvatix.chpzDriver.modules.message.chat.util;

import android.text.TextUtils;

public class MessageTypeUtil {


    /**
     * Unrecognized strings fall back to P2P_MSG. Switching on a null String throws
     * NullPointerException.
     */
    public static int getType(String type) {
        int msg_type = ChatUtil.ChatType.P2P_MSG;
        switch (type) {
            case "p2p_msg":
                msg_type = ChatUtil.ChatType.P2P_MSG;
                break;
            case "sys_msg":
                msg_type = ChatUtil.ChatType.SYS_MSG;
                break;
            case "sys_notice":
                msg_type = ChatUtil.ChatType.SYS_NOTICE;
                break;
        }
        return msg_type;
    }


    /**
     * Unknown codes fall back to "p2p_msg", so getType(reverseMsgType(x)) returns x for the three
     * codes 0 to 2.
     */
    public static String reverseMsgType(int type) {
        String msg_type = "p2p_msg";
        switch (type) {
            case ChatUtil.ChatType.P2P_MSG:
                msg_type = "p2p_msg";
                break;
            case ChatUtil.ChatType.SYS_MSG:
                msg_type = "sys_msg";
                break;
            case ChatUtil.ChatType.SYS_NOTICE:
                msg_type = "sys_notice";
                break;
        }
        return msg_type;
    }


    /**
     * isReceiver picks the left-hand (received) code over the right-hand one. For example,
     * "file/png" with isReceiver false gives NormalRightImageType, 3. Empty, null or unlisted
     * types return No_Found_Type.
     */
    public static int getChatType(String contentType, boolean isReceiver) {
        int chat_type = ChatUtil.MessageType.No_Found_Type;
        if (!TextUtils.isEmpty(contentType)) {
            switch (contentType) {
                case "text/plain":
                    chat_type = isReceiver ? ChatUtil.MessageType.NormalLeftTextType : ChatUtil.MessageType.NormalRightTextType;
                    break;
                case "file/jpg":
                case "file/jpeg":
                case "file/png":
                    chat_type = isReceiver ? ChatUtil.MessageType.NormalLeftImageType : ChatUtil.MessageType.NormalRightImageType;
                    break;
                case "audio/wav":
                    chat_type = isReceiver ? ChatUtil.MessageType.NormalLeftVoiceType : ChatUtil.MessageType.NormalRightVoiceType;
                    break;
                case "video/mp4":
                    chat_type = isReceiver ? ChatUtil.MessageType.NormalLeftVideoType : ChatUtil.MessageType.NormalRightVideoType;
                    break;
                case "location/text":
                    chat_type = isReceiver ? ChatUtil.MessageType.NormalLeftLocationType : ChatUtil.MessageType.NormalRightLocationType;
                    break;
                // These two are listed but leave chat_type at No_Found_Type, the same result as an
                // unknown type.
                case "file/xlsx":
                case "file/txt":
                    break;
            }
        }
        return chat_type;
    }

    /**
     * Only "text/plain" keeps the original content. Listed media types become a bracketed label
     * and anything else becomes "未知类型". Unlike getChatType there is no empty check here, so a null
     * contentType throws.
     */
    public static String getChatContent(String content, String contentType) {
        switch (contentType) {
            case "file/txt":
                content = "[文本]";
                break;
            case "audio/wav":
                content = "[语音]";
                break;
            case "video/mp4":
                content = "[视频]";
                break;
            case "file/jpg":
            case "file/jpeg":
            case "file/png":
                content = "[图片]";
                break;
            case "file/xlsx":
                content = "[文档]";
                break;
            case "location/text":
                content = "[地图]";
                break;
            case "text/plain":
                break;
            default:
                content = "未知类型";
                break;
        }
        return content;
    }

}

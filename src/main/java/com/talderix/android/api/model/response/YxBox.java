/*
 * Generic wrapper for the API's JSON reply, which Gson fills from the Head and Body keys. Callers
 * read Body directly and ask the wrapper for success and message; both treat a missing Head as
 * failure with no message.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 接口统一返回格式：Head 为状态，Body 为数据
 */
public class YxBox<T> implements Serializable {

    @SerializedName("Head")
    private Head head;

    @SerializedName("Body")
    private T body;

    public T getBody() {
        return body;
    }

    /** Head.Result 为 true 时请求成功 */
    public boolean isSuccess() {
        return head != null && head.result;
    }

    /** 失败时的提示信息 */
    public String getMessage() {
        return head == null ? null : head.message;
    }

    public static class Head implements Serializable {

        @SerializedName("StatusCode")
        private String statusCode;

        @SerializedName("Message")
        private String message;

        @SerializedName("Version")
        private String version;

        @SerializedName("Result")
        private boolean result;
    }
}

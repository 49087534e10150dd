/*
 * One bridge message whose five string fields map one-to-one onto JSON keys. toJson serialises a
 * message for the page, and toArrayList parses the page's queue, a JSON array of objects, into
 * messages through fromJSONObject and optString.
 */
package com.talderix.yxautoinsurance.view.webview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JS 桥在页面与原生之间传递的一条消息（JSON 形式传输）。
 * handlerName + data 为一次调用；callbackId 表示调用方等待回复；responseId + responseData 为回复。
 */
public class Message {

    /**
     * toJSONObject and fromJSONObject share these names, so both directions use the same keys.
     */
    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        try {
            // A JSONException makes this return null, and dispatchMessage then drops the message.
            return toJSONObject().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        // JSONObject.put with a null value removes the key, so unset fields are left out. A
        // message with only data set becomes {"data":"x"}.
        object.put(CALLBACK_ID, callbackId);
        object.put(RESPONSE_ID, responseId);
        object.put(RESPONSE_DATA, responseData);
        object.put(DATA, data);
        object.put(HANDLER_NAME, handlerName);
        return object;
    }

    private static Message fromJSONObject(JSONObject object) {
        Message m = new Message();
        m.setCallbackId(optString(object, CALLBACK_ID));
        m.setResponseId(optString(object, RESPONSE_ID));
        m.setResponseData(optString(object, RESPONSE_DATA));
        m.setData(optString(object, DATA));
        m.setHandlerName(optString(object, HANDLER_NAME));
        return m;
    }

    /*** 缺少或为 null 的字段返回 null；对象、数组按其 JSON 文本返回 **/
    private static String optString(JSONObject object, String key) {
        if (!object.has(key) || object.isNull(key)) {
            return null;
        }
        // Non-string values come back as their text: {"data":{"a":1}} yields the string {"a":1},
        // and a number 5 yields "5".
        return String.valueOf(object.opt(key));
    }

    public static List<Message> toArrayList(String jsonStr) {
        List<Message> list = new ArrayList<>();
        try {
            // A parse error, whether from input that is not an array or from an element that is
            // not an object, stops the loop but keeps the messages already read.
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJSONObject(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}

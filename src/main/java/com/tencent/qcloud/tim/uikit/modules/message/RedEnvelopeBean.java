package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The body of a red-envelope message: a custom message whose JSON carries businessID
 * "red_envelope", the envelope's id and the sender's name.
 */
public class RedEnvelopeBean {
    private static final String BUSINESS_ID = "red_envelope";

    private String businessID;
    private String redEnvelopeId;
    private String sendName;

    public static String getJson(String redEnvelopeId, String sendName) {
        RedEnvelopeBean bean = new RedEnvelopeBean();
        bean.businessID = BUSINESS_ID;
        bean.redEnvelopeId = redEnvelopeId;
        bean.sendName = sendName;
        return new Gson().toJson(bean);
    }

    /** The envelope in a custom message's text, or null when it is not one. */
    public static RedEnvelopeBean fromJson(String json) {
        try {
            RedEnvelopeBean bean = new Gson().fromJson(json, RedEnvelopeBean.class);
            return bean != null && BUSINESS_ID.equals(bean.businessID) ? bean : null;
        } catch (JsonSyntaxException | IllegalStateException e) {
            return null;
        }
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public String getSendName() {
        return sendName;
    }
}

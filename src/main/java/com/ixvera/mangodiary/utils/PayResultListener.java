package com.ixvera.mangodiary.utils;

/** Hears how a payment made in another app (WeChat) ended. */
public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}

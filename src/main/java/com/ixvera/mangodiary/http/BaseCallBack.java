package com.ixvera.mangodiary.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a request, delivered on the main thread: onSuccess with the server's data and message,
 * onError with the server's code and message, onFailure when no answer came.
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}

/*
 * Builds one OkHttp request from a URL, parameters and files, runs it on the shared client and
 * turns the JSON answer into a BaseCallBack call on the main thread. A Builder collects the
 * settings, and build() reads the saved token and picks one of three forms: a GET with query
 * parameters, a url-encoded POST, or a multipart POST once any file was added. enqueue() parses
 * the answer body on OkHttp's worker thread. It then posts onSuccess, onError or onFailure to the
 * main looper.
 */
package com.ixvera.mangodiary.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.mangodiary.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's requests to its server. Every answer is {"code", "msg", "data"}: code 200 is a success
 * and hands data on as text; any other code is an error with the server's message. The logged-in
 * user's token goes along as the "token" header.
 */
public class BaseOkHttpClient {

    public static final int SUCCESS_CODE = 200;
    /**
     * One client serves every request, so all calls share its connection pool and dispatcher. A
     * connect that takes over 15 s, or a read that waits over 30 s, ends in onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp calls back on a worker thread. Posting through this handler moves every BaseCallBack
     * call onto the main thread, so callers can touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request mRequest;

    private BaseOkHttpClient(Request request) {
        mRequest = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The shared client; its dispatcher tells whether requests are still under way. */
    public static OkHttpClient client() {
        return CLIENT;
    }

    /**
     * Runs the request asynchronously. OkHttp creates a new Call each time, so the same built
     * request can be enqueued again.
     */
    public <T> void enqueue(Context context, final BaseCallBack<T> callBack) {
        CLIENT.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes an empty string, which Gson parses as JSON null.
                // getAsJsonObject then throws, and the answer is reported through onFailure.
                String body = response.body() == null ? "" : response.body().string();
                int code;
                String msg;
                String data;
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    // The body's own code wins over the HTTP status. An HTTP 200 carrying
                    // {"code":401} goes to onError(401, msg). A body without "code" falls back to
                    // the HTTP status, so HTTP 200 with {"msg":"ok"} counts as a success.
                    code = json.has("code") ? json.get("code").getAsInt() : response.code();
                    msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                    JsonElement d = json.get("data");
                    // data is flattened to text. Null or absent gives "", and a primitive gives
                    // its plain value: "data":5 gives "5", and "data":"abc" gives abc without
                    // quotes. An object or array gives its JSON text for the caller to parse.
                    data = d == null || d.isJsonNull() ? "" : d.isJsonPrimitive() ? d.getAsString() : d.toString();
                } catch (RuntimeException e) {
                    // Any parse or type error goes to onFailure instead of onError, wrapped in an
                    // IOException that carries the raw body. Examples are an HTML page or a
                    // non-numeric code.
                    MAIN.post(() -> callBack.onFailure(call, new IOException("bad answer: " + body, e)));
                    return;
                }
                final int fCode = code;
                MAIN.post(() -> {
                    if (fCode == SUCCESS_CODE) {
                        // data is always text at this point, so T is expected to be String.
                        @SuppressWarnings("unchecked") T t = (T) data;
                        callBack.onSuccess(t, msg);
                    } else {
                        callBack.onError(fCode, msg);
                    }
                });
            }
        });
    }

    public static class Builder {
        private String mUrl;
        private boolean mPost;
        /**
         * Insertion-ordered, so parameters appear in the query, form or multipart body in the
         * order they were added. Adding a key again replaces its value but keeps its first
         * position.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        /**
         * Parallel to mFiles: entry i holds the form field name and upload file name for
         * mFiles.get(i). addFile keeps both lists the same length.
         */
        private final List<String[]> mFileNames = new ArrayList<>();
        private final List<File> mFiles = new ArrayList<>();

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            // A null value is sent as an empty string rather than dropped.
            mParams.put(key, value == null ? "" : value);
            return this;
        }

        public Builder addFile(String key, String fileName, File file) {
            mFileNames.add(new String[]{key, fileName});
            mFiles.add(file);
            return this;
        }

        public Builder get() {
            mPost = false;
            return this;
        }

        public Builder post() {
            mPost = true;
            return this;
        }

        public BaseOkHttpClient build() {
            Request.Builder request = new Request.Builder();
            // The token is read when build() runs, not when the request is sent. With no
            // preference provider, or with an empty token, the header is left out.
            String token = MyApplication.mPreferenceProvider == null ? "" : MyApplication.mPreferenceProvider.getToken();
            if (token != null && !token.isEmpty()) {
                request.header("token", token);
            }
            // GET is the default when neither get() nor post() was called. Its parameters go into
            // the URL, so page=1 and size=10 add ?page=1&size=10. HttpUrl.get throws
            // IllegalArgumentException for a malformed URL.
            if (!mPost) {
                HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
                for (Map.Entry<String, String> e : mParams.entrySet()) {
                    url.addQueryParameter(e.getKey(), e.getValue());
                }
                return new BaseOkHttpClient(request.url(url.build()).get().build());
            }
            RequestBody body;
            // Without files, the POST body is url-encoded form data.
            if (mFiles.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : mParams.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
                body = form.build();
            } else {
                // Any file switches the whole body to multipart. Text parameters come first, then
                // each file as an octet-stream part under its field name and file name.
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : mParams.entrySet()) {
                    multipart.addFormDataPart(e.getKey(), e.getValue());
                }
                for (int i = 0; i < mFiles.size(); i++) {
                    multipart.addFormDataPart(mFileNames.get(i)[0], mFileNames.get(i)[1],
                            RequestBody.create(MediaType.parse("application/octet-stream"), mFiles.get(i)));
                }
                body = multipart.build();
            }
            // For POST the URL is used as given, and parameters travel only in the body.
            return new BaseOkHttpClient(request.url(mUrl).post(body).build());
        }
    }
}

/*
 * Adapts Retrofit callbacks into hooks for subclasses: response for a body whose code is 200 or 0,
 * failed for other codes, failure for a missing body or a transport error, and complete afterwards
 * through finally. The default failed toasts the server message except for codes 106, 4 and 5.
 */
package com.brirovia.uniapp2.network;

import android.widget.Toast;

import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.util.TextUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReCallBack<T extends BaseResp> implements Callback<T> {

    /**
     * Set only on success and never reset, so an instance reused across calls stays true after its
     * first success.
     */
    private boolean responded;

    public void failed(T baseResp) {
        // Toasts only a non-empty message; subclasses overriding failed lose this toast unless
        // they call super.
        if (!TextUtil.isEmpty(baseResp.getMessage()) && baseResp.getCode() != 106 && baseResp.getCode() != 4 && baseResp.getCode() != 5) {
            Toast.makeText(App.getInstance(), baseResp.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void failure() {}

    public void complete() {}

    public void response(T response) {}

    /** Whether this call reached response(); read in complete() to tell a success from a failure. */
    public boolean responded() {
        return responded;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // A null body (for example on a non-2xx HTTP status) calls failure, then complete
            // runs.
            if (response.body() != null) {
                if (response.body().getCode() == 200 || response.body().getCode() == 0) {//success
                    // Set before response runs, so it stays true even if response throws.
                    responded = true;
                    response(response.body());
                } else {
                    failed(response.body());
                }
            } else {
                failure();
            }
        } catch (Exception e) {
            // Exceptions from subclass hooks are printed and swallowed, so complete still runs.
            e.printStackTrace();
        } finally {
            complete();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            // A throwable with no message makes startsWith throw; the catch prints it, failure is
            // skipped, complete still runs.
            String message = t.getMessage();

            // This prefix check is case-sensitive; the next two compare lowercased text.
            if (message.startsWith("java.net.UnknownHostException")) {
                //网络错误
                Toast.makeText(App.getInstance(), "请检查网络设置或稍后重试", Toast.LENGTH_SHORT).show();
            } else if (message.toLowerCase().startsWith("unable to resolve host")) {
                //网络错误
                Toast.makeText(App.getInstance(), "请检查网络设置或稍后重试", Toast.LENGTH_SHORT).show();
            } else if (t.getMessage().toLowerCase().startsWith("failed to connect to")) {
                Toast.makeText(App.getInstance(), "请检查网络设置或稍后重试", Toast.LENGTH_SHORT).show();
            } else if (t.getMessage().equals("timeout")) {
                // Only the exact message timeout gets this toast; unmatched messages get none but
                // still reach failure.
                Toast.makeText(App.getInstance(), "连接超时", Toast.LENGTH_SHORT).show();
            }
            failure();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            complete();
        }
    }
}

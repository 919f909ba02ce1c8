/*
 * Receives LoginUtil's sign-in result: a map of account fields, or a failure message.
 */
package com.qd.castar.utils;

import java.util.Map;

public interface LoginCallBack {
    void onSuccess(Map<String,String> info);
    void onFail(String msg);
}

/*
 * Runs Google sign-in through the Jetpack Credential Manager and clears the stored credential
 * state on sign-out. startLogin builds a Google ID option, wraps it in a credential request and
 * asks the manager for a credential asynchronously. The result becomes a small map of account
 * fields for LoginCallBack, or a failure message. layout asks a new manager to clear credential
 * state and calls LayoutCallback whatever the outcome. startLogin overwrites all four static
 * fields on each call, and layout replaces only the manager.
 */
package com.qd.castar.utils;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class LoginUtil {
    private static GetGoogleIdOption googleIdOption;
    private static GetCredentialRequest request;
    private static CancellationSignal cancellationSignal;
    private static CredentialManager credentialManager;

    /**
     * Returns at once; the outcome reaches callBack later, on a background thread, after the
     * system credential picker closes.
     */
    public static void startLogin(Activity activity,String serverClientId,LoginCallBack callBack){
        //检测是否支持可用版本谷歌服务
        LogUtils.e("status=" + GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(activity));
        // 1、创建一个GoogleIdOption对象，以指定登录身份
        googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setAutoSelectEnabled(true)
                .setRequestVerifiedPhoneNumber(true)
                .setServerClientId(serverClientId)  //client id 要认真填写
                .build();
        // 2、创建一个GetCredentialRequest
        request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .setPreferIdentityDocUi(true)
                .build();
        // 3、创建一个取消登录时使用的 CancellationSignal
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });
        // 4、创建一个Credential Manager（登录凭证管理器）
        credentialManager = CredentialManager.Companion.create(activity);
        // Callbacks run on a new single-thread executor, not the UI thread, so a caller must
        // switch threads before touching views.
        credentialManager.getCredentialAsync(activity, request, cancellationSignal, Executors.newSingleThreadExecutor(), new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
            @Override
            public void onResult(GetCredentialResponse result) {
                // Only a Google ID token credential leads to onSuccess; other custom credential
                // types fail with "getType err", and unrecognised credential classes fail with
                // "else err".
                Credential credential = result.getCredential();
                if (credential instanceof PublicKeyCredential) {
                    String responseJson = ((PublicKeyCredential) credential).getAuthenticationResponseJson();
                    // 认为使用PasskeyCredential
                } else if (credential instanceof PasswordCredential) {
                    String id = ((PasswordCredential) credential).getId();
                    String password = ((PasswordCredential) credential).getPassword();
                    // 认为使用用户名和密码登录 的Credential
                } else if (credential instanceof CustomCredential) {
                    //谷歌Credential
                    if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
                        //将获得TYPE_GOOGLE_ID_TOKEN_CREDENTIAL类型的Credential转换为谷歌的 GoogleIdTokenCredential
                        GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.Companion.createFrom(credential.getData());
                        // Callers read the keys id, nick_name and email; the display name can be
                        // null, and HashMap stores that null as the value.
                        Map<String,String> map = new HashMap<>();
                        map.put("id",googleIdTokenCredential.getId());
                        map.put("nick_name",googleIdTokenCredential.getDisplayName());
                        // The email entry is looked up in the raw credential bundle under the
                        // BUNDLE_KEY_ID key and becomes an empty string when that key is absent.
                        map.put("email",credential.getData().getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID",""));
                        callBack.onSuccess(map);
                    }else {
                        callBack.onFail("getType err");
                    }
                } else {
                    callBack.onFail("else err");
                }
            }
            @Override
            public void onError(GetCredentialException e) {
                // Every request failure reaches onFail as the exception's toString text, including
                // the user dismissing the picker.
                callBack.onFail(e.toString());
            }
        });
    }

    /**
     * 注销用
     * @param activity
     */
    public static void layout(Activity activity,LayoutCallback callback) {
        // Sign-out builds an empty clear request; the cancel signal gets a listener that does
        // nothing.
        ClearCredentialStateRequest request = new ClearCredentialStateRequest();
        CancellationSignal cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        // Replaces the shared static manager with one bound to this activity.
        credentialManager = CredentialManager.Companion.create(activity);
        if (credentialManager != null) {
            credentialManager.clearCredentialStateAsync(
                    request,
                    cancellationSignal,
                    Executors.newSingleThreadExecutor(),
                    new CredentialManagerCallback<Void, ClearCredentialException>() {
                        // Success and error both end in onLayout, on the executor thread, so the
                        // caller continues sign-out either way and cannot tell the two apart.
                        @Override
                        public void onResult(Void result) {
                            callback.onLayout();
                        }

                        @Override
                        public void onError(ClearCredentialException e) {
                            callback.onLayout();
                        }
                    }
            );
        }
    }
}

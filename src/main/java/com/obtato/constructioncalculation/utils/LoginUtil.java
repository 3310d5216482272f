/*
 * Keeps the signed-in user's profile as JSON under "person_data" in the "person" preferences, and
 * refreshes it from the server. getUserInfo posts the app version along with the stored token. A
 * code-200 reply is stored through setPerson and announced with FLUSH_USER_INFO. Any other code
 * shows the server message and runs logout. logout clears the token and profile, so later
 * getPerson calls return null, and then posts LOGOUT.
 */
package com.obtato.constructioncalculation.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.obtato.constructioncalculation.ConstructionCalculatorApplication;
import com.obtato.constructioncalculation.bean.PersonBean;
import com.obtato.constructioncalculation.event.MessageEvent;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * @ProjectName ConstructionCalculation
 * @Description 登陆工具类
 */
public class LoginUtil {
    /**
     * 获取person信息
     *
     * @return
     */
    public static PersonBean getPerson() {
        // A missing key and the empty string written by logout both mean that no user is signed
        // in.
        String person = SPManager.readString("person", "person_data");
        if (person == null || person.equals("")) {
            return null;
        } else {
            PersonBean personBean = null;
            try {
                // Stored JSON that cannot be mapped to PersonBean is treated as no user, so the
                // method returns null instead of throwing.
                personBean = JSONObject.parseObject(person, PersonBean.class);
            } catch (Exception e) {
                return null;
            }
            return personBean;
        }
    }

    /**
     * 存储person
     *
     * @return
     */
    public static void setPerson(PersonBean personBean) {
        String person = JSONObject.toJSONString(personBean);
        SPManager.save("person", "person_data", person);
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // The in-memory token is cleared along with the stored one, so requests built afterwards
        // carry an empty token.
        ConstructionCalculatorApplication.token = "";
        SPManager.save("person", "token", "");
        // 清除用户信息
        SPManager.save("person", "person_data", "");
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGOUT));
    }

    /**
     * 获取当前用户信息
     *
     * @param context
     */
    public static void getUserInfo(Context context) {
        // When offline, the helper has already shown a toast and nothing is sent.
        if (!NetworkUtil.preHandleRequest(context, "请求中")) {
            return;
        }
        org.json.JSONObject jsonParams = new org.json.JSONObject();
        try {
            jsonParams.put("version", AppUtils.getAppVersionName());
        } catch (JSONException e) {

        }
        HttpEntity entity = JsonUtil.Json2Entity(jsonParams);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("token", SPManager.getToken());
        client.setTimeout(AsyncHttpClient.DEFAULT_SOCKET_TIMEOUT);
        client.post(context, Constants.WX_GET_USER_INFO, entity, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // A reply missing code, data or msg throws JSONException. That exception is
                    // caught and ignored, so the stored profile and login state stay unchanged.
                    int code = response.getInt("code");
                    if (code == 200) {
                        PersonBean personBean = new Gson().fromJson(response.getString("data"), PersonBean.class);
                        setPerson(personBean);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_USER_INFO));
                    } else {
                        // Any code other than 200 shows the server's message and then logs the
                        // user out.
                        ToastUtil.show(context, response.getString("msg"));
                        LoginUtil.logout();
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

}

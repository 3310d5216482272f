/*
 * Takes a feedback text and a contact detail, checks both fields and the network connection, then
 * posts them as JSON to the INSERT_FEEDBACK endpoint while a loading dialog is shown. Whichever
 * response callback fires, it dismisses the dialog, shows a result toast and closes the screen
 * half a second later. The back area and the submit button share one click handler that switches
 * on the view id.
 */
package com.obtato.constructioncalculation.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.dialog.LoadingDialog;
import com.obtato.constructioncalculation.utils.Constants;
import com.obtato.constructioncalculation.utils.JsonUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {
    EditText et_feedback_value, et_contact_information;
    Button btn_submit;
    /**
     * Created once in onCreate so that onClick and every response callback share the same dialog.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        LinearLayout imageReturn = findViewById(R.id.image_return);
        imageReturn.setOnClickListener(this);
        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText("意见反馈");
        et_feedback_value = findViewById(R.id.et_feedback_value);
        et_contact_information = findViewById(R.id.et_contact_information);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                String feedbackValue = et_feedback_value.getText().toString();
                String contactInformation = et_contact_information.getText().toString();
                // The checks run in order (feedback, contact, network), and the first one that
                // fails shows its toast and stops; StringUtils.isEmpty treats only "" as empty, so
                // input made of spaces passes.
                if (StringUtils.isEmpty(feedbackValue)) {
                    ToastUtil.show(this, "请输入您的反馈和建议");
                    return;
                }
                if (StringUtils.isEmpty(contactInformation)) {
                    ToastUtil.show(this, "请输入您的联系方式");
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(this, "请检查网络连接");
                    return;
                }
                JSONObject requestJson = new JSONObject();
                try {
                    requestJson.put("feedbackValue", feedbackValue);
                    requestJson.put("contactInformation", contactInformation);
                    // The version sent is always the constant "1.0".
                    requestJson.put("useVersionCode", "1.0");
                    // Manufacturer and model are joined with no separator.
                    requestJson.put("phoneType",  Build.MANUFACTURER + Build.MODEL);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Shown before the request starts and dismissed in both result handlers.
                loadingDialog.show();
                HttpEntity httpEntity = JsonUtil.Json2Entity(requestJson);
                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                // A 3000 ms timeout, so a stalled request ends in a failure callback.
                asyncHttpClient.setTimeout(3000);
                // The content type argument is passed as null.
                asyncHttpClient.post(this, Constants.INSERT_FEEDBACK, httpEntity, null, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        // The dialog is dismissed before the toast and the delayed finish, so it
                        // is not left open over a closing screen.
                        loadingDialog.dismiss();
                        ToastUtil.show(FeedBackActivity.this, "提交成功");
                        //五百毫秒后关闭该页面
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        loadingDialog.dismiss();
                        ToastUtil.show(FeedBackActivity.this, "提交失败");
                        //五百毫秒后关闭该页面
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                        // A success whose body parsed as an array, or was left as a raw string, is
                        // routed to the JSONObject overload with a null body, so every success
                        // takes the same path.
                        onSuccess(statusCode, headers, (JSONObject) null);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        onSuccess(statusCode, headers, (JSONObject) null);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        // Likewise, each failure variant ends in the JSONObject failure handler
                        // with a null body.
                        onFailure(statusCode, headers, throwable, (JSONObject) null);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        onFailure(statusCode, headers, throwable, (JSONObject) null);
                    }
                });
                break;
            case R.id.image_return:
                // The back area closes the screen without sending anything.
                finish();
                break;
        }
    }
}

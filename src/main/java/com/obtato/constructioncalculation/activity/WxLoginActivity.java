/*
 * Shows the activity_wx_login layout and nothing else; no views are looked up and no listeners are
 * attached.
 */
package com.obtato.constructioncalculation.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtato.constructioncalculation.R;

public class WxLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_login);
    }
}

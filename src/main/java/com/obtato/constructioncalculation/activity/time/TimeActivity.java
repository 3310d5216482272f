package com.obtato.constructioncalculation.activity.time;

import com.obtato.constructioncalculation.activity.BaseActivity;

public class TimeActivity extends BaseActivity {
}

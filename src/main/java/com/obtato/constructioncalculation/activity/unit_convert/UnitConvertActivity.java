package com.obtato.constructioncalculation.activity.unit_convert;

import com.obtato.constructioncalculation.activity.BaseActivity;

public class UnitConvertActivity extends BaseActivity {
}

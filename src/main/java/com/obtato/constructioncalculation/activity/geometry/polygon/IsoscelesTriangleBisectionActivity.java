/*
 * Only inflates its layout in onCreate; unlike the other geometry screens, it extends
 * AppCompatActivity directly and has no fields or click handling.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtato.constructioncalculation.R;

public class IsoscelesTriangleBisectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isosceles_triangle_bisection);
    }
}

/*
 * Shows a transparent, undimmed dialog whose image spins while it is visible. The constructor
 * configures the window and sets the content view, onCreate finds the image and builds the
 * animation, and onStart starts it. The animation must therefore exist before onStart runs.
 */
package com.obtato.constructioncalculation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.obtato.constructioncalculation.R;

public class LoadingDialog extends Dialog
{

    private ImageView iv_ing;
    private AnimationSet animationSet;


    public LoadingDialog(Context context) {
        super(context);
        this.getWindow().requestFeature(1);
        this.getWindow().setFlags(256, 256);
        // A transparent background and zero dim amount leave only the dialog content drawn over
        // the screen beneath.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(this.getContext().getColor(R.color.qmui_config_color_transparent)));
        this.getWindow().setDimAmount(0.f);
        this.setContentView(R.layout.dialog_loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.iv_ing = this.findViewById(R.id.iv_ing);
        // Back can dismiss the dialog, but a touch outside it cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.loadIng();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.iv_ing.startAnimation(this.animationSet);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadIng(){
        this.animationSet = new AnimationSet(true);

        // Rotates from 0 to 359 degrees around the view's centre, at half of its own width and
        // height, over 1500 ms per turn.
        RotateAnimation rotateAnimation1 = new RotateAnimation(0f, 359f*1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation1.setRepeatCount(Animation.INFINITE);
        rotateAnimation1.setStartOffset(0);
        rotateAnimation1.setDuration(1500);
        LinearInterpolator lin = new LinearInterpolator();
        // The set was created with shared interpolator true, so this linear interpolator gives the
        // rotation a constant speed instead of easing in and out.
        this.animationSet.setInterpolator(lin);
        this.animationSet.addAnimation(rotateAnimation1);
    }
}
